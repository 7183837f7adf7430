/*
 * Carries a single mutable string, the boss-view pending-completion message, through a plain
 * getter and setter.
 */
package org.zendeto.erpapp.backend.entity.task;

/**
 * 任务页面老板看完成状态
 */
public class TaskBossStatus {
    /**
     * 老板看待完成提示信息
     */
    private String bossStatus;

    public String getBossStatus() {
        return bossStatus;
    }

    public void setBossStatus(String bossStatus) {
        this.bossStatus = bossStatus;
    }
}
