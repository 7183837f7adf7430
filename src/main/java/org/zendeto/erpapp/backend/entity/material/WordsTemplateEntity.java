/*
 * Holds one phrase template record: its id and code, the text content, a level type, a use count,
 * a status, the creator's name and an agency id. Every field is a plain value with a matching
 * getter and setter, and nothing checks or converts the values.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;

/**
 * @desc 拓客（营销）语录
 */

public class WordsTemplateEntity implements Serializable {
    /**
     * The id and the code are two separate strings; nothing here derives one from the other.
     */
    private String verbalTrickId;
    private String verbalTrickCode;
    private String content;
    //等级类型
    private String levelType;

    /**
     * A primitive int starting at 0, so an unset count reads as 0. The setter replaces the value;
     * nothing in this class adds to it.
     */
    private int useNumber = 0;
    //数据状态
    private String status;
    private String createName;
    /**
     * Stored as given alongside createName; no lookup or check happens here.
     */
    private String agencyId;

    public String getVerbalTrickId() {
        return verbalTrickId;
    }

    public void setVerbalTrickId(String verbalTrickId) {
        this.verbalTrickId = verbalTrickId;
    }

    public String getVerbalTrickCode() {
        return verbalTrickCode;
    }

    public void setVerbalTrickCode(String verbalTrickCode) {
        this.verbalTrickCode = verbalTrickCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevelType() {
        return levelType;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }
}
