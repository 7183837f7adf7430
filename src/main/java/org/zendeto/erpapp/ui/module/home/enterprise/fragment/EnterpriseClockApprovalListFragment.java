/*
 * Lists enterprise clock-in approval records of one audit type, page by page, and lets the user
 * agree to or reject each one through a reason dialog. The audit type comes from the fragment
 * arguments. A FilterEnterpriseClockApprovalEvent later replaces it and the search entity, then
 * reloads the list. The presenter returns pages through loadData and loadMoreData. After an audit
 * it calls approvalSuccess, which shows the result and refreshes the list.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.EnterpriseClockApprovalEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.FilterEnterpriseClockApprovalEvent;
import org.zendeto.erpapp.ui.adapter.home.EnterpriseClockApprovalListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.home.enterprise.activity.EnterpriseClockApprovalActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockApprovalPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockApprovalView;
import org.zendeto.erpapp.ui.widget.dialog.InputReasonDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseClockApprovalListFragment extends BaseRecycleViewFragment<EnterpriseClockApprovalPresenter> implements IEnterpriseClockApprovalView,EnterpriseClockApprovalListAdapter.EnterpriseClockApprovalListListener {

    private String mQueryStr = "";
    private String mOrderType;
    /**
     * Null until the first filter event, so the first request sends no search entity.
     */
    private SearchEntity mSearchEntity;
    private EnterpriseClockApprovalListAdapter mEnterpriseClockApprovalListAdapter;
    /**
     * Each dialog replaces the one before it; only the latest one is referenced.
     */
    private InputReasonDialog mReasonDialog;
    private String mAuditType;

    public static EnterpriseClockApprovalListFragment newInstance(String auditType) {
        Bundle bundle = new Bundle();
        bundle.putString("auditType", auditType);
        EnterpriseClockApprovalListFragment enterpriseClockApprovalListFragment = new EnterpriseClockApprovalListFragment();
        enterpriseClockApprovalListFragment.setArguments(bundle);
        return enterpriseClockApprovalListFragment;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mEnterpriseClockApprovalListAdapter = new EnterpriseClockApprovalListAdapter(mContext);
        mEnterpriseClockApprovalListAdapter.setEnterpriseClockApprovalListListener(this);
        return mEnterpriseClockApprovalListAdapter;
    }

    @Override
    protected void initData() {
        setIsDivide(false);
        // The arguments are read before super.initData, so mAuditType is set before the base setup
        // runs.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAuditType = bundle.getString("auditType");
        }
        super.initData();
        // Registered here but unregistered in onDestroyView, so the guard stops a re-created view
        // from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 加载订阅实例
        }
    }

    @Override
    protected void getDataList() {
        mPresenter.getApprovalList("", mAuditType, mSearchEntity, getCurrentPage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FilterEnterpriseClockApprovalEvent filterEvent)
    {
        mQueryStr = filterEvent.getQueryStr();
        mSearchEntity = filterEvent.getSearchEntity();
        mOrderType = filterEvent.getOrderType();
        // The event's audit type overrides the one from the arguments.
        mAuditType = filterEvent.getAuditType();
        refresh();// 如果改变了筛选条件，则刷新数据
        // Approval buttons are enabled only when the audit type equals the first tab title in
        // EnterpriseClockApprovalActivity.types; a null audit type gives false.
        mEnterpriseClockApprovalListAdapter.setCanApproval(EnterpriseClockApprovalActivity.types.get(0).getTabTitle().equals(mAuditType));
    }

    @Override
    protected EnterpriseClockApprovalPresenter createPresenter() {
        return new EnterpriseClockApprovalPresenter(this);
    }

    @Override
    public void loadData(List<EnterpriseClockApprovalEntity> enterpriseClockApprovalList) {
        finishRefresh();
        mEnterpriseClockApprovalListAdapter.setData(enterpriseClockApprovalList);
    }
    @Override
    public void loadMoreData(List<EnterpriseClockApprovalEntity> enterpriseClockApprovalList) {
        finishLoadMore();
        mEnterpriseClockApprovalListAdapter.addData(enterpriseClockApprovalList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // 反注册EventBus
        }
    }
    @Override
    public void onRejected(EnterpriseClockApprovalEntity data) {
        // A new dialog is made for each action, and its listener is set after show; confirming
        // sends the typed reason and the record id.
        mReasonDialog = new InputReasonDialog(mContext);
        mReasonDialog.show();
        mReasonDialog.setTipTitle("确认驳回入企？");
        mReasonDialog.setSubTip("是否确认驳回审核\n驳回后将由发起者重新提交入企需求");
        mReasonDialog.setOnDialogSuerListener(content -> {
            // false marks this as a rejection; onAgree sends true.
            mPresenter.auditEnterpriseRecord(false,content,data.getRecordId());
        });
    }

    @Override
    public void onAgree(EnterpriseClockApprovalEntity data) {
        mReasonDialog = new InputReasonDialog(mContext);
        mReasonDialog.show();
        mReasonDialog.setTipTitle("确认同意入企？");
        mReasonDialog.setSubTip("是否确认通过审核\n确认后将直接发送至教练进行入企服务");
        mReasonDialog.setOnDialogSuerListener(content -> {
            mPresenter.auditEnterpriseRecord(true,content,data.getRecordId());
        });
    }

    @Override
    public void approvalSuccess(boolean isAgree,String reason) {
        // A fresh dialog shows the result, with the reason appended after its label.
        mReasonDialog = new InputReasonDialog(mContext);
        mReasonDialog.show();
        if (isAgree)
            mReasonDialog.setSuccess("同意入企成功","已同意审批，将转至教练进行入企服务\n同意原因："+reason);
        else
            mReasonDialog.setSuccess("驳回入企成功","已驳回审批，将由发起者重新提交入企需求\n驳回原因："+reason);
        // Reloads the list so the record just audited shows its new state.
        refresh();
    }
}
