/*
 * Builds the filter choices for the make-up course list and returns the user's selection. setData
 * reuses the item list from the "temp_select_model" extra when it is not empty; otherwise it
 * builds default filters for original class date, make-up date and make-up status. processSure
 * turns the items into a SearchEntity through the presenter and adds the optional picked user and
 * department. It then returns the result together with the items and closes the screen.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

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
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MakeUpSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {


    private static final int TAG_CONTACT_TYPE = 1;
    private static final int TAG_VISIT_METHOD = 2;
    private static final int TAG_VISIT_DATE = 3;
    private static final int TAG_VISIT_PURPOSE = 4;

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }

    @Override
    protected List<MultiSelectItem> setData() {

        List<MultiSelectItem> items = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");
        // An empty or missing extra leads to the defaults being built.
        if (ValidationUtil.isEmpty(items)) {
            items = new ArrayList<>();
            // 上课日期
            List dateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
            items.add(new MultiSelectItem(-1, "原上课日期", dateList, MultiSelectType.CUSTOM_ITEM_SELECT, "", "classDate", "com.bosum.web.courseplan.model.StudentMakeupCourseModel"));
            items.add(new MultiSelectItem(-1, "补课日期", dateList, MultiSelectType.CUSTOM_ITEM_SELECT, "", "makeupClassDate", "com.bosum.web.courseplan.model.StudentMakeupCourseModel"));

            // 补课状态
            List<String> visitTypes = new ArrayList<>();
            visitTypes.add("已补课");
            visitTypes.add("未补课");
            // The status options are the literal labels "已补课" and "未补课", tied to the makeupStatus
            // field.
            items.add(new MultiSelectItem(-1, "补课状态", visitTypes, MultiSelectType.NORMAL_ITEM_SELECT, "", "makeupStatus", "com.bosum.web.courseplan.model.StudentMakeupCourseModel"));

        }
        return items;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> items = getData();
        SearchEntity searchEntity = mPresenter.getSearchModel(items);
        SelectVisitListVO selectVisitListVO = new SelectVisitListVO();
        // Only the first picked user is used, and only if that entry is not null.
        if (!ValidationUtil.isEmpty(mUserVOS) && mUserVOS.get(0) != null) {
            selectVisitListVO.setUserId(mUserVOS.get(0).getUserId());
        }
        if (!ValidationUtil.isEmpty(mSelectDept)) {
            selectVisitListVO.setDeptId(mSelectDept.getDeptId());
        }
        selectVisitListVO.setSearchModel(searchEntity);
        // The items go back with the result, so the caller receives the current selections along
        // with the VO.
        setIntentResult(selectVisitListVO, (Serializable) items);
        finish();
    }


}
