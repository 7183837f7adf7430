/*
 * Holds organisation data as two flat lists, one of users and one of departments; nothing here
 * links them except the deptId string each carries. Both nested types override toString to print
 * ids and names. UserVO extends VisitDetailEntity.UserVO and reads userId and userName through the
 * inherited getters rather than its own fields.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构：部门与人员
 */
public class UserAndOrganizationEntity implements Serializable {

    /**
     * Users and departments are separate lists, so finding a user's department means matching
     * deptId values between them.
     */
    private List<UserVO> userLVOs;
    private List<DeptVO> deptVOs;

    public List<UserVO> getUserLVOs() {
        return userLVOs;
    }

    public List<DeptVO> getDeptVOs() {
        return deptVOs;
    }

    public static class DeptVO implements Serializable {

        private String deptId;
        private String deptAllName;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptAllName() {
            return deptAllName;
        }

        public void setDeptAllName(String deptAllName) {
            this.deptAllName = deptAllName;
        }

        /**
         * Produces text such as DeptVO{deptId='7', deptAllName='Sales'}; a null field prints as
         * the word null.
         */
        @Override
        public String toString() {
            return "DeptVO{" +
                    "deptId='" + deptId + '\'' +
                    ", deptAllName='" + deptAllName + '\'' +
                    '}';
        }
    }

    /**
     * 人员；与拜访详情里的 UserVO 是同一个人员对象，这里多出通讯录字段
     */
    public static class UserVO extends VisitDetailEntity.UserVO {

        private String deptName;
        private String headUrl;
        private String userMobile;
        /**
         * deptId and deptName each have a setter and are stored separately, so changing one
         * without the other leaves them out of step.
         */
        private String deptId;
        private String userPost;
        private String userEmail;
        /**
         * userPost and userPostion are two distinct fields with their own getters.
         */
        private String userPostion;
        private String userSex;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getUserPost() {
            return userPost;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserPostion() {
            return userPostion;
        }

        public String getUserSex() {
            return userSex;
        }

        @Override
        public String toString() {
            // userId and userName come from the superclass getters because this class does not
            // declare those fields; only four values are printed, leaving out mobile, email, post
            // and the rest.
            return "UserVO{" +
                    "userId='" + getUserId() + '\'' +
                    ", userName='" + getUserName() + '\'' +
                    ", deptId='" + deptId + '\'' +
                    ", deptName='" + deptName + '\'' +
                    '}';
        }
    }
}
