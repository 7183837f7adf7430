/*
 * Builds the filter list for the contact statistics screen and returns the chosen filters to it.
 * setData reuses the list passed in as temp_select_model when it is non-empty. Otherwise it
 * creates a department-and-user item for managers and a creation-date item seeded with
 * default_data. processSure scans the edited list from getData for the date item's custom
 * selection and the department/user item's ids. It returns them, with the list itself, as a
 * RESULT_OK intent.
 */
package org.zendeto.erpapp.ui.module.statistics.contact.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatContactSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> implements
        IBaseSelectView {
    /**
     * Marks the creation-date item; processSure finds it by this value, alongside the inherited
     * TAG_DEPT_AND_USER.
     */
    public static final int TAG_DATE = 1;

    @Override
    protected List<MultiSelectItem> setData() {
        List<MultiSelectItem> temPlist = null;
        Intent intent = getIntent();
        temPlist = (List<MultiSelectItem>) intent.getSerializableExtra("temp_select_model");
        String[] defaultData = intent.getStringArrayExtra("default_data");
        String deptId = intent.getStringExtra("default_dept_id");
        String deptName = intent.getStringExtra("default_dept_name");
        // A null or empty list means a first open, so defaults are built; a non-empty list is
        // returned as is, and the default date and department extras are then not used.
        if (ValidationUtil.isEmpty(temPlist)) {
            temPlist = new ArrayList<>();
            // Only managers get a department/user item, preset to the department id and name the
            // caller sent, either of which may be null.
            if (UserManager.instance.getUserInfo() != null
                    && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                MultiSelectItem deptSelectItem = new MultiSelectItem();
                deptSelectItem.setIsManager("Y");
                deptSelectItem.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
                deptSelectItem.setTag(TAG_DEPT_AND_USER);
                deptSelectItem.setDeptName(deptName);
                String defaultDeptId = deptId;
                deptSelectItem.setDeptId(defaultDeptId);
                temPlist.add(deptSelectItem);
            }

            // Date options come from create_date_array, and the caller's one-element date label is
            // passed into the item.
            List<String> dateEntityTop = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
            MultiSelectItem dateSelectItem1 = new MultiSelectItem(TAG_DATE, getString(R.string.create_date), dateEntityTop,
                    MultiSelectType.CUSTOM_ITEM_SELECT, defaultData, null, null);
            temPlist.add(dateSelectItem1);
        }
        return temPlist;
    }


    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected void processSure() {
        String userId = null;
        String date[] = null;
        String deptId = null;
        List<MultiSelectItem> tempSelectModel = getData();
        // When several items share a tag the last one wins; with no date chosen, date stays null
        // and the caller falls back to its own default.
        for (MultiSelectItem selectItem : tempSelectModel) {
            // A date item whose custom selection is empty is skipped, leaving date null.
            if (!ValidationUtil.isEmpty(selectItem.getCustomSelect()) && TAG_DATE == selectItem.getTag()) {
                date = selectItem.getCustomSelect();
            }
            // 部门/人员选择项
            if (TAG_DEPT_AND_USER == selectItem.getTag()) {
                // Both ids come from the one department/user item and either may be null.
                deptId = selectItem.getDeptId();
                userId = selectItem.getUserId();
            }
        }

        Intent intent = new Intent();
        intent.putExtra("select_dept_id", deptId);
        intent.putExtra("select_user_id", userId);
        intent.putExtra("select_date", date);
        // The whole list goes back so the next open restores these selections.
        intent.putExtra("temp_select_model", (Serializable) tempSelectModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setCodeValueList(String dictCode, List codeValueList) {
    }

    @Override
    public void setLevel(HashMap<String, List<String>> idsMap, String deptId) {
        super.setLevel(idsMap, deptId);

    }
}
