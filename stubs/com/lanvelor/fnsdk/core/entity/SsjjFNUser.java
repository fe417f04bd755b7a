/*
 * Stand-in for the game SDK's user entity (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNUser {

	public String uid;
	public String name;
	public String ext;
}
