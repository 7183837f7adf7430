/*
 * Holds a claim listing as a list of listItem rows plus one stats object of the same type. Every
 * field is set and read through plain accessors, with no validation or derivation. Nothing ties
 * amountSum or count to the rows in list, so whatever fills the bean keeps them consistent.
 */
package org.zendeto.erpapp.backend.entity.fee;

import java.util.List;

public class ClaimListBean {
	private List<listItem> list;
	/**
	 * stats reuses the row type, so only the fields the producer fills carry meaning; it stays
	 * null until setStats is called.
	 */
	private listItem stats;

	public listItem getStats() {
		return stats;
	}

	public void setStats(listItem stats) {
		this.stats = stats;
	}

	public List<listItem> getList() {
		return list;
	}

	public void setList(List<listItem> list) {
		this.list = list;
	}

	/**
	 * Static nested, so a row can be created without an enclosing ClaimListBean.
	 */
	public static class listItem {
		private String contactId;
		private String paySourceType;
		private String transferTradeNo;

		public String getContactId() {
			return contactId;
		}

		public void setContactId(String contactId) {
			this.contactId = contactId;
		}

		public String getPaySourceType() {
			return paySourceType;
		}

		public void setPaySourceType(String paySourceType) {
			this.paySourceType = paySourceType;
		}

		public String getTransferTradeNo() {
			return transferTradeNo;
		}

		public void setTransferTradeNo(String transferTradeNo) {
			this.transferTradeNo = transferTradeNo;
		}

		/**
		 * count and amountSum are text, so callers must parse them before any arithmetic;
		 * non-numeric strings are stored unchecked.
		 */
		private String count;
		private String amountSum;

		public String getCount() {
			return count;
		}

		public void setCount(String count) {
			this.count = count;
		}

		public String getAmountSum() {
			return amountSum;
		}

		public void setAmountSum(String amountSum) {
			this.amountSum = amountSum;
		}

		private String feeNo;
		/**
		 * payAmount is a primitive double, so an unset amount reads as 0.0 and looks the same as a
		 * real zero.
		 */
		private double payAmount;
		private String paySource;
		private String collectTime;
		private String transactionType;

		public String getFeeNo() {
			return feeNo;
		}

		public void setFeeNo(String feeNo) {
			this.feeNo = feeNo;
		}

		public double getPayAmount() {
			return payAmount;
		}

		public void setPayAmount(double payAmount) {
			this.payAmount = payAmount;
		}

		public String getPaySource() {
			return paySource;
		}

		public void setPaySource(String paySource) {
			this.paySource = paySource;
		}

		public String getCollectTime() {
			return collectTime;
		}

		public void setCollectTime(String collectTime) {
			this.collectTime = collectTime;
		}

		public String getTransactionType() {
			return transactionType;
		}

		public void setTransactionType(String transactionType) {
			this.transactionType = transactionType;
		}

	}

}
