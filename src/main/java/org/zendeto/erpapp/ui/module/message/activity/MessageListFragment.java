package org.zendeto.erpapp.ui.module.message.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.ui.adapter.message.MessageAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.message.presenter.MessagePresenter;
import org.zendeto.erpapp.ui.module.message.util.MessageUtil;
import org.zendeto.erpapp.ui.module.message.view.IMessageView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MessageListFragment extends BaseFragment<MessagePresenter> implements OnLoadmoreListener, OnRefreshListener, IMessageView {
    @BindView(R.id.btn_unread)
    Button mBtnUnread;
    @BindView(R.id.btn_readed)
    Button mBtnReaded;
    @BindView(R.id.btn_all_read)
    TextView btn_all_read;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.v_status_bar)
    View mVStatusBar;

    private MessageAdapter mMessageAdapter;
    private String readStatus;
    private int currentPage = 1;
    private List<String> messageIds = new ArrayList<>();
    private MessageEntity mMessageEntity;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mVStatusBar.getLayoutParams().height = StatusBarUtil2.getStatusBarHeight(mContext);
    }

    @Override
    protected void initViews() {
        processBtn();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.hasFixedSize();
        mMessageAdapter = new MessageAdapter(mContext, null, R.layout.item_message);
        mRvList.setAdapter(mMessageAdapter);

        mMessageAdapter.setOnMsgReadClickListener((entity) -> {
            mMessageEntity = entity;
            if (entity == null) return;
            if ("N".equals(entity.getHasRead())) {
                if (!messageIds.contains(entity.getUserMessageId())) {
                    messageIds.add(entity.getUserMessageId());
                    mPresenter.hasReadMessage(messageIds);
                }

            } else {
                startDetailsActivity(entity);
            }
        });
        mSrlList.setOnLoadmoreListener(this);
        mSrlList.setOnRefreshListener(this);
    }

    private void startDetailsActivity(MessageEntity entity) {
        String messageType = entity.getMessageType();
        String passData = entity.getPassData();
        String messageTitle = entity.getMessageTitle();
        MessageUtil.startDetailsActivity(mContext, messageType, passData, messageTitle);
    }

    @OnClick({R.id.iv_search, R.id.btn_unread, R.id.btn_readed,R.id.btn_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                IntentUtil.showIntent(mContext, SearchMessageActivity.class);
                break;
            case R.id.btn_unread:
                readStatus = "N";
                currentPage = 1;
                processBtn();
                mMessageAdapter.setData(new ArrayList<>());
                getData();
                break;
            case R.id.btn_readed:
                readStatus = "Y";
                currentPage = 1;
                processBtn();
                mMessageAdapter.setData(new ArrayList<>());
                getData();
                break;
            case R.id.btn_all_read:
                mPresenter.readAllMessage();
                break;
            default:
                break;
        }

    }

    private void processBtn() {
        mBtnUnread.setBackgroundDrawable("Y".equals(readStatus) ? getResources().getDrawable(R.drawable.shape_msg_top_left_normal)
                : getResources().getDrawable(R.drawable.shape_msg_top_left_select));
        mBtnUnread.setTextColor("Y".equals(readStatus) ?
                getResources().getColor(R.color.msg_title_text_normal)
                : getResources().getColor(R.color.white));
        mBtnReaded.setBackgroundDrawable("Y".equals(readStatus) ? getResources().getDrawable(R.drawable.shape_msg_top_right_select)
                : getResources().getDrawable(R.drawable.shape_msg_top_right_normal));
        mBtnReaded.setTextColor("Y".equals(readStatus) ? getResources().getColor(R.color.white)
                : getResources().getColor(R.color.msg_title_text_normal));
    }

    @Override
    protected void initData() {
        super.initData();
        readStatus = "N";
    }

    public void getData() {
        mPresenter.getMessageList(readStatus, "", currentPage);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        currentPage++;
        getData();
        mSrlList.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
        mSrlList.finishRefresh();
    }

    @Override
    public void loadData(List<MessageEntity> entities) {
        if (!ValidationUtil.isEmpty(entities)) {
            mMessageAdapter.setData(entities);
        }
    }

    @Override
    public void loadMoreData(List<MessageEntity> entities) {
        if (!ValidationUtil.isEmpty(entities)) {
            mMessageAdapter.addData(entities);
        }
    }

    @Override
    public void hasRead(List<String> entities) {
        startDetailsActivity(mMessageEntity);
    }

    @Override
    public void AllReadMessage() {
        ToastUtils.showShortCenterToast(getContext(),"消息已全部已读");
        currentPage = 1;
        processBtn();
        mMessageAdapter.setData(new ArrayList<>());
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            currentPage = 1;
            getData();
            mSrlList.finishRefresh();
        }
    }
}
