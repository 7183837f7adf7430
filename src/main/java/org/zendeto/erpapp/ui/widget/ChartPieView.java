/*
 * Titled pie-chart card built from view_pie_stat: a title, a PieChart and a ChartEmptyLayout
 * overlay on top of it. Construction binds the views, shows the loading state and sets the title
 * from pcvTitle. setData then either shows the no-data state or hides the overlay and hands the
 * slices to the chart.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.pie.PieChart;
import org.zendeto.erpapp.ui.widget.pie.PieData;

public class ChartPieView extends ConstraintLayout {
    @BindView(R.id.tv_title)
    TextView        mTvTitle;
    @BindView(R.id.pc_company_project)
    PieChart        mPcCompanyProject;
    @BindView(R.id.el_company_project)
    ChartEmptyLayout mElCompanyProject;

    public ChartPieView(Context context) {
        this(context, null);

    }

    /**
     * The title is read after binding because mTvTitle has to exist; if pcvTitle is not set,
     * getString returns null and the title shows empty.
     */
    public ChartPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ButterKnife.bind(this, inflater.inflate(R.layout.view_pie_stat, this));

        initData();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieChartView);
        String title = a.getString(R.styleable.PieChartView_pcvTitle);
        a.recycle();
        mTvTitle.setText(title);
    }

    private void initData() {
        mElCompanyProject.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * The chart receives the slices labelled as percentages first, then sumCount.
     */
    public void setData(List<PieData> list, int sumCount) {
        if(ValidationUtil.isEmpty(list)) {
            mElCompanyProject.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
        }else {
            mElCompanyProject.hide();
            mPcCompanyProject.setData(list, PieChart.LABEL_PERCENT);
            mPcCompanyProject.setSumValue(sumCount);
        }
    }

    /**
     * Lets callers show a state such as ChartEmptyLayout.STATUS_NO_NET after a failed load, in
     * place of the loading state.
     */
    public void setEmptyStatus(int emptyStatus) {
        mElCompanyProject.setEmptyStatus(emptyStatus);
    }
}
