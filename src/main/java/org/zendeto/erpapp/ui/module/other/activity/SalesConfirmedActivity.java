/*
 * Shows confirmed fee statistics for a date range: a list of per-team rows plus overall, charge
 * and refund totals. start packs a period label and optional custom bounds into the intent.
 * initData turns them into startDate and endDate and asks the presenter, which answers through
 * setSalesConfirmed and setSalesTotal. Tapping the selector opens StatContactSelectActivity for a
 * result, and onActivityResult rebuilds the range from the returned dates and queries again.
 * CommonUtil.setAlpha sets 0.7 while the picker is open, and onResume sets it back to 1.0.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.other.SalesTeamStatEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.other.SalesStatAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.SalesConfirmedPresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesConfirmedView;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactSelectActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 营收统计 确认总费用
 */
public class SalesConfirmedActivity extends BaseToolbarActivity<SalesConfirmedPresenter> implements ISalesConfirmedView {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_all_total)
    TextView mTvAllTotAl;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;

    /**
     * Selection returned by the picker, handed back to it on the next open so it can restore its
     * state; null until the first RESULT_OK.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Default passed to the picker as default_data: one element holding the launch label, or two
     * holding the raw launch custom bounds. Set only in initData, so later picks never change it.
     */
    private String[] mDefaultDate;
    /**
     * Query bounds read by getSalesConfirmed; rewritten by initData and by each RESULT_OK from the
     * picker.
     */
    private String startDate;
    private String endDate;
    /**
     * Period label the activity was launched with; it is the fallback label when the picker
     * returns no usable dates.
     */
    private String mDate;
    private RevBaseAdapter mAdapter;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_sales_confirmed;
    }

    @Override
    protected SalesConfirmedPresenter createPresenter() {
        return new SalesConfirmedPresenter(this);
    }

    /**
     * defaultStartDate and defaultEndDate are read only when defaultDate equals the
     * R.string.custom text; for any other label the range is derived from the label itself.
     */
    public static void start(Context context, String defaultDate, String defaultStartDate, String defaultEndDate) {
        Intent intent = new Intent(context, SalesConfirmedActivity.class);
        intent.putExtra("defaultSelectedDate", defaultDate);
        intent.putExtra("defaultStartDate", defaultStartDate);
        intent.putExtra("defaultEndDate", defaultEndDate);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {

            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        setTitle("确认总费用");
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // The TYPE_CONFIRMED flag tells the shared SalesStatAdapter which kind of rows this screen
        // binds.
        mAdapter = new SalesStatAdapter(SalesConfirmedActivity.this, SalesStatAdapter.TYPE_CONFIRMED);
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mDate = getIntent().getStringExtra("defaultSelectedDate");
        mTvDate.setText(mDate);
        // A custom label takes its bounds from the extras as given; any other label goes through
        // DateUtils.ChineseConverToStr, whose elements 0 and 1 become start and end.
        if (getString(R.string.custom).equals(mDate)) {
            startDate = getIntent().getStringExtra("defaultStartDate");
            endDate = getIntent().getStringExtra("defaultEndDate");

            mDefaultDate = new String[]{startDate, endDate};
        } else {
            mDefaultDate = new String[]{mDate};

            String[] strDate = DateUtils.ChineseConverToStr(mDate);
            startDate = strDate[0];
            endDate = strDate[1];
        }

        // First query; every later query comes from onActivityResult.
        getSalesConfirmed();
    }

    /**
     * 获取确认总费用
     */
    private void getSalesConfirmed() {
        mPresenter.getSalesConfirmed(startDate, endDate);
    }

    @OnClick(R.id.ll_select)
    public void onSelectClicked() {
        // Alpha is set to 0.7 before the picker covers this screen; onResume sets it back to 1.0
        // when this activity returns, with or without a result.
        CommonUtil.setAlpha(0.7f, this);
        Intent intent = new Intent(this, StatContactSelectActivity.class);
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        intent.putExtra("default_data", mDefaultDate);
        // SALES_SELECT must match the request code checked in onActivityResult.
        startActivityForResult(intent, PageCodeConstant.SALES_SELECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == PageCodeConstant.SALES_SELECT) {
            // Stored even when no dates come back, so the picker reopens with the last selection.
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");

            String[] selectDate = (String[]) data.getSerializableExtra("select_date");

            // With no selection the label and range revert to the launch period, and are
            // queried again below.
            if (ValidationUtil.isEmpty(selectDate)) {
                mTvDate.setText(mDate);
                String[] launchDate = getString(R.string.custom).equals(mDate)
                        ? mDefaultDate : DateUtils.ChineseConverToStr(mDate);
                startDate = launchDate[0];
                endDate = launchDate[1];
            } else {

                // One element is a period label: it is shown as is and converted to a bounds pair.
                // Two elements are custom bounds: the label becomes the custom text, and the
                // bounds are passed through strAddStartTime and strAddEndTime respectively.
                if (!ValidationUtil.isEmpty(selectDate) && selectDate.length == 1) {
                    mTvDate.setText(selectDate[0]);
                    selectDate = DateUtils.ChineseConverToStr(selectDate[0]);
                } else if (!ValidationUtil.isEmpty(selectDate) && selectDate.length == 2) {
                    mTvDate.setText(getString(R.string.custom));
                    selectDate[0] = DateUtils.strAddStartTime(selectDate[0]);
                    selectDate[1] = DateUtils.strAddEndTime(selectDate[1]);
                }

                // If converting a label produced an empty array, only the label reverts; startDate
                // and endDate keep their previous values and the query below repeats with them.
                if (!ValidationUtil.isEmpty(selectDate)) {
                    startDate = selectDate[0];
                    endDate = selectDate[1];
                } else {
                    mTvDate.setText(mDate);
                }
            }
            getSalesConfirmed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counterpart of the setAlpha call in onSelectClicked; it runs on every resume, including
        // the first.
        CommonUtil.setAlpha(1.0f, this);
    }

    private double allTotal;
    private double charge;
    private double refund;

    @Override
    public void setSalesConfirmed(List<SalesTeamStatEntity> salesStatEntities) {
        // Replaces the list rows; the totals arrive separately through setSalesTotal.
        mAdapter.setData(salesStatEntities);
    }

    @Override
    public void setSalesTotal(double allTotal, double charge, double refund) {
        // Each amount is formatted by StringUtils.double2Wan; the charge and refund lines put a
        // fixed prefix before the number.
        mTvAllTotAl.setText(StringUtils.double2Wan(allTotal));
        mTvCharge.setText("收费：" + StringUtils.double2Wan(charge));
        mTvRefund.setText("退费：" + StringUtils.double2Wan(refund));
    }

}
