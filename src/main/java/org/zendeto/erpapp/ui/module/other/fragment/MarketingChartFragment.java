/*
 * Shows a paged list of marketing activities between a start and an end date, one card per
 * activity with sign-up, sign-in and payment figures, up to three entries from each of three
 * ranking lists, and five tap areas that open MarketingMoreActivity for a detail type. The dates
 * come from the arguments set by newInstance and are replaced whenever a MarketingSelectDateEvent
 * arrives, which also calls refresh(). getDataList sends the dates and current page to
 * MarketingChartPresenter, and as ILoadDataView the fragment takes results through loadData and
 * loadMoreData. The EventBus subscription is taken in initViews and dropped in onDestroyView.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.MarketingActivityEntity;
import org.zendeto.erpapp.backend.eventbus.MarketingSelectDateEvent;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.other.activity.MarketingMoreActivity;
import org.zendeto.erpapp.ui.module.other.presenter.MarketingChartPresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CommonTitleView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 营销-活动-图表
 */
public class MarketingChartFragment extends BaseRvFragment<MarketingChartPresenter> implements ILoadDataView<List<MarketingActivityEntity>> {
    /**
     * Passed unchanged to the presenter; either may be null when the fragment was created without
     * arguments.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Kept so loadData and loadMoreData update the same adapter instance that setAdapter handed to
     * the base class.
     */
    private BaseSimpleRecyclerViewAdapter<MarketingActivityEntity> adapter;

    /**
     * The "startDate" and "endDate" keys must match those read in initViews; setArguments keeps
     * them across fragment recreation.
     */
    public static MarketingChartFragment newInstance(String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        MarketingChartFragment marketingChartFragment = new MarketingChartFragment();
        marketingChartFragment.setArguments(bundle);
        return marketingChartFragment;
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
            // The isRegistered guard matters because EventBus throws if the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this);
        }

