/*
 * Carries one app version's number, update-mode code, description and download URL, all as
 * read-only strings. Compare versions only after parsing them, since text order differs from
 * numeric order: "1.10" sorts before "1.9".
 */
package org.zendeto.erpapp.backend.entity.mine;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionInfoEntity implements Serializable {

    private String appVersion;
    /**
     * 更新方式的代码
     */
    private String appState;
    private String appDesc;
    /**
     * 安装包下载地址
     */
    private String appUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppState() {
        return appState;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
