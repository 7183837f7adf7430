package org.zendeto.erpapp.ui.adapter.item;

public class ModuleItem {

	/**
	 * ID
	 */
	public String menuId;
	/**
	 * 菜单
	 */
	public String menu;
	/**
	 * 菜单是否选中
	 */
	public boolean isSelect = false;
	/**
	 * 图片资源ID
	 */
	public int imageUrl;
	/**
	 * 是否标题
	 */
	public boolean isTitle = false;
	/**
	 * 题下个数
	 */
	public int subItemCount = 0;


	/**
	 * Leaves isTitle false and subItemCount 0.
	 */
	public ModuleItem(String menuId, String menu, boolean isSelect, int imageUrl) {
		this.menuId = menuId;
		this.menu = menu;
		this.isSelect = isSelect;
		this.imageUrl = imageUrl;
	}

	/**
	 * 创建标题item
	 * @param menu 标题
	 * @param isTitle 是否是标题
	 */
	public ModuleItem(String menu, boolean isTitle) {
		this.menu = menu;
		this.isTitle = isTitle;
	}

	/**
	 * 创建标题item
	 * @param menu 标题
	 * @param isTitle 是否是标题
	 * @param subItemCount 题下个数
	 */
	public ModuleItem(String menu, boolean isTitle, int subItemCount) {
		this.menu = menu;
		this.isTitle = isTitle;
		this.subItemCount = subItemCount;
	}

	@Override
	public String toString() {
		return "ModuleItem{" +
				"menuId='" + menuId + '\'' +
				", menu='" + menu + '\'' +
				", isSelect=" + isSelect +
				", imageUrl='" + imageUrl + '\'' +
				", isTitle=" + isTitle +
				", subItemCount=" + subItemCount +
				'}';
	}
}
