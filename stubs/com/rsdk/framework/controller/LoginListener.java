/*
 * Stand-in for the LeiShen channel SDK's LoginListener (a sign-in, billing and analytics service that can't
 * be had here).
 */
package com.rsdk.framework.controller;

import com.rsdk.framework.controller.info.UserInfo;

public interface LoginListener {

	void onLoginSuccess(UserInfo userInfo);

	void onLoginFail(String msg);

	void onLoginCancel(String msg);

	void onAccountSwitchSuccess(String msg);

	void onAccountSwitchFail(String msg);

	void onAccountSwitchCancel(String msg);

	void onAntiAddictionQueryAdult(String msg);

	void onAntiAddictionQueryNoAdult(String msg);

	void onAntiAddictionQueryNoCertification(String msg);

	void onCustomFunctionCallbak(String name, String msg);
}
