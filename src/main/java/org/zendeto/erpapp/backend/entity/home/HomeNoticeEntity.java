/*
 * Bundles the home-page notices as two lists, news items and messages. The getters return the
 * stored lists, which stay null when nothing was bound.
 */
package org.zendeto.erpapp.backend.entity.home;

import org.zendeto.erpapp.backend.entity.message.MessageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页通知：资讯与消息
 */
public class HomeNoticeEntity implements Serializable {

    private List<InformationListEntity> information;
    private List<MessageEntity> message;

    public List<InformationListEntity> getInformation() {
        return information;
    }

    public List<MessageEntity> getMessage() {
        return message;
    }
}
