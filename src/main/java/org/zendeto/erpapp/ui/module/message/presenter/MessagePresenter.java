/*
 * Drives the message list screen: it pages messages in from the server, marks chosen messages as
 * read, and marks all of them as read. Each call goes through request() with a BaseObserver bound
 * to the list view. Results reach the view only from those callbacks, so the view changes only
 * after the server answers, and errors are logged.
 */
package org.zendeto.erpapp.ui.module.message.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.message.view.IMessageView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MessagePresenter extends BasePresenter {

    private IMessageView mILoadDataView;

    public MessagePresenter(IMessageView view) {
        super(view);
        mILoadDataView = view;
    }

    public void getMessageList(String allData, String messageStatus, int currentPage) {

        request(mRetrofitApi.getMessageList(getToken(), allData, messageStatus, currentPage),
                new BaseObserver(mILoadDataView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        List data = result.getData();
                        // Page 1 goes to loadData and, if it is empty, also to showNoData. Every
                        // other page number goes to loadMoreData, so an empty later page never
                        // triggers the no-data state.
                        if (currentPage == 1) {
                            mILoadDataView.loadData(data);
                            if (ValidationUtil.isEmpty(data)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(MessagePresenter.class, "获取消息列表error：" + msg);
                    }
                });
    }

    /**
     * userMessageIds is final so the callback can hand the same list to hasRead once the request
     * succeeds. It is the view's own list of ids asked for, so on error it is emptied: a later tap
     * on the same message asks again.
     */
    public void hasReadMessage(final List<String> userMessageIds) {
        LogUtils.e(MessagePresenter.class, "更新消息已读");

        request(mRetrofitApi.hasReadMessage(getToken(), userMessageIds),
                new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity result) {
                // The view gets the very list object that was sent, so it can match the ids it
                // asked for.
                mILoadDataView.hasRead(userMessageIds);
                LogUtils.e(MessagePresenter.class, "更新消息已读成功！：");
            }

            @Override
            public void onError(String msg) {
                userMessageIds.clear();
                LogUtils.e(MessagePresenter.class, "更新消息已读error：" + msg);
            }
        });
    }

    public void readAllMessage() {
        LogUtils.e(MessagePresenter.class, "更新全部消息已读");
        // Sends an empty id list to the same endpoint that hasReadMessage uses. On success the
        // view is told to mark every message read, not a given set.
        request(mRetrofitApi.hasReadMessage(getToken(), new ArrayList<>()),
                new BaseObserver(mILoadDataView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        mILoadDataView.AllReadMessage();
                        LogUtils.e(MessagePresenter.class, "更新全部消息已读成功！：");

                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(MessagePresenter.class, "更新全部消息已读error：" + msg);
                    }
                });
    }
}
