/*
 * Shows one of five ranking or payment tables for a marketing activity, chosen by an integer type
 * carried in the launching intent. start packs the type, activity id and name into the intent, and
 * initViews reads them back. initViews then builds one shared list adapter, sets four column
 * headers for the type and asks the presenter for the matching data. The presenter answers through
 * one of the view setters, and every setter hands its list to that same adapter. The adapter's
 * bind step picks how to fill a row by checking the item's class, so the type decides both the
 * headers and which entity class fills the rows.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.MarketAssistantEntity;
import org.zendeto.erpapp.backend.entity.other.MarketInviteEntity;
import org.zendeto.erpapp.backend.entity.other.MarketSceneEntity;
import org.zendeto.erpapp.backend.entity.other.MarketTeamEntity;
import org.zendeto.erpapp.backend.entity.other.OrderSourceRankEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.MarketingMorePresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingMoreView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

/**
 * 营销活动详情更多页面
 */

public class MarketingMoreActivity extends BaseToolbarActivity<MarketingMorePresenter> implements IMarketingMoreView{

    /**
     * Type codes passed through start and read back in initViews. Each selects a title, a header
     * set and one presenter request. Zero, which a missing extra yields, is not among them.
     */
    public static final int MARKETING_MORE_TYPE_INVITATIONS_PERSON = 1; //邀约人数排行
    public static final int MARKETING_MORE_TYPE_RECEIVABLE = 2; //现场回款列表
    public static final int MARKETING_MORE_TYPE_INVITATIONS_TEAM = 3; //团队业绩排行
    public static final int MARKETING_MORE_TYPE_INVITATIONS_PERFORMANCE = 4; //助教业绩排行
    public static final int MARKETING_MORE_TYPE_ORDER_SOURCE = 5; //导流订单来源

    /**
     * Lets lint restrict annotated int values to the five type codes. start and mMarketingMoreType
     * are plain ints and carry no such check.
     */
    @IntDef({MARKETING_MORE_TYPE_INVITATIONS_PERSON, MARKETING_MORE_TYPE_RECEIVABLE, MARKETING_MORE_TYPE_INVITATIONS_TEAM, MARKETING_MORE_TYPE_INVITATIONS_PERFORMANCE, MARKETING_MORE_TYPE_ORDER_SOURCE})
    public @interface MarketingMoreType {
    }

    @BindView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @BindView(R.id.tv_column_1_text)
    TextView mTvColumnText1;
    @BindView(R.id.tv_column_2_text)
    TextView mTvColumnText2;
    @BindView(R.id.tv_column_3_text)
    TextView mTvColumnText3;
    @BindView(R.id.tv_column_4_text)
    TextView mTvColumnText4;
    @BindView(R.id.tv_column_2)
    TextView mTvColumn2;
    @BindView(R.id.tv_column_3)
    TextView mTvColumn3;
    @BindView(R.id.tv_column_4)
    TextView mTvColumn4;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Single adapter shared by all five types. Its rows are typed as Object, so any of the entity
     * lists can be set into it.
     */
    private BaseSimpleRecyclerViewAdapter mAdapter;

    /**
     * Type code from the intent, read once in initViews; it is 0 when the extra is absent.
     */
    private int mMarketingMoreType;
    /**
     * Activity id passed unchanged to whichever presenter request the type selects.
     */
    private String mActivityId;

    /**
     * Opens this screen. The three extra keys must match the ones initViews reads, and type should
     * be one of the MARKETING_MORE_TYPE codes, otherwise no data is requested.
     */
    public static void start(Context context, int type, String activityId, String activityName) {
        Intent intent = new Intent(context, MarketingMoreActivity.class);
        intent.putExtra("marketingMoreType", type);
        intent.putExtra("exercise_id", activityId);
        intent.putExtra("exercise_name", activityName);
        context.startActivity(intent);
    }

    @Override
    protected MarketingMorePresenter createPresenter() {
        return new MarketingMorePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_marketing_more;
    }

