/*
 * Holds one shop's paid order count and paid amount, together with its group and a nickname. The
 * four-argument constructor fills shop, group, order count and amount but not nickName, which
 * stays null. shopName and groupEntity start empty, so the no-argument form leaves them non-null.
 */
package org.zendeto.erpapp.backend.entity.other;

import java.io.Serializable;

public class SalesStatTicktokEntity implements Serializable {

	private String nickName;
	private String shopName = "";
	private String groupEntity = "";
	private int payOrder;
	private double payAmount;
	
	public SalesStatTicktokEntity(){}
	/**
	 * Arguments are stored as passed, so a null shop or group replaces the empty default.
	 */
	public SalesStatTicktokEntity(String shopName_val, String group_val, int payOrder_val, double payAmount_val){
		shopName = shopName_val;
		groupEntity = group_val;
		payOrder = payOrder_val;
		payAmount = payAmount_val;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getGroupEntity() {
		return groupEntity;
	}
	public void setGroupEntity(String groupEntity) {
		this.groupEntity = groupEntity;
	}
	public int getPayOrder() {
		return payOrder;
	}
	public void setPayOrder(int payOrder) {
		this.payOrder = payOrder;
	}
	public double getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

}
