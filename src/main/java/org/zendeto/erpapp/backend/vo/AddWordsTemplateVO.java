/*
 * Holds a text content and a level type as one serializable pair, built empty and filled through
 * setters or set at once by the two-argument constructor.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

public class AddWordsTemplateVO implements Serializable {

    private String content;
    private String levelType;

    public AddWordsTemplateVO() {
    }

    public AddWordsTemplateVO(String content, String levelType) {
        this.content = content;
        this.levelType = levelType;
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

    @Override
    public String toString() {
        // Both values are quoted in the output, so a null field prints as 'null' inside quotes.
        return "AddWordsTemplateVO{" +
                "content='" + content + '\'' +
                ", levelType='" + levelType + '\'' +
                '}';
    }
}
