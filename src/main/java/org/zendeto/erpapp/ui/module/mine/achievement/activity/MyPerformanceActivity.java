/*
 * Shows a performance list for a chosen date range, with a header row that carries the range label
 * and a summed figure. initViews loads the range options and resolves the first one into startDate
 * and endDate. Tapping the toolbar title opens a popup that changes the range, resets paging and
 * refetches through getDataList, which passes the dates to MyPerformancePresenter. Results come
 * back through loadData, which sets the header and rows, and loadMoreData, which adds rows. The
 * search icon opens SearchMyPerformanceActivity; no text filtering is done on this screen.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MyPerformanceEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.mine.MyPerformanceAdatper;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.achievement.presenter.MyPerformancePresenter;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

/**
 * 功能描述：我的业绩
 */
public class MyPerformanceActivity extends BaseRvActivity<MyPerformancePresenter> implements
    ILoadDataView<MyPerformanceEntity> {

  private MyPerformanceAdatper mMyPerformanceAdatper;

  /**
   * Range bounds sent to the presenter. They stay null if convertDate never succeeds, and picking
   * the third option sets both to empty strings.
   */
  private String startDate;

  private List<String> mSelectDates;

  /**
   * Index of the option last picked in the popup. loadData uses it to label the header, so it is
   * set together with the dates it describes.
   */
  private int mPos;

  private String endDate;

  @Override
  protected void initToolbar() {
    super.initToolbar();
    // 标题右边选择日期范围
    setTitle(getString(R.string.my_performance) + "-" + getString(R.string.current_month),
        R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {

          @Override
          public void onMenuClick() {
            createTitlePop();
          }
        });
    // 设置左边按钮
    setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {

      @Override
      public void onMenuClick() {
        finish();
      }
    });
    setRightMenuOne(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {

      @Override
      public void onMenuClick() {
        IntentUtil.showIntent(MyPerformanceActivity.this, SearchMyPerformanceActivity.class);
      }
    });
  }

  private void createTitlePop() {
    // The popup is anchored under the title view and lists the same option texts that convertDate
    // parses.
    final ListPopWindow listPop = new ListPopWindow(this, mSelectDates);
    listPop.show(mTvTitle, 0, 0);
    listPop.setItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPos = position;
        listPop.dismiss();
        // Options 0 and 1 are parsed into dates and option 2 clears both bounds. Any later option
        // keeps the previous bounds but still renames the title and reloads.
        if (position == 0 || position == 1) {
          convertDate(position);
        } else if (position == 2) {
          startDate = "";
          endDate = "";
        }
        setTitle(getString(R.string.my_performance) + "-" + mSelectDates.get(position));
        // Paging goes back to page 1 and load-more mode is turned off before the refetch, so the
        // new range starts from the first page.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
      }
    });
  }

  @Override
  protected void initViews() {
    super.initViews();
    mSelectDates = Arrays.asList(getResources().getStringArray(R.array.commission_date_choose));
    // The first option is resolved now so the first getDataList call already has a range. mPos
    // stays 0 to match it.
    convertDate(0);
  }

  private void convertDate(int position) {
    // The dates are assigned only when the parsed result has exactly two parts, start then end. A
    // null or differently sized result keeps the previous bounds.
    String[] condition = DateUtils.ChineseConverToStr(mSelectDates.get(position));
    if (condition != null && condition.length == 2) {
      startDate = condition[0];
      endDate = condition[1];
    }
  }

  @Override
  protected RecyclerView.Adapter setAdapter() {
    // The adapter gets two item layouts, a header and a performance row, and starts with no data.
    mMyPerformanceAdatper = new MyPerformanceAdatper(this, null, new int[] {
        R.layout.item_my_performance_head, R.layout.item_my_performance });
    return mMyPerformanceAdatper;
  }

  @Override
  protected void getDataList() {
    // The keyword is an empty string here; keyword search lives in SearchMyPerformanceActivity.
    mPresenter
        .getMyPerformanceList(startDate, endDate, "", new SearchEntity(), getCurrentPage());
  }

  @Override
  protected MyPerformancePresenter createPresenter() {
    return new MyPerformancePresenter(this);
  }

  @Override
  public void loadData(MyPerformanceEntity t) {
    // A null result returns before finishRefresh is reached.
    if (t == null) {
      return;
    }
    // The header label is the option text at mPos, and the figure comes from
    // getSumPerformanceRadix.
    mMyPerformanceAdatper.setHeadAndContentData(mSelectDates.get(mPos), t.getSumPerformanceRadix(),
        t.getPerformanceModels());
    finishRefresh();
  }

  @Override
  public void loadMoreData(MyPerformanceEntity t) {
    if (t == null) {
      return;
    }
    // Later pages pass only the row models, with no header values.
    mMyPerformanceAdatper.addHeadAndContentData(t.getPerformanceModels());
    finishLoadMore();
  }

}
