/*
 * Stand-in for the game SDK's function tags (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNTag {

	public static final String FUNC_logout = "logout";
	public static final String FUNC_showPlatformExitDialog = "showPlatformExitDialog";
	public static final String FUNC_showFloatBar = "showFloatBar";
	public static final String FUNC_hideFloatBar = "hideFloatBar";
}
