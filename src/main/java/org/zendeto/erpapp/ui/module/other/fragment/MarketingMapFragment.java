/*
 * Draws two line charts over the marketing activities in a date range, using activity names as the
 * x-axis categories. One chart plots the per-activity getPayCount and getSignInCount values, the
 * other plots the paid amount per activity. The dates come from the arguments set by newInstance
 * and are replaced by each MarketingSelectDateEvent; both paths ask MarketingMapPresenter for the
 * list without paging. setMarketingChart either draws both charts or, for an empty result, calls
 * showNoData, which hides them.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.MarketingActivityEntity;
import org.zendeto.erpapp.backend.eventbus.MarketingSelectDateEvent;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.other.presenter.MarketingMapPresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingMapView;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AADataElement;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 营销-活动-图示
 */
public class MarketingMapFragment extends BaseFragment<MarketingMapPresenter> implements IMarketingMapView {

    /**
     * Sent unchanged to the presenter; either may be null when the fragment was created without
     * arguments.
     */
    private String mStartDate;
    private String mEndDate;

    /**
     * mCvPerson carries the two count series and mCvPay carries the amount series.
     */
    @BindView(R.id.cv_person)
    AAChartView mCvPerson;
    @BindView(R.id.cv_pay)
    AAChartView mCvPay;

    public static MarketingMapFragment newInstance(String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        MarketingMapFragment marketingMapFragment = new MarketingMapFragment();
        marketingMapFragment.setArguments(bundle);
        return marketingMapFragment;
    }

    @Override
    protected MarketingMapPresenter createPresenter() {
        return new MarketingMapPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_marketing_map;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStartDate = bundle.getString("startDate");
            mEndDate = bundle.getString("endDate");
        }

        // 注册订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws when the same subscriber is registered twice.
            EventBus.getDefault().register(this);
        }

        mPresenter.getMarketingChart(mStartDate, mEndDate);
    }

    @Override
    public void setMarketingChart(List<MarketingActivityEntity> list) {
        if (!ValidationUtil.isEmpty(list)) {
            // Made visible again because showNoData may have hidden both charts for an earlier
            // empty result.
            mCvPerson.setVisibility(View.VISIBLE);
            mCvPay.setVisibility(View.VISIBLE);

            // One category per activity, in list order, and the data builders below use the same
            // index, so point i of every series lines up with activity i. For activities A, B and
            // C, categories is [A, B, C] and each series has three points.
            String[] categories = new String[list.size()];
            int index = 0;
            for (MarketingActivityEntity marketingActivityEntity : list) {
                categories[index] = marketingActivityEntity.getActivityName();
                index++;
            }

            AASeriesElement[] personElements = new AASeriesElement[]{
                    new AASeriesElement().name("回款人数").data(getPayCountYAxisData(list)),
                    new AASeriesElement().name("签到人数").data(getSignInCountYAxisData(list))
            };
            AAChartModel chartModel = getAAChartModel("营销明细图示", categories, personElements);
            AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(chartModel);
            mCvPerson.aa_drawChartWithChartOptions(aaOptions);

            AASeriesElement[] payElements = new AASeriesElement[]{
                    new AASeriesElement().name("回款金额").data(getPayAmountYAxisData(list))
            };
            AAChartModel chartModel1 = getAAChartModel("回款明细图示", categories, payElements);
            AAOptions aaOptions1 = AAOptionsConstructor.configureChartOptions(chartModel1);
            mCvPay.aa_drawChartWithChartOptions(aaOptions1);
        } else {
            showNoData();
        }
    }

    /**
     * The caller's title is shown as the y-axis title while the chart title stays empty; both
     * charts share the categories, line type, scrollable plot area, colours and animation set
     * here.
     */
    private AAChartModel getAAChartModel(String title, String[] categories, AASeriesElement[] elements) {
        AAChartModel model = new AAChartModel();
        model.chartType("line").title("").yAxisTitle(title).legendEnabled(false).yAxisGridLineWidth(0.5f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(100))
                .series(elements).categories(categories).legendEnabled(true).colorsTheme(new String[]{"#5B8FF9", "#5AD8A6",})
                .animationType("easeOutCubic").animationDuration(1200);

        return model;
    }

    private AADataElement[] getPayCountYAxisData(List<MarketingActivityEntity> list) {
        AADataElement[] personElements = new AADataElement[list.size()];
        for (int i = 0; i < list.size(); i++) {
            AADataElement dataElement = new AADataElement();
            // Each value is cast to float for AADataElement.y; the three builders differ only in
            // the getter they read.
            dataElement.y = (float) list.get(i).getPayCount();
            personElements[i] = dataElement;
        }

        return personElements;
    }

    private AADataElement[] getPayAmountYAxisData(List<MarketingActivityEntity> list) {
        AADataElement[] payElements = new AADataElement[list.size()];
        for (int i = 0; i < list.size(); i++) {
            AADataElement dataElement = new AADataElement();
            dataElement.y = (float) list.get(i).getPayAmountSum();
            payElements[i] = dataElement;
        }

        return payElements;
    }

    private AADataElement[] getSignInCountYAxisData(List<MarketingActivityEntity> list) {
        AADataElement[] personElements = new AADataElement[list.size()];
        for (int i = 0; i < list.size(); i++) {
            AADataElement dataElement = new AADataElement();
            dataElement.y = (float) list.get(i).getSignInCount();
            personElements[i] = dataElement;
        }

        return personElements;
    }

    @Override
    public void showNoData() {
        // After the base empty state is shown, the charts are hidden so curves from the previous
        // range do not stay on screen.
        super.showNoData();
        mCvPerson.setVisibility(View.GONE);
        mCvPay.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDate(MarketingSelectDateEvent event) {
        mStartDate = event.getStartDate();
        mEndDate = event.getEndDate();
        mPresenter.getMarketingChart(mStartDate, mEndDate);
    }
}
