/*
 * Carries one text flag, isPay, with no restriction on its value.
 */
package org.zendeto.erpapp.backend.entity.fee;

public class PayStatusBean {
	private String isPay;

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}
}
