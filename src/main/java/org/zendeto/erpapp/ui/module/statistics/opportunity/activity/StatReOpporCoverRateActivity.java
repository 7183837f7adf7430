/*
 * Lists remaining-opportunity target coverage rates, by team or by person, for the current month,
 * season or year. When launched with is_team "Y", it first shows the team list; tapping a team row
 * loads that team's personal rates, and back returns to the team list before it closes the screen.
 * isTeam decides which presenter request getOpporData makes, and isBack decides whether back
 * finishes. Both flags are reset by row taps, back presses and arriving team data. Each tab change
 * recomputes startDate and endDate and reloads the current mode.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem;
import org.zendeto.erpapp.ui.adapter.statistics.StatSaleAcheAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.statistics.opportunity.presenter.StatReOpporCoverRatePresenter;
import org.zendeto.erpapp.ui.module.statistics.opportunity.view.IStatReOpporCoverRateView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StatusBarCompat;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

/**
 * @Description: 剩余商机目标覆盖率数据展示页面
 */

public class StatReOpporCoverRateActivity extends BaseToolbarActivity<StatReOpporCoverRatePresenter> implements IStatReOpporCoverRateView {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tl_date)
    TabLayout mTlDate;
    private String startDate;
    private String endDate;
    private DatePickDialog mDatePickDialog;
    /**
     * Latest team rows, kept so that a tapped row position can be mapped to its team id.
     */
    private List<StatRemainOpporEntity.RemainOpporEntity> mTeamList;
    private StatSaleAcheAdapter mStatSaleAcheAdapter;
    /**
     * Raw is_team extra; team mode is possible only when it equals "Y".
     */
    private String mShowTeam;
    /**
     * isBack true means back finishes the screen; isTeam true means requests ask for team data
     * rather than personal data.
     */
    private boolean isBack,isTeam;
    /**
     * Team whose personal rates are requested; null until a team row is tapped.
     */
    private String teamId;
    @Override
    protected void initToolbar() {
        super.initToolbar();
        StatusBarCompat.compat(this, getResources().getColor(R.color.stat_bg_start));
        setToolbarColor(getResources().getColor(R.color.transparent));
        setTitle(getString(R.string.remain_oppor_cover_rate));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                processBack();
            }
        });
    }

    @Override
    protected StatReOpporCoverRatePresenter createPresenter() {
        return new StatReOpporCoverRatePresenter(this);
    }

    @Override
    protected void initViews() {
        mDatePickDialog = new DatePickDialog(this);
        mRvList.setHasFixedSize(true);
        // The first tab is selected as it is added, before the listener exists, so the initial
        // load comes from initData rather than onTabSelected.
        mTlDate.addTab(mTlDate.newTab().setText(getString(R.string.month)));
        mTlDate.addTab(mTlDate.newTab().setText(getString(R.string.season)));
        mTlDate.addTab(mTlDate.newTab().setText(getString(R.string.year)));
        mTlDate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Defaults to the month range, so a position outside 0 to 2 still yields a range.
                String[] arr = DateUtils.ChineseConverToStr(getString(R.string.current_month));
                switch (position) {
                    case 0:
                        arr = DateUtils.ChineseConverToStr(getString(R.string.current_month));
                        break;
                    case 1:
                        arr = DateUtils.ChineseConverToStr(getString(R.string.current_season));
                        break;
                    case 2:
                        arr = DateUtils.ChineseConverToStr(getString(R.string.current_year));
                        break;
                }
                // The chosen range applies to whichever mode is showing, team or personal.
                startDate = arr[0];
                endDate = arr[1];
                getOpporData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mStatSaleAcheAdapter = new StatSaleAcheAdapter(this, null, R.layout.item_stat_sale_ache);
        mRvList.setAdapter(mStatSaleAcheAdapter);
        mStatSaleAcheAdapter.setOnClickMemberListener(new StatSaleAcheAdapter.OnClickMemberListener() {
            @Override
            public void onClickMember(int position, StatCommonItem statCommonItem) {
                if(!ValidationUtil.isEmpty(mTeamList)){
                    // The row position is used directly as an index into mTeamList, which relies
                    // on the rows being in the same order as the team data.
                    teamId=mTeamList.get(position).getTeamId();
                    // Switches to personal mode and sets up the return-to-team step in
                    // processBack.
                    isTeam=false;
                    isBack=false;
                    getOpporData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Back finishes the screen until a team row is tapped.
        isBack=true;
        mShowTeam = getIntent().getStringExtra("is_team");
        if ("Y".equals(mShowTeam)) {
            isTeam=true;
        }
        String[] arr = DateUtils.ChineseConverToStr(getString(R.string.current_month));
        startDate = arr[0];
        endDate = arr[1];
        getOpporData();
    }

    private void getOpporData() {
        // Both conditions are needed: without is_team "Y" the screen stays in personal mode
        // whatever isTeam holds.
        if ("Y".equals(mShowTeam)&&isTeam) {
            mPresenter.getTeamOpporCoverRate(startDate, endDate);
        } else {
            // teamId is null on the first personal request, so that request goes out without a
            // team.
            mPresenter.getPersonalOpporCoverRate(startDate,endDate, teamId);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Repeats the request for the current mode and range.
        getOpporData();
    }

    @Override
    public void setTeamReOpporRateData(List<StatRemainOpporEntity.RemainOpporEntity> entity) {
        this.mTeamList=entity;
        // Arriving team data makes back finish again, which completes the return step started in
        // processBack.
        isBack=true;
        List<StatCommonItem> list = mPresenter.coverTeamData(entity,this);
        showNoStatData(list);
        mStatSaleAcheAdapter.setData(list);
    }

    @Override
    public void setPersonalReOpporRateData(List<StatRemainOpporEntity.RemainOpporEntity> entity) {
        List<StatCommonItem> list = mPresenter.coverPersonalData(entity,this);
        showNoStatData(list);
        mStatSaleAcheAdapter.setData(list);
    }

    private void showNoStatData(List<StatCommonItem> list) {
        if (ValidationUtil.isEmpty(list)) {
            showNoData();
        }
    }

    @Override
    public void onBackPressed() {
        processBack();
    }

    private void processBack(){
        // Example: opened with is_team "Y", tapping row 2 sets teamId from mTeamList.get(2) and
        // shows that team's people. The first back reloads the team list, which sets isBack again,
        // and the second back finishes.
        if(isBack){
            finish();
        }else{
            isTeam=true;
            getOpporData();
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_stat_reoppor_cover_rate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy so the dialog does not outlive its activity window.
        if (mDatePickDialog != null) {
            mDatePickDialog.dismiss();
        }
        
    }
}
