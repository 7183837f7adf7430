/*
 * Lists approval records for the user to choose one to bind. It uses ApprovalListAdapter in its
 * "page_choose_account" mode and a presenter that reports back through ILoadDataView. Page-1
 * results replace the rows, and later pages append to them.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ApprovalListEntity;
import org.zendeto.erpapp.ui.adapter.office.ApprovalListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ChooseAccountPresenter;

/**
 * @function 选择绑定审批单据页面
 */

public class ChooseAccountActivity extends BaseRvActivity<ChooseAccountPresenter> implements ILoadDataView<List<ApprovalListEntity>> {
    private ApprovalListAdapter mChooseAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.choose_please1));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The page code tells the shared adapter that rows are shown for choosing, not in one of
        // the approval list tabs.
        mChooseAdapter = new ApprovalListAdapter(this, "page_choose_account", null,
                new int[]{R.layout.item_approval_head, R.layout.item_approval_body});
        return mChooseAdapter;
    }

    @Override
    protected void getDataList() {
        // The request passes no page number and no filter.
        mPresenter.getChooseAccountList();
    }

    @Override
    protected ChooseAccountPresenter createPresenter() {
        return new ChooseAccountPresenter(this);
    }

    @Override
    public void loadData(List<ApprovalListEntity> data) {
        // Replaces all rows and stops the refresh indicator.
        mChooseAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ApprovalListEntity> data) {
        // Appends rows and stops the load-more indicator.
        mChooseAdapter.addData(data);
        finishLoadMore();
    }

}
