/*
 * Stand-in for the game SDK's SsjjFNOrderListener (the host that loads this plug-in).
 */
package com.lanvelor.fnsdk.core.listener;

import android.os.Bundle;

import com.lanvelor.fnsdk.core.SsjjFNException;

public interface SsjjFNOrderListener {

	void onCompleted(Bundle bundle);

	void onException(SsjjFNException e);
}
