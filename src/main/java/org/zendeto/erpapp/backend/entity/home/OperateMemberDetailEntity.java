/*
 * Holds one operating team's member breakdown: a list of entries, each pairing a user with that
 * member's target values and actual values, plus the team's own list record. Nothing in the class
 * assigns a field, and the getters return stored references as they are, so every field is null
 * until something outside sets it.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * 经营团队成员的目标值与实际值
 */
public class OperateMemberDetailEntity implements Serializable {

    /**
     * One entry per member; it reads as null rather than an empty list when never assigned, so
     * callers that iterate must check first.
     */
    private List<UserSpiltVO> userSpiltVOs;
    private OperateTeamListEntity xoperateTeamVO;

    public List<UserSpiltVO> getUserSpiltVOs() {
        return userSpiltVOs;
    }

    public OperateTeamListEntity getXoperateTeamVO() {
        return xoperateTeamVO;
    }

    public static class UserSpiltVO implements Serializable {

        private UserAndOrganizationEntity.UserVO user;
        /**
         * targetSpilt and actureSpilt are separate objects, so comparing a member's target with
         * the actual for a month means reading the same month from both.
         */
        private TargetSpiltBean targetSpilt;
        private ActureSpiltBean actureSpilt;

        public UserAndOrganizationEntity.UserVO getUser() {
            return user;
        }

        public TargetSpiltBean getTargetSpilt() {
            return targetSpilt;
        }

        public ActureSpiltBean getActureSpilt() {
            return actureSpilt;
        }

        /**
         * 成员各月及全年的目标值，与 OperateTeamGoalEntity.TargetSpiltEntity 同形（amount1..12、amountYear）
         */
        public static class TargetSpiltBean extends OperateTeamGoalEntity.TargetSpiltEntity {
        }

        /**
         * 成员各月及全年的实际值与锁定标记，与 OperateTeamGoalEntity.ActureSpiltEntity 同形（amountN、lockN、amountYear、lockYear）
         */
        public static class ActureSpiltBean extends OperateTeamGoalEntity.ActureSpiltEntity {
        }
    }
}
