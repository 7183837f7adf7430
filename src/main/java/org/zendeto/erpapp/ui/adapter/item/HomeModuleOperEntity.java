/*
 * Holds one home-screen menu module: ids, name, a display flag and an order number, as a
 * Serializable bean with no logic of its own.
 */
package org.zendeto.erpapp.ui.adapter.item;

import java.io.Serializable;

/**
 * 首页功能模块（菜单）：display 为 Y 时显示在首页，operOrder 为显示顺序
 */
public class HomeModuleOperEntity implements Serializable {

    private String id;
    private String menuId;
    private String menuName;
    /**
     * Kept as a string flag; nothing here checks or normalises its value.
     */
    private String display;
    /**
     * An int that is 0 until setOperOrder is called.
     */
    private int operOrder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getOperOrder() {
        return operOrder;
    }

    public void setOperOrder(int operOrder) {
        this.operOrder = operOrder;
    }
}
