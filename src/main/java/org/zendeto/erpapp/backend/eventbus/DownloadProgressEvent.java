/*
 * Holds one progress percentage, fixed when the event is built.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * 安装包下载进度（百分比，0-100）
 */
public class DownloadProgressEvent {

    private int progress;

    public DownloadProgressEvent(int progress) {
        this.progress = progress;
    }
}
