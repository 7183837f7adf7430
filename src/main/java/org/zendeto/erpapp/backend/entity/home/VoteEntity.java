/*
 * Read-only ticket record: ticket type name, holder name and code, and sign and receive times as
 * strings.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 票务管理中的一张门票
 */
public class VoteEntity implements Serializable {

    private String signTime;
    private String userName;
    private String voteTypeName;
    private String userCode;
    /**
     * Null when never assigned; no date parsing happens here.
     */
    private String receiveTime;

    public String getSignTime() {
        return signTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getVoteTypeName() {
        return voteTypeName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getReceiveTime() {
        return receiveTime;
    }
}
