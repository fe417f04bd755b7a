/*
 * Stand-in for the game SDK's SsjjFNExitDialogListener (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNExitDialogListener {

	void onExit();
}
