/*
 * Stand-in for the LeiShen channel SDK's ExitListener (a sign-in, billing and analytics service that can't
 * be had here).
 */
package com.rsdk.framework.controller;

public interface ExitListener {

	void onSdkExit();

	void onGameExit();
}
