/*
 * Stand-in for the LeiShen channel SDK's analytics record (an analytics service that can't be had
 * here); the values set are read back with get.
 */
package com.rsdk.framework.controller.info;

public class AnalyticsInfo extends KeptValues {

	public void setGameUserID(String v) { put("gameUserID", v); }
	public void setGameUserName(String v) { put("gameUserName", v); }
	public void setRoleLevel(String v) { put("roleLevel", v); }
	public void setRoleVipLevel(String v) { put("roleVipLevel", v); }
	public void setZoneID(String v) { put("zoneID", v); }
	public void setZoneName(String v) { put("zoneName", v); }
	public void setOrderID(String v) { put("orderID", v); }
	public void setPrice(String v) { put("price", v); }
	public void setCoinNum(String v) { put("coinNum", v); }
	public void setProductCount(String v) { put("productCount", v); }
	public void setProductType(String v) { put("productType", v); }
	public void setCurrency(String v) { put("currency", v); }
	public void setRegistTimestamp(String v) { put("registTimestamp", v); }
}
