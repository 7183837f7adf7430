/*
 * Builds the filter items for the activity-invite list and returns the chosen conditions to it. If
 * the caller passed earlier item state, that state is reused as is. Otherwise default items are
 * built from string-array resources. On confirm, the base presenter turns the items into a
 * SearchEntity, and both the entity and the items are returned as the result, which the list
 * screen reads back in its onActivityResult.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述:会议/活动栏 查询条件列表页面
 */
public class ActivityInviteSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

    private boolean isAuthenticationStatus;

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void initViews() {
        // The flag is read before super.initViews, so it is already set if setData runs during
        // base initialisation.
        isAuthenticationStatus = getIntent().getBooleanExtra("isAuthenticationStatus",false);
        super.initViews();
    }

    @Override
    protected List<MultiSelectItem> setData() {
        List<MultiSelectItem> multiSelectItems = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");
        // Earlier state is kept only when it has items; a missing or empty list rebuilds every
        // default item with nothing selected.
        if (ValidationUtil.isEmpty(multiSelectItems)) {
            multiSelectItems = new ArrayList<>();
            List<String> statusList = Arrays.asList(getResources().getStringArray(R.array.select_activity_invite_status));
            List<String> previewCountList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
            List<String> collectList = Arrays.asList(getResources().getStringArray(R.array.select_activity_invite_collect));
            List<String> signUpList = Arrays.asList(getResources().getStringArray(R.array.select_activity_invite_sign_up));
            // 报名时间
            multiSelectItems.add(new MultiSelectItem(-1, "报名时间", previewCountList, MultiSelectType.CUSTOM_ITEM_SELECT, "", "signDate", "com.bosum.web.activity.model.ActivitySignModel"));
            // 交费状态
            multiSelectItems.add(new MultiSelectItem(-1, "交费状态", statusList, MultiSelectType.NORMAL_ITEM_SELECT, "", "payStatus", "com.bosum.web.activity.model.ActivitySignModel"));
            // 完善资料
            multiSelectItems.add(new MultiSelectItem(-1, "完善资料", collectList, MultiSelectType.NORMAL_ITEM_SELECT, "", "isCollect", "com.bosum.web.activity.model.ActivitySignModel"));
            // 审核状态
            multiSelectItems.add(new MultiSelectItem(-1, "审核状态", signUpList, MultiSelectType.NORMAL_ITEM_SELECT, "", "signUpStatus", "com.bosum.web.activity.model.ActivitySignModel"));
            // 认证状态
            if (isAuthenticationStatus) {
                // This filter is added only when the list screen has received the flag, and it
                // targets the contact model class rather than the sign-up model.
                List<String> authenticationStatusList = Arrays.asList(getResources().getStringArray(R.array.select_activity_invite_authenticationStatus));
                multiSelectItems.add(new MultiSelectItem(-1, "认证状态", authenticationStatusList, MultiSelectType.NORMAL_ITEM_SELECT, "", "authenticationStatus","com.bosum.web.contact.model.ContactModel"));
            }
        }
        return multiSelectItems;
    }

    @Override
    protected void processSure() {
        // getData holds the items with the user's choices. The items are returned along with the
        // built SearchEntity so that the list screen can reopen this screen in the same state.
        List<MultiSelectItem> multiSelectItems = getData();
        SearchEntity searchEntity = mPresenter.getSearchModel(multiSelectItems);
        setIntentResult(searchEntity, (Serializable) multiSelectItems);
        finish();
    }
}
