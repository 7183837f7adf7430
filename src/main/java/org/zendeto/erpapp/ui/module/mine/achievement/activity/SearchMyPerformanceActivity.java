/*
 * Keyword search over the performance list. It reuses MyPerformancePresenter and the same
 * two-layout adapter as MyPerformanceActivity. It passes no date range and fills the header with
 * no label and no total.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MyPerformanceEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.mine.MyPerformanceAdatper;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.achievement.presenter.MyPerformancePresenter;

/**
 * 功能描述：搜索我的业绩
 */
public class SearchMyPerformanceActivity extends BaseSearchActivity<MyPerformancePresenter> implements
    ILoadDataView<MyPerformanceEntity> {

  private MyPerformanceAdatper mMyPerformanceAdatper;


  @Override
  protected String setEditSearchHint() {
    return getString(R.string.search_my_performance);
  }


  @Override
  protected RecyclerView.Adapter setAdapter() {
    mMyPerformanceAdatper = new MyPerformanceAdatper(this, null, new int[] {
        R.layout.item_my_performance_head, R.layout.item_my_performance });
    return mMyPerformanceAdatper;
  }

  @Override
  protected void getData(String keyword, int currentPage) {
    // Both date bounds are empty strings, so only the keyword and page narrow the result.
    mPresenter
        .getMyPerformanceList("", "", keyword, new SearchEntity(), currentPage);
  }

  @Override
  protected MyPerformancePresenter createPresenter() {
    return new MyPerformancePresenter(this);
  }

  @Override
  public void loadData(MyPerformanceEntity t) {
    if (t == null) {
      return;
    }
    // The label and total are null because a search result has no selected range.
    mMyPerformanceAdatper.setHeadAndContentData(null, null, t.getPerformanceModels());
    finishRefresh();
  }

  @Override
  public void loadMoreData(MyPerformanceEntity t) {
    if (t == null) {
      return;
    }
    mMyPerformanceAdatper.addHeadAndContentData(t.getPerformanceModels());
    // Later pages only add rows, and the refresh and load-more states are ended by separate calls.
    finishLoadMore();
  }

  @Override
  protected boolean setDivide() {
    return false;
  }

}
