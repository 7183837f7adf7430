/*
 * Filter screen for the plan list with a status grid and a date grid. It restores earlier choices
 * from the TempPlanSelectVO passed in under temp_select_model. On confirm, PlanSelectPresenter
 * turns the chosen status and dates into a SearchEntity for querying and a new TempPlanSelectVO
 * for the next visit, and both are returned through setIntentResult.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.TempPlanSelectVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity;
import org.zendeto.erpapp.ui.module.home.plan.presenter.PlanSelectPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectCustomGridView;
import org.zendeto.erpapp.ui.widget.SelectGridView;

public class PlanSelectActivity extends BaseSelectActivity<PlanSelectPresenter> {
    private SelectGridView mSgvPlanStatus;
    private SelectCustomGridView mScgPlanDate;
    private TempPlanSelectVO mPlanTempSelectVO;

    @Override
    protected View setContainerView() {
        View inflate = View.inflate(this, R.layout.activity_select_plan, null);
        mSgvPlanStatus = (SelectGridView) inflate.findViewById(R.id.sgv_plan_status);
        mScgPlanDate = (SelectCustomGridView) inflate.findViewById(R.id.scg_plan_date);
        return inflate;
    }

    @Override
    protected PlanSelectPresenter createPresenter() {
        return new PlanSelectPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before the restore below, which reads mPlanTempSelectVO.
        initIntent();
        List<String> planStatusList = Arrays.asList(getResources().getStringArray(R.array.select_project_and_plan_status));
        mSgvPlanStatus.setData(planStatusList);

        List<String> planDateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));
        mScgPlanDate.setData(planDateList);
        mScgPlanDate.setIsExpand(true);
        // Without a saved VO both grids open with nothing selected; a blank status or empty dates
        // are skipped individually.
        if (mPlanTempSelectVO != null) {
            if (!StringUtils.isBlank(mPlanTempSelectVO.getPlanStatus())) {
                setSelect(planStatusList, mPlanTempSelectVO.getPlanStatus(), mSgvPlanStatus);
            }
            if (!ValidationUtil.isEmpty(mPlanTempSelectVO.getPlanDates())) {
                mScgPlanDate.setSelectText(mPlanTempSelectVO.getPlanDates());
            }
        }
    }

    private void initIntent() {
        mPlanTempSelectVO = (TempPlanSelectVO) getIntent().getSerializableExtra("temp_select_model");
    }

    @Override
    protected void setCodeValueList(String codeId, List<String> codeValueList) {

    }

    @Override
    protected void processSure() {
        // The status is a single label and the dates an array; the presenter builds both results
        // from the same pair so they stay consistent.
        String[] planTime = mScgPlanDate.getSeletText();
        String planStatus = mSgvPlanStatus.getSelectText();
        SearchEntity searchEntity = mPresenter.convert2PlanSearchModel(planStatus, planTime);
        mPlanTempSelectVO = mPresenter.convert2SelectTempVO(planStatus, planTime);
        setIntentResult(searchEntity, mPlanTempSelectVO);
    }

    @Override
    protected void processReset() {
        mSgvPlanStatus.clear();
        mScgPlanDate.clear();
        // Dropping the saved VO and returning nulls clears the filter for the caller.
        mPlanTempSelectVO = null;
        setIntentResult(null, null);
    }

    private void setSelect(List<String> list, String selectStr, SelectGridView selectGridView) {
        // Blank or unlisted text is ignored; for example, a saved status equal to the second array
        // entry selects position 1.
        if (!StringUtils.isBlank(selectStr) && list.indexOf(selectStr) != -1) {
            selectGridView.setSelectPosition(list.indexOf(selectStr));
        }
    }
}
