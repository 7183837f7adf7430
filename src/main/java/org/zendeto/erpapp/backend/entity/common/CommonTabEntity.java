/*
 * Adapts a title and two drawable resource ids to the tab layout library's CustomTabEntity
 * interface, so a tab bar can show one icon while the tab is selected and a different one
 * otherwise.
 */
package org.zendeto.erpapp.backend.entity.common;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 带选中/未选中图标的底部标签
 */
public class CommonTabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * All three values are fixed at construction, and nothing checks that the two ids point to
     * real drawables.
     */
    public CommonTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