        super.initViews();
    }

    @Override
    protected MarketingChartPresenter createPresenter() {
        return new MarketingChartPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        adapter = new BaseSimpleRecyclerViewAdapter<MarketingActivityEntity>(mContext, R.layout.item_marketing_chart) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, MarketingActivityEntity entity, int position) {
                // Every text, including the nine ranking slots, is reset because RecyclerView
                // reuses holders; without the empty strings, a card whose lists hold fewer than
                // three entries would show names left over from an earlier card.
                holder.setText(R.id.tv_date, "时间：")
                        .setText(R.id.tv_applicants, entity.getSignUpCount() + "人")
                        .setText(R.id.tv_sign, entity.getSignInCount() + "人")
                        .setText(R.id.tv_pay_money, StringUtils.double2Wan(entity.getPayAmountSum()))
                        .setText(R.id.tv_prepayment_money, StringUtils.double2Wan(entity.getRemainderAmount()))
                        .setText(R.id.tv_no_1, "")
                        .setText(R.id.tv_no_2, "")
                        .setText(R.id.tv_no_3, "")
                        .setText(R.id.tv_achievement_no_1, "")
                        .setText(R.id.tv_achievement_no_2, "")
                        .setText(R.id.tv_achievement_no_3, "")
                        .setText(R.id.tv_no_1_num, "")
                        .setText(R.id.tv_no_2_num, "")
                        .setText(R.id.tv_no_3_num, "");
                ((CommonTitleView) holder.getView(R.id.ctv_name)).setTitle(entity.getActivityName());
                // The placeholder text set on tv_date above is replaced here by the start and end
                // dates, each passed through strWithoutTime and joined with " ~ ".
                TextView tvDate = (TextView) holder.getView(R.id.tv_date);
                SpannableStringUtil.addBoldStyleSpan(tvDate, DateUtils.strWithoutTime(entity.getActivityStart()) + " ~ " + DateUtils.strWithoutTime(entity.getActivityEnd()));
                List<String> teamRanking = entity.getTeamRanking();
                // Each ranking fills at most three slots in order: a two-entry list fills slots 1
                // and 2 and leaves slot 3 as the empty string set above, and entries past the
                // third are not shown.
                if (!ValidationUtil.isEmpty(teamRanking)) {
                    holder.setText(R.id.tv_no_1, teamRanking.get(0));
                    if (teamRanking.size() > 1) {
                        holder.setText(R.id.tv_no_2, teamRanking.get(1));
                    }
                    if (teamRanking.size() > 2) {
                        holder.setText(R.id.tv_no_3, teamRanking.get(2));
                    }
                }

                List<String> assistantRanking = entity.getAssistantRanking();
                if (!ValidationUtil.isEmpty(assistantRanking)) {
                    holder.setText(R.id.tv_achievement_no_1, assistantRanking.get(0));
                    if (assistantRanking.size() > 1) {
                        holder.setText(R.id.tv_achievement_no_2, assistantRanking.get(1));
                    }
                    if (assistantRanking.size() > 2) {
                        holder.setText(R.id.tv_achievement_no_3, assistantRanking.get(2));
                    }
                }

                // For this list only each entry's team name is shown, in the *_num slots.
                List<MarketingActivityEntity.SourceMaxRank> sourceMaxRankList = entity.getSourceMaxRankList();
                if (!ValidationUtil.isEmpty(sourceMaxRankList)) {
                    holder.setText(R.id.tv_no_1_num, sourceMaxRankList.get(0).getTeamName());
                    if (sourceMaxRankList.size() > 1) {
                        holder.setText(R.id.tv_no_2_num, sourceMaxRankList.get(1).getTeamName());
                    }
                    if (sourceMaxRankList.size() > 2) {
                        holder.setText(R.id.tv_no_3_num, sourceMaxRankList.get(2).getTeamName());
                    }
                }

                // The five areas all pass the same activity id and name and differ only in the
                // MARKETING_MORE_TYPE_* constant. Listeners are set again on every bind, so a
                // recycled card opens the activity it now shows.
                holder.getView(R.id.cl_invite).setOnClickListener(view -> {
                    MarketingMoreActivity.start(mContext, MarketingMoreActivity.MARKETING_MORE_TYPE_INVITATIONS_PERSON, entity.getActivityId(), entity.getActivityName());
                });
                holder.getView(R.id.cl_pay).setOnClickListener(view -> {
                    MarketingMoreActivity.start(mContext, MarketingMoreActivity.MARKETING_MORE_TYPE_RECEIVABLE, entity.getActivityId(), entity.getActivityName());
                });
                holder.getView(R.id.cl_invite_team).setOnClickListener(view -> {
                    MarketingMoreActivity.start(mContext, MarketingMoreActivity.MARKETING_MORE_TYPE_INVITATIONS_TEAM, entity.getActivityId(), entity.getActivityName());
                });
                holder.getView(R.id.cl_achievement).setOnClickListener(view -> {
                    MarketingMoreActivity.start(mContext, MarketingMoreActivity.MARKETING_MORE_TYPE_INVITATIONS_PERFORMANCE, entity.getActivityId(), entity.getActivityName());
                });
                holder.getView(R.id.rl_order_source).setOnClickListener(view -> {
                    MarketingMoreActivity.start(mContext, MarketingMoreActivity.MARKETING_MORE_TYPE_ORDER_SOURCE, entity.getActivityId(), entity.getActivityName());
                });

            }
        };
        return adapter;
    }

    @Override
    protected void getDataList() {
        // Called when a page is needed; it sends the current date range and getCurrentPage() to
        // the presenter.
        mPresenter.getMarketingChart(mStartDate, mEndDate, getCurrentPage());
    }

    @Override
    public void loadData(List<MarketingActivityEntity> list) {
        // Ends the refresh state and gives the adapter the whole list through setData.
        finishRefresh();
        adapter.setData(list);
    }

    @Override
    public void loadMoreData(List<MarketingActivityEntity> list) {
        // Ends the load-more state and gives the new page to the adapter through addData, after
        // the rows already shown.
        finishLoadMore();
        adapter.addData(list);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread. The range is stored before refresh() so
     * that getDataList, when it next runs, sends the new dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDate(MarketingSelectDateEvent event) {
        mStartDate = event.getStartDate();
        mEndDate = event.getEndDate();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 取消订阅
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in initViews; after the view is destroyed, date events
            // no longer reach this fragment or start a refresh.
            EventBus.getDefault().unregister(this);
        }
    }
}
