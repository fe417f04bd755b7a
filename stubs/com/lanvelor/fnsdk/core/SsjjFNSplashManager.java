/*
 * Stand-in for the game SDK's splash screen (the host that loads this plug-in): logs that the
 * splash showed.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

public class SsjjFNSplashManager {

	public static void showSplash(Activity activity) {
		LogUtil.i("splash shown on " + activity.getClass().getSimpleName());
	}
}
