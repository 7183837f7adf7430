/*
 * Shows a filter screen for reports with two grid pickers, one for report type and one for
 * creation date, each filled from a string-array resource. When the screen opens, initData reads
 * the previous selection passed in through the intent and puts it back on both pickers. Confirming
 * hands the current picks to ReportSelectPresenter, which builds a search entity for the query and
 * a TempReportSelectVO that goes back with it, so the next opening can restore the same choices.
 * Resetting clears both pickers and returns null for both results.
 */
package org.zendeto.erpapp.ui.module.mine.report.activity;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.TempReportSelectVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectActivity;
import org.zendeto.erpapp.ui.module.mine.report.presenter.ReportSelectPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.SelectCustomGridView;
import org.zendeto.erpapp.ui.widget.SelectGridView;

public class ReportSelectActivity extends BaseSelectActivity<ReportSelectPresenter> {

    private SelectGridView mSgvReportType;
    private SelectCustomGridView mScgCreateDate;
    /**
     * Previous selection read from the intent extra "temp_select_model"; it is null when none was
     * passed, and it is replaced on confirm and cleared on reset.
     */
    private TempReportSelectVO mTempReportSelectVO;

    @Override
    protected View setContainerView() {
        // The pickers are looked up here, so they exist before initData fills them.
        View view = View.inflate(this, R.layout.activity_select_report, null);
        mSgvReportType = (SelectGridView) view.findViewById(R.id.sgv_report_type);
        mScgCreateDate = (SelectCustomGridView) view.findViewById(R.id.scg_create_date);

        return view;
    }

    @Override
    protected ReportSelectPresenter createPresenter() {
        return new ReportSelectPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // This must run before the restore check below, which reads the field it sets.
        initIntent();
        List<String> mReportTypeList = Arrays.asList(getResources().getStringArray(R.array.report_type));// 汇报类型
        List<String> mCreateDateList = Arrays.asList(getResources().getStringArray(R.array.create_date_array));// 创建日期
        mSgvReportType.setData(mReportTypeList);
        mScgCreateDate.setData(mCreateDateList);
        if (null != mTempReportSelectVO) {// 恢复上次的选择
            setSelect(mReportTypeList, mTempReportSelectVO.getReportType(), mSgvReportType);
            // The date picker takes the stored value directly, while the type picker is restored
            // by position through setSelect.
            mScgCreateDate.setSelectText(mTempReportSelectVO.getCreateDate());
        }
    }

    @Override
    protected void setCodeValueList(String key, List<String> codeList) {

    }

    private void initIntent() {
        mTempReportSelectVO = (TempReportSelectVO) getIntent()
                .getSerializableExtra("temp_select_model");
    }

    @Override
    protected void processSure() {
        String selectReportType = mSgvReportType.getSelectText();
        String[] selectCreateDate = mScgCreateDate.getSeletText();
        // The assignment inside the argument list also keeps the new selection in the field, in
        // addition to sending it back as the result.
        setIntentResult(mPresenter.convertToSearchEntity(selectReportType,
                selectCreateDate),
                mTempReportSelectVO = mPresenter.convertToTempSelectVO(selectReportType, selectCreateDate));
    }

    @Override
    protected void processReset() {
        mSgvReportType.clear();
        mScgCreateDate.clear();
        mTempReportSelectVO = null;
        setIntentResult(null, null);
    }

    /**
     * Selects the entry equal to selectStr. For example, a list [A, B, C] with selectStr B selects
     * position 1. A blank value, or one not in the list, leaves the grid untouched.
     */
    private void setSelect(List<String> mDataList, String selectStr, SelectGridView sgValue) {
        if (!StringUtils.isBlank(selectStr) && mDataList.indexOf(selectStr) != -1) {
            sgValue.setSelectPosition(mDataList.indexOf(selectStr));
        }
    }
}
