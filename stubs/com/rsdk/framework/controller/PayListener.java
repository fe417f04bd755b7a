/*
 * Stand-in for the LeiShen channel SDK's PayListener (a sign-in, billing and analytics service that can't
 * be had here).
 */
package com.rsdk.framework.controller;

public interface PayListener {

	void onPaySuccess(String msg);

	void onPayFail(String msg);

	void onPayCancel(String msg);
}
