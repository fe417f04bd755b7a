/*
 * Stand-in for the game SDK's SsjjFNPayListener (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNPayListener {

	void onSucceed();

	void onFailed(String msg);

	void onCancel();
}
