/*
 * Shows the audit records of one attendance statement and an agree button. initViews registers the
 * fragment on EventBus and sets up the list. Each AttendanceEvent stores its statement id, clears
 * the list and hides the button, then asks ApprovalPresenter for that statement's records. The
 * presenter answers through getStatementAuditRecordSuccess, which fills the adapter and sets the
 * button's visibility. onDestroyView unregisters, so the register in initViews and this unregister
 * must stay paired.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.StatementAuditRecordEntity;
import org.zendeto.erpapp.backend.eventbus.AttendanceEvent;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.mine.attendance.prensenter.ApprovalPresenter;
import org.zendeto.erpapp.ui.module.mine.attendance.view.ApprovalView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:审批
 *
 */
public class ApprovalFragment extends BaseFragment<ApprovalPresenter> implements ApprovalView {

    @BindView(R.id.tv_approval)
    RecyclerView tv_approval; // 审批RecyclerView
    @BindView(R.id.tv_agree)
    TextView tv_agree; // 同意Button

    private List<StatementAuditRecordEntity> mList = new ArrayList<>();
    private MyApdater mAdapter;
    /**
     * Holds the id from the latest AttendanceEvent, or null when the event carried none.
     */
    public String statementId;


    public static ApprovalFragment newInstance(boolean isNewTemplate) {
        return new ApprovalFragment();
    }

    @Override
    protected ApprovalPresenter createPresenter() {
        return new ApprovalPresenter(this);
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        initAdapter();
    }

    private void initAdapter() {
        tv_approval.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_approval.hasFixedSize();
        mAdapter = new MyApdater(mContext, mList, R.layout.item_approval_list);
        tv_approval.setAdapter(mAdapter);
        mAdapter.addData(mList);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_approval;
    }

    @Override
    public void getStatementAuditRecordSuccess(List<StatementAuditRecordEntity> list) {
        mAdapter.setData(list);
        if (!list.isEmpty() && "驳回".equals(list.get(0).getOperationType())) {
            tv_agree.setVisibility(View.VISIBLE);
        } else {
            tv_agree.setVisibility(View.GONE);
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, because the handler touches views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttendanceEvent(AttendanceEvent event) {
        statementId = event.getStatementId();
        // Hiding the button and clearing the list first keeps the previous statement's records
        // from showing while the new ones load. A null id leaves the list empty and sends no
        // request.
        tv_agree.setVisibility(View.GONE);
        if (event.getStatementId() == null) {
            mAdapter.setData(new ArrayList());
        } else {
            mAdapter.setData(new ArrayList());
            mPresenter.getMonthStatementDetailList(statementId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this unregister, EventBus would keep a reference to the fragment and deliver
        // events to views that no longer exist.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each audit record to one row: user name and operation type, message, date, a status
     * icon and a separator line.
     */
    private class MyApdater extends RevBaseAdapter<StatementAuditRecordEntity> {

        public MyApdater(Context mContext, List<StatementAuditRecordEntity> mList, int mItemLayoutId) {
            super(mContext, mList, mItemLayoutId);
        }

        @Override
        public void onBind(RevBaseHolder holder, StatementAuditRecordEntity statementAuditRecordEntity, int position) {
            ImageView iv_status = (ImageView) holder.getView(R.id.iv_status);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_reason = (TextView) holder.getView(R.id.tv_reason);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            View view_line = holder.getView(R.id.view_line);

            // The name and the operation type are joined with a dot, so name "A" with type "通过"
            // gives "A.通过".
            tv_name.setText(StringUtils.showData(statementAuditRecordEntity.getUserName() + "." + statementAuditRecordEntity.getOperationType()));
            tv_reason.setText(StringUtils.showData(statementAuditRecordEntity.getOperationMessage()));
            tv_time.setText(StringUtils.showData(statementAuditRecordEntity.getRecDate()));
            String operationType = statementAuditRecordEntity.getOperationType();
            // The icon follows the operation type: "通过" gives pass_icon, "驳回" gives error_icon and
            // "锁定" gives lock_icon. Any other non-empty type gives no_lock_icon, and an empty or
            // null type gives unverified.
            if (!StringUtils.isEmpty(operationType)) {
                if (operationType.equals("通过")) {
                    iv_status.setImageResource(R.drawable.pass_icon);
                } else if (operationType.equals("驳回")) {
                    iv_status.setImageResource(R.drawable.error_icon);
                } else if (operationType.equals("锁定")) {
                    iv_status.setImageResource(R.drawable.lock_icon);
                } else {
                    iv_status.setImageResource(R.drawable.no_lock_icon);
                }
            } else {
                iv_status.setImageResource(R.drawable.unverified);
            }
            // The separator is hidden on the row whose position equals the last index of the
            // fragment's mList. It stays in the layout as INVISIBLE, so the row keeps its height.
            if (position == ApprovalFragment.this.mList.size() - 1) {
                view_line.setVisibility(View.INVISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }
    }
}
