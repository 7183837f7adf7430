/*
 * Searchable company picker that hands its choice back to the calling screen. initViews requests
 * the first page with an empty name, and the search base class drives further pages through
 * getData. The presenter answers through loadData, which replaces the list, or loadMoreData, which
 * appends to it. Tapping a row returns the company name and its operation id as a result and
 * closes the screen.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.ChooseCompanyEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApplyChooseCompanyPresenter;

/**
 * @description 申请选择公司
 */
public class ApplyChooseCompanyActivity extends BaseSearchActivity<ApplyChooseCompanyPresenter> implements ILoadDataView<List<ChooseCompanyEntity>> {

    /**
     * Also set when the base class builds the list through setAdapter; loadData and loadMoreData
     * write into it.
     */
    private BaseSimpleRecyclerViewAdapter<ChooseCompanyEntity> baseSimpleRecyclerViewAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.choose_please1_company));
    }

    @Override
    protected ApplyChooseCompanyPresenter createPresenter() {
        return new ApplyChooseCompanyPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // An empty name with page 1 fetches the unfiltered first page when the screen opens.
        getData("", 1);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {

        baseSimpleRecyclerViewAdapter = new BaseSimpleRecyclerViewAdapter<ChooseCompanyEntity>(this, R.layout.item_choose_company) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, ChooseCompanyEntity entity, int position) {
                holder.setText(R.id.tv_title, entity.getCompanyName());
                // The caller reads the two extras "choose_select_company" and
                // "choose_select_company_id" after RESULT_OK.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("choose_select_company", entity.getCompanyName());
                    intent.putExtra("choose_select_company_id", entity.getCompanyOperationId());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        };
        return baseSimpleRecyclerViewAdapter;
    }

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected void getData(String name, int currentPage) {
        // Paging and filtering are both left to the presenter; name is the search text and
        // currentPage the requested page.
        mPresenter.getCompanyOperationList(name, currentPage);

    }

    @Override
    public void loadData(List<ChooseCompanyEntity> data) {
        // The refresh indicator is stopped before new data is shown, so it also stops when the
        // list comes back empty.
        finishRefresh();
        baseSimpleRecyclerViewAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ChooseCompanyEntity> data) {
        baseSimpleRecyclerViewAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入主体公司名称";
    }
}
