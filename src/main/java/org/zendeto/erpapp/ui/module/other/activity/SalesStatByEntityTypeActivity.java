/*
 * Shows revenue for one entity, named by an intent extra, over a date range: a total plus one row
 * per team with alternating backgrounds. start passes the entity name, a period label and optional
 * custom bounds. initData resolves the range and asks the presenter, which answers through
 * setSalesStat. The selector opens StatContactSelectActivity for a result, and onActivityResult
 * rebuilds the range and queries again. When the entity name equals one fixed label, team rows
 * become underlined links to SalesStatTicktokActivity, refused for custom ranges where
 * DateUtils.getDiffDays reports more than 365.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.other.SalesStatByEntityTypeEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatByEntityTypeEntity.SalesTeamEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.SalesStatByEntityTypePresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesStatByEntityTypeView;
import org.zendeto.erpapp.ui.module.statistics.contact.activity.StatContactSelectActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * <p>
 * 平台营收统计
 * </p>
 */
public class SalesStatByEntityTypeActivity extends BaseToolbarActivity<SalesStatByEntityTypePresenter> implements ISalesStatByEntityTypeView {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Picker state from the last RESULT_OK, handed back on the next open; null before that.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * One element (the launch label) or two (the raw launch custom bounds); set only in initData
     * and passed to the picker as default_data.
     */
    private String[] mDefaultDate;
    /**
     * Range sent to the presenter and to SalesStatTicktokActivity; when the label is custom, these
     * strings are parsed with yyyy-MM-dd HH:mm:ss by the row click check.
     */
    private String startDate;
    private String endDate;
    private String mDate;
    private RevBaseAdapter mAdapter;
    /**
     * Sent with every query and compared in onBind to decide whether team rows are clickable.
     */
    private String mEntityName;

    /**
     * defaultStartDate and defaultEndDate matter only when defaultDate equals the R.string.custom
     * text.
     */
    public static void start(Context context, String entityName,
                             String defaultDate, String defaultStartDate, String defaultEndDate) {
        Intent intent = new Intent(context, SalesStatByEntityTypeActivity.class);
        intent.putExtra("entityName", entityName);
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
        setTitle("营收入统计");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads mEntityName, startDate, endDate and mTvDate at bind and click time, so
        // rows use the range in effect when they are tapped.
        mAdapter = getAdapter();
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        mEntityName = getIntent().getStringExtra("entityName");
        mTvName.setText(mEntityName);

        mDate = getIntent().getStringExtra("defaultSelectedDate");
        mTvDate.setText(mDate);
        // Custom labels take their bounds from the extras unchanged; other labels are converted by
        // DateUtils.ChineseConverToStr, using elements 0 and 1.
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
        // Initial query; each later one comes from onActivityResult.
        getSalesStatByEntityType();
    }

    @Override
    protected SalesStatByEntityTypePresenter createPresenter() {
        return new SalesStatByEntityTypePresenter(this);
    }

    /**
     * 获取营收项目统计
     */
    private void getSalesStatByEntityType() {
        mPresenter.getSalesStatByEntityType(startDate, endDate, mEntityName);
    }

    @OnClick(R.id.ll_select)
    public void onSelectClicked() {
        // Alpha is set to 0.7 while the picker is on top; onResume restores 1.0.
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
            // Kept even if no dates return, so the picker reopens with the last selection.
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");

            String[] selectDate = (String[]) data.getSerializableExtra("select_date");

            // With no selection the label and range revert to the launch period, and
            // the query still runs again.
            if (ValidationUtil.isEmpty(selectDate)) {
                mTvDate.setText(mDate);
                String[] launchDate = getString(R.string.custom).equals(mDate)
                        ? mDefaultDate : DateUtils.ChineseConverToStr(mDate);
                startDate = launchDate[0];
                endDate = launchDate[1];
            } else {

                // A single element is a period label, shown and converted to bounds; two elements
                // are custom bounds, shown under the custom label and passed through
                // strAddStartTime and strAddEndTime.
                if (!ValidationUtil.isEmpty(selectDate) && selectDate.length == 1) {
                    mTvDate.setText(selectDate[0]);
                    selectDate = DateUtils.ChineseConverToStr(selectDate[0]);
                } else if (!ValidationUtil.isEmpty(selectDate) && selectDate.length == 2) {
                    mTvDate.setText(getString(R.string.custom));
                    selectDate[0] = DateUtils.strAddStartTime(selectDate[0]);
                    selectDate[1] = DateUtils.strAddEndTime(selectDate[1]);
                }

                // An empty conversion result reverts only the label; the previous startDate and
                // endDate are queried again.
                if (!ValidationUtil.isEmpty(selectDate)) {
                    startDate = selectDate[0];
                    endDate = selectDate[1];
                } else {
                    mTvDate.setText(mDate);
                }
            }
            getSalesStatByEntityType();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the setAlpha from onSelectClicked each time this screen comes back.
        CommonUtil.setAlpha(1.0f, this);
    }

