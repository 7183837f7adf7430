/*
 * A tab built from a title and two icon ids, one for the selected and one for the unselected
 * state, passed unchanged to CommonTabEntity.
 */
package org.zendeto.erpapp.backend.entity.home;

import org.zendeto.erpapp.backend.entity.common.CommonTabEntity;

/**
 * 首页底部标签，与 CommonTabEntity 同为带选中/未选中图标的标签
 */
public class TabEntity extends CommonTabEntity {

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        super(title, selectedIcon, unSelectedIcon);
    }
}
