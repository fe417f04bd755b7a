/*
 * Stand-in for the game SDK's product entity (the host that loads this plug-in): what the game
 * asks to buy.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct {

	public String uid;
	public String serverId;
	public String price;
	public String callbackInfo;
	public String productId;
	public String productName;
	public String productCount;
	public int rate;
	public String coinName;
	public String roleId;
	public String roleName;
	public String level;
}
