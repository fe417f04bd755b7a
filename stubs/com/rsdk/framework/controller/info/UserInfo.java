/*
 * Stand-in for the LeiShen channel SDK's signed-in user (a sign-in service that can't be had here).
 */
package com.rsdk.framework.controller.info;

public class UserInfo {

	private final String userId;
	private final String token;

	public UserInfo(String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
