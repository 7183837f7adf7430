/*
 * Date picker for project statistics: it fills a grid with preset date options and preselects the
 * labels the caller sent. On confirm it turns the selection into a project-date range search and
 * returns that search, with the selected labels, to the caller as an OK result. Reset restores the
 * first option and closes without a result.
 */
package org.zendeto.erpapp.ui.module.statistics.project.activity;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectCustomGridView;

/**
 * 功能描述：项目统计的时间选择器页面
 *
 */
public class StatisticsSelectProjectActivity extends BaseSelectActivity {
    private SelectCustomGridView mScgProjectDate;
    private List<String> mDates;
    private String[] mSelectDates;

    @Override
    protected View setContainerView() {
        View view = View.inflate(this, R.layout.activity_statistics_select_project, null);
        mScgProjectDate = (SelectCustomGridView) view.findViewById(R.id.scg_date);
        return view;
    }

    @Override
    protected void setCodeValueList(String type, List codeValueList) {
    }

    @Override
    protected void initData() {
        super.initData();
        mDates = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
        mScgProjectDate.setData(mDates);
        // The caller sends its current labels under this key, so the grid opens showing the
        // existing choice.
        mSelectDates = (String[]) getIntent().getCharSequenceArrayExtra(
                "stat_project_select_date");
        mScgProjectDate.setSelectText(mSelectDates);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The page has no presenter; all of its work stays local.
        return null;
    }

    @Override
    protected void processSure() {
        mSelectDates = mScgProjectDate.getSeletText();
        String[] date = mSelectDates;
        // A single selection is a preset label that DateUtils converts to a start and end pair.
        // Two entries are a custom start and end date widened to whole days, e.g. the start date
        // gets " 00:00:00" and the end date " 23:59:59" appended.
        if (date == null || date.length != 1) {
            if (!ValidationUtil.isEmpty(date)) {
                if (date.length == 2) {
                    // date and mSelectDates are the same array here, so the appended times also
                    // appear in the labels returned to the caller.
                    date[0] += " 00:00:00";
                    date[1] += " 23:59:59";
                }
            }
        } else {
            date = DateUtils.ChineseConverToStr(date[0]);
        }
        // A null selection or a null conversion result shows a tip and keeps the picker open.
        if (date == null) {
            ToastUtils.showShortCenterToast(this, getString(R.string.choose_date_tip));
            return;
        }
        SearchEntity searchEntity = SearchUtil.convert2RangeEntity("projectDate", "com.bosum.projectplan.model.ProjectModel", date[0], date[1]);
        Intent intent = new Intent();
        intent.putExtra("base_select_model", searchEntity);
        intent.putExtra("stat_project_select_date", mSelectDates);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void processReset() {
        mScgProjectDate.clear();
        if (!ValidationUtil.isEmpty(mDates)) {
            mScgProjectDate.setSelectText(new String[]{mDates.get(0)});
        }
        // Finishing without setResult returns RESULT_CANCELED, so the caller keeps its previous
        // filter.
        finish();
    }
}
