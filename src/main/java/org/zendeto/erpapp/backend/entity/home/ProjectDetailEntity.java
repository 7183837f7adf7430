/*
 * Detail of one project: descriptive text, status, priority, type, dates, budget, code, leader, a
 * member list, finished and total plan counts and the latest progress explanation. Status,
 * progressNum and finishPlan have setters so a screen can update them in place after an edit, and
 * the other fields have no setter here. The nested MemberListEntity holds the member entries and
 * ProgressExpVO types the process field.
 */
package org.zendeto.erpapp.backend.entity.home;

import org.zendeto.erpapp.backend.vo.ProgressExplainVO;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectDetailEntity implements Serializable {

    private String projectId;
    private String projectIntro;
    private String projectStatus;
    private int progressNum;
    /**
     * Null, not empty, when no list was assigned.
     */
    private List<MemberListEntity> memberList;
    private String projectLeaderName;
    private String projectName;
    private String contactName;
    private String projectPriority;
    private String projectType;
    private String startDate;
    private String endDate;
    private double projectBudget;
    /**
     * finishPlan and totalPlan are separate counts; nothing checks finishPlan <= totalPlan, and a
     * ratio built from them must handle totalPlan == 0, for example 3 of 0 would divide by zero.
     */
    private int finishPlan;
    private int totalPlan;
    /**
     * Typed as ProgressExpVO, which extends ProgressExplainVO, so besides the explanation itself
     * it carries the total explanation count and the creator's head image URL.
     */
    private ProgressExpVO process;
    private String projectCode;
    private String projectLeaderId;

    public String getProjectId() {
        return projectId;
    }

    public String getProjectIntro() {
        return projectIntro;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public int getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }

    public List<MemberListEntity> getMemberList() {
        return memberList;
    }

    public String getProjectLeaderName() {
        return projectLeaderName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getProjectPriority() {
        return projectPriority;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public double getProjectBudget() {
        return projectBudget;
    }

    public int getFinishPlan() {
        return finishPlan;
    }

    /**
     * Changing finishPlan does not touch totalPlan or progressNum; a caller that changes one of
     * these counts has to update the others itself.
     */
    public void setFinishPlan(int finishPlan) {
        this.finishPlan = finishPlan;
    }

    public int getTotalPlan() {
        return totalPlan;
    }

    public ProgressExpVO getProcess() {
        return process;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectLeaderId() {
        return projectLeaderId;
    }

    /**
     * Member entry: name and id can be set in place, and headUrl has only a getter.
     */
    public static class MemberListEntity implements Serializable {

        private String memberName;
        private String memberId;
        private String headUrl;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }

    /**
     * 最新一条进度说明，另带说明总数和说明人头像
     */
    public static class ProgressExpVO extends ProgressExplainVO {

        /**
         * totalRow counts all explanations while the inherited fields hold just one; for example a
         * totalRow of 5 means four more exist beyond the one carried here.
         */
        private int totalRow;
        private String creatorHeaderUrl;

        public int getTotalRow() {
            return totalRow;
        }

        public String getCreatorHeaderUrl() {
            return creatorHeaderUrl;
        }
    }
}
