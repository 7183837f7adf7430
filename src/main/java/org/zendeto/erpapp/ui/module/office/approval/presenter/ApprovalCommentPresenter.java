/*
 * Posts new comments and replies on an approval for an ApprovalCommentView. Both methods show a
 * loading state that blocks clicks, fill a CommentCreateVo with the text, mention list and image
 * list, and send it with the session token through the inherited request(). When the request ends,
 * the view is told whether it succeeded or failed, and then loading is hidden. The two methods
 * differ in which id goes into the VO and which endpoint is called.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CommentCreateVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalCommentView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class ApprovalCommentPresenter extends BasePresenter {

    private ApprovalCommentView approvalCommentView;

    public ApprovalCommentPresenter(ApprovalCommentView view) {
        super(view);
        approvalCommentView = view;
    }



    /**
     * 发表评论
     */
    public void commentCreate(String bussinessId, String mentionUserIdListStr,
                              String text, String imageList){
        // Loading starts before the VO is built so clicks stay blocked while the request runs;
        // both callbacks hide it again, so a failed post does not leave the view stuck loading.
        approvalCommentView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        CommentCreateVo commentCreateVo = new CommentCreateVo();
        // A new comment is keyed by the business id, and commentId stays unset.
        commentCreateVo.setBussinessId(bussinessId);
        commentCreateVo.setMentionUserIdListStr(mentionUserIdListStr);
        commentCreateVo.setText(text);
        commentCreateVo.setImageList(imageList);
        request(mRetrofitApi.commentCreate(getToken(), commentCreateVo),
                new BaseObserver(approvalCommentView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The response data is not read; the view is only told that the post
                        // succeeded.
                        approvalCommentView.commentCreateSuccess();
                        approvalCommentView.hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        approvalCommentView.commentCreateFail();
                        LogUtils.e(ApprovalDetailPresenter.class, "评论：" + msg);
                        approvalCommentView.hideLoading();
                    }
                });
    }

    /**
     * 回复评论
     */
    public void commentReply(String commentId, String mentionUserIdListStr,String text,
                             String imageList, String bussinessId){
        // A reply is keyed by the id of the comment it answers and goes to the reply endpoint
        // instead of the create endpoint.
        approvalCommentView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        CommentCreateVo commentCreateVo = new CommentCreateVo();
        commentCreateVo.setCommentId(commentId);
        commentCreateVo.setMentionUserIdListStr(mentionUserIdListStr);
        commentCreateVo.setText(text);
        commentCreateVo.setImageList(imageList);
        request(mRetrofitApi.commentReply(getToken(), commentCreateVo),
                new BaseObserver(approvalCommentView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // Replies use the same success and failure callbacks as new comments, so
                        // the view gets the same signals for both.
                        approvalCommentView.commentCreateSuccess();
                        approvalCommentView.hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        approvalCommentView.commentCreateFail();
                        LogUtils.e(ApprovalDetailPresenter.class, "回复评论：" + msg);
                        approvalCommentView.hideLoading();
                    }
                });
    }

}
