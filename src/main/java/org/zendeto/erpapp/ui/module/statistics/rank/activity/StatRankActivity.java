/*
 * Shows a sales achievement ranking for a chosen year and month and switches between a personal
 * and a team ranking. processOper lists the rankings that the button permissions allow,
 * initToolbar turns the first entry into the title with a switching popup, and getDataList asks
 * StatRankPresenter for the current ranking. Results come back through setPersonalRankData or
 * setTeamRankData, which convert entities to adapter items and end the refresh states. The month
 * picker and the title popup update the shared mYear, mMonth and isPersonal fields before
 * reloading.
 */
package org.zendeto.erpapp.ui.module.statistics.rank.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity;
import org.zendeto.erpapp.ui.adapter.item.StatRankContentItem;
import org.zendeto.erpapp.ui.adapter.item.StatRankHeadItem;
import org.zendeto.erpapp.ui.adapter.statistics.StatRankAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.statistics.rank.presenter.StatRankPresenter;
import org.zendeto.erpapp.ui.module.statistics.rank.view.IStatRankView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

/**
 * 排行榜
 */

public class StatRankActivity extends BaseRvActivity<StatRankPresenter> implements IStatRankView {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * Titles of the permitted rankings. The strings also serve as switch keys in createTitlePop,
     * so both places must use identical text.
     */
    private ArrayList<String> rankHeadList = new ArrayList<>();
    /**
     * Starts false and becomes true only when the personal permission exists, so with both
     * permissions the personal ranking loads first and matches title index 0.
     */
    private boolean isPersonal;
    private DatePickDialog mDatePickDialog;
    private StatRankAdapter mStatRankAdapter;
    private int mYear;
    private int mMonth;


    @Override
    protected int setResLayoutId() {
        return R.layout.activity_stat_rank;
    }

    @Override
    protected void processOper(View v) {
        super.processOper(v);
        if (ButtonUtil.isHaveButtonOper(getString(R.string.meter_rankings_user_achievement_id))) {
            rankHeadList.add("个人业绩排行榜");
            isPersonal = true;
        }
        if (ButtonUtil.isHaveButtonOper(getString(R.string.meter_rankings_team_achievement_id))) {
            rankHeadList.add("团队业绩排行榜");
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // With no permitted ranking, the title and its popup are never set. This step depends on
        // processOper having already filled the list.
        if (!ValidationUtil.isEmpty(rankHeadList)) {
            setTitle(rankHeadList.get(0), R.drawable.project_status,
                    new BaseToolbarActivity.OnMenuClickListener() {
                        @Override
                        public void onMenuClick() {
                            createTitlePop();
                        }
                    });
        }
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    private void createTitlePop() {
        ListPopWindow listPopWindow = new ListPopWindow(this, rankHeadList);
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                String s = rankHeadList.get(position);
                // A title that matches no case leaves isPersonal and the data unchanged, but the
                // title below still updates.
                switch (s) {
                    case "个人业绩排行榜":
                        isPersonal = true;
                        getDataList();
                        break;
                    case "团队业绩排行榜":
                        isPersonal = false;
                        getDataList();
                        break;
                }
                setTitle(rankHeadList.get(position));
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        mYear = DateUtils.getCurrentYear();
        mMonth = DateUtils.getNowMonth();
        // The month is joined as an int, so a single-digit month shows without a leading zero.
        mTvDate.setText(mYear + "-" + mMonth);
        mDatePickDialog = new DatePickDialog(this);
    }

    @Override
    protected StatRankPresenter createPresenter() {
        return new StatRankPresenter(this);
    }


    @Override
    protected RecyclerView.Adapter setAdapter() {
        mStatRankAdapter = new StatRankAdapter(this, new int[]{R.layout.item_rank_head, R.layout.item_rank_content});
        return mStatRankAdapter;
    }

    @Override
    protected void getDataList() {
        // When isPersonal is false, the team permission is checked again, so with neither
        // permission no request is sent at all.
        if (isPersonal) {
            mPresenter.getPersonalRankStat(mYear, mMonth);
        } else if (ButtonUtil.isHaveButtonOper(getString(R.string.meter_rankings_team_achievement_id))) {
            mPresenter.getTeamRankStat(mYear, mMonth);
        }
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        createTimePickerDialog(mTvDate);
    }

    private void createTimePickerDialog(final TextView textView) {
        mDatePickDialog.show();
        // Visibility is set after show on each open, and the listener is replaced every time. The
        // listener reads only year and month and ignores day, hour and minute.
        mDatePickDialog.setDayAndHourMinuteVisible(View.GONE);
        mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
            @Override
            public void onSureClick(int year, int month, int day, int hour, int minute) {
                textView.setText(year + "-" + month);
                mYear = year;
                mMonth = month;
                getDataList();
            }
        });

    }

    @Override
    public void setPersonalRankData(List<StatSaleAcheEntity.UserAcheEntity> userAcheEntityList) {
        List<StatRankContentItem> statRankContentItems = mPresenter.convertPersonalRankContentItem(userAcheEntityList);
        // Only the personal path builds a head item for the current user to show above the list;
        // the team path passes null instead.
        StatRankHeadItem statRankHeadItem = mPresenter.getCurrentUserHeadRank(userAcheEntityList);
        mStatRankAdapter.setRankData(statRankContentItems, statRankHeadItem);
        finishLoadMore();
        finishRefresh();
    }

    @Override
    public void setTeamRankData(List<StatSaleAcheEntity.TeamAcheEntity> teamAcheEntityList) {
        List<StatRankContentItem> statRankContentItems = mPresenter.convertTeamRankItem(teamAcheEntityList);
        mStatRankAdapter.setRankData(statRankContentItems, null);
        mStatRankAdapter.notifyDataSetChanged();
        finishLoadMore();
        finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the picker's window from outliving the activity.
        if (mDatePickDialog != null) {
            mDatePickDialog.dismiss();

        }
    }
}
