/*
 * Pairs a plan class title id with its title text in a serializable bean; both are plain Strings
 * with no checks and are null until set.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;

/**
 * 课程 实例对象（主要筛选属性）
 */
public class PlanClassTitleEntity implements Serializable {
    private String planClassTitleId;
    private String title;

    public String getPlanClassTitleId() {
        return planClassTitleId;
    }

    public void setPlanClassTitleId(String planClassTitleId) {
        this.planClassTitleId = planClassTitleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
