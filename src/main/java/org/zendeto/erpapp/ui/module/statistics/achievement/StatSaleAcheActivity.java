/*
 * Shows sales achievement for a chosen year and month as a list of cards, either per team or per
 * member. initData reads the is_team extra and asks the presenter for the current month. The
 * presenter calls back setStatSaleAche, which caches the record in allAcheData and has the
 * presenter turn it into list items. Tapping a team card switches to member mode for that team and
 * re-renders from the cache without a new request. The isTeam and isBack flags decide whether back
 * closes the screen or returns from a team's members to the team list, and picking a month in the
 * date dialog refetches in the current mode.
 */
package org.zendeto.erpapp.ui.module.statistics.achievement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity;
import org.zendeto.erpapp.ui.adapter.item.StatCommonItem;
import org.zendeto.erpapp.ui.adapter.statistics.StatSaleAcheAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StatusBarCompat;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

public class StatSaleAcheActivity extends BaseToolbarActivity<StatSaleAchePresenter>
    implements IStateSaleAcheView {

  @BindView(R.id.tv_date)
  TextView mTvDate;
  @BindView(R.id.rv_list)
  RecyclerView mRvList;

  private StatSaleAcheAdapter mStatSaleAcheAdapter;
  /**
   * True while team-level cards are shown; cleared by a team drill-down and restored by
   * processBack.
   */
  private boolean isTeam;
  /**
   * Last record delivered by the presenter, so drill-down and back can re-render without
   * refetching.
   */
  private StatSaleAcheEntity allAcheData;
  /**
   * Team whose members are listed in member mode; taken from the tapped team's entry.
   */
  private String mTeamId;
  private int mYear;
  private int mMonth;
  private DatePickDialog mDatePickDialog;

  /**
   * When true, back finishes the activity. It is set after the first load and after every back,
   * and cleared only by a team drill-down.
   */
  private boolean isBack;

  @Override
  protected void initToolbar() {
    super.initToolbar();
    StatusBarCompat.compat(this, getResources().getColor(R.color.stat_bg_start));
    setToolbarColor(getResources().getColor(R.color.transparent));
    setTitle(getString(R.string.sale_ache));
    setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
      @Override
      public void onMenuClick() {
        processBack();
      }
    });
  }

  @Override
  protected StatSaleAchePresenter createPresenter() {
    return new StatSaleAchePresenter(this);
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_stat_sale_ache;
  }

  @Override
  protected void initViews() {
    mDatePickDialog = new DatePickDialog(this);
    mRvList.setHasFixedSize(true);
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    mStatSaleAcheAdapter = new StatSaleAcheAdapter(this, null, R.layout.item_stat_sale_ache);

    mRvList.setAdapter(mStatSaleAcheAdapter);
    mStatSaleAcheAdapter.setOnClickMemberListener(new StatSaleAcheAdapter.OnClickMemberListener() {
      @Override
      public void onClickMember(int position, StatCommonItem t) {
        // 点击的是团队
        if (t.isTeam() && !ValidationUtil.isEmpty(allAcheData)) {
          isTeam = false;
          isBack = false;
          // position indexes getTeam() directly. This lines up because convertStatSubItem emits
          // exactly one team item per team, in list order. User items have isTeam false and never
          // reach this line.
          mTeamId = allAcheData.getTeam().get(position).getTeamId();
          // Passing false sends the cached record through the member path, which filters its users
          // by mTeamId.
          setStatSaleAche(allAcheData, isTeam);
        }
      }
    });
  }

  @Override
  protected void initData() {
    super.initData();
    mYear = DateUtils.getCurrentYear();
    mMonth = DateUtils.getNowMonth();

    // Month is not zero-padded, so March shows with a trailing -3.
    mTvDate.setText(mYear + "-" + mMonth);
    mTvDate.setText(mYear + "-" + mMonth);

    // Only the exact string "Y" turns on team mode; a missing extra yields null and therefore
    // member mode.
    isTeam = "Y".equals(getIntent().getStringExtra("is_team"));
    // Makes the first back press close the screen.
    isBack = true;
    getStatSaleData(isTeam);
  }

  private void getStatSaleData(boolean isTeam) {
    mPresenter.getStatSaleAche(mYear, mMonth, isTeam);
  }

  @OnClick(R.id.tv_date)
  public void onViewClicked() {
    createTimePickerDialog(mTvDate);
  }

  private void createTimePickerDialog(final TextView textView) {
    mDatePickDialog.show();
    // Hides the day and time pickers so only year and month are chosen.
    mDatePickDialog.setDayAndHourMinuteVisible(View.GONE);
    mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
      @Override
      public void onSureClick(int year, int month, int day, int hour, int minute) {
        textView.setText(year + "-" + month);
        mYear = year;
        mMonth = month;
        // Refetches in the current mode; in member mode the existing mTeamId still filters the new
        // response.
        getStatSaleData(isTeam);
      }
    });
  }

  @Override
  public void setStatSaleAche(StatSaleAcheEntity statSaleAche, boolean isTeam) {
    this.allAcheData = statSaleAche;
    if (isTeam) {
      List<StatCommonItem> dataList =
          mPresenter.convertStatSubItem(statSaleAche, StatSaleAcheActivity.this);
      // An empty result shows the empty state, and the adapter still receives the empty list.
      showNoAcheData(dataList);
      mStatSaleAcheAdapter.setData(dataList);
    } else {
      List<StatCommonItem> dataList = mPresenter.convertUserCommonItem(mTeamId, allAcheData.getUser(),
          StatSaleAcheActivity.this);
      showNoAcheData(dataList);
      mStatSaleAcheAdapter.setData(dataList);
    }
  }

  private void showNoAcheData(List<StatCommonItem> dataList) {
    if (ValidationUtil.isEmpty(dataList)) {
      showNoData();
    }
  }

  @Override
  public void onBackPressed() {
    processBack();

  }

  /**
   * From a team's member list (isTeam false, isBack false), back returns to team mode,
   * re-rendering from the cache or refetching when nothing is cached. In every other state it
   * finishes. Setting isBack afterwards makes the following back exit.
   */
  private void processBack() {
    if (isTeam || isBack) {
      finish();
    } else {
      isTeam = true;
      if (!ValidationUtil.isEmpty(allAcheData)) {
        setStatSaleAche(allAcheData, isTeam);
      } else {
        getStatSaleData(isTeam);
      }
    }
    isBack = true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismisses the dialog so its window does not outlive the activity.
    if (mDatePickDialog != null) {
      mDatePickDialog.dismiss();
    }
  }

}
