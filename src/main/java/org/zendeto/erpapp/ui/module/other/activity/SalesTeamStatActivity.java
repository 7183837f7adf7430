/*
 * Shows revenue statistics for all teams over a date period and lets the user pick a new period on
 * StatContactSelectActivity. initData turns the launch label into start and end bounds and
 * requests data through SalesTeamStatPresenter, which answers through setSalesTeamStat. The select
 * screen is opened for a result. onActivityResult reads back the chosen items and dates,
 * recomputes the bounds and requests the data again. While the select screen is open the window is
 * dimmed, and onResume restores it.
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
import org.zendeto.erpapp.ui.module.other.presenter.SalesTeamStatPresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesTeamStatView;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactSelectActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 营收统计
 */
public class SalesTeamStatActivity extends BaseToolbarActivity<SalesTeamStatPresenter> implements
        ISalesTeamStatView {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    private RevBaseAdapter mAdapter;
    /**
     * The selections last returned by the select screen; this is null until the first OK result
     * and is sent back on every later open so earlier choices reappear.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    private String mDate;
    private String startDate;
    private String endDate;
    /**
     * The period last set in initData: one label for a named period, or the start and end bounds
     * for a custom one; it is passed to the select screen as its default.
     */
    private String[] mDefaultDate;

    /**
     * The start and end dates are only read later when the date label equals the custom string.
     */
    public static void start(Context context, String date, String startDate, String endDate) {

        Intent intent = new Intent(context, SalesTeamStatActivity.class);
        intent.putExtra("defaultSelectedDate", date);
        intent.putExtra("defaultStartDate", startDate);
        intent.putExtra("defaultEndDate", endDate);
        context.startActivity(intent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_sales_team_stat;
    }

    @Override
    protected SalesTeamStatPresenter createPresenter() {
        return new SalesTeamStatPresenter(this);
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
        setTitle("营收入统计");
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SalesStatAdapter(this);
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mDate = getIntent().getStringExtra("defaultSelectedDate");
        mTvDate.setText(mDate);

        if (getString(R.string.custom).equals(mDate)) {
            startDate = getIntent().getStringExtra("defaultStartDate");
            endDate = getIntent().getStringExtra("defaultEndDate");
            // For a custom period the default holds two bounds; otherwise it holds only the label,
            // which the select screen receives as a one-element array.
            mDefaultDate = new String[]{startDate, endDate};
        } else {
            mDefaultDate = new String[]{mDate};
            String[] datas = DateUtils.ChineseConverToStr(mDate);
            startDate = datas[0];
            endDate = datas[1];
        }
        getSalesTeamStat();
    }

    private void getSalesTeamStat() {
        mPresenter.getSalesTeamStat(startDate, endDate);
    }

    @OnClick(R.id.ll_select)
    public void onSelectClicked() {
        // The window is dimmed to 0.7 alpha while the select screen is open; onResume sets it back
        // to 1.0 on return.
        CommonUtil.setAlpha(0.7f, this);
        Intent intent = new Intent(this, StatContactSelectActivity.class);
        // On the first open the list is null, so the select screen gets no previous selections.
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        intent.putExtra("default_data", mDefaultDate);
        // SALES_SELECT must match the request code checked in onActivityResult.
        startActivityForResult(intent, PageCodeConstant.SALES_SELECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PageCodeConstant.SALES_SELECT) {
                mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                // This local array shadows the field, so the field keeps the launch values from
                // initData, which the fallback branch below relies on.
                String[] mDefaultDate = (String[]) data.getSerializableExtra("select_date");
                if (!ValidationUtil.isEmpty(mDefaultDate)) {
                    // A single entry is a named period: it becomes the label and is converted to
                    // start and end bounds.
                    if (!ValidationUtil.isEmpty(mDefaultDate) && mDefaultDate.length == 1) {
                        mTvDate.setText(mDefaultDate[0]);
                        mDefaultDate = DateUtils.ChineseConverToStr(mDefaultDate[0]);
                    } else if (!ValidationUtil.isEmpty(mDefaultDate) && mDefaultDate.length == 2) {
                        mTvDate.setText(getString(R.string.custom));
                        mDefaultDate[0] = DateUtils.strAddStartTime(mDefaultDate[0]);
                        mDefaultDate[1] = DateUtils.strAddEndTime(mDefaultDate[1]);
                    }
                    if (!ValidationUtil.isEmpty(mDefaultDate)) {
                        startDate = mDefaultDate[0];
                        endDate = mDefaultDate[1];
                    } else {
                        mTvDate.setText(mDate);
                    }
                } else {
                    // If no date comes back, the label and bounds fall back to the ones passed in.
                    mTvDate.setText(mDate);
                    // When the screen was launched with a custom period the field already holds
                    // both bounds; otherwise the launch label is converted again.
                    String[] launchDate = getString(R.string.custom).equals(mDate)
                            ? this.mDefaultDate : DateUtils.ChineseConverToStr(mDate);
                    startDate = launchDate[0];
                    endDate = launchDate[1];
                }
                // Every OK result from the select screen triggers a new request, even when the
                // period is unchanged.
                getSalesTeamStat();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1.0f, this);
    }

    @Override
    public void setSalesTeamStat(List<SalesTeamStatEntity> entities) {
        // The presenter's list goes straight to the adapter, replacing the previous rows.
        mAdapter.setData(entities);
    }
}
