/*
 * Searches the user's grades. The query text and page go to MyGradePresenter.getGradeList with its
 * flag fixed to true. Results replace or extend the MyGradeAdapter list through loadData and
 * loadMoreData. The adapter also receives the intent's edit permission string and whether the user
 * holds the class_bk_list_id button permission.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.office.MyGradeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.MyGradePresenter;
import org.zendeto.erpapp.ui.util.ButtonUtil;

/**
 * 搜索我的班级
 *
 */
public class SearchMyGradeActivity extends BaseSearchActivity<MyGradePresenter> implements ILoadDataView<List<MyGradeEntity>> {

  private MyGradeAdapter mMyGradeAdapter;
  private String edit_company_permissions;
  private boolean class_bk_list_id;


  @Override
  protected void initToolbar() {
    super.initToolbar();
    // Both values are read in initToolbar, so they are set before setAdapter hands them to the
    // adapter, provided the base class sets up the toolbar before the list.
    edit_company_permissions=getIntent().getStringExtra("edit_company_permissions");
    class_bk_list_id = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_list_id));
  }

  @Override
  protected String setEditSearchHint() {
    return getString(R.string.grade_search_hint);
  }

  @Override
  protected RecyclerView.Adapter setAdapter() {
    mMyGradeAdapter = new MyGradeAdapter(this, null, R.layout.item_my_grade,edit_company_permissions,class_bk_list_id);
    return mMyGradeAdapter;
  }

  @Override
  protected void getData(String text, int currentPageIndex) {
    mPresenter.getGradeList(true, text, currentPageIndex);
  }

  @Override
  protected MyGradePresenter createPresenter() {
    return new MyGradePresenter(this);
  }

  @Override
  public void loadData(List<MyGradeEntity> data) {
    // The refresh state is ended before the new items are applied.
    finishRefresh();
    mMyGradeAdapter.setData(data);
  }

  @Override
  public void loadMoreData(List<MyGradeEntity> data) {
    mMyGradeAdapter.addData(data);
    finishLoadMore();
  }
}
