/*
 * Describes one step of an approval flow: who audited, what they wrote, when, any delegate, a
 * numeric status and the comments left on that step. Comments nest, because each CommentVO holds
 * its own list of replies of the same type and so forms a tree. Fields have no setters and are
 * filled only by reflection.
 */
package org.zendeto.erpapp.backend.entity.office;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流程中的一个节点及其评论
 */
public class ApprovalProcessEntity implements Serializable {

    private List<CommentVO> commentVOList;
    private String auditUserName;
    private String auditContent;
    private String createDate;
    private String delegateUser;
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int auditStatus;

    public List<CommentVO> getCommentVOList() {
        return commentVOList;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDelegateUser() {
        return delegateUser;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public static class CommentVO implements Serializable {

        private String commentId;
        private String bussinessId;
        private String userName;
        private String text;
        /**
         * Images and mentioned users arrive as single strings, not lists, and this class does no
         * splitting.
         */
        private String imageList;
        private String mentionUserList;
        private String createDate;
        /**
         * Replies use the same type, so walking a thread means recursing until a null or empty
         * list.
         */
        private List<CommentVO> replyVOList;

        public String getCommentId() {
            return commentId;
        }

        public String getBussinessId() {
            return bussinessId;
        }

        public String getUserName() {
            return userName;
        }

        public String getText() {
            return text;
        }

        public String getImageList() {
            return imageList;
        }

        public String getMentionUserList() {
            return mentionUserList;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<CommentVO> getReplyVOList() {
            return replyVOList;
        }
    }
}
