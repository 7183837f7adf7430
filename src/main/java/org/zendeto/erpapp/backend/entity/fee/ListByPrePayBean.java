/*
 * Holds one customer's prepaid account summary: identity fields, then balances, spending, refunds
 * and recharge totals. Some amounts are double and others String, so callers must parse the string
 * ones before arithmetic. No field is derived from another, so totals such as leftBalance versus
 * totalBalance minus spentAmount are only as consistent as the code that fills them.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape;
 * adding or removing members changes it and stops older serialized copies from loading.
 */
public class ListByPrePayBean implements Serializable {

	private String customerNo;
	private String customerType;
	private String customerName;
	private String principalName;
	/**
	 * Primitive doubles default to 0.0, so an amount that was never set cannot be told apart from
	 * a real zero.
	 */
	private double totalBalance;
	private double leftBalance;
	/**
	 * frozenBalance (text) and freezeBalance (double) are separate fields; setting one never
	 * updates the other.
	 */
	private String frozenBalance;
	private String spentAmount;
	/**
	 * alreadyRefund is numeric while the neighbouring spentAmount, actualAmount and exitAmount are
	 * strings, so mixed sums need parsing first.
	 */
	private double alreadyRefund;
	private String actualAmount;
	private String exitAmount;
	private String waitPayAmount;
	private double rechargeTotalAmount;
	private String customerNature;
	private String customerId;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}

	public double getTotalBalance() {
		return totalBalance;
	}

	public void setTotalBalance(double totalBalance) {
		this.totalBalance = totalBalance;
	}

	public double getLeftBalance() {
		return leftBalance;
	}

	public void setLeftBalance(double leftBalance) {
		this.leftBalance = leftBalance;
	}

	public String getFrozenBalance() {
		return frozenBalance;
	}

	public void setFrozenBalance(String frozenBalance) {
		this.frozenBalance = frozenBalance;
	}

	public String getSpentAmount() {
		return spentAmount;
	}

	public void setSpentAmount(String spentAmount) {
		this.spentAmount = spentAmount;
	}

	public String getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(String actualAmount) {
		this.actualAmount = actualAmount;
	}

	public String getExitAmount() {
		return exitAmount;
	}

	public void setExitAmount(String exitAmount) {
		this.exitAmount = exitAmount;
	}

	public String getWaitPayAmount() {
		return waitPayAmount;
	}

	public void setWaitPayAmount(String waitPayAmount) {
		this.waitPayAmount = waitPayAmount;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getCustomerNature() {
		return customerNature;
	}

	public void setCustomerNature(String customerNature) {
		this.customerNature = customerNature;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public double getRechargeTotalAmount() {
		return rechargeTotalAmount;
	}

	public void setRechargeTotalAmount(double rechargeTotalAmount) {
		this.rechargeTotalAmount = rechargeTotalAmount;
	}

	/**
	 * leftAmount (text) sits beside leftBalance (double) and availableBalance (double); all three
	 * are stored independently, with no derivation between them.
	 */
	private String leftAmount;
	private double availableBalance;
	private double freezeBalance;
	/**
	 * alreadyConsume is text and independent of spentAmount; neither is computed from the other.
	 */
	private String alreadyConsume;

	public String getLeftAmount() {
		return leftAmount;
	}

	public void setLeftAmount(String leftAmount) {
		this.leftAmount = leftAmount;
	}

	public double getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(double availableBalance) {
		this.availableBalance = availableBalance;
	}

	public double getFreezeBalance() {
		return freezeBalance;
	}

	public void setFreezeBalance(double freezeBalance) {
		this.freezeBalance = freezeBalance;
	}

	public String getAlreadyConsume() {
		return alreadyConsume;
	}

	public void setAlreadyConsume(String alreadyConsume) {
		this.alreadyConsume = alreadyConsume;
	}

	public double getAlreadyRefund() {
		return alreadyRefund;
	}

	public void setAlreadyRefund(double alreadyRefund) {
		this.alreadyRefund = alreadyRefund;
	}

}
