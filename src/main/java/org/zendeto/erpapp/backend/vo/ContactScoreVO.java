/*
 * Carries a contact's score submission: the contact id, the id of the score record being changed
 * and a list of classification items holding the scores.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ClassificationItemEntity;

public class ContactScoreVO implements Serializable {

    /**
     * 联系人ID
     */
    private String contactId;

    /**
     * 修改评分ID
     */
    private String contactScoreId;

    /**
     * 评分
     */
    private List<ClassificationItemEntity> contactScoreInfoList;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactScoreId() {
        return contactScoreId;
    }

    public void setContactScoreId(String contactScoreId) {
        this.contactScoreId = contactScoreId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object too; it
     * is null until a list is set.
     */
    public List<ClassificationItemEntity> getContactScoreInfoList() {
        return contactScoreInfoList;
    }

    public void setContactScoreInfoList(List<ClassificationItemEntity> contactScoreInfoList) {
        this.contactScoreInfoList = contactScoreInfoList;
    }

    @Override
    public String toString() {
        // The prefix starts in lower case, and each list element prints through its own toString.
        return "contactScoreVO{" +
                "contactId='" + contactId + '\'' +
                ", contactScoreId='" + contactScoreId + '\'' +
                ", contactScoreInfoList=" + contactScoreInfoList +
                '}';
    }
}
