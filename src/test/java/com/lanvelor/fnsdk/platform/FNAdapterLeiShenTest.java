/*
 * Checks the LeiShen channel adapter from the game's side, using stubs of the channel platform and
 * the log manager, which are singletons that record what they get. Each test calls the adapter,
 * answers as the channel through the listener the platform kept, and then compares the lines the
 * Game listener recorded. setUp clears both singletons' records before each test, because the
 * singletons outlive a single test. The pay helper runs the main looper so that the order
 * service's posted reply arrives before the checks.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.rsdk.framework.controller.info.AnalyticsInfo;
import com.rsdk.framework.controller.impl.RSDKPlatform;
import com.rsdk.framework.controller.info.ProductInfo;
import com.rsdk.framework.controller.info.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FNAdapterLeiShenTest {

	/** The game's side: every listener call it gets, in order, as a line in got. */
	static class Game implements SsjjFNInitListener, SsjjFNUserListener, SsjjFNPayListener,
			SsjjFNExitListener, SsjjFNExitDialogListener {
		/**
		 * Lines are added in arrival order, and tests compare the whole list, so one extra or
		 * missing callback fails the test.
		 */
		final List<String> got = new ArrayList<String>();
		/**
		 * The last user given to onLoginSucceed, kept so tests can read its name and ext.
		 */
		SsjjFNUser user;

		public void onSucceed() { got.add("succeed"); }
		public void onFailed(String msg) { got.add("failed: " + msg); }
		public void onCancel() { got.add("cancel"); }
		public void onLoginSucceed(SsjjFNUser u) { user = u; got.add("login " + u.uid); }
		public void onLoginFailed(String msg) { got.add("login failed: " + msg); }
		public void onLoginCancel() { got.add("login cancel"); }
		public void onLogout() { got.add("logout"); }
		public void onLogoutException(String msg) { got.add("logout failed: " + msg); }
		public void onCompleted() { got.add("exit completed"); }
		public void onExit() { got.add("exit"); }
	}

	/**
	 * Both are process-wide singletons shared by every test, so their records and kept listeners
	 * carry over from one test to the next.
	 */
	private final RSDKPlatform platform = RSDKPlatform.getInstance();
	private final SsjjFNLogManager log = SsjjFNLogManager.getInstance();
	private Activity activity;
	private FNAdapterLeiShen adapter;
	private Game game;

	@Before
	public void setUp() {
		// Without these, get(0) and whole-list checks would see calls and events from an earlier
		// test.
		platform.calls.clear();
		log.events.clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter = new FNAdapterLeiShen();
		game = new Game();
		adapter.setUserListener(game);
	}

	private void login(String uid) {
		adapter.login(activity);
		// Answers as the channel: the listener the platform kept during login gets a success with
		// token "tok".
		platform.loginListener.onLoginSuccess(new UserInfo(uid, "tok"));
	}

	/** Pays and lets the order service's answer arrive. */
	private void pay(String price, Game listener) {
		adapter.pay(activity, product(price), listener);
		// getOrderId posts its reply to the main looper, so without idling here the order id, and
		// the channel pay request that uses it, would never arrive.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SsjjFNProduct product(String price) {
		SsjjFNProduct p = new SsjjFNProduct();
		p.uid = "u1";
		p.serverId = "9";
		p.price = price;
		p.callbackInfo = "cb";
		p.productCount = "3";
		p.rate = 10;
		return p;
	}

	@Test
	public void initPassesKeysAndForwardsTheOutcome() {
		adapter.init(activity, game);
		assertEquals(Arrays.asList("init YOUR_APP_KEY YOUR_APP_SECRET YOUR_PRIVATE_KEY"), platform.calls);
		assertEquals("appOpen", log.events.get(0));
		platform.initListener.onInitSuccess("ok");
		platform.initListener.onInitFail("no network");
		assertEquals(Arrays.asList("succeed", "failed: no network"), game.got);
	}

	@Test
	public void loginGivesTheUserWithExtAndForwardsFailAndCancel() throws Exception {
		// The channel id in ext is read from the platform's sub app id, set here to something
		// other than the stub's default of 1.
		platform.subAppId = "77";
		login("u1");
		assertEquals("beforeLogin", log.events.get(0));
		// The channel gives no name, so the user's name is an empty string, not null.
		assertEquals("", game.user.name);
		JSONObject ext = new JSONObject(game.user.ext);
		assertEquals("u1", ext.getString("uid"));
		assertEquals("tok", ext.getString("token"));
		assertEquals("77", ext.getString("channelId"));
		assertEquals("2.1.10", ext.getString("sdkVersion"));
		assertEquals("806", ext.getString("fnpid"));
		assertEquals(FNConfigLeiShen.fn_gameId, ext.getString("fngid"));

		platform.loginListener.onLoginFail("bad");
		// The channel's cancel message is dropped, because onLoginCancel takes no message.
		platform.loginListener.onLoginCancel("x");
		assertEquals(Arrays.asList("login u1", "login failed: bad", "login cancel"), game.got);
	}

	@Test
	public void logoutSwitchesAccountAndForwardsTheSwitchOutcome() {
		adapter.login(activity);
		adapter.logout(activity);
		// Index 1 comes after the "login" call that registered the login listener, because logout
		// asks the channel for an account switch.
		assertEquals("accountSwitch", platform.calls.get(1));
		platform.loginListener.onAccountSwitchSuccess("ok");
		// A cancel reaches the game as nothing, so only the success (as onLogout) and the failure
		// appear in the list.
		platform.loginListener.onAccountSwitchCancel("x");
		platform.loginListener.onAccountSwitchFail("busy");
		assertEquals(Arrays.asList("logout", "logout failed: busy"), game.got);
	}

	@Test
	public void logCallsCarryTheUidAndCachedFieldsIntoAnalytics() {
		login("u1");
		// A blank uid does not replace the uid from login, so the next event still carries u1.
		adapter.logLoginFinish("  ");
		adapter.logCreateRole("r1", "Ann", "s1", "North");
		assertEquals("createRole roleName=Ann uid=u1 serverId=s1", log.events.get(log.events.size() - 1));
		assertEquals("registAnalytics", platform.analyticsCall);

		// A zone name given here does not change the cached one, so the roleLevel analytics below
		// still shows North from logCreateRole.
		adapter.logSelectServer("4", "South", "s2");
		assertEquals("selectServer level=4 uid=u1 serverName=South serverId=s2", log.events.get(log.events.size() - 1));
		adapter.logRoleLevel("5", "s2");
		assertEquals("updateAnalytics", platform.analyticsCall);
		AnalyticsInfo info = platform.analytics;
		// Role level and zone id come from logRoleLevel, while zone name and role name are the
		// values cached by logCreateRole.
		assertEquals("5", info.get("roleLevel"));
		assertEquals("s2", info.get("zoneID"));
		assertEquals("North", info.get("zoneName"));
		assertEquals("Ann", info.get("gameUserName"));

		// A non-blank uid does replace the cached one, so the next event carries u2.
		adapter.logLoginFinish("u2");
		adapter.logRoleLevel("6", "s2");
		assertEquals("roleLevel level=6 uid=u2 serverId=s2", log.events.get(log.events.size() - 1));
		adapter.logEnterGame("r3", "Bo", "7", "s3", "East");
		assertEquals("loginAnalytics", platform.analyticsCall);
		assertEquals("r3", platform.analytics.get("gameUserID"));
		assertEquals("East", platform.analytics.get("zoneName"));
	}

	@Test
	public void payBuildsTheRequestAndForwardsEachAnswer() {
		pay("6", game);
		ProductInfo info = platform.productInfo;
		// privateData is the order id followed by the callback info, server id and uid, each
		// behind a marker: c__cb, s__9, u__u1.
		assertEquals(log.lastOrderId + "c__cbs__9u__u1", info.get("privateData"));
		// A price of 6 times a rate of 10 gives 60 coins.
		assertEquals("60", info.get("coinNum"));
		// The request asks for a count of 1 even though the product says 3.
		assertEquals("1", info.get("productCount"));
		// The stub answers every pay at once as a failure, which reaches the game as onFailed.
		assertEquals(Arrays.asList("failed: not paid"), game.got);

		platform.payListener.onPayCancel("x");
		assertEquals("cancel", game.got.get(1));
	}

	@Test
	public void paidSendsPayAnalyticsBeforeTellingTheGame() {
		// The checks run inside onSucceed, so pay analytics must already have been sent when the
		// game is told. This anonymous Game records the stub's immediate failure in its own list,
		// which leaves game.got holding only "paid".
		pay("6", new Game() {
			@Override
			public void onSucceed() {
				AnalyticsInfo sent = platform.analytics;
				assertEquals("payAnalytics", platform.analyticsCall);
				assertEquals(String.valueOf(log.lastOrderId), sent.get("orderID"));
				assertEquals("6", sent.get("price"));
				// Unlike the pay request, the analytics record carries the product's own count.
				assertEquals("3", sent.get("productCount"));
				game.got.add("paid");
			}
		});
		platform.payListener.onPaySuccess("ok");
		assertEquals(Arrays.asList("paid"), game.got);
	}

	@Test
	public void aPriceThatIsNotAWholeNumberFailsBeforeTheChannelIsAsked() {
		pay("6.00", game);
		assertFalse(platform.calls.contains("pay"));
		assertEquals(1, game.got.size());
		// The failure message ends with the price exactly as the game gave it.
		assertTrue(game.got.get(0).endsWith("price=6.00"));
	}

	@Test
	public void exitCompletesAtOnceAndTheDialogFollowsTheChannel() {
		// exit reports completion before any answer from the channel, and showPlatformExitDialog
		// only opens the channel's exit view.
		adapter.exit(game);
		adapter.showPlatformExitDialog(game);
		// onGameExit reaches the game as nothing; only onSdkExit, on the listener kept from exit,
		// becomes the dialog listener's onExit.
		platform.exitListener.onGameExit();
		assertEquals(Arrays.asList("exit", "showExitView"), platform.calls);
		platform.exitListener.onSdkExit();
		assertEquals(Arrays.asList("exit completed", "exit"), game.got);
	}

	@Test
	public void onlyLogoutExitDialogAndFloatBarAreSupported() {
		for (String tag : new String[] { SsjjFNTag.FUNC_logout, SsjjFNTag.FUNC_showPlatformExitDialog,
				SsjjFNTag.FUNC_showFloatBar, SsjjFNTag.FUNC_hideFloatBar }) {
			// The tag is the failure message, so a failure names the unsupported tag.
			assertTrue(tag, adapter.isSurportFunc(tag));
		}
		assertFalse(adapter.isSurportFunc("switchUser"));
	}

	@Test
	public void floatBarShowsSkinFiveAndHides() {
		adapter.showFloatBar(activity);
		adapter.hideFloatBar(activity);
		assertEquals(Arrays.asList("showToolBar 5", "hideToolBar"), platform.calls);
	}

	@Test
	public void lifecycleCallsReachTheChannel() {
		adapter.onStart();
		adapter.onResume();
		adapter.onPause();
		adapter.onStop();
		adapter.onRestart();
		adapter.onNewIntent(new Intent());
		adapter.onActivityResult(1, 2, null);
		adapter.onDestroy();
		// The adapter's onDestroy reaches the channel as onDestory, and onActivityResult passes
		// both codes along.
		assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart", "onNewIntent",
				"onActivityResult 1 2", "onDestory"), platform.calls);
	}
}
