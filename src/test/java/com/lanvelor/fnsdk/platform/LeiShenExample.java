/*
 * Runs each adapter job once, in the order a game would, and prints what each step produced
 * instead of asserting it. It reuses the test's recording Game and the stubbed channel and log
 * singletons, and answers as the channel through the listeners the platform kept. show prints the
 * three records and then clears them, so each printout covers only the step just before it.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.rsdk.framework.controller.impl.RSDKPlatform;
import com.rsdk.framework.controller.info.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The host's part: creates the adapter as the game SDK does, and goes through every job in the
 * order a game would, answering in the channel's place where its stand-in keeps a listener.
 * Run it with: mvn -B test -Dtest=LeiShenExample
 */
@RunWith(RobolectricTestRunner.class)
public class LeiShenExample {

	private final RSDKPlatform channel = RSDKPlatform.getInstance();
	private final SsjjFNLogManager log = SsjjFNLogManager.getInstance();
	/**
	 * The test's recording listener, used here only so its lines can be printed.
	 */
	private final FNAdapterLeiShenTest.Game game = new FNAdapterLeiShenTest.Game();

	/** Prints what the game, the channel and the log manager got since the last step. */
	private void show(String step) {
		System.out.println("== " + step);
		System.out.println("   game got:    " + game.got);
		System.out.println("   channel got: " + channel.calls);
		System.out.println("   logged:      " + log.events);
		// Clearing after each print is what keeps every printout limited to one step.
		game.got.clear();
		channel.calls.clear();
		log.events.clear();
	}

	@Test
	public void runEveryJob() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FNAdapterLeiShen adapter = new FNAdapterLeiShen();
		// The user listener is set before login so that the login and logout outcomes are
		// recorded.
		adapter.setUserListener(game);

		adapter.init(activity, game);
		channel.initListener.onInitSuccess("ok");
		show("init, answered as the channel: success");

		adapter.login(activity);
		channel.loginListener.onLoginSuccess(new UserInfo("player42", "token-abc"));
		show("login as player42; the user's ext: " + game.user.ext);

		adapter.logLoginFinish("player42");
		adapter.logSelectServer("1", "Dawn", "s7");
		adapter.logCreateRole("r100", "Ayla", "s7", "Dawn");
		// The platform keeps only the last analytics record sent, so it is printed after each call
		// that may send one.
		System.out.println("   analytics " + channel.analyticsCall + ": " + channel.analytics);
		adapter.logEnterGame("r100", "Ayla", "1", "s7", "Dawn");
		System.out.println("   analytics " + channel.analyticsCall + ": " + channel.analytics);
		adapter.logRoleLevel("2", "s7");
		System.out.println("   analytics " + channel.analyticsCall + ": " + channel.analytics);
		show("game events: login finish, select server, create role, enter game, level 2");

		System.out.println("logout supported: " + adapter.isSurportFunc(SsjjFNTag.FUNC_logout)
				+ ", switchUser supported: " + adapter.isSurportFunc("switchUser"));
		adapter.showFloatBar(activity);
		adapter.hideFloatBar(activity);
		show("float bar shown and hidden");

		SsjjFNProduct product = new SsjjFNProduct();
		product.uid = "player42";
		product.serverId = "s7";
		// A price of 6 at rate 10 should ask the channel for 60 coins.
		product.price = "6";
		product.callbackInfo = "gift";
		product.productId = "p60";
		product.productName = "60 gems";
		product.productCount = "1";
		product.rate = 10;
		product.coinName = "gem";
		product.roleId = "r100";
		product.roleName = "Ayla";
		product.level = "2";
		adapter.pay(activity, product, game);
		Shadows.shadowOf(Looper.getMainLooper()).idle(); // the order id arrives
		System.out.println("   pay request: " + channel.productInfo);
		show("pay 6 for 60 gems");

		// The same product with a decimal price, so the game should get a failure and the channel
		// no pay call.
		product.price = "6.00";
		adapter.pay(activity, product, game);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		show("pay with price 6.00");

		adapter.showPlatformExitDialog(game);
		channel.exitListener.onSdkExit();
		adapter.exit(game);
		show("exit dialog, answered as the channel: onSdkExit; then exit");

		adapter.logout(activity);
		// A successful account switch reaches the game as a logout.
		channel.loginListener.onAccountSwitchSuccess("ok");
		show("logout, answered as the channel: account switch success");

		adapter.onStart();
		adapter.onResume();
		adapter.onPause();
		adapter.onStop();
		adapter.onRestart();
		adapter.onNewIntent(new Intent());
		adapter.onActivityResult(1, 0, null);
		adapter.onDestroy();
		show("lifecycle");
	}
}
