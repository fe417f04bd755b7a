/*
 * Stand-in for the game SDK's LogUtil (the host that loads this plug-in): writes to the Android log.
 */
package com.lanvelor.fnsdk.core;

import android.util.Log;

public class LogUtil {

	public static void i(String msg) {
		Log.i("fnsdk", msg);
	}
}
