/*
 * Stand-in for the game SDK's SsjjFNAdapter (the host that loads this plug-in): the base class of
 * every channel adapter. The calls that adapters hand on to with super do nothing here.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

public abstract class SsjjFNAdapter {

	public abstract void init(Activity activity, SsjjFNInitListener initListener);

	public abstract void setUserListener(SsjjFNUserListener userListener);

	public abstract void login(Activity activity);

	public abstract void switchUser(Activity activity);

	public abstract void logout(Activity activity);

	public abstract void logCreateRole(String roleId, String roleName, String serverId, String serverName);

	public abstract void logLoginFinish(String uid);

	public abstract void logSelectServer(String level, String serverName, String serverID);

	public abstract void logEnterGame(String roleId, String roleName, String level, String serverId, String serverName);

	public abstract void logRoleLevel(String level, String serverId);

	public abstract void pay(Activity activity, SsjjFNProduct productInfo, SsjjFNPayListener listener);

	public abstract void exit(SsjjFNExitListener exitListener);

	public abstract void showPlatformExitDialog(SsjjFNExitDialogListener dialogListener);

	public abstract boolean isSurportFunc(String funcTag);

	public void showFloatBar(Activity activity) {
	}

	public void hideFloatBar(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRestart() {
	}

	public void onStop() {
	}

	public void onStart() {
	}

	/** True when tag equals one of tags. */
	protected boolean isIn(String tag, String... tags) {
		for (String t : tags) {
			if (t.equals(tag)) {
				return true;
			}
		}
		return false;
	}
}
