/*
 * Searches commission confirmation entries by keyword and lets the user confirm one detail line at
 * a time. A tap on an item's confirm control records which entry and which detail line it belongs
 * to, then asks for confirmation in a TipDialog. Agreeing calls
 * AchievementConfirmPresenter.confirmCommission. When the presenter reports success,
 * confirmSuccessful uses the recorded positions to change that detail line locally and redraw,
 * without fetching the list again.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.ui.adapter.mine.AchievementConfirmAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.presenter.AchievementConfirmPresenter;
import org.zendeto.erpapp.ui.module.mine.achievement.view.IAchievementConfirmView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * 功能描述：搜索确认提成
 */
public class SearchAchievementConfirmActivity extends
    BaseSearchActivity<AchievementConfirmPresenter> implements IAchievementConfirmView {

  private AchievementConfirmAdapter mCommissionConfirmAdapter;

  /**
   * Index into the chosen entry's achievement detail list; mItemPos below is the entry's index in
   * the adapter data. confirmSuccessful reads both, so a second confirm started before the first
   * succeeds overwrites them.
   */
  private int mDetailPos;

  private int mItemPos;

  @Override
  protected String setEditSearchHint() {
    return getString(R.string.search_commission_name);
  }

  @Override
  protected AchievementConfirmPresenter createPresenter() {
    return new AchievementConfirmPresenter(this);
  }

  @Override
  protected RecyclerView.Adapter setAdapter() {
    mCommissionConfirmAdapter = new AchievementConfirmAdapter(this, null,
        R.layout.item_commission_confirm);
    mCommissionConfirmAdapter
        .setOnConfirmCommissionListener(new AchievementConfirmAdapter.OnConfirmCommissionListener() {

          @Override
          public void onConfirmCommission(String id, int detailPos, int itemPos) {
            mDetailPos = detailPos;
            mItemPos = itemPos;
            // The positions are stored before the dialog opens because the success callback
            // carries no position.
            createTipDialog(id);
          }
        });
    return mCommissionConfirmAdapter;
  }

  @Override
  protected void getData(String keyword, int currentPage) {
    // The first filter argument is empty, so only the keyword and page narrow the query.
    mPresenter.getCommissionList("", keyword, currentPage);
  }

  public void createTipDialog(final String id) {
    TipDialog dialog = new TipDialog(this, 0);
    dialog.show();
    dialog.setTipContent(getString(R.string.sure_to_confirm_commission));
    dialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {

      @Override
      public void onDialogSureClick() {
        // The request is sent only from the dialog's confirm callback.
        mPresenter.confirmCommission(id);
      }
    });
  }

  @Override
  protected boolean setDivide() {
    return false;
  }

  @Override
  public void confirmSuccessful() {
    List<CommissionConfirmEntity> data = mCommissionConfirmAdapter.getData();
    CommissionConfirmEntity commissionConfirmEntity = data.get(mItemPos);
    List<CommissionConfirmEntity.AchievementDetailEntity> achievementDetailList = commissionConfirmEntity
        .getAchievementDetailList();
    CommissionConfirmEntity.AchievementDetailEntity achievementDetailEntity = achievementDetailList.get(mDetailPos);
    // The status is changed on the local detail entry to the confirmed label instead of reloading
    // from the server, and then the whole list is redrawn.
    achievementDetailEntity.setStatus("已确认");
    mCommissionConfirmAdapter.notifyDataSetChanged();
  }

  @Override
  public void loadData(List<CommissionConfirmEntity> t) {
    mCommissionConfirmAdapter.setData(t);
    finishRefresh();
  }

  @Override
  public void loadMoreData(List<CommissionConfirmEntity> t) {
    mCommissionConfirmAdapter.addData(t);
    finishLoadMore();
  }

}
