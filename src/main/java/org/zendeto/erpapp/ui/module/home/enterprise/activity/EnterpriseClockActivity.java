/*
 * Hosts EnterpriseClockFragment under a toolbar with back and search, a sort bar and a filter
 * button. Sort and filter choices are kept in fields and reach the list as a
 * FilterEnterpriseClockEvent on the default EventBus, not through calls on the fragment. The
 * filter screen is opened for a result, and the items it returns are stored so that reopening it
 * shows the same choices.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.FilterEnterpriseClockEvent;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectFragmentActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.fragment.EnterpriseClockFragment;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：我的入企
 */

public class EnterpriseClockActivity extends BaseSelectFragmentActivity {

    /**
     * Sort state starts as descending on the first key of ENTERPRISE_CLOCK_SORT; the item list and
     * the search stay null until the filter screen first returns.
     */
    private String orderType = "desc";
    private String orderBy = SortConstant.ENTERPRISE_CLOCK_SORT.get(0);
    private List<MultiSelectItem> mMultiSelectItems;
    private SearchEntity mSearchEntity;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("我的入企");
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuOne(R.drawable.common_search2, () ->
                IntentUtil.showIntent(this, SearchEnterpriseClockActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTopView.setOnOrderItemClickListener((index, text, isSelected) -> {
            // The clicked position indexes ENTERPRISE_CLOCK_SORT directly, and a selected item
            // sorts descending, otherwise ascending; for example, deselecting flips "desc" to
            // "asc" and reloads.
            orderBy = SortConstant.ENTERPRISE_CLOCK_SORT.get(index);
            orderType = isSelected ? "desc" : "asc";
            refreshData();
        });
        mTopView.setOnRightClickViewListener(v -> {
            // The window is dimmed to 0.7 alpha while the filter screen is up, and the stored
            // items are passed so that it reopens with the earlier choices.
            CommonUtil.setAlpha(0.7F, this);
            Intent intent = new Intent(this, EnterpriseClockSelectActivity.class);
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            startActivityForResult(intent, PageCodeConstant.ENTERPRISE_CLOCK_SELECT);
        });
    }

    @Override
    protected Fragment getContentFragmentInstance() {
        return EnterpriseClockFragment.newInstance();
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.enterprise_clock_sort_list));
    }

    protected void refreshData() {
        EventBus.getDefault().post(new FilterEnterpriseClockEvent(mSearchEntity, "", orderType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result keeps the previous filter and leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PageCodeConstant.ENTERPRISE_CLOCK_SELECT) {
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            // A missing search extra clears the filter, and the filter button shows as active only
            // when the search has at least one field.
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
    protected BasePresenter createPresenter() {
        return null;
    }

}