    @Override
    protected void initViews() {
        // A missing type extra yields 0. That matches no case in the switch below, so the header
        // cells keep their layout text and nothing is loaded.
        mMarketingMoreType = getIntent().getIntExtra("marketingMoreType", 0);
        mActivityId = getIntent().getStringExtra("exercise_id");
        // The title view gets the activity name; the switch below separately calls setTitle with
        // the table's own name.
        mCtvTitle.setTitle(getIntent().getStringExtra("exercise_name"));
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any request is sent, so a setter called back by the
        // presenter finds mAdapter already set.
        mAdapter = getAdapter();
        mRvList.setAdapter(mAdapter);
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        // Each case sets the table title and four header labels, then issues exactly one presenter
        // request; that request decides which entity class later reaches the adapter. For example,
        // type 2 labels the columns for project name, count, on-site amount and expected balance,
        // then calls getMarketScene, whose rows go through the MarketSceneEntity branch of the
        // adapter.
        switch (mMarketingMoreType) {
            case MARKETING_MORE_TYPE_INVITATIONS_PERSON:
                setTitle("邀约人数排行");
                mTvColumnText1.setText("团队名称");
                mTvColumnText2.setText("邀约人数");
                mTvColumnText3.setText("签到人数");
                mTvColumnText4.setText("现场回款人数");
                mPresenter.getMarketInvite(mActivityId);
                break;
            case MARKETING_MORE_TYPE_RECEIVABLE:
                setTitle("现场回款列表");
                mTvColumnText1.setText("项目名称");
                mTvColumnText2.setText("项目数量");
                mTvColumnText3.setText("现场收款金额");
                mTvColumnText4.setText("预回尾金额");
                mPresenter.getMarketScene(mActivityId);
                break;
            case MARKETING_MORE_TYPE_INVITATIONS_TEAM:
                setTitle("团队业绩排行");
                mTvColumnText1.setText("团队名称");
                mTvColumnText2.setText("项目数量");
                mTvColumnText3.setText("现场收款金额");
                mTvColumnText4.setText("预回尾金额");
                mPresenter.getMarketTeam(mActivityId);
                break;
            case MARKETING_MORE_TYPE_INVITATIONS_PERFORMANCE:
                setTitle("助教业绩排行");
                mTvColumnText1.setText("助教名称");
                mTvColumnText2.setText("项目数量");
                mTvColumnText3.setText("现场收款金额");
                mTvColumnText4.setText("预回尾金额");
                mPresenter.getMarketAssistant(mActivityId);
                break;
            case MARKETING_MORE_TYPE_ORDER_SOURCE:
                setTitle("导流订单来源排行榜");
                mTvColumnText1.setText("团队名称");
                mTvColumnText2.setText("报读人数");
                mTvColumnText3.setText("现场收款金额");
                mTvColumnText4.setText("预回尾金额");
                mPresenter.getOrderSourceRankListByTeam(mActivityId);
                break;
        }
    }

