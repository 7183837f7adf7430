/*
 * Text-only tab for the tab layout library. The title comes from the constructor, and both icon
 * getters return 0.
 */
package org.zendeto.erpapp.backend.entity.common;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有文字、没有图标的标签
 */
public class SimpleTabEntity implements CustomTabEntity {

    private String title;

    public SimpleTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Returns 0 where a drawable resource id is expected. Android never assigns 0 to a real
     * resource, so it marks that the tab has no icon.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
