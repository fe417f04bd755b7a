/*
 * Bridges the game-facing SsjjFNAdapter calls to the RSDKPlatform singleton. init, login and pay
 * switch to the UI thread, record the activity, and turn RSDK callbacks into SsjjFN listener
 * calls. The log methods cache role and server details in fields that getUserAnalyticsInfo reads
 * later, so the most recent call wins. mUid is set on login success or by logLoginFinish and is
 * passed on to SsjjFNLogManager. Each activity lifecycle hook calls super first and then forwards
 * the same event to RSDKPlatform.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rsdk.framework.controller.ExitListener;
import com.rsdk.framework.controller.InitListener;
import com.rsdk.framework.controller.LoginListener;
import com.rsdk.framework.controller.PayListener;
import com.rsdk.framework.controller.impl.RSDKPlatform;
import com.rsdk.framework.controller.info.AnalyticsInfo;
import com.rsdk.framework.controller.info.ProductInfo;
import com.rsdk.framework.controller.info.UserInfo;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FNAdapterLeiShen extends SsjjFNAdapter {

	/**
	 * Uid from the last successful login or a non-blank logLoginFinish; null until either happens,
	 * and passed as-is to the log manager.
	 */
	private String mUid;

	/**
	 * Set in the order-id callback as "<orderId>_<uid>"; pay reads only the part before the first
	 * underscore.
	 */
	private String mFNSDKOrderId = "";//SDK 订单号 初值
	/**
	 * These defaults feed getUserAnalyticsInfo until logCreateRole, logSelectServer, logEnterGame
	 * or logRoleLevel overwrite them.
	 */
	private String mRoleId = "";//游戏内的角色ID
	private String mRoleName = "";//游戏内的角色名称
	private String mRoleLevel = "1";//游戏内的角色等级
	private String mServerId = "";//当前区服（总渠道）
	private String mServerName = "";//当前区服名称（总渠道）
	/**
	 * Must be set through setUserListener before login callbacks arrive, because they call it with
	 * no null check.
	 */
	private SsjjFNUserListener mUserListener;
	private Activity mActivity;

	/**
	 * Copies the platform ids into FNConfig, so shared code and the fnpid and fngid fields built
	 * in toUser use them.
	 */
	FNAdapterLeiShen() {
		//自行赋值标准代码当中的变量
		FNConfig.fn_gameId = FNConfigLeiShen.fn_gameId;
		FNConfig.fn_platformId = FNConfigLeiShen.fn_platformId;
		FNConfig.fn_platformTag = FNConfigLeiShen.fn_platformTag;
	}

	@Override
	public void init(final Activity activity, final SsjjFNInitListener initListener) {
		// The open log and splash run before RSDK init, and the init outcome is forwarded
		// unchanged, with RSDK's message on failure.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mActivity = activity;

				SsjjFNLogManager.getInstance().logAppOpen(activity);

				SsjjFNSplashManager.showSplash(activity);

				RSDKPlatform.getInstance().init(activity, FNConfigLeiShen.appKey, FNConfigLeiShen.appSecret, FNConfigLeiShen.privateKey, new InitListener() {

					@Override
					public void onInitSuccess(String msg) {
						initListener.onSucceed();
					}

					@Override
					public void onInitFail(String msg) {
						initListener.onFailed(msg);
					}
				});
			}
		});

	}

	@Override
	public void login(final Activity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SsjjFNLogManager.getInstance().logBeforeLogin();
				mActivity = activity;

				RSDKPlatform.getInstance().login("",new LoginListener() {

					@Override
					public void onLoginSuccess(UserInfo userInfo) {
						// A successful login packs user id and token into an SsjjFNUser whose ext
						// JSON carries them, and keeps the uid for later log calls.
						String userId = userInfo.getUserId();
						String token = userInfo.getToken();
						SsjjFNUser user = toUser(userId, token);
						mUid = user.uid;
						mUserListener.onLoginSucceed(user);
					}

					@Override
					public void onLoginFail(String msg) {
						mUserListener.onLoginFailed(msg);
					}

					@Override
					public void onLoginCancel(String msg) {
						mUserListener.onLoginCancel();
					}
					
					// Account switches started by logout report back here: success becomes a
					// logout and failure a logout exception, while cancel and anti-addiction
					// results are ignored.
					@Override
					public void onAccountSwitchSuccess(String msg) {
						mUserListener.onLogout();
					}
					
					@Override
					public void onAccountSwitchFail(String msg) {
						mUserListener.onLogoutException(msg);
					}
					
					@Override
					public void onAccountSwitchCancel(String msg) {
						//不处理
						
					}
					@Override
					public void onAntiAddictionQueryAdult(String msg) {
						//无需处理
						
					}
					
					@Override
					public void onAntiAddictionQueryNoAdult(String msg) {
						//无需处理
						
					}
					
					@Override
					public void onAntiAddictionQueryNoCertification(String msg) {
						//无需处理
						
					}

					@Override
					public void onCustomFunctionCallbak(String paramString1, String paramString2) {
						
					}

				});
				
			}
		});

	}

	@Override
	public void switchUser(Activity activity) {

	}

	@Override
	public void logout(Activity activity) {
		// Starts an RSDK account switch; its result comes back through the onAccountSwitch
		// callbacks registered in login.
		RSDKPlatform.getInstance().accountSwitch();
	}

	@Override
	public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
		// Caches role and server so the registration analytics are built from them; the role level
		// keeps its last value.
		mRoleId = roleId;
		mRoleName = roleName;
		mServerId = serverId;
		mServerName = serverName;
		SsjjFNLogManager.getInstance().logCreateRole(roleName, mUid, serverId);
		RSDKPlatform.getInstance().registAnalytics(getUserAnalyticsInfo());

	}

	@Override
	public void logLoginFinish(String uid) {
		// A null or blank uid leaves mUid unchanged, so "  " keeps the login uid, but the raw
		// value is still logged.
		if (uid != null && uid.trim().length() > 0) {
			mUid = uid;
		}
		SsjjFNLogManager.getInstance().logLoginFinish(uid);

	}

	@Override
	public void logSelectServer(String level, String serverName, String serverID) {
		// The server name is not updated here, so analytics keep the previous mServerName.
		mRoleLevel = level;
		mServerId = serverID;
		SsjjFNLogManager.getInstance().logSelectServer(level, mUid, serverName, serverID);

	}

	@Override
	public void logEnterGame(String roleId, String roleName, String level, String serverId, String serverName) {
		mRoleId = roleId;
		mRoleName = roleName;
		mRoleLevel = level;
		mServerId = serverId;
		mServerName = serverName;
		// Sent after all five fields are cached, so the login analytics describe this role.
		RSDKPlatform.getInstance().loginAnalytics(getUserAnalyticsInfo());

	}

	@Override
	public void logRoleLevel(String level, String serverId) {
		mRoleLevel = level;
		mServerId = serverId;
		SsjjFNLogManager.getInstance().logRoleLevel(level, mUid, serverId);
		// Sent after the new level is cached, so RSDK receives the updated level.
		RSDKPlatform.getInstance().updateAnalytics(getUserAnalyticsInfo());

	}

	@Override
	public void pay(final Activity activity, final SsjjFNProduct productInfo, final SsjjFNPayListener listener) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mActivity = activity;
				// Requests an FN order id; once it arrives, the callback stores it with the uid
				// appended and starts the payment, while a failed request fails the payment.
				SsjjFNLogManager.getInstance().getOrderId(productInfo.uid, productInfo.serverId, productInfo.price, productInfo.callbackInfo, new SsjjFNOrderListener() {
					@Override
					public void onCompleted(Bundle bundle) {
						mFNSDKOrderId = bundle.getString("orderId") + "_" + productInfo.uid;

						// Keeps the text before the first underscore, e.g. "A123_u1" gives "A123"; an
						// empty mFNSDKOrderId gives an empty id.
						final String orderId = mFNSDKOrderId.split("_")[0];

						// Pass-through data joins fields with fixed markers, e.g. id "A1", callbackInfo
						// "cb", server "9" and uid "u1" give "A1c__cbs__9u__u1".
						final String privateData = orderId + "c__" + productInfo.callbackInfo + "s__" + productInfo.serverId
								+ "u__" + productInfo.uid;

						int price;
						try {
							// Price must be a whole-number string: "6" gives 6, while "6.00" throws,
							// reports the failure and returns before any payment starts.
							price = Integer.valueOf(productInfo.price);
						} catch (NumberFormatException e) {
							e.printStackTrace();
							listener.onFailed("金额格式不正确，price=" + productInfo.price);
							return;
						}

						final int tradeMoney = price;

						ProductInfo info = new ProductInfo();
						info.setPrice(productInfo.price);
						info.setProductId(productInfo.productId);
						info.setProductName(productInfo.productName);
						// Coin count is price times rate, e.g. 6 and 10 give "60"; the request always asks
						// for one item.
						info.setCoinNum((tradeMoney * productInfo.rate) + "");
						info.setProductCount("1");
						info.setProductType(productInfo.coinName);
						info.setZoneId(productInfo.serverId);
						info.setGameUserId(productInfo.roleId);
						info.setRoleUserName(productInfo.roleName);
						info.setRoleLevel(productInfo.level);
						info.setRoleVipLevel("0");
						info.setCurrency("CNY");
						info.setPrivateData(privateData);// 透传参数
						RSDKPlatform.getInstance().pay(info, new PayListener() {

							@Override
							public void onPaySuccess(String msg) {
								// On success, pay analytics are sent before the game listener is told,
								// using the same order id and price as the request.
								RSDKPlatform.getInstance().payAnalytics(getPayAnalyticsInfo(productInfo, orderId, tradeMoney));
								listener.onSucceed();
							}

							@Override
							public void onPayFail(String msg) {
								listener.onFailed(msg);
							}

							@Override
							public void onPayCancel(String msg) {
								listener.onCancel();
							}

						});
					}

					@Override
					public void onException(SsjjFNException e) {
						Log.d("mFNSDKOrderId", e.getMessage());
						listener.onFailed(e.getMessage());
					}
				});
			}
		});


	}

	@Override
	public void exit(SsjjFNExitListener exitListener) {
		// Completes at once without contacting RSDK; the platform exit flow goes through
		// showPlatformExitDialog instead.
		exitListener.onCompleted();
	}

	@Override
	public void showPlatformExitDialog(final SsjjFNExitDialogListener dialogListener) {
		// RSDK picks the path: onSdkExit means its own exit flow ran and the game is told to exit,
		// while onGameExit asks RSDK to show its exit view.
		RSDKPlatform.getInstance().exit(new ExitListener() {

			@Override
			public void onSdkExit() {
				LogUtil.i("onSdkExit");
				dialogListener.onExit();
			}

			@Override
			public void onGameExit() {
				RSDKPlatform.getInstance().showExitView();
			}
		});

	}

	@Override
	public boolean isSurportFunc(String funcTag) {
		// Only logout, the platform exit dialog and float bar show and hide are reported as
		// supported; every other tag returns false.
		if (isIn(funcTag, SsjjFNTag.FUNC_logout, SsjjFNTag.FUNC_showPlatformExitDialog, SsjjFNTag.FUNC_showFloatBar, SsjjFNTag.FUNC_hideFloatBar)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void showFloatBar(Activity activity) {
		super.showFloatBar(activity);
		//悬浮球皮肤类型
		RSDKPlatform.getInstance().showToolBar(5);

	}

	@Override
	public void hideFloatBar(Activity activity) {
		super.hideFloatBar(activity);
		RSDKPlatform.getInstance().hideToolBar();
	}

	@Override
	public void onResume() {
		super.onResume();
		RSDKPlatform.getInstance().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		RSDKPlatform.getInstance().onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		RSDKPlatform.getInstance().onDestory();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		RSDKPlatform.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		RSDKPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		RSDKPlatform.getInstance().onRestart();
	}

	@Override
	public void onStop() {
		super.onStop();
		RSDKPlatform.getInstance().onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
		RSDKPlatform.getInstance().onStart();
	}

	/*****************************************************
	 * 工具方法
	 ******************************************************/

	@Override
	public void setUserListener(SsjjFNUserListener userListener) {
		this.mUserListener = userListener;
	}

	/**
	 * The user is returned even if a put fails; the ext JSON holds uid, token, RSDK sub-app id and
	 * the FN platform and game ids, and name is always empty.
	 */
	private SsjjFNUser toUser(String uid, String token) {
		JSONObject ext = new JSONObject();
		try {
			ext.put("uid", uid);
			ext.put("name", "");
			ext.put("token", token);
			ext.put("channelId", RSDKPlatform.getInstance().getSubAppId());
			ext.put("sdkVersion", "2.1.10");
			ext.put("fnpid", FNConfig.fn_platformId);
			ext.put("fngid", FNConfig.fn_gameId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		SsjjFNUser user = new SsjjFNUser();
		user.uid = uid;
		user.name = "";
		user.ext = ext.toString();
		return user;
	}

	/**
	 * Mixes product fields with the cached mServerName; coin count uses the same price-times-rate
	 * formula as the request, but product count comes from productInfo while the request always
	 * sends one.
	 */
	private AnalyticsInfo getPayAnalyticsInfo(SsjjFNProduct productInfo, String orderId, int tradeMoney) {

		AnalyticsInfo info = new AnalyticsInfo();
		info.setGameUserID(productInfo.roleId);
		info.setGameUserName(productInfo.roleName);//角色名
		info.setRoleLevel(productInfo.level);//角色等级
		info.setRoleVipLevel("0");//角色VIP等级
		info.setZoneID(productInfo.serverId);
		info.setZoneName(mServerName);
		info.setOrderID(orderId);
		info.setPrice(productInfo.price);
		info.setCoinNum((tradeMoney * productInfo.rate) + "");//虚拟币数量
		info.setProductCount(productInfo.productCount);//商品个数
		info.setProductType(productInfo.coinName);//虚拟币名称，如钻石，金币
		info.setCurrency("CNY");//币种代码
		return info;
	}

	/**
	 * Built only from cached role fields, so values are from the most recent log calls; VIP level
	 * is always "0" and the registration time empty.
	 */
	private AnalyticsInfo getUserAnalyticsInfo() {
		AnalyticsInfo info = new AnalyticsInfo();
		info.setGameUserID(mRoleId);
		info.setGameUserName(mRoleName);
		info.setRoleLevel(mRoleLevel);
		info.setRoleVipLevel("0");
		info.setZoneID(mServerId);
		info.setZoneName(mServerName);
		info.setRegistTimestamp("");
		return info;
	}
}
