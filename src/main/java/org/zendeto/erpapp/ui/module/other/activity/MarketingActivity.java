/*
 * Shows marketing statistics for a date range in two swipeable tabs and lets the user filter them
 * again. The range and its label come in through start, and initViews passes the dates to both
 * fragments once. The toolbar's filter button opens a selection screen for a result.
 * onActivityResult keeps the returned selection, updates the range and posts it on the default
 * EventBus, so later changes travel as a MarketingSelectDateEvent and the fragments are not
 * recreated.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.eventbus.MarketingSelectDateEvent;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.fragment.MarketingChartFragment;
import org.zendeto.erpapp.ui.module.other.fragment.MarketingMapFragment;
import org.zendeto.erpapp.ui.module.other.presenter.MarketingPresenter;
import org.zendeto.erpapp.ui.module.other.utils.SelectDateUtil;
import org.zendeto.erpapp.ui.module.other.view.IMarketingView;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactSelectActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

public class MarketingActivity extends BaseToolbarActivity<MarketingPresenter> implements IMarketingView{
    @BindView(R.id.tl_type)
    TabLayout mTlType;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    /**
     * Last selection returned by the filter screen and sent back to it on the next open; it is
     * null until the first result, so the first open passes a null extra.
     */
    private List<MultiSelectItem> mMarketingMultiSelectItems;

    /**
     * Current range; seeded from the start extras and replaced only when a filter result brings a
     * non-empty date array.
     */
    private String marketingStartDate;
    private String marketingEndDate;

    public static void start(Context context, String startDate, String endDate, String dateText){
        Intent intent = new Intent(context, MarketingActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("dateText", dateText);
        context.startActivity(intent);
    }

    @Override
    protected MarketingPresenter createPresenter() {
        return new MarketingPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitle("市场营销");
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightText("筛选", () -> {
            // The window is dimmed to 0.7 alpha while the filter screen is open; onResume sets it
            // back to 1 when this screen comes to the front again.
            CommonUtil.setAlpha(0.7f, this);
            Intent intent = new Intent(this, StatContactSelectActivity.class);
            // The cast needs the stored list to be Serializable at runtime; a null list passes as
            // a null extra.
            intent.putExtra("temp_select_model",(Serializable) mMarketingMultiSelectItems);
            intent.putExtra("default_data",new String[]{mTvRightOne.getText().toString()});
            // MARKETING_SELECT must match the request code checked in onActivityResult.
            startActivityForResult(intent, PageCodeConstant.MARKETING_SELECT);
        });

        marketingStartDate = getIntent().getStringExtra("startDate");
        marketingEndDate = getIntent().getStringExtra("endDate");
        mTvRightOne.setText(getIntent().getStringExtra("dateText"));
        // Page 0 is the chart fragment and page 1 the map fragment, both built with the dates as
        // they were at creation; the title list must keep the same order.
        mVpContent.setAdapter(new SimpleFragmentPageAdapter(getSupportFragmentManager(),
                Arrays.asList(MarketingChartFragment.newInstance(marketingStartDate, marketingEndDate), MarketingMapFragment.newInstance(marketingStartDate, marketingEndDate)),
                Arrays.asList("列表图", "趋势图")));
        mTlType.setupWithViewPager(mVpContent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_marketing;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1f, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request, and cancelled results, are ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == PageCodeConstant.MARKETING_SELECT){
            mMarketingMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            String[] dateArr = SelectDateUtil.getDate4Result(data, mTvRightOne);
            // The dates are taken from the first two entries, so a non-empty array must hold at
            // least two.
            if(!ValidationUtil.isEmpty(dateArr)){
                marketingStartDate = dateArr[0];
                marketingEndDate = dateArr[1];
            }
            // The event is posted even when the dates did not change; a result with an empty date
            // array posts the old range again.
            EventBus.getDefault().post(new MarketingSelectDateEvent(marketingStartDate,marketingEndDate));
        }
    }

    @Override
    public void qrcodeSuccess(QrcodeEntity data) {

    }

    @Override
    public void polypay_temp_amount(List<CodeEntity> data) {

    }
}
