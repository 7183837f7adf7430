/*
 * Lists the user's approvals in three tabs: pending, approved and copied, with paged loading and
 * an optional tag filter. mApprovalType records the active tab. getDataList uses it to choose
 * which presenter request to send, always passing the current page and the chosen tag id. The
 * presenter answers through loadData, which replaces rows, or loadMoreData, which appends them.
 * Tab changes, a RESULT_OK from the detail screen and a tag choice all reset to page 1 and reload.
 * The filter button first fetches tags, and getTagListSuccess then opens a single-choice dialog.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.ui.adapter.office.ApprovalListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApprovalListPresenter;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.module.office.approval.view.ApprovalListView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

/**
 * @function 我的审批
 */

public class ApprovalListActivity extends BaseRvActivity<ApprovalListPresenter> implements ApprovalListView {

    @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    /**
     * Starts as pending to match the first tab and the "page_unapproval" code given to the adapter
     * in setAdapter.
     */
    private int mApprovalType = ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL;
    private ApprovalListAdapter mSubmitAdapter;
    /**
     * Tag id picked in the filter dialog, passed to every list request. It is null until a tag is
     * chosen, and nothing shown resets it afterwards.
     */
    private String tagIdList;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.my_approval));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuOne(R.drawable.common_search2, () -> {
            Intent intent = new Intent(ApprovalListActivity.this, SearchApprovalActivity.class);
            // The search screen receives the active tab's type so it can search the same list.
            intent.putExtra("approval_type", mApprovalType);
            startActivity(intent);
        });
        setRightMenuTwo(R.drawable.common_choose_normal, () -> {
            // Requests the first page of tags with no search text; the result arrives in
            // getTagListSuccess.
            mPresenter.getTagList(null, 1);
        });
    }

    @Override
    protected ApprovalListPresenter createPresenter() {
        return new ApprovalListPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTlTitle.addTab(mTlTitle.newTab().setText(getString(R.string.pending_approval)));
        mTlTitle.addTab(mTlTitle.newTab().setText(getString(R.string.approved)));
        mTlTitle.addTab(mTlTitle.newTab().setText(getString(R.string.copy_approval)));
        // The listener is added after the tabs. TabLayout auto-selects the first added tab before
        // any listener exists, so the first load relies on the default type and page code, not on
        // this callback.
        mTlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are identified by comparing their text with the same string resources used
                // to create them. A tab whose text matches none of them changes nothing but still
                // triggers a reload.
                if (getString(R.string.pending_approval).equals(tab.getText())) {
                    mApprovalType = ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL;
                    mSubmitAdapter.setPageCode("page_unapproval");
                } else if (getString(R.string.approved).equals(tab.getText())) {
                    mApprovalType = ApplyConstant.APPROVAL_LIST_TYPE_APPROVED;
                    mSubmitAdapter.setPageCode("page_approvaled");
                } else if (getString(R.string.copy_approval).equals(tab.getText())) {
                    mApprovalType = ApplyConstant.APPROVAL_LIST_TYPE_COPY;
                    mSubmitAdapter.setPageCode("page_copy");
                }
                // Resetting to page 1 with load-more off makes the result replace the list rather
                // than append to the previous tab's rows.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mSubmitAdapter = new ApprovalListAdapter(this, "page_unapproval", null,
                new int[]{R.layout.item_approval_head, R.layout.item_approval_body});
        return mSubmitAdapter;
    }

    @Override
    protected void getDataList() {
        // Each tab type maps to its own presenter request. The empty first argument is passed the
        // same way to all three.
        if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_NO_APPROVAL) {
            mPresenter.getUnapprovalList("", getCurrentPage(), tagIdList);
        } else if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_APPROVED) {
            mPresenter.getApprovaledList("", getCurrentPage(), tagIdList);
        } else if (mApprovalType == ApplyConstant.APPROVAL_LIST_TYPE_COPY) {
            mPresenter.getCopyList("", getCurrentPage(), tagIdList);
        }
    }

    @Override
    public void loadData(List<Object> data) {
        // Used for page-1 results: replaces all rows and ends the refresh indicator.
        mSubmitAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<Object> data) {
        // Used for later pages: appends rows and ends the load-more indicator.
        mSubmitAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the detail screen, started with
        // PageCodeConstant.APPROVAL_DETAIL, returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == PageCodeConstant.APPROVAL_DETAIL) {
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

    @Override
    public void getTagListSuccess(final List<TagEntity> tagList) {
        SingleChooseDialogView singleChooseDialogView = new SingleChooseDialogView(this, 0);
        List<String> dialogChooseList = new ArrayList<>();
        // Names are added in tagList order, so the dialog's position pos indexes straight back
        // into tagList.
        for (TagEntity tagEntity : tagList) {
            dialogChooseList.add(tagEntity.getTagName());
        }
        singleChooseDialogView.show();
        singleChooseDialogView.setData(dialogChooseList);
        singleChooseDialogView.setOnClickSureListener((s, pos) -> {
            // Stores the chosen tag's id as the filter, then reloads the active tab from page 1.
            // For example, picking the third name sets tagIdList to tagList.get(2).getTagId().
            tagIdList = tagList.get(pos).getTagId();
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_approval_list;
    }

}
