/*
 * Carries one evaluation entry: the record and coach ids it belongs to, its own coachEvaluateId, a
 * type, a score, a detail and a message. Every field is a String with no parsing, so callers must
 * convert the score before comparing or summing it. The class is Serializable and defines no
 * toString, so logging an instance prints only the class name and hash from Object.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * coachId	String	入驻获取请求id
 * evaluateType	String	评价类型（好差）
 * evaluateScore	String	评价分数
 * evaluateDetail	String	评价细节
 * evaluateMessage	String	评价信息
 *
 */
public class EnterpriseClockEvaluationEntity implements Serializable {
    /**
     * recordId is also a field of EnterpriseClockRecordEntity; nothing in either class checks that
     * an evaluation's recordId matches an existing record.
     */
    private String recordId; // ID
    private String coachId;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String evaluateType;
    private String evaluateScore;
    private String evaluateDetail;
    private String evaluateMessage;
    /**
     * A separate id from recordId and coachId; all three are set independently.
     */
    private String coachEvaluateId;

    public String getCoachEvaluateId() {
        return coachEvaluateId;
    }

    public void setCoachEvaluateId(String coachEvaluateId) {
        this.coachEvaluateId = coachEvaluateId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getEvaluateDetail() {
        return evaluateDetail;
    }

    public void setEvaluateDetail(String evaluateDetail) {
        this.evaluateDetail = evaluateDetail;
    }

    public String getEvaluateMessage() {
        return evaluateMessage;
    }

    public void setEvaluateMessage(String evaluateMessage) {
        this.evaluateMessage = evaluateMessage;
    }
}
