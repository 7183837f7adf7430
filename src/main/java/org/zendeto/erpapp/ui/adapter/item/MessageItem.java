/*
 * Fixes the four entries of the message page, each with a drawable icon, a title and a reminder
 * count that starts at 0.
 */
package org.zendeto.erpapp.ui.adapter.item;

import org.zendeto.erpapp.R;

public enum MessageItem {

	ASSISTANT(R.drawable.message_assitant, "智能助手", 0), NOTICE(R.drawable.message_notice, "公告", 0),
	MESSAGE(R.drawable.message_msg, "消息", 0), REMIND(R.drawable.message_schdule_remind, "日程提醒", 0);

	private int iconResId;
	private String title;
	private int remindCount;

	MessageItem(int iconResId, String title, int remindCount) {
		this.iconResId = iconResId;
		this.title = title;
		this.remindCount = remindCount;
	}

	public int getIconResId() {
		return iconResId;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getRemindCount() {
		return remindCount;
	}

	/**
	 * Each enum constant is a single shared instance, so a count set here is seen wherever the
	 * constant is used until it is set again.
	 */
	public void setRemindCount(int remindCount) {
		this.remindCount = remindCount;
	}

}
