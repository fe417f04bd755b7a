/*
 * Stand-in for the game SDK's SsjjFNExitListener (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNExitListener {

	void onCompleted();
}
