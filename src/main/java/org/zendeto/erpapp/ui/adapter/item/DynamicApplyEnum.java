/*
 * Names three kinds of dynamic apply-form row, each built with a type and a layout id, and looks
 * up a layout id from a constant's name.
 */
package org.zendeto.erpapp.ui.adapter.item;

public enum DynamicApplyEnum {

	APPLY_TEXT_ITEM(0, 0), 		// 文字展示
	APPLY_EDIT_ITEM(0, 0), 		// 编辑展示
	APPLY_CHOOSE_USER_ITEM(0, 0); 	// 人员选择

	int type; // 控制显示的种类
	int layoutId; // 布局id

	DynamicApplyEnum(int type, int layoutId) {
		this.type = type;
		this.layoutId = layoutId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLayoutId() {
		return layoutId;
	}

	/**
	 * Scans the constants in order and compares their exact, case-sensitive names. An unknown
	 * name, or null, matches nothing and returns 0.
	 */
	public static int getLayoutByName(String name) {
		for (DynamicApplyEnum dae : DynamicApplyEnum.values()) {
			if (dae.name().equals(name)) {
				return dae.getLayoutId();
			}
		}
		return 0;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}
}
