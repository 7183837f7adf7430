/*
 * Hosts EnterpriseClockApprovalListFragment under two tabs, plus a sort bar and a filter button.
 * The selected tab title, the sort direction and the filter result are kept in fields. Each change
 * posts a FilterEnterpriseClockApprovalEvent carrying all of them on the default EventBus so the
 * list reloads. Filtering is opened for a result on the same EnterpriseClockSelectActivity that
 * EnterpriseClockActivity uses.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.common.SimpleTabEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.FilterEnterpriseClockApprovalEvent;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectFragmentActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.fragment.EnterpriseClockApprovalListFragment;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockApprovalPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：入企审核
 */

public class EnterpriseClockApprovalActivity extends BaseSelectFragmentActivity {

    /**
     * Every instance shares these two tab entries, and their titles double as the audit type sent
     * in events.
     */
    public static final ArrayList<CustomTabEntity> types = new ArrayList<>(
            Arrays.asList(new SimpleTabEntity("待审批"), new SimpleTabEntity("已审批")));
    @BindView(R.id.tl_type)
    CommonTabLayout mTlType;
    /**
     * Starts as the first tab's title, which is also the value the content fragment is created
     * with.
     */
    private String mAuditType = types.get(0).getTabTitle();
    private String orderType = "desc";
    private String orderBy = SortConstant.ENTERPRISE_CLOCK_SORT.get(0);
    private List<MultiSelectItem> mMultiSelectItems;
    private SearchEntity mSearchEntity;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_enterprise_clock_approval;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("入企审核");
        setLeftMenu(R.drawable.common_back, () -> this.finish());
        mTlType.setTabData(types);
        mTlType.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // The tab title itself becomes the audit type, so renaming a tab changes the value
                // sent to the list.
                mAuditType = types.get(position).getTabTitle();
                refreshData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Shows the first tab as selected, matching the initial mAuditType.
        mTlType.setCurrentTab(0);
        mTopView.setOnOrderItemClickListener((index, text, isSelected) -> {
            // Same sort handling as the user's own list: the position indexes
            // ENTERPRISE_CLOCK_SORT, and selected means descending.
            orderBy = SortConstant.ENTERPRISE_CLOCK_SORT.get(index);
            orderType = isSelected ? "desc" : "asc";
            refreshData();
        });
        mTopView.setOnRightClickViewListener(v -> {
            CommonUtil.setAlpha(0.7F, this);
            Intent intent = new Intent(this, EnterpriseClockSelectActivity.class);
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            startActivityForResult(intent, PageCodeConstant.ENTERPRISE_CLOCK_SELECT);
        });
    }

    private void refreshData() {
        // Carries the current audit type as well, so a tab switch and a filter change reach the
        // list through the same event.
        EventBus.getDefault().post(new FilterEnterpriseClockApprovalEvent(mSearchEntity, "", orderType, mAuditType));
    }

    @Override
    protected Fragment getContentFragmentInstance() {
        // Passes the current audit type so that the fragment starts in step with the selected tab.
        return EnterpriseClockApprovalListFragment.newInstance(mAuditType);
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.enterprise_clock_sort_list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Stores the returned items for the next opening and swaps in the new search or clears it.
        // The filter button is marked active only for a search with fields, and the list then
        // reloads.
        if (requestCode == PageCodeConstant.ENTERPRISE_CLOCK_SELECT) {
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            if (data.hasExtra("base_select_model")) {
                mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            } else {
                mSearchEntity = null;
            }
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            refreshData();
        }
    }

    @Override
    protected EnterpriseClockApprovalPresenter createPresenter() {
        return null;
    }
}
