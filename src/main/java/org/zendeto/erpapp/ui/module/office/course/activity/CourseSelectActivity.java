/*
 * Supplies the filter options for the course query screen and returns the chosen filters. setData
 * reuses the item list passed in as "temp_select_model", so earlier choices reappear. Only when
 * that list is empty does it build a start-date picker fed from create_date_array and an area
 * picker. initData also asks the presenter for the agency list, which processSure combines with
 * the items to build a SearchEntity, and both the entity and the raw items are sent back through
 * setIntentResult.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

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

public class CourseSelectActivity extends BaseSelectActivity2<BaseSelectPresenter> {

    private static final int TAG_DATE = 1;

    @Override
    protected List<MultiSelectItem> setData() {
        List<MultiSelectItem> datas = (List<MultiSelectItem>) getIntent().getSerializableExtra("temp_select_model");

        if (ValidationUtil.isEmpty(datas)) {
            datas = new ArrayList<>();
            List<String> timeItems = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
            datas.add(new MultiSelectItem(TAG_DATE, getString(R.string.start_class_date), timeItems, MultiSelectType.CUSTOM_ITEM_SELECT,
                    new String[0], "classDate", "com.bosum.web.courseplan.model.CoursePlanModel"));
            datas.add(new MultiSelectItem(TAG_AGENCY, getString(R.string.area), null, MultiSelectType.NORMAL_ITEM_SELECT, "",
                    "agencyId", "com.bosum.web.grade.model.GradeModel"));
        }
        return datas;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getAgencyList("N");
    }

    @Override
    protected void processSure() {
        List<MultiSelectItem> datas = getData();
        SearchEntity searchContainAgency = mPresenter.convertSearchContainAgency(datas, getAgencyList());
        // Passing the raw items back as well lets QueryCourseActivity hand them in again as
        // "temp_select_model" the next time this screen opens.
        setIntentResult(searchContainAgency, (Serializable) datas);
    }

    @Override
    protected BaseSelectPresenter createPresenter() {
        return new BaseSelectPresenter(this);
    }
}
