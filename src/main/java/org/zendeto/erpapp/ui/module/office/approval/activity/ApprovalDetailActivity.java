/*
 * Shows one approval record as two swipeable tabs, a detail page and a process page, and lets the
 * user tag the record. It takes the record id, type, task id, page code and the id/task/type lists
 * from its launching Intent. It copies all of them into one argument Bundle for both fragments.
 * The toolbar's tag button opens ApprovalTagActivity with request code 10. When that screen
 * returns RESULT_OK, this activity passes RESULT_OK back to its own caller and closes.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.office.ApprovalDetailPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.approval.fragment.ApprovalDetailFragment;
import org.zendeto.erpapp.ui.module.office.approval.fragment.ApprovalProcessFragment;
import org.zendeto.erpapp.ui.util.Bimp;

/**
 * @function 审批详情
 */

public class ApprovalDetailActivity extends BaseToolbarActivity {

    @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    /**
     * Record type from the "account_type" extra; sent to the tag screen as "bussinessName". Null
     * until initViews runs.
     */
    private String account_type;
    /**
     * Record id from the "account_id" extra; sent to the tag screen as "bussinessId".
     */
    private String accountId;
    /**
     * Kept so the toolbar handler can read the current tag id. Null until initViews builds the
     * pages.
     */
    private ApprovalDetailFragment approvalDetailFragment;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen only hosts fragments and does not load data itself.
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_approval_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        setRightMenuOne(R.drawable.comment_tg, () -> {
            Intent intent = new Intent(ApprovalDetailActivity.this,ApprovalTagActivity.class);
            // These extra keys must match the getStringExtra keys read in
            // ApprovalTagActivity.initToolbar, misspelling included, or that screen receives
            // nulls.
            intent.putExtra("bussinessId",accountId);
            intent.putExtra("bussinessName",account_type);
            // The tag id is added only once the detail fragment exists.
            // ApprovalTagActivity.getTagSuccess uses it to pre-check the tag that is already
            // bound.
            if (approvalDetailFragment != null) {
                intent.putExtra("tagId", approvalDetailFragment.getTagId());
            }
            // Request code 10 must match the check in onActivityResult below.
            startActivityForResult(intent, 10);
        });
        setTitle(getString(R.string.approval_detail));
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        accountId = intent.getStringExtra("account_id");
        String pageCode = intent.getStringExtra("page_code");
        String taskId = intent.getStringExtra("task_id");
        account_type = intent.getStringExtra("account_type");
        // The unchecked casts assume the caller stored these lists as List<String>. Any list the
        // caller left out is null and is passed on as null.
        List<String> account_id_list = (List<String>) intent.getSerializableExtra("account_id_list");
        List<String> task_id_list = (List<String>) intent.getSerializableExtra("task_id_list");
        List<String> account_type_list = (List<String>) intent.getSerializableExtra("account_type_list");

        List<Fragment> fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("account_id_list", (Serializable) account_id_list);
        bundle.putSerializable("task_id_list", (Serializable) task_id_list);
        bundle.putSerializable("account_type_list", (Serializable) account_type_list);
        bundle.putString("account_id", accountId);
        bundle.putString("page_code", pageCode);
        bundle.putString("task_id", taskId);
        bundle.putString("account_type", account_type);
        // The detail fragment is created first so it becomes page 0; the process fragment follows
        // as page 1. Both receive the same Bundle object.
        approvalDetailFragment = new ApprovalDetailFragment();
        approvalDetailFragment.setArguments(bundle);
        fragmentList.add(approvalDetailFragment);
        ApprovalProcessFragment approvalProcessFragment = new ApprovalProcessFragment();
        approvalProcessFragment.setArguments(bundle);
        fragmentList.add(approvalProcessFragment);

        // Tab titles come from a string array resource, matched to pages by index, so the array
        // order must follow fragmentList.
        ApprovalDetailPageAdapter adapter = new ApprovalDetailPageAdapter(getSupportFragmentManager(),
                fragmentList, Arrays.asList(getResources().getStringArray(R.array.approval_detail_tablayout_title)));
        mVpContent.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page from the adapter's page titles.
        mTlTitle.setupWithViewPager(mVpContent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared static Bimp.tempSelectBitmap collection so selections made here do
        // not carry over to the next screen that reads it.
        Bimp.tempSelectBitmap.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the tag screen (request 10) means a tag was bound. This screen then
        // reports success upward and closes instead of staying open.
        if (resultCode == RESULT_OK && requestCode == 10) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
