/*
 * Shows a contact's radar entries in a paged, refreshable list. The fragment is meant to be built
 * through newInstance, which stores the id under "contact_id". initData reads that id before
 * delegating to the base class, so the field is already set for any loading the base class starts.
 * Presenter answers either replace the rows or append them.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.ContactRadarEntity;
import org.zendeto.erpapp.ui.adapter.material.ContactRadarAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactRadarPresenter;

public class ContactRadarFragment extends BaseRecycleViewFragment<ContactRadarPresenter> implements ILoadDataView<List<ContactRadarEntity>> {

    private String mContactId;
    private ContactRadarAdapter mContactRadarAdapter;

    /**
     * Puts the id in the arguments, where it survives fragment recreation and is read back in
     * initData.
     */
    public static ContactRadarFragment newInstance(String contactId) {
        Bundle bundle = new Bundle();
        bundle.putString("contact_id", contactId);
        ContactRadarFragment fragment = new ContactRadarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {

        super.initViews();
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Without arguments, mContactId stays null and is passed to the presenter as it is.
        if (arguments != null) {
            mContactId = arguments.getString("contact_id");
        }
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContactRadarAdapter = new ContactRadarAdapter(mContext);
        return mContactRadarAdapter;
    }

    @Override
    protected void getDataList() {
        // No blank check is made here; the id goes to the presenter unchanged, even when null.
        mPresenter.getContactRadarList(mContactId, getCurrentPage());
    }

    @Override
    protected ContactRadarPresenter createPresenter() {
        return new ContactRadarPresenter(this);
    }

    @Override
    public void loadData(List<ContactRadarEntity> data) {
        // Ends the refresh indicator and then replaces all rows with the first page.
        finishRefresh();
        mContactRadarAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ContactRadarEntity> data) {
        // Ends the load-more indicator and then appends the next page.
        finishLoadMore();
        mContactRadarAdapter.addData(data);
    }

}
