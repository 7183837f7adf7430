/*
 * Holds an audit image URL and an audit status as two strings with plain accessors and no
 * validation.
 */
package org.zendeto.erpapp.backend.entity.mine;

public class StatementSignRecordEntity {
	private String auditImageUrl;//        补签图片,
	private String auditStatus;  //补签状态


	public String getAuditImageUrl() {
		return auditImageUrl;
	}

	public void setAuditImageUrl(String auditImageUrl) {
		this.auditImageUrl = auditImageUrl;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}
}
