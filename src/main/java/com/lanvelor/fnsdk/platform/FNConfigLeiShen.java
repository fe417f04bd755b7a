/*
 * Static settings for this platform; the adapter constructor copies the ids into FNConfig and
 * passes the keys to RSDK init.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigLeiShen {

	//GID
	public static String fn_gameId = "YOUR_GAME_ID";
	//PID	平台标识（参见FNConfig）
	public static String fn_platformId = "806";
	//PTAG	平台标签（参见FNConfig）
	public static String fn_platformTag = "leisheng";

	public static String appKey = "YOUR_APP_KEY";

	public static String appSecret = "YOUR_APP_SECRET";

	public static String privateKey = "YOUR_PRIVATE_KEY";

}
