/*
 * Groups one team's monthly target record with the monthly records of its members: a single
 * TeamMonthVO and a list of UserMonthVO. Both nested types hold target and actual amounts as
 * doubles plus a monthLock string. The team record also holds a name, id and code, and each user
 * record holds a code, id and name. Accessors only read or write fields, and each type's toString
 * builds a debug text from its fields.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.util.List;

/**
 * (operateTargetTeam)实体类：使用者客运模块，投入新人
 */
public class OperateMemberInputEntity {

    public TeamMonthVO getTeamMonthVO() {
        return teamMonthVO;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on teamMonthVO and on the list, which in turn prints
        // each UserMonthVO; an unset field appears as null instead of throwing.
        return "OperateMemberInputEntity{" +
                "teamMonthVO=" + teamMonthVO +
                ", userMonthVOs=" + userMonthVOs +
                '}';
    }

    public void setTeamMonthVO(TeamMonthVO teamMonthVO) {
        this.teamMonthVO = teamMonthVO;
    }

    public List<UserMonthVO> getUserMonthVOs() {
        return userMonthVOs;
    }

    public void setUserMonthVOs(List<UserMonthVO> userMonthVOs) {
        this.userMonthVOs = userMonthVOs;
    }

    /**
     * Declared after the accessors. Both fields start null, so getUserMonthVOs returns null until
     * a list is set.
     */
    private TeamMonthVO teamMonthVO;
    private List<UserMonthVO> userMonthVOs;

    public static class TeamMonthVO {

        private String teamName;
        private String teamId;
        private String teamCode;
        /**
         * Target and actual are primitive doubles that default to 0.0, so a fresh record shows 0.0
         * for both, while monthLock is text and starts null.
         */
        private double monthTarget;
        private double monthActual;
        private String monthLock;

        @Override
        public String toString() {
            // Fields print in a different order from their declaration, with strings in single
            // quotes and doubles unquoted, for example TeamMonthVO{teamName='A',
            // monthTarget=100.0, teamId='t1', monthLock='null', ...} for an unset lock.
            return "TeamMonthVO{" +
                    "teamName='" + teamName + '\'' +
                    ", monthTarget=" + monthTarget +
                    ", teamId='" + teamId + '\'' +
                    ", monthLock='" + monthLock + '\'' +
                    ", teamCode='" + teamCode + '\'' +
                    ", monthActual=" + monthActual +
                    '}';
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public double getMonthTarget() {
            return monthTarget;
        }

        public void setMonthTarget(double monthTarget) {
            this.monthTarget = monthTarget;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getMonthLock() {
            return monthLock;
        }

        public void setMonthLock(String monthLock) {
            this.monthLock = monthLock;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public void setTeamCode(String teamCode) {
            this.teamCode = teamCode;
        }

        public double getMonthActual() {
            return monthActual;
        }

        public void setMonthActual(double monthActual) {
            this.monthActual = monthActual;
        }
    }

    public static class UserMonthVO {

        private String userCode;
        private String userId;
        private String userName;
        private double monthTarget;
        private double monthActual;
        private String monthLock;

        @Override
        public String toString() {
            // Same format as TeamMonthVO but starting with monthTarget; a target of 5 prints as
            // monthTarget=5.0 because Double.toString adds the decimal part.
            return "UserMonthVO{" +
                    "monthTarget=" + monthTarget +
                    ", monthLock='" + monthLock + '\'' +
                    ", monthActual=" + monthActual +
                    ", userName='" + userName + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userCode='" + userCode + '\'' +
                    '}';
        }

        public double getMonthTarget() {
            return monthTarget;
        }

        public void setMonthTarget(double monthTarget) {
            this.monthTarget = monthTarget;
        }

        public String getMonthLock() {
            return monthLock;
        }

        public void setMonthLock(String monthLock) {
            this.monthLock = monthLock;
        }

        public double getMonthActual() {
            return monthActual;
        }

        public void setMonthActual(double monthActual) {
            this.monthActual = monthActual;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
