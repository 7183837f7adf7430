/*
 * Builds the filter screen for company plans and returns the user's choice. setData reuses the
 * model passed in as temp_select_model; without one it creates a department/user picker plus plan
 * status, plan date and create date items. Department and user are picked on OrganizationActivity,
 * and a user can only be picked after a department. processSure turns the items into a
 * SearchEntity through the presenter and returns it with the raw model and the chosen ids, under
 * the extra keys StatCompanyPlanActivity reads.
 */
package org.zendeto.erpapp.ui.module.statistics.plan.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.base.MultiSelectAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatCompanyPlanSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements IBaseSelectView {

    /**
     * Positions given to the three filter items below; the department/user item is added first
     * without one.
     */
    public static final int POSITION_PLAN_STATUS = 1;
    public static final int POSITION_PLAN_DATE = 2;
    public static final int POSITION_PLAN_CREATE_DATE = 3;

    @Override
    protected List<MultiSelectItem> setData() {
        Intent intent = getIntent();
        // A non-empty previous model is returned as it is, so earlier selections survive and
        // defaultYear is not applied again.
        List<MultiSelectItem> mMultiSelectItems = (List<MultiSelectItem>) intent.getSerializableExtra("temp_select_model");
        String defaultYear = intent.getStringExtra("default_data");
        if (!ValidationUtil.isEmpty(mMultiSelectItems)) {
            return mMultiSelectItems;
        }
        mMultiSelectItems = new ArrayList<>();
        List<String> projectAndPlan = Arrays.asList(getResources().getStringArray(R.array.select_project_and_plan_status));
        List<String> date = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
        MultiSelectItem multiSelectItemOne = new MultiSelectItem();
        multiSelectItemOne.setIsManager("Y");

        multiSelectItemOne.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
        multiSelectItemOne.setTag(TAG_DEPT_AND_USER);
        mMultiSelectItems.add(multiSelectItemOne);
        mMultiSelectItems.add(new MultiSelectItem(POSITION_PLAN_STATUS, getString(R.string.plan_status), projectAndPlan, MultiSelectType.NORMAL_ITEM_SELECT, "", "planStatus", "com.bosum.projectplan.model.PlanModel"));
        // defaultYear becomes the plan-date item's initial value, on the same searchDate field the
        // list screen uses for its first range. The create-date item starts empty.
        mMultiSelectItems.add(new MultiSelectItem(POSITION_PLAN_DATE, getString(R.string.plan_date), date, MultiSelectType.CUSTOM_ITEM_SELECT, new String[]{defaultYear}, "searchDate", "com.bosum.projectplan.model.PlanModel"));
        mMultiSelectItems.add(new MultiSelectItem(POSITION_PLAN_CREATE_DATE, getString(R.string.create_date), date, MultiSelectType.CUSTOM_ITEM_SELECT, new String[]{}, "createDate", "com.bosum.projectplan.model.PlanModel"));
        return mMultiSelectItems;
    }

    @Override
    protected void initData() {
        super.initData();
        getAdapter().setOnClickDeptAndUserListener(new MultiSelectAdapter.OnClickDeptAndUserListener() {
            @Override
            public void onClickDept() {
                Intent intent = new Intent(StatCompanyPlanSelectActivity.this, OrganizationActivity.class);
                intent.putExtra("organization_stucture_type", "single_choose_dept");
                startActivity(intent);
            }

            @Override
            public void onClickUser() {
                // Picking a user needs a chosen department, which is passed on to the organization
                // screen; without one, a toast asks for a department first.
                if (mSelectDept != null && mSelectDept.getDeptId() != null) {
                    Intent intent = new Intent(StatCompanyPlanSelectActivity.this, OrganizationActivity.class);
                    intent.putExtra("organization_stucture_type", "single_choose_user");
                    intent.putExtra("organization_stucture_premission", "N");
                    intent.putExtra("organization_choose_user_dept", mSelectDept);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortCenterToast(StatCompanyPlanSelectActivity.this, getString(R.string.choose_dept_firstly));
                }
            }

            @Override
            public void onCancleDept() {
                // Clearing the stored choice means processSure leaves the matching id out of the
                // result.
                mSelectDept = null;
            }

            @Override
            public void onCancleUser() {
                mUserVOS.clear();
            }
        });
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> data = getData();
        SearchEntity searchEntity = mPresenter.getSearchModel(data);
        Intent intent = new Intent();
        // 选择结果
        intent.putExtra("base_select_model", searchEntity);
        // 模型
        intent.putExtra("temp_select_model", (Serializable) data);
        // Only the first chosen user is returned, and only when the list is non-empty and that
        // entry is not null.
        if (!ValidationUtil.isEmpty(mUserVOS) && null != mUserVOS.get(0)) {
            intent.putExtra("user_id", mUserVOS.get(0).getUserId());
        }
        if (!ValidationUtil.isEmpty(mSelectDept)) {
            intent.putExtra("dept_id", mSelectDept.getDeptId());
        }
        // RESULT_OK is what StatCompanyPlanActivity checks, together with the PLAN_SELECT request
        // code, before applying the result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void setCodeValueList(String searchField, List codeValueList) {

    }

}
