/*
 * Gathers the input for creating a comment: its text, images, a comment id, the mentioned users
 * and the id of the business record it belongs to.
 */
package org.zendeto.erpapp.backend.vo;

public class CommentCreateVo {

    /**
     * imageList and mentionUserIdListStr are single strings, so any list they hold is packed into
     * one string; this class neither splits nor checks it.
     */
    private String text;
    private String imageList;
    private String commentId;
    private String mentionUserIdListStr;
    private String bussinessId;

    public String getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public String getMentionUserIdListStr() {
        return mentionUserIdListStr;
    }

    public void setMentionUserIdListStr(String mentionUserIdListStr) {
        this.mentionUserIdListStr = mentionUserIdListStr;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
