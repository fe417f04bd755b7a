/*
 * Stand-in for the game SDK's FNConfig (the host that loads this plug-in): only the ids that the
 * adapter copies in.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfig {

	public static String fn_gameId;
	public static String fn_platformId;
	public static String fn_platformTag;
}
