/*
 * Shows a paged list of visits for one contact whose id, name and page code come from the fragment
 * arguments. getDataList asks ContactVisitPresenter for the current page, and results come back
 * through loadData, which replaces the adapter rows, or loadMoreData, which appends them. The add
 * button opens CreateVisitActivity for this contact. When that screen returns RESULT_OK, the list
 * is fetched again from page 1. Pull-to-refresh is turned off, so new rows arrive only through
 * these paths.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ContactVisitEntity;
import org.zendeto.erpapp.ui.adapter.home.ContactVisitAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactVisitPresenter;
import org.zendeto.erpapp.ui.module.home.visit.activity.CreateVisitActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactVisitFragment extends BaseRecycleViewFragment<ContactVisitPresenter> implements ILoadDataView<List<ContactVisitEntity>> {

    private String mContactId;
    private String mContactName;
    private ContactVisitAdapter mContactVisitAdapter;
    private String mPageCode;

    @Override
    protected void processOper(View mContentView) {
        super.processOper(mContentView);
        // On the grade member page the add icon is left alone; on any other page ButtonUtil may
        // remove it according to the visit-add permission id. mPageCode is filled by initBundle
        // from initViews, and while it is still null the comparison fails, so the permission check
        // runs.
        if (!"PAGE_GRADE_MEMBER_PAGE".equals(mPageCode)) {
            ImageView ivAdd = mContentView.findViewById(R.id.iv_add);
            ButtonUtil.removePermissionView(mContentView, ivAdd, getString(R.string.visit_add_id));
        }
    }

    @Override
    protected ContactVisitPresenter createPresenter() {
        return new ContactVisitPresenter(this);
    }

    @Override
    protected void initViews() {
        setIsDivide(false);
        super.initViews();
        initBundle();
        setAddVisible(View.VISIBLE);
        // The contact is fixed (is_change_contact false), and the request code lets
        // onActivityResult recognise the return from this screen.
        setAddClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateVisitActivity.class);
            intent.putExtra("contact_id", mContactId);
            intent.putExtra("contact_name", mContactName);
            intent.putExtra("is_change_contact", false);
            startActivityForResult(intent, PageCodeConstant.VISIT_CREATE);
        });
        setRefreshEnable(false);
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        // getArguments() must not be null here; with no arguments the getString call throws
        // NullPointerException.
        mContactId = bundle.getString("contact_id");
        mContactName = bundle.getString("contact_name");
        mPageCode = bundle.getString("page_code");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; rows arrive only through loadData and loadMoreData.
        mContactVisitAdapter = new ContactVisitAdapter(getActivity(), null, R.layout.item_contact_visit);
        return mContactVisitAdapter;
    }

    @Override
    protected void getDataList() {
        // No request is sent for a blank contact id, so the list keeps whatever it already showed.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getVisitList(mContactId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<ContactVisitEntity> data) {
        mSrlContainer.finishRefresh();
        // A null or empty result still stops the refresh indicator, but it keeps the old rows
        // instead of clearing them.
        if (!ValidationUtil.isEmpty(data)) {
            mContactVisitAdapter.setData(data);
        }
    }

    @Override
    public void loadMoreData(List<ContactVisitEntity> data) {
        mSrlContainer.finishLoadmore();
        if (!ValidationUtil.isEmpty(data)) {
            mContactVisitAdapter.addData(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PageCodeConstant.VISIT_CREATE && resultCode == Activity.RESULT_OK) {
            // Reload the first page after a visit was created
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

}
