/*
 * Stand-in for the LeiShen channel SDK's InitListener (a sign-in, billing and analytics service that can't
 * be had here).
 */
package com.rsdk.framework.controller;

public interface InitListener {

	void onInitSuccess(String msg);

	void onInitFail(String msg);
}
