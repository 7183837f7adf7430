/*
 * Holds one customer row that both the customer list and the open-pool list use, as read-only data
 * with getters only.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 客户列表 / 公海列表中的一条客户
 */
public class ContactListEntity implements Serializable {

    private String name;
    private String contactId;
    /**
     * getContactTagList returns this list reference itself, so a caller that edits it changes the
     * entity; the field stays null unless a value was bound.
     */
    private List<String> contactTagList;
    private String nickName;
    private String companyName;
    /**
     * Times and the mobile number are kept as text exactly as received, and no formatting or
     * parsing happens here.
     */
    private String trackTime;
    private String phoneCity;
    private String category;
    private String contactAssignName;
    private String nature;
    private String contactMobile;
    private String type;

    public String getName() {
        return name;
    }

    public String getContactId() {
        return contactId;
    }

    public List<String> getContactTagList() {
        return contactTagList;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public String getPhoneCity() {
        return phoneCity;
    }

    public String getCategory() {
        return category;
    }

    public String getContactAssignName() {
        return contactAssignName;
    }

    public String getNature() {
        return nature;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getType() {
        return type;
    }
}
