/*
 * Stand-in for the LeiShen channel SDK's platform (a sign-in, billing and analytics service that
 * can't be had here). It keeps the listeners that init, login and exit hand it, so that the
 * caller answers in the channel's place; pay answers unpaid at once; every call is recorded in
 * calls, in order.
 */
package com.rsdk.framework.controller.impl;

import android.app.Activity;
import android.content.Intent;

import com.rsdk.framework.controller.ExitListener;
import com.rsdk.framework.controller.InitListener;
import com.rsdk.framework.controller.LoginListener;
import com.rsdk.framework.controller.PayListener;
import com.rsdk.framework.controller.info.AnalyticsInfo;
import com.rsdk.framework.controller.info.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class RSDKPlatform {

	private static final RSDKPlatform INSTANCE = new RSDKPlatform();

	/** Every call so far, oldest first, e.g. "showToolBar 5". */
	public final List<String> calls = new ArrayList<String>();
	public String subAppId = "1";
	public InitListener initListener;
	public LoginListener loginListener;
	public ExitListener exitListener;
	public ProductInfo productInfo;
	public PayListener payListener;
	/** The last analytics sent, and the name of the call that sent it. */
	public AnalyticsInfo analytics;
	public String analyticsCall;

	public static RSDKPlatform getInstance() {
		return INSTANCE;
	}

	public String getSubAppId() {
		return subAppId;
	}

	public void init(Activity activity, String appKey, String appSecret, String privateKey, InitListener listener) {
		calls.add("init " + appKey + " " + appSecret + " " + privateKey);
		initListener = listener;
	}

	public void login(String ext, LoginListener listener) {
		calls.add("login");
		loginListener = listener;
	}

	public void accountSwitch() {
		calls.add("accountSwitch");
	}

	public void pay(ProductInfo info, PayListener listener) {
		calls.add("pay");
		productInfo = info;
		payListener = listener;
		listener.onPayFail("not paid");
	}

	public void exit(ExitListener listener) {
		calls.add("exit");
		exitListener = listener;
	}

	public void showExitView() {
		calls.add("showExitView");
	}

	public void showToolBar(int type) {
		calls.add("showToolBar " + type);
	}

	public void hideToolBar() {
		calls.add("hideToolBar");
	}

	private void analytics(String call, AnalyticsInfo info) {
		calls.add(call);
		analyticsCall = call;
		analytics = info;
	}

	public void registAnalytics(AnalyticsInfo info) {
		analytics("registAnalytics", info);
	}

	public void loginAnalytics(AnalyticsInfo info) {
		analytics("loginAnalytics", info);
	}

	public void updateAnalytics(AnalyticsInfo info) {
		analytics("updateAnalytics", info);
	}

	public void payAnalytics(AnalyticsInfo info) {
		analytics("payAnalytics", info);
	}

	public void onResume() {
		calls.add("onResume");
	}

	public void onPause() {
		calls.add("onPause");
	}

	public void onDestory() {
		calls.add("onDestory");
	}

	public void onNewIntent(Intent intent) {
		calls.add("onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		calls.add("onActivityResult " + requestCode + " " + resultCode);
	}

	public void onRestart() {
		calls.add("onRestart");
	}

	public void onStop() {
		calls.add("onStop");
	}

	public void onStart() {
		calls.add("onStart");
	}
}
