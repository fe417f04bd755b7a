/*
 * Stand-in for the game SDK's log and order service (the host that loads this plug-in): each event
 * is written through LogUtil and kept in events, and getOrderId answers at once with a new number,
 * though on the main thread's next turn, as a network reply would.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;

import java.util.ArrayList;
import java.util.List;

public class SsjjFNLogManager {

	private static final SsjjFNLogManager INSTANCE = new SsjjFNLogManager();

	/** Every event logged so far, oldest first. */
	public final List<String> events = new ArrayList<String>();

	/** The order id that getOrderId issued last. */
	public long lastOrderId;

	public static SsjjFNLogManager getInstance() {
		return INSTANCE;
	}

	private void log(String event) {
		LogUtil.i(event);
		events.add(event);
	}

	public void logAppOpen(Activity activity) {
		log("appOpen");
	}

	public void logBeforeLogin() {
		log("beforeLogin");
	}

	public void logLoginFinish(String uid) {
		log("loginFinish uid=" + uid);
	}

	public void logSelectServer(String level, String uid, String serverName, String serverId) {
		log("selectServer level=" + level + " uid=" + uid + " serverName=" + serverName + " serverId=" + serverId);
	}

	public void logCreateRole(String roleName, String uid, String serverId) {
		log("createRole roleName=" + roleName + " uid=" + uid + " serverId=" + serverId);
	}

	public void logRoleLevel(String level, String uid, String serverId) {
		log("roleLevel level=" + level + " uid=" + uid + " serverId=" + serverId);
	}

	public void getOrderId(String uid, String serverId, String price, String callbackInfo, final SsjjFNOrderListener listener) {
		log("order uid=" + uid + " serverId=" + serverId + " price=" + price + " callbackInfo=" + callbackInfo);
		final Bundle bundle = new Bundle();
		bundle.putString("orderId", String.valueOf(++lastOrderId));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCompleted(bundle);
			}
		});
	}
}
