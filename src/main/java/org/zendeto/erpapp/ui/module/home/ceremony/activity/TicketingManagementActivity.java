/*
 * A screen that lists the ticket records of one event page by page, with a header of ticket counts
 * above the list. initToolbar stores the event id from the launching intent and asks the presenter
 * for the counts, which come back through voteDataSuccess. getDataList asks the presenter for one
 * page with no keyword. The presenter answers through loadData for page 1 and loadMoreData for
 * later pages. Each of those fills the adapter and stops the matching spinner of the base class's
 * refresh layout.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VoteDataEntity;
import org.zendeto.erpapp.backend.entity.home.VoteEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.TicketingManagementAdapter;
import org.zendeto.erpapp.ui.module.home.ceremony.presenter.TicketingManagementPresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.TicketingManagementView;

/**
 * 票务管理
 *
 */
public class TicketingManagementActivity extends BaseRvActivity<TicketingManagementPresenter> implements TicketingManagementView {

  /**
   * The six views below are written only by voteDataSuccess; they stay non-private because the
   * binding class in this package assigns them directly.
   */
  @BindView(R.id.tv_exclusive_seats)
  TextView tv_exclusive_seats;

  @BindView(R.id.tv_vip_count)
  TextView tv_vip_count;

  @BindView(R.id.tv_stand)
  TextView tv_stand;

  @BindView(R.id.tv_attendance_ticket)
  TextView tv_attendance_ticket;

  @BindView(R.id.tv_receiveTotal)
  TextView tv_receiveTotal;
  @BindView(R.id.tv_signTotal)
  TextView tv_signTotal;

    //活动id
    private String mExerciseId;

  /**
   * Kept so loadData and loadMoreData can replace or append rows; it is assigned in setAdapter, so
   * both callbacks need setAdapter to have run first.
   */
  private TicketingManagementAdapter mTicketingManagementAdapter;

  @Override
  protected TicketingManagementPresenter createPresenter() {
    return new TicketingManagementPresenter(this);
  }

  @Override
  protected RecyclerView.Adapter setAdapter() {
    // The adapter starts with no data; rows arrive later through loadData.
    return mTicketingManagementAdapter = new TicketingManagementAdapter(this,null,R.layout.item_ticketing_management);
  }


  @Override
  protected void getDataList() {

    // A null keyword asks for the unfiltered list; the search screen makes the same call with the
    // typed keyword. mExerciseId is whatever initToolbar stored, or null if it has not run yet.
    mPresenter.getList(mExerciseId,null,getCurrentPage());
  }



  @Override
  public void loadData(List<VoteEntity> list) {
    // Page 1 replaces all rows and ends the pull-to-refresh spinner.
    mTicketingManagementAdapter.setData(list);
    mSrlContainer.finishRefresh();

  }

  @Override
  public void loadMoreData(List<VoteEntity> list) {
    // Later pages are appended, and the load-more spinner is stopped instead.
    mTicketingManagementAdapter.addData(list);
    mSrlContainer.finishLoadmore();
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    setTitle("票务管理");
    setLeftMenu(R.drawable.common_back, () -> finish());
      // The search icon opens the search screen and forwards the event id under the same
      // "exercise_id" key that both screens read.
      setRightMenuOne(R.drawable.common_search2, () ->{
          Intent intent = new Intent(TicketingManagementActivity.this, TicketingManagementSearchActivity.class);
          intent.putExtra("exercise_id",mExerciseId);
          startActivity(intent);

      });
      // The id is read here, and the count request is sent right after it, so that request carries
      // this event's id.
      mExerciseId = getIntent().getStringExtra("exercise_id");
      mPresenter.getVoteData(mExerciseId);

  }

  @Override
  protected int setResLayoutId() {
    // This layout must contain the six ids bound above, because the binding requires every one of
    // them.
    return R.layout.activity_grand_ceremony;
  }

    @Override
    public void voteDataSuccess(VoteDataEntity voteDataEntity) {

        // Each ticket count gets the "张" suffix, and null or empty text shows "0张"; for example, a
        // seats value of "12" displays as "12张".
        if(!TextUtils.isEmpty(voteDataEntity.getSeatsNum())){
            tv_exclusive_seats.setText(voteDataEntity.getSeatsNum()+"张");
        }else {
            tv_exclusive_seats.setText("0张");
        }

        if(!TextUtils.isEmpty(voteDataEntity.getVipNum())){
            tv_vip_count.setText(voteDataEntity.getVipNum() +"张");
        }else {
            tv_vip_count.setText("0张");
        }

        if(!TextUtils.isEmpty(voteDataEntity.getEnterStandNum())){
            tv_stand.setText(voteDataEntity.getEnterStandNum() +"张");
        }else {
            tv_stand.setText("0张");
        }

        if(!TextUtils.isEmpty(voteDataEntity.getEnterOneNum())){
            tv_attendance_ticket.setText(voteDataEntity.getEnterOneNum()+"张");
        }else {
            tv_attendance_ticket.setText("0张");
        }

        // Sign-in and receive totals are shown as plain numbers with no suffix, and null or empty
        // becomes "0".
        if(!TextUtils.isEmpty(voteDataEntity.getSignTotal())){
            tv_signTotal.setText(voteDataEntity.getSignTotal());
        }else {
            tv_signTotal.setText("0");
        }

        if(!TextUtils.isEmpty(voteDataEntity.getReceiveTotal())){
            tv_receiveTotal.setText(voteDataEntity.getReceiveTotal());
        }else {
            tv_receiveTotal.setText("0");
        }
    }
}
