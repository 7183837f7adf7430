/*
 * Message search screen where the base search activity supplies the search key and page, getData
 * asks MessagePresenter for that page, and results come back through loadData (replace) or
 * loadMoreData (append). Tapping a message that is already read opens its details at once. Tapping
 * an unread one first asks the presenter to mark it read, and hasRead opens the details for the
 * entity saved at tap time.
 */
package org.zendeto.erpapp.ui.module.message.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.ui.adapter.message.MessageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.message.presenter.MessagePresenter;
import org.zendeto.erpapp.ui.module.message.util.MessageUtil;
import org.zendeto.erpapp.ui.module.message.view.IMessageView;

public class SearchMessageActivity extends BaseSearchActivity<MessagePresenter> implements IMessageView {
    private MessageAdapter mMessageAdapter;
    /**
     * Holds only the id most recently sent to be marked read, so a repeat tap on that same id
     * sends nothing.
     */
    private List<String> messageIds = new ArrayList<>();
    /**
     * The last tapped entity, which hasRead opens after the presenter confirms.
     */
    private MessageEntity mMessageEntity;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMessageAdapter = new MessageAdapter(this, null, R.layout.item_message);
        mMessageAdapter.setOnMsgReadClickListener((entity)->{
            // Saved before the null check, so a null tap clears the entity.
            mMessageEntity = entity;
            if (entity == null) return;
            // "N" marks an unread message, which must be marked read before its details open.
            if ("N".equals(entity.getHasRead())) {
                if (!messageIds.contains(entity.getUserMessageId())){
                    messageIds.clear();
                    messageIds.add(entity.getUserMessageId());
                    mPresenter.hasReadMessage(messageIds);
                }
            } else {
                startDetailsActivity(entity);
            }
        });
        return mMessageAdapter;
    }

    @Override
    protected void getData(String searchKey, int mCurrentPage) {
        mPresenter.getMessageList("", searchKey, mCurrentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.message_search_hint);
    }

    @Override
    public void loadData(List<MessageEntity> entities) {
        // A null list is ignored and the current rows stay as they are.
        if (entities != null) {
            mMessageAdapter.setData(entities);
        }
    }

    @Override
    public void loadMoreData(List<MessageEntity> entities) {
        if (entities != null) {
            mMessageAdapter.addData(entities);
        }
    }

    @Override
    public void hasRead(List<String> entities) {
        // The id list argument is not used; details open for the entity saved when it was tapped.
        startDetailsActivity(mMessageEntity);
    }

    /**
     * The entity must be non-null, because its type, pass data and title are read directly.
     */
    private void startDetailsActivity(MessageEntity entity){
        MessageUtil.startDetailsActivity(this, entity.getMessageType(), entity.getPassData(),entity.getMessageTitle());
    }

    @Override
    public void AllReadMessage() {

    }
}
