/*
 * Holds a set of project counts as plain int fields with accessors; each starts at 0 and is set
 * independently.
 */
package org.zendeto.erpapp.backend.entity.home;

/**
 * @description: 项目统计实体
 */
public class ProjectStatEntity  {

   /**
    * No method relates projectNum to the other counts. A ratio such as finishedNum / projectNum in
    * int arithmetic truncates; for example, 3 / 4 = 0. It also throws ArithmeticException when
    * projectNum is 0, so a caller should cast to double and check for zero first.
    */
   private int projectNum;

   private int finishedNum;

   private int underWayNum;

   private int notStartedNum;

   private int postponeNum;

   private int unfinishedNum;

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public int getUnderWayNum() {
        return underWayNum;
    }

    public void setUnderWayNum(int underWayNum) {
        this.underWayNum = underWayNum;
    }

    public int getNotStartedNum() {
        return notStartedNum;
    }

    public void setNotStartedNum(int notStartedNum) {
        this.notStartedNum = notStartedNum;
    }

    public int getPostponeNum() {
        return postponeNum;
    }

    public void setPostponeNum(int postponeNum) {
        this.postponeNum = postponeNum;
    }

    public int getUnfinishedNum() {
        return unfinishedNum;
    }

    public void setUnfinishedNum(int unfinishedNum) {
        this.unfinishedNum = unfinishedNum;
    }
}
