/*
 * Describes one tracking record for a contact: the method and purpose, the date, the user's name
 * and avatar, and a comment. All values are Strings with no parsing, and the class is
 * Serializable, so records can be passed whole through Java serialization. A trackTeacherId field
 * sits alongside the others but is not part of the toString output.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

public class ContactVisitEntity implements Serializable {
    /**
     * trackMethod	String	跟踪方法
     * trackId	String	跟踪ID
     * visitDate	String	跟踪时间
     * userName	String	用户名称
     * userHead	String	用户头像
     * trackComment	String	跟踪描述
     * trackPurpose	String	跟踪目的
     */
    private String trackMethod;
    private String trackId;
    /**
     * visitDate is text, so sorting records by it works only if the sender uses a sortable format;
     * no parsing happens here.
     */
    private String visitDate;
    private String userName;
    /**
     * userHead holds whatever value the sender supplies for the avatar; it is not loaded or
     * checked here.
     */
    private String userHead;
    private String trackComment;
    private String trackPurpose;
    /**
     * Left out of toString, so logs built from toString do not show which teacher id a record
     * carries.
     */
    private String trackTeacherId;

    public String getTrackTeacherId() {
        return trackTeacherId;
    }

    public void setTrackTeacherId(String trackTeacherId) {
        this.trackTeacherId = trackTeacherId;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getTrackComment() {
        return trackComment;
    }

    public void setTrackComment(String trackComment) {
        this.trackComment = trackComment;
    }

    public String getTrackPurpose() {
        return trackPurpose;
    }

    public void setTrackPurpose(String trackPurpose) {
        this.trackPurpose = trackPurpose;
    }

    @Override
    public String toString() {
        // Joins the seven fields listed in the field comment, in declaration order, each in single
        // quotes. Null values print as null, and quotes inside values are not escaped.
        return "ContactVisitEntity{"
                + "trackMethod='"
                + trackMethod
                + '\''
                + ", trackId='"
                + trackId
                + '\''
                + ", visitDate='"
                + visitDate
                + '\''
                + ", userName='"
                + userName
                + '\''
                + ", userHead='"
                + userHead
                + '\''
                + ", trackComment='"
                + trackComment
                + '\''
                + ", trackPurpose='"
                + trackPurpose
                + '\''
                + '}';
    }
}
