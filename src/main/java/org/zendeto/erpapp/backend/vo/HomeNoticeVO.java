/*
 * Plain holder for one notice's id, type and content; every getter returns exactly what the
 * matching setter stored, null before any set, and nothing here checks or maps the type string.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

/**
 * 首页滚动通知的一条（资讯或消息）
 */
public class HomeNoticeVO implements Serializable {

    private String noticeId;
    private String noticeType;
    private String noticeContent;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }
}