    @Override
    public void setSalesStat(SalesStatByEntityTypeEntity salesStatByEntityTypeEntity) {
        // 设置总计
        mTvTotal.setText(StringUtils.double2Wan(salesStatByEntityTypeEntity.getTotalAmount()));
        // 设置列表数据
        if (ValidationUtil.isEmpty(salesStatByEntityTypeEntity.getStatMap())) {
            // An empty stat list still replaces the adapter data, so rows from an earlier range
            // are cleared.
            mAdapter.setData(new ArrayList<SalesTeamEntity>());
        } else  {
            mAdapter.setData(salesStatByEntityTypeEntity.getStatMap());
        }
    }

    private RevBaseAdapter<SalesTeamEntity> getAdapter() {
        // Starts with null data; setSalesStat supplies the rows.
        return new RevBaseAdapter<SalesTeamEntity>(this, null, R.layout.item_sales_stat_by_entity_type) {
            @Override
            public void onBind(RevBaseHolder holder, final SalesTeamEntity salesTeamEntity, int position) {
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvTotal = (TextView) holder.getView(R.id.tv_total);
                final LinearLayout llBg = (LinearLayout) holder.getView(R.id.ll_bg);

                tvName.setText(salesTeamEntity.getTeamName());
                tvTotal.setText(StringUtils.double2Wan(salesTeamEntity.getAmount()));

                // Even positions get white and odd ones the chart background: rows 0, 2, 4 are
                // white and 1, 3, 5 shaded.
                llBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.sales_stat_chart_bg);

                // 如果是抖音平台特殊处理
                if ("抖音平台".equals(mEntityName)) {
                    tvName.setTextColor(context.getColor(R.color.blue));
                    // Adds the underline flag to the paint's existing flags.
                    tvName.getPaint().setFlags(tvName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // The click re-reads the label and range at tap time. Navigation is refused
                    // only when the label shows the custom text and getDiffDays between the parsed
                    // bounds exceeds 365: a span reported as 400 shows a toast, while one reported
                    // as 365 opens the team detail.
                    holder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 自定义时间跨度超过一年时不跳转
                            if (getString(R.string.custom).equals(mTvDate.getText().toString())
                                    && DateUtils.getDiffDays(DateUtils.string2Date(startDate, "yyyy-MM-dd HH:mm:ss"),
                                    DateUtils.string2Date(endDate, "yyyy-MM-dd HH:mm:ss")) > 365) {
                                ToastUtils.showShortCenterToast(context, "自定义时间跨度不能超过一年");
                            } else {
                                // Passes the team id and name plus the label and bounds in effect,
                                // so the detail screen queries the same period.
                                SalesStatTicktokActivity.start(SalesStatByEntityTypeActivity.this,
                                        salesTeamEntity.getTeamId(), salesTeamEntity.getTeamName(), mTvDate.getText().toString(),
                                        startDate, endDate);
                            }
                        }
                    });
                } else {
                    // For every other entity the name uses the normal text color, and no click
                    // listener is set here.
                    tvName.setTextColor(context.getColor(R.color.all_text_color));

                }
            }
        };
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_sales_stat_by_entity_type;
    }

}
