/*
 * Stand-in for the game SDK's SsjjFNException (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core;

public class SsjjFNException extends Exception {

	public SsjjFNException(String msg) {
		super(msg);
	}
}
