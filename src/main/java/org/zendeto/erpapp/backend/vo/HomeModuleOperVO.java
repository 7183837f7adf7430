/*
 * Carries one module's order and display setting together with its id, menu id and user id, each
 * stored as given.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 首页模块的排序与显示设置
 */
public class HomeModuleOperVO implements Serializable {

    /**
     * An int, so it reads 0 until set, while the String fields start as null.
     */
    private int operOrder;
    private String id;
    private String display;
    private String menuId;
    private String userId;

    public void setOperOrder(int operOrder) {
        this.operOrder = operOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
