/*
 * Detail screen for a collision-order application, with two tabs. The first tab is
 * ApplyCollisionOderFragment and the second is ApprovalProcessFragment, and both take the same
 * argument bundle built from the intent extras. A toolbar button opens ApprovalTagActivity with
 * request code 10. When that screen returns RESULT_OK, this screen also returns RESULT_OK and
 * closes. No presenter is created.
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
import org.zendeto.erpapp.ui.module.office.approval.fragment.ApplyCollisionOderFragment;
import org.zendeto.erpapp.ui.module.office.approval.fragment.ApprovalProcessFragment;

/**
 * @description:撞单申请详情
 */
public class ApplyCollisionOderDetailActivity extends BaseToolbarActivity {

    /**
     * Read from the intent in initViews and sent to the tag screen as "bussinessId"; account_type
     * goes along as "bussinessName".
     */
    private String accountId;
    private String account_type;
    @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    /**
     * Kept so the tag button can pass the detail fragment's current tag id.
     */
    private ApplyCollisionOderFragment approvalDetailFragment;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });

        setRightMenuOne(R.drawable.comment_tg, () -> {
            Intent taIntent = new Intent(ApplyCollisionOderDetailActivity.this, ApprovalTagActivity.class);
            taIntent.putExtra("bussinessId", accountId);
            taIntent.putExtra("bussinessName", account_type);
            // The tag id is added only once the detail fragment exists, since it is created in
            // initViews.
            if (approvalDetailFragment != null) {
                taIntent.putExtra("tagId", approvalDetailFragment.getTagId());
            }
            // Request code 10 is the one onActivityResult checks before passing the result on.
            startActivityForResult(taIntent, 10);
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
        List<Fragment> fragments = new ArrayList<>();
        // One Bundle instance becomes the arguments of both fragments, so both read the same id,
        // page code, task and type values.
        Bundle paBundle = new Bundle();
        paBundle.putString("account_id", accountId);
        paBundle.putString("page_code", pageCode);
        paBundle.putString("task_id", taskId);
        paBundle.putString("account_type", account_type);
        // Missing list extras come back as null and are stored as null. The casts assume the
        // caller put lists of strings.
        List<String> id = (List<String>) intent.getSerializableExtra("account_id_list");
        List<String> task = (List<String>) intent.getSerializableExtra("task_id_list");
        List<String> type = (List<String>) intent.getSerializableExtra("account_type_list");
        paBundle.putSerializable("account_id_list", (Serializable) id);
        paBundle.putSerializable("task_id_list", (Serializable) task);
        paBundle.putSerializable("account_type_list", (Serializable) type);
        approvalDetailFragment = new ApplyCollisionOderFragment();
        approvalDetailFragment.setArguments(paBundle);
        fragments.add(approvalDetailFragment);
        ApprovalProcessFragment operationRecordFragment = new ApprovalProcessFragment();
        operationRecordFragment.setArguments(paBundle);
        fragments.add(operationRecordFragment);
        // Tab titles come from a string array by position, so their order has to match the
        // fragment order: detail first, then process.
        ApprovalDetailPageAdapter adapter = new ApprovalDetailPageAdapter(getSupportFragmentManager(),
                fragments, Arrays.asList(getResources().getStringArray(R.array.approval_detail_tablayout_title)));
        mVpContent.setAdapter(adapter);
        mTlTitle.setupWithViewPager(mVpContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_approval_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled tag screen, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 10) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means nothing on this screen may call the presenter.
        return null;
    }
}
