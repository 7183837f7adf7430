/*
 * Shows one team's revenue statistics for a date range, grouped by shop, Ticktok account, teacher
 * or product. The launch extras give the team and a date label, and initViews turns the label into
 * start and end bounds that stay fixed for the screen's life. Each tab selection sets mGroupType
 * and asks SalesStatTicktokPresenter for data. The presenter answers through setTickTokData, which
 * updates the header, the count title and the order and amount totals, then hands the rows to the
 * adapter. The adapter reads mGroupType each time it binds a row, so rows follow the tab that is
 * current at bind time.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.SimpleTabEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatTicktokEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.SalesStatTicktokPresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesStatTicktokView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

/**
 * 营收统计 抖音
 */
public class SalesStatTicktokActivity extends BaseToolbarActivity<SalesStatTicktokPresenter> implements
        ISalesStatTicktokView {

    @BindView(R.id.tl_title)
    CommonTabLayout mTabLayout;
    @BindView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_group_text)
    TextView mTvGroupText;
    @BindView(R.id.tv_shop_sum)
    TextView mTvShopSum;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_order_sum)
    TextView mTvOrderSum;
    @BindView(R.id.tv_money_sum)
    TextView mTvMoneySum;

    /**
     * These four values are the grouping key sent to the presenter; mGroupType starts at the shop
     * value, which matches the first tab shown on the first load.
     */
    private static final String GROUP_TYPE_SHOP = "";
    private static final String GROUP_TYPE_TICKTOK = "tiktokUid";
    private static final String GROUP_TYPE_PRODUCT = "product";
    private static final String GROUP_TYPE_TEACHER = "teacher";
    private BaseSimpleRecyclerViewAdapter<SalesStatTicktokEntity> mAdapter;

    private String mTeamId;
    private String mDate;
    /**
     * The date bounds sent with every request; they are set only in initViews, so switching tabs
     * never changes the period.
     */
    private String startDate;
    private String endDate;
    private String mGroupType = GROUP_TYPE_SHOP;

    /**
     * The extra keys written here must match the ones read in initToolbar and initViews; the start
     * and end dates are only read when the date label equals the custom string.
     */
    public static void start(Context context, String teamId, String teamName, String date, String startDate, String endDate) {
        Intent intent = new Intent(context,SalesStatTicktokActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("teamName", teamName);
        intent.putExtra("defaultSelectedDate", date);
        intent.putExtra("defaultStartDate", startDate);
        intent.putExtra("defaultEndDate", endDate);
        context.startActivity(intent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_sales_stat_ticktok;
    }

    @Override
    protected SalesStatTicktokPresenter createPresenter() {
        return new SalesStatTicktokPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The toolbar title is the team name passed in, not a fixed string.
        setTitle(getIntent().getStringExtra("teamName"));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        mTeamId = getIntent().getStringExtra("teamId");
        mDate = getIntent().getStringExtra("defaultSelectedDate");
        mTvDate.setText(mDate);

        // A label equal to the custom string means the caller picked explicit bounds, so those
        // come from the extras; any other label is a named period converted below.
        if (getString(R.string.custom).equals(mDate)) {
            startDate = getIntent().getStringExtra("defaultStartDate");
            endDate = getIntent().getStringExtra("defaultEndDate");
        } else {
            // Only the first two entries of the converted array are used, as the start and the end
            // bound.
            String[] datas = DateUtils.ChineseConverToStr(mDate);
            startDate = datas[0];
            endDate = datas[1];
        }
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getAdapter();
        mRvList.setAdapter(mAdapter);

        // The tab order must stay in step with the position checks in onTabSelect: position 2 is
        // the teacher group and position 3 is the product group.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(Arrays.asList(
                new SimpleTabEntity("店铺统计"),
                new SimpleTabEntity("抖音账号统计"),
                new SimpleTabEntity("老师统计"),
                new SimpleTabEntity("产品统计")));
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A position outside 0 to 3 keeps the previous group type but still triggers a new
                // request.
                if (position == 0) {
                    mGroupType = GROUP_TYPE_SHOP;
                } else if (position == 1){
                    mGroupType = GROUP_TYPE_TICKTOK;
                }else if (position == 2){
                    mGroupType = GROUP_TYPE_TEACHER;
                }else if (position == 3){
                    mGroupType = GROUP_TYPE_PRODUCT;
                }
                getData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The first request runs with the shop group, before any tab is touched.
        getData();
    }

    private void getData() {
        mPresenter.getTicktokData(mTeamId, mGroupType, startDate, endDate);
    }

    @Override
    public void setTickTokData(List<SalesStatTicktokEntity> entities) {
        // A null result is shown as an empty list, so the title count and both totals read zero.
        if (entities == null){
            entities = new ArrayList<>();
        }
        // There is no shop case, so in shop mode the header label keeps its old text; it is hidden
        // just below, so that text is never seen.
        switch (mGroupType) {
            case GROUP_TYPE_TEACHER:
                mTvGroupText.setText("老师名称");
                break;
            case GROUP_TYPE_TICKTOK:
                mTvGroupText.setText("抖音账号");
                break;
            case GROUP_TYPE_PRODUCT:
                mTvGroupText.setText("产品名称");
                break;
        }
        if (GROUP_TYPE_SHOP.equals(mGroupType)) {
            mCtvTitle.setTitle("店铺数量：" + entities.size());
            mTvGroupText.setVisibility(View.GONE);
            mTvShopSum.setVisibility(View.GONE);
        } else {
            // Every group other than shop uses the same account-count prefix, so the teacher and
            // product tabs show their row count under that label too.
            mCtvTitle.setTitle("抖音账号数量：" + entities.size());
            mTvGroupText.setVisibility(View.VISIBLE);
            mTvShopSum.setVisibility(View.VISIBLE);
        }
        // Orders are summed as an int and amounts as a double; for example, rows with 3 and 5
        // orders and amounts 100.5 and 200 give "8个" and 300.5, which double2Wan formats.
        int orderSum = 0;
        double payAmountSum = 0;
        for (SalesStatTicktokEntity salesStatTicktokEntity : entities) {
            orderSum = orderSum + salesStatTicktokEntity.getPayOrder();
            payAmountSum = payAmountSum + salesStatTicktokEntity.getPayAmount();

        }
        mTvOrderSum.setText(orderSum + "个");
        mTvMoneySum.setText(StringUtils.double2Wan(payAmountSum));
        // The rows are set last, so they bind after mGroupType and the header already reflect the
        // new group.
        mAdapter.setData(entities);
    }

    private BaseSimpleRecyclerViewAdapter<SalesStatTicktokEntity> getAdapter() {
        return new BaseSimpleRecyclerViewAdapter<SalesStatTicktokEntity>(this, R.layout.item_sales_stat_ticktok) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, SalesStatTicktokEntity salesStatTicktokEntity, int position) {
                int visible = GROUP_TYPE_SHOP.equals(mGroupType) ? View.GONE : View.VISIBLE;
                // A non-empty nickname goes on its own line above the group name; otherwise only
                // the group name is shown.
                String name = StringUtils.isNotEmpty(salesStatTicktokEntity.getNickName()) ? salesStatTicktokEntity.getNickName() + "\n" : "";
                String groupName = salesStatTicktokEntity.getGroupEntity();
                if (GROUP_TYPE_TICKTOK.equals(mGroupType)) {
                    // 抖音账号脱敏：保留前4位和后3位
                    StringBuilder sb = new StringBuilder();
                    // For example, an 11-character name "12345678901" becomes "1234***901", a
                    // 6-character name "123456" becomes "1234***" with no tail, and a name of 4
                    // characters or fewer leaves the builder empty, so the name is kept as is.
                    if (!(groupName.length() <= 4)) {
                        sb.append(groupName.substring(0, 4)).append("***");
                    }
                    if (!(groupName.length() <= 7)) {
                        sb.append(groupName.substring(groupName.length() - 3));
                    }
                    if (StringUtils.isNotEmpty(sb.toString())) {
                        groupName = sb.toString();
                    }
                }
                // Rows alternate backgrounds: even positions use the chart background colour and
                // odd positions use white. In shop mode the group name and its divider are hidden.
                holder.setBgColor(R.id.ll_bg, mContext.getColor(position % 2 == 0 ? R.color.sales_stat_chart_bg : R.color.white))
                        .setText(R.id.tv_group_name, name + groupName)
                        .setText(R.id.tv_shop_name, salesStatTicktokEntity.getShopName())
                        .setText(R.id.tv_order_count, salesStatTicktokEntity.getPayOrder() + "")
                        .setText(R.id.tv_money, StringUtils.double2Wan(salesStatTicktokEntity.getPayAmount()))
                        .setVisibility(R.id.tv_group_name, visible)
                        .setVisibility(R.id.v_group_name, visible);
            }
        };
    }
}
