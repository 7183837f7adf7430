/*
 * Builds the filter screen for the collections list and returns the chosen filters to the caller.
 * setData either restores the item list passed in under "temp_select_model" or creates a default
 * set of four fee filters: fee time, transaction type, allocation status and payment type. When
 * the user is a manager, a department-and-user picker is added ahead of those four. processSure
 * gives the current items to the presenter to build a search model. It wraps that model, together
 * with the picked user and department, in a SelectVisitListVO and sets it as the result.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 收款--筛选
 */
public class MyCollectionSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

    // 费用时间
    private static final int TAG_TIME_TYPE = 1;
    // 交易类型
    private static final int TAG_VISIT_METHOD = 2;
    // 分配状态
    private static final int TAG_VISIT_DATE = 3;
    // 付款类型
    private static final int TAG_VISIT_PURPOSE = 4;

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected List<MultiSelectItem> setData() {
        // A list passed back in the intent keeps the user's earlier picks, so the defaults below
        // are only built when it is null or empty.
        List<MultiSelectItem> selectedList = (List<MultiSelectItem>) getIntent()
                .getSerializableExtra("temp_select_model");

        if (ValidationUtil.isEmpty(selectedList)) {
            selectedList = new ArrayList<>();
            // The picker goes in only for managers, and it goes first, so a manager sees five
            // items and anyone else sees four.
            if (UserManager.instance.getUserInfo() != null
                    && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                // 指定部门人员
                MultiSelectItem userSelectItem = new MultiSelectItem();
                // The picker starts out set to the user's own department and user.
                userSelectItem.setIsManager("Y");
                userSelectItem.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
                userSelectItem.setTag(TAG_DEPT_AND_USER);
                if (UserManager.instance.getUserInfo() != null) {
                    userSelectItem.setDeptId(UserManager.instance.getUserInfo().getDeptId());
                    userSelectItem.setDeptName(UserManager.instance.getUserInfo().getDeptName());
                    userSelectItem.setUserId(UserManager.instance.getUserInfo().getUserId());
                    userSelectItem.setUserName(UserManager.instance.getUserInfo().getUserName());
                }
                selectedList.add(userSelectItem);
            }

            // The fee time options come from the shared date presets array rather than a fixed
            // list.
            List<String> dateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));

            List<String> userTypeList = new ArrayList<>();
            userTypeList.add("收费");
            userTypeList.add("退费");

            List<String> leaderTypeList = new ArrayList<>();
            leaderTypeList.add("已分配");
            leaderTypeList.add("未分配");

            // Each item carries a tag, a label, its options, a widget type, an empty default, a
            // field name and a model class string. The search model is built from these items.
            selectedList.add(new MultiSelectItem(TAG_TIME_TYPE, "费用时间", dateList, MultiSelectType.CUSTOM_ITEM_SELECT, "",
                    "paymentDate", "com.bosum.web.fee.model.FeePolypayModel"));
            selectedList.add(new MultiSelectItem(TAG_VISIT_METHOD, "交易类型", userTypeList, MultiSelectType.NORMAL_ITEM_SELECT,
                    "", "type", "com.bosum.web.fee.model.FeePolypayModel"));
            // The last two filters name a different model class from the first two.
            selectedList.add(new MultiSelectItem(TAG_VISIT_DATE, "分配状态", leaderTypeList, MultiSelectType.NORMAL_ITEM_SELECT,
                    "", "distributionStatus", "com.bosum.web.contact.model.FeeModel"));

            List<String> communcationTypeList = new ArrayList<>();
            communcationTypeList.add("聚合收款");
            communcationTypeList.add("对公转账");

            selectedList.add(new MultiSelectItem(TAG_VISIT_PURPOSE, "付款类型 ", communcationTypeList,
                    MultiSelectType.NORMAL_ITEM_SELECT, "", "paymentType", "com.bosum.web.contact.model.FeeModel"));
        }
        return selectedList;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setCodeValueList(String type, List<String> valueList) {
        super.setCodeValueList(type, valueList);
        // The parent's handling of code values is the only behaviour here; every type falls
        // through to the default branch.
        switch (type) {
            default:
                break;
        }
    }

    @Override
    protected void processSure() {
        // Reads the items as edited on screen, including any picker state held by the parent.
        List<MultiSelectItem> selectedList = getData();
        SearchEntity searchEntity = mPresenter.getSearchModel(selectedList);
        SelectVisitListVO selectVisitListVO = new SelectVisitListVO();
        // 添加维护人和维护人部门Id
        if (!ValidationUtil.isEmpty(mUserVOS) && mUserVOS.get(0) != null) {
            selectVisitListVO.setUserId(mUserVOS.get(0).getUserId());
        }
        if (!ValidationUtil.isEmpty(mSelectDept)) {
            selectVisitListVO.setDeptId(mSelectDept.getDeptId());
        }
        selectVisitListVO.setSearchModel(searchEntity);

        // The raw items go back with the VO, so a later visit to this screen can restore them
        // through temp_select_model.
        setIntentResult(selectVisitListVO, (Serializable) selectedList);

        finish();
    }
}
