/*
 * Groups a named set of labelled monthly targets: one name and a list of LiveCourseEntity items,
 * each pairing a lable string with an int monthTarget. It is plain data only, with no totals
 * computed and no checks.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.util.List;

public class ContactLiveCourseEntity {

    /**
     * 参数	类型	描述
     * name	String	名字
     * list	List	标签列表
     * lable	String	标签
     * monthTarget	int	本月目标
     */
    private String name;
    /**
     * Null until set; the setter keeps the caller's list without copying.
     */
    private List<LiveCourseEntity> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LiveCourseEntity> getList() {
        return list;
    }

    public void setList(List<LiveCourseEntity> list) {
        this.list = list;
    }

    public static class LiveCourseEntity {
        private String lable;
        /**
         * An int, so an unset target reads as 0; negative values are not rejected.
         */
        private int monthTarget;

        public int getMonthTarget() {
            return monthTarget;
        }

        public void setMonthTarget(int monthTarget) {
            this.monthTarget = monthTarget;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }
    }
}
