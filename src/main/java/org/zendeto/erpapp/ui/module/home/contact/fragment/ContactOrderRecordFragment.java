/*
 * Lists the order records of the contact given by the "contact_id" argument, fetching pages
 * through the presenter. Only the first page ever reaches the screen. loadData replaces the
 * adapter contents. onLoadmore closes the indicator without requesting anything, and loadMoreData
 * likewise only ends the indicator.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.OrderRecordEntity;
import org.zendeto.erpapp.ui.adapter.home.OrderRecordListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactOrderRecordPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * <p>
 * 相关联系人订单记录列表
 * </p>
 */
public class ContactOrderRecordFragment extends BaseRecycleViewFragment<ContactOrderRecordPresenter> implements ILoadDataView<List<OrderRecordEntity>> {

    private OrderRecordListAdapter mOrderRecordListAdapter;
    private String mContactId;

    @Override
    protected void initViews() {
        super.initViews();
        // Arguments must be present here because getArguments is not checked for null.
        mContactId = getArguments().getString("contact_id");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mOrderRecordListAdapter = new OrderRecordListAdapter(mContext);
        return mOrderRecordListAdapter;
    }

    @Override
    protected void getDataList() {
        // A blank id skips the request entirely.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getContactOrderRecordList(mContactId, getCurrentPage());
        }
    }

    @Override
    protected ContactOrderRecordPresenter createPresenter() {
        return new ContactOrderRecordPresenter(this);
    }

    @Override
    public void loadData(List<OrderRecordEntity> data) {
        // The refresh indicator is stopped before the rows are set, so it closes even if the data
        // is empty.
        finishRefresh();
        mOrderRecordListAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<OrderRecordEntity> data) {
        finishLoadMore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        finishLoadMore();
    }
}
