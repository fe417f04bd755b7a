/*
 * Part of the LeiShen channel SDK stand-in: keeps each value that a setter of ProductInfo or
 * AnalyticsInfo is given, under the setter's name less "set", e.g. setCoinNum under "coinNum".
 */
package com.rsdk.framework.controller.info;

import java.util.LinkedHashMap;
import java.util.Map;

abstract class KeptValues {

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public String get(String name) {
		return values.get(name);
	}

	void put(String name, String value) {
		values.put(name, value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
