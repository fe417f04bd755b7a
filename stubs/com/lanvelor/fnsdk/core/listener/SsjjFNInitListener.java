/*
 * Stand-in for the game SDK's SsjjFNInitListener (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNInitListener {

	void onSucceed();

	void onFailed(String msg);
}
