/*
 * Shows the visit list for one contact within a class, carrying the class id alongside the contact
 * id into GradeVisitPresenter and into CreateVisitActivity. processOper reads the fragment
 * arguments first, then decides whether the add icon may stay, using a permission id that depends
 * on the contact type. Results come back through loadData, which replaces rows, and loadMoreData,
 * which appends them. A RESULT_OK return from the create screen reloads page 1. The adapter is
 * built with an extra true flag that ContactVisitFragment does not pass.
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
import org.zendeto.erpapp.ui.module.home.contact.presenter.GradeVisitPresenter;
import org.zendeto.erpapp.ui.module.home.visit.activity.CreateVisitActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class GradeVisitFragment extends BaseRecycleViewFragment<GradeVisitPresenter> implements ILoadDataView<List<ContactVisitEntity>> {

    private String mContactId;
    private String mContactName;
    private ContactVisitAdapter mContactVisitAdapter;
    private String mContactType = "";
    private String mPageCode;
    private String mClassId = "";

    @Override
    protected void processOper(View mContentView) {

        // Arguments are read here rather than in initViews, so the page code and contact type
        // checked below already hold their argument values.
        initBundle();
        if (!"PAGE_GRADE_MEMBER_PAGE".equals(mPageCode)) {
            ImageView ivAdd = mContentView.findViewById(R.id.iv_add);
            int resId = -1;
            // Each of the three escaped contact-type strings maps to its own add-permission string
            // resource; any other type leaves resId at -1 and the icon is not touched.
            switch (mContactType) {
                case "\u7ebf\u7d22\u5ba2\u6237":
                    resId = R.string.clue_visit_edu_add;
                    break;
                case "\u610f\u5411\u5ba2\u6237":
                    resId = R.string.potential_visit_edu_add;
                    break;
                case "\u6210\u4ea4\u5ba2\u6237":
                    resId = R.string.contact_visit_edu_add;
                    break;
                default:
                    break;
            }
            if (resId != -1) {
                ButtonUtil.removePermissionView(mContentView, ivAdd, getString(resId));
            }
        }
    }

    @Override
    protected GradeVisitPresenter createPresenter() {
        return new GradeVisitPresenter(this);
    }

    @Override
    protected void initViews() {
        setIsDivide(false);
        super.initViews();
        setAddVisible(View.VISIBLE);
        // Besides the contact, the create screen receives isGradeVisit true and the class id taken
        // from the arguments.
        setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CreateVisitActivity.class);
                intent.putExtra("contact_id", mContactId);
                intent.putExtra("contact_name", mContactName);
                intent.putExtra("is_change_contact", false);
                intent.putExtra("isGradeVisit", true);
                intent.putExtra("class_id",mClassId);
                GradeVisitFragment.this.startActivityForResult(intent, PageCodeConstant.VISIT_CREATE);
            }
        });
        setRefreshEnable(false);
    }

    private void initBundle() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // With no arguments every field keeps its initial value: ids and name stay null, while
            // contact type and class id stay empty.
            mContactId = bundle.getString("contact_id");
            mContactName = bundle.getString("contact_name");
            mPageCode = bundle.getString("page_code");
            mContactType = bundle.getString("contact_type");
            mClassId = bundle.getString("class_id");
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContactVisitAdapter = new ContactVisitAdapter(getActivity(), null, R.layout.item_contact_visit, true);
        return mContactVisitAdapter;
    }

    @Override
    protected void getDataList() {
        if (!StringUtils.isBlank(mContactId)) {
            // The class id is sent as read from the arguments, whereas ContactVisitFragment sends
            // only the contact id and page.
            mPresenter.getVisitList(mContactId, mClassId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<ContactVisitEntity> data) {
        mSrlContainer.finishRefresh();
        // A null or empty result only stops the refresh indicator; the existing rows stay.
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
