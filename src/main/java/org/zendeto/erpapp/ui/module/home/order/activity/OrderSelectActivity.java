/*
 * Builds the filter rows for the order list and returns the chosen filter to OrderListActivity.
 * setData reuses the rows passed in under "temp_select_model". On the first open it creates
 * defaults: a department-and-user row for managers, then a payment-status row and a creation-date
 * row. processSure turns the rows into a SearchEntity through the presenter, adds the selected
 * user and department, and returns the VO and the rows through setIntentResult before closing.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectOrderListVO;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity2;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderSelectPresenter;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

    @Override
    protected OrderSelectPresenter createPresenter() {
        return new OrderSelectPresenter(this);
    }

    @Override
    protected List<MultiSelectItem> setData() {
        Intent intent = getIntent();
        List<MultiSelectItem> selectItems = (List<MultiSelectItem>) intent
                .getSerializableExtra("temp_select_model");
        // A missing or empty list gets defaults; a non-empty one is shown as it was passed, with
        // its earlier selections.
        if (ValidationUtil.isEmpty(selectItems)) {
            selectItems = new ArrayList<>();
            // 管理员可按部门和用户筛选
            if (UserManager.instance.getUserInfo() != null && "Y".equals(UserManager.instance.getUserInfo().getIsManager())) {
                MultiSelectItem userItem = new MultiSelectItem();
                userItem.setIsManager("Y");
                userItem.setType(MultiSelectType.DEPT_AND_USER_ITEM_SELECT);
                userItem.setTag(TAG_DEPT_AND_USER);
                if (UserManager.instance.getUserInfo() != null) {
                    userItem.setDeptId(UserManager.instance.getUserInfo().getDeptId());
                    userItem.setDeptName(UserManager.instance.getUserInfo().getDeptName());
                    userItem.setUserId(UserManager.instance.getUserInfo().getUserId());
                    userItem.setUserName(UserManager.instance.getUserInfo().getUserName());
                }
                selectItems.add(userItem);
            }
            List<String> contributionsList = Arrays
                    .asList(getResources().getStringArray(R.array.select_order_status));
            List<String> dateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
            // Payment-status row: the options come from select_order_status, and "payStatus" names
            // the field that the presenter's search model filters on.
            MultiSelectItem contributionsState = new MultiSelectItem(-1, getString(R.string.contributions_status),
                    contributionsList, MultiSelectType.NORMAL_ITEM_SELECT,
                    "", "payStatus", "com.bosum.web.contact.model.XProjectContactModel");
            selectItems.add(contributionsState);
            // Creation-date row of CUSTOM_ITEM_SELECT type, with preset options from
            // create_date_array and the field name "createDate".
            MultiSelectItem createDate = new MultiSelectItem(-1, getString(R.string.create_date), dateList,
                    MultiSelectType.CUSTOM_ITEM_SELECT,
                    "", "createDate", "com.bosum.web.contact.model.XProjectContactModel");
            selectItems.add(createDate);
        }
        return selectItems;
    }

    @Override
    protected void processSure() {
        // 获取筛选的条件
        List<MultiSelectItem> list = getData();
        // The presenter converts the selected row values into search conditions.
        SearchEntity searchEntity = mPresenter.getSearchModel(list);
        SelectOrderListVO vo = new SelectOrderListVO();
        // Only the first selected user is sent; entityId and deptId stay null when nothing was
        // picked.
        if (!ValidationUtil.isEmpty(mUserVOS) && mUserVOS.get(0) != null) {
            vo.setEntityId(mUserVOS.get(0).getUserId());
        }
        if (!ValidationUtil.isEmpty(mSelectDept)) {
            vo.setDeptId(mSelectDept.getDeptId());
        }
        vo.setSearchModel(searchEntity);
        // Read by OrderListActivity's ORDER_SELECT branch, which stores both the VO and the rows.
        setIntentResult(vo, (Serializable) list);
        finish();
    }

}
