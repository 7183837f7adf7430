/*
 * Wraps one display name, which toString returns unchanged.
 */
package org.zendeto.erpapp.backend.entity.common;

/**
 * 切换清晰度对话框中的一项，列表显示 toString() 即名称
 */
public class SwitchVideoModel {

    private String name;

    public SwitchVideoModel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