    /**
     * Builds the shared adapter. Its bind step paints alternating row backgrounds and fills four
     * cells according to the runtime class of the item; an item of any other class gets only the
     * background.
     */
    private BaseSimpleRecyclerViewAdapter getAdapter() {
        BaseSimpleRecyclerViewAdapter adapter = new BaseSimpleRecyclerViewAdapter<Object>(this, R.layout.item_marketing_more) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, Object item, int position) {
                // Even positions are white and odd ones use the chart background, so rows 0, 1 and
                // 2 come out white, tinted, white.
                holder.setBgColor(R.id.ll_bg, mContext.getColor((position % 2 == 0) ? R.color.white : R.color.sales_stat_chart_bg));
                if (item instanceof MarketInviteEntity) {
                    MarketInviteEntity marketInviteEntity = (MarketInviteEntity) item;
                    // Invite rows show three counts, each a raw number with the person unit
                    // appended, so an invite count of 12 shows as 12 followed by that unit.
                    holder.setText(R.id.tv_column_1, marketInviteEntity.getTeamName())
                          .setText(R.id.tv_column_2, marketInviteEntity.getInviteCount() + "人")
                          .setText(R.id.tv_column_3, marketInviteEntity.getSignCount() + "人")
                          .setText(R.id.tv_column_4, marketInviteEntity.getPayAmountCount() + "人");
                } else if (item instanceof MarketSceneEntity) {
                    MarketSceneEntity marketSceneEntity = (MarketSceneEntity) item;
                    // For scene, team, assistant and order-source rows, only the count column gets
                    // a unit suffix; both money columns are passed through StringUtils.double2Wan
                    // instead of being printed raw.
                    holder.setText(R.id.tv_column_1, marketSceneEntity.getProductName())
                        .setText(R.id.tv_column_2, marketSceneEntity.getProductCount() + "个")
                        .setText(R.id.tv_column_3, StringUtils.double2Wan(marketSceneEntity.getPayAmountSum()))
                        .setText(R.id.tv_column_4, StringUtils.double2Wan(marketSceneEntity.getRemainderAmountSum()));
                } else if (item instanceof MarketTeamEntity) {
                    MarketTeamEntity marketTeamEntity = (MarketTeamEntity) item;
                    holder.setText(R.id.tv_column_1, marketTeamEntity.getTeamName())
                        .setText(R.id.tv_column_2, marketTeamEntity.getProductCount() + "个")
                        .setText(R.id.tv_column_3, StringUtils.double2Wan(marketTeamEntity.getPayAmountSum()))
                        .setText(R.id.tv_column_4, StringUtils.double2Wan(marketTeamEntity.getRemainderAmountSum()));
                } else if (item instanceof MarketAssistantEntity) {
                    MarketAssistantEntity marketAssistantEntity = (MarketAssistantEntity) item;
                    holder.setText(R.id.tv_column_1, marketAssistantEntity.getGroupAssistant())
                        .setText(R.id.tv_column_2, marketAssistantEntity.getProductCount() + "个")
                        .setText(R.id.tv_column_3, StringUtils.double2Wan(marketAssistantEntity.getPayAmountSum()))
                        .setText(R.id.tv_column_4, StringUtils.double2Wan(marketAssistantEntity.getRemainderAmountSum()));
                } else if (item instanceof OrderSourceRankEntity) {
                    // Order-source rows put source count, on-site collection total and remainder
                    // amount into columns two to four, matching the headers set for type 5.
                    OrderSourceRankEntity orderSourceRankEntity = (OrderSourceRankEntity) item;
                    holder.setText(R.id.tv_column_1, orderSourceRankEntity.getTeamName())
                        .setText(R.id.tv_column_2, orderSourceRankEntity.getSourceCount() + "人")
                        .setText(R.id.tv_column_3, StringUtils.double2Wan(orderSourceRankEntity.getTotalCollectionSite()))
                        .setText(R.id.tv_column_4, StringUtils.double2Wan(orderSourceRankEntity.getRemainderAmount()));
                }
            }
        };
        return adapter;
    }

    /**
     * Each setter replaces all of the adapter's rows. A null list becomes an empty one, so the
     * table is cleared instead of being handed null.
     */
    @Override
    public void setMarketInvite(List<MarketInviteEntity> marketInvites) {
        if (marketInvites == null) {
            marketInvites = new ArrayList<>();
        }
        mAdapter.setData(marketInvites);
    }

    @Override
    public void setMarketScene(List<MarketSceneEntity> marketScenes) {
        if (marketScenes == null) {
            marketScenes = new ArrayList<>();
        }
        mAdapter.setData(marketScenes);
    }

    @Override
    public void setMarketTeam(List<MarketTeamEntity> marketTeams) {
        if (marketTeams == null) {
            marketTeams = new ArrayList<>();
        }
        mAdapter.setData(marketTeams);
    }

    @Override
    public void setMarketAssistant(List<MarketAssistantEntity> marketAssistants) {
        if (marketAssistants == null) {
            marketAssistants = new ArrayList<>();
        }
        mAdapter.setData(marketAssistants);
    }

    /**
     * Same handling as the other setters, here for the order-source ranking; the method name is
     * the one IMarketingMoreView declares.
     */
    @Override
    public void OrderSourceRank(List<OrderSourceRankEntity> orderSourceRankEntities) {
        if (orderSourceRankEntities == null) {
            orderSourceRankEntities = new ArrayList<>();
        }
        mAdapter.setData(orderSourceRankEntities);
    }
}
