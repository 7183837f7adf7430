/*
 * Lists payment records (PolyPayEntity) for one contact in a paged recycler view.
 * CollectionRecordPresenter fetches pages and calls back loadData for a fresh first page and
 * loadMoreData for further pages. The contact id comes from the "contact_id" argument.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.ui.adapter.mine.CollectionListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.CollectionRecordPresenter;

public class CollectionRecordFragment extends BaseRecycleViewFragment<CollectionRecordPresenter>
        implements ILoadDataView<List<PolyPayEntity>> {

    private CollectionListAdapter mAdapter;
    private String contactId;

    @Override
    protected CollectionRecordPresenter createPresenter() {
        return new CollectionRecordPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new CollectionListAdapter(getActivity());
        return mAdapter;
    }

    @Override
    protected void processOper(View view) {
        super.processOper(view);
        // Runs after the base setup; without arguments contactId stays null.
        initBundle();
    }

    private void initBundle() {

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        contactId = bundle.getString("contact_id");
    }

    @Override
    protected void getDataList() {
        // Passes contactId, which may be null, together with the page number kept by the base
        // class.
        mPresenter.listByContact(contactId, getCurrentPage());
    }

    @Override
    public void loadData(List<PolyPayEntity> data) {
        finishRefresh();
        // Replaces the adapter contents after ending the refresh indicator, while loadMoreData
        // appends after ending the load-more indicator.
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<PolyPayEntity> data) {
        finishLoadMore();
        mAdapter.addData(data);
    }
}
