/*
 * Carries two level-type values for creating an industry entry, alongside preset values for the
 * level type, the level count and the valid status.
 */
package org.zendeto.erpapp.backend.vo;

import java.io.Serializable;

public class CreateIndustryVO  implements Serializable {

    private String levelType1;
    private String levelType2;
    /**
     * These three presets have no accessors, so they keep their initial values; toString prints
     * two of them but not validStatus.
     */
    private String levelType = "COMPANY_LEVEL";
    private int levelTypeCount = 2;
    private String validStatus = "A";

    @Override
    public String toString() {
        return "createIndustryVO{" +
                "levelType1='" + levelType1 + '\'' +
                ", levelType2='" + levelType2 + '\'' +
                ", levelType='" + levelType + '\'' +
                ", levelTypeCount=" + levelTypeCount +
                '}';
    }

    public String getLevelType1() {
        return levelType1;
    }

    public void setLevelType1(String levelType1) {
        this.levelType1 = levelType1;
    }

    public String getLevelType2() {
        return levelType2;
    }

    public void setLevelType2(String levelType2) {
        this.levelType2 = levelType2;
    }

}
