/*
 * Loads one message's detail and reports messages as read, using the mRetrofitApi inherited from
 * BasePresenter with getToken() as the first argument of each call. Each call is passed to
 * request() with a BaseObserver bound to the same detail view, and that observer's onSuccess or
 * onError receives the outcome. Only the detail call pushes data back into the view.
 */
package org.zendeto.erpapp.ui.module.message.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.message.view.IMessageDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MessageDetailPresenter extends BasePresenter {

    private IMessageDetailView mIMessageDetailView;

    public MessageDetailPresenter(IMessageDetailView view) {
        super(view);
        mIMessageDetailView = view;
    }

    public void getMessageDetail(String userMessageId) {
        request(mRetrofitApi.getMessageDetail(getToken(), userMessageId),
                new BaseObserver(mIMessageDetailView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                // The response holds a list, and only its first element is shown. An empty list
                // leaves the view unchanged and reports no error.
                List<MessageEntity> data = result.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    MessageEntity messageEntity = data.get(0);
                    mIMessageDetailView.setMessageDetail(messageEntity);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(MessageDetailPresenter.class, "获取消息详情error：" + msg);
            }
        });
    }

    public void hasReadMessage(final List<String> userMessageIds) {
        LogUtils.e(MessagePresenter.class, "更新消息已读");

        // The read flag is sent without any view update on success, so the detail screen looks the
        // same whether or not the call worked; failures are only logged.
        request(mRetrofitApi.hasReadMessage(getToken(), userMessageIds),
                new BaseObserver(mIMessageDetailView) {
            @Override
            public void onSuccess(ResultEntity result) {
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(MessageDetailPresenter.class, "更新消息已读error：" + msg);
            }
        });
    }
}
