/*
 * Defines five tabs, each tying together a title, a selector drawable and the fragment class to
 * show. values() returns the tabs in declaration order, so code that walks the list meets HOME
 * first and MINE last.
 */
package org.zendeto.erpapp.ui.adapter.item;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.message.activity.MessageListFragment;
import org.zendeto.erpapp.ui.module.other.fragment.HomeFragment;
import org.zendeto.erpapp.ui.module.other.fragment.MineFragment;
import org.zendeto.erpapp.ui.module.other.fragment.OfficeFragment;
import org.zendeto.erpapp.ui.module.other.fragment.TaskFragment;

public enum TabInfo {

	HOME("首页", R.drawable.selector_tab_home, HomeFragment.class),
	TASK("任务", R.drawable.selector_tab_task, TaskFragment.class),
	MESSAGE("消息", R.drawable.selector_tab_message, MessageListFragment.class),
	OFFICE("办公", R.drawable.selector_tab_office, OfficeFragment.class),
	MINE("我的", R.drawable.selector_tab_mine, MineFragment.class);

	String title;
	int resId;
	/**
	 * Raw Class type: the compiler does not check which class is stored, so setClz accepts any
	 * class.
	 */
	Class clz;
	
	TabInfo(String title, int resId, Class clz) {
		this.title = title;
		this.resId = resId;
		this.clz = clz;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public Class getClz() {
		return clz;
	}

	/**
	 * Changes the shared enum constant, so every later reader of this tab sees the new class.
	 */
	public void setClz(Class clz) {
		this.clz = clz;
	}
	
}
