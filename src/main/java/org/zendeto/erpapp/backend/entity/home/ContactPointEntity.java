/*
 * Holds a contact's point balance together with its history: totalPoint as text, plus a list of
 * PointListEntity entries. Each entry has a creation date, an int point change, an origin type, an
 * overdue state and a note. The balance is not computed from the list here, so the two agree only
 * if the sender made them agree.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.util.List;

public class ContactPointEntity {
    /**
     * totalPoint	当前积分
     * pointList	积分列表
     * createDate	创建时间
     * leavenPoint	变动积分
     * originType	原始类型
     * overdueState	过期状态
     * note	备注
     */
    private String totalPoint;

    /**
     * Null until setPointList is called; the getter returns the stored list itself, so changes
     * made through it affect this object.
     */
    private List<PointListEntity> pointList;

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public List<PointListEntity> getPointList() {
        return pointList;
    }

    public void setPointList(List<PointListEntity> pointList) {
        this.pointList = pointList;
    }

    public static class PointListEntity {
        private String createDate;
        /**
         * The change is an int while totalPoint is a String, so checking the balance against a sum
         * of entries needs totalPoint parsed first. The int type also accepts negative values.
         */
        private int leavenPoint;
        private String originType;
        /**
         * originType and overdueState are free text; no set of allowed values is enforced.
         */
        private String overdueState;
        private String note;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getLeavenPoint() {
            return leavenPoint;
        }

        public void setLeavenPoint(int leavenPoint) {
            this.leavenPoint = leavenPoint;
        }

        public String getOriginType() {
            return originType;
        }

        public void setOriginType(String originType) {
            this.originType = originType;
        }

        public String getOverdueState() {
            return overdueState;
        }

        public void setOverdueState(String overdueState) {
            this.overdueState = overdueState;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

}
