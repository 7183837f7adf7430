/*
 * Carries one radar record about a contact's access to material, together with app-side display
 * state that lets records be shown as a foldable tree. The data fields are strings, and several
 * default to "" so readers get empty text instead of null. The appLocal_ fields are changed only
 * through their setters. They start folded, visible, with details off, not marked as a sub-row,
 * and with an empty child list. Each record can hold children of the same type, so a parent and
 * its nested accesses form one tree.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.ContactRadarEntity;

public class RadarListEntity implements Serializable {

    private String contactName;
    private String contactId;
    /**
     * The "" defaults on this and the other string fields mean an unset value reads as empty text.
     * Fields without an initializer, such as contactId, stay null until set.
     */
    private String contactType = "";
    private String asContact;
    /**
     * stayTime and firstTime are kept as raw strings; nothing here parses them as durations or
     * dates.
     */
    private String stayTime;
    private String accessId = "";
    private String accessType = "";
    private String firstTime;
    private String name = "";
    private String avatar;
    private String sourceMaterialUseId = "";
    private String userBehaviorId;
    private String vitality;
    private String useTitle;
    /**
     * Starts as an empty list so callers can iterate without a null check, unless a setter later
     * passes null.
     */
    private List<ContactRadarEntity.Info> infoMList = new ArrayList<>();

    /**
     * Child records of the same type; each child can hold its own list, so the nesting can go any
     * depth.
     */
    private List<RadarListEntity> appLocal_child_list = new ArrayList<>();
    /**
     * Initial display state: folded is true, while hidden, showDetails and isSub are all false.
     */
    private boolean appLocal_fold = true;
    private boolean appLocal_hidden = false;
    private boolean appLocal_showDetails = false;
    private boolean appLocal_isSub = false;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getAsContact() {
        return asContact;
    }

    public void setAsContact(String asContact) {
        this.asContact = asContact;
    }

    /**
     * Marks whether this record is shown as a child row rather than a top-level one.
     */
    public boolean isAppLocal_isSub() {
        return appLocal_isSub;
    }

    public void setAppLocal_isSub(boolean appLocal_isSub) {
        this.appLocal_isSub = appLocal_isSub;
    }

    public boolean isAppLocal_showDetails() {
        return appLocal_showDetails;
    }

    public void setAppLocal_showDetails(boolean appLocal_showDetails) {
        this.appLocal_showDetails = appLocal_showDetails;
    }

    public List<RadarListEntity> getAppLocal_child_list() {
        return appLocal_child_list;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up here.
     */
    public void setAppLocal_child_list(List<RadarListEntity> appLocal_child_list) {
        this.appLocal_child_list = appLocal_child_list;
    }

    public boolean isAppLocal_fold() {
        return appLocal_fold;
    }

    public void setAppLocal_fold(boolean appLocal_fold) {
        this.appLocal_fold = appLocal_fold;
    }

    public boolean isAppLocal_hidden() {
        return appLocal_hidden;
    }

    public void setAppLocal_hidden(boolean appLocal_hidden) {
        this.appLocal_hidden = appLocal_hidden;
    }

    public String getSourceMaterialUseId() {
        return sourceMaterialUseId;
    }

    public void setSourceMaterialUseId(String sourceMaterialUseId) {
        this.sourceMaterialUseId = sourceMaterialUseId;
    }

    public String getUserBehaviorId() {
        return userBehaviorId;
    }

    public void setUserBehaviorId(String userBehaviorId) {
        this.userBehaviorId = userBehaviorId;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public List<ContactRadarEntity.Info> getInfoMList() {
        return infoMList;
    }

    public void setInfoMList(List<ContactRadarEntity.Info> infoMList) {
        this.infoMList = infoMList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVitality() {
        return vitality;
    }

    public void setVitality(String vitality) {
        this.vitality = vitality;
    }

    public String getUseTitle() {
        return useTitle;
    }

    public void setUseTitle(String useTitle) {
        this.useTitle = useTitle;
    }

}
