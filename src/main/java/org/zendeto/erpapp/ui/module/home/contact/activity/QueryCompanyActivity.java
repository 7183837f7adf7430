/*
 * Searches work units by keyword with paging from BaseRvActivity, and lets the user add a new one
 * through a dialog. search() stores the trimmed text of mEtSearch in queryStr, resets to page 1
 * and calls getDataList. getDataList passes that keyword and the base class's current page to the
 * presenter, which answers through loadData to replace the list or loadMoreData to append. A
 * search starts from a tap on tv_search or from the Enter key in the search field.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.QueryCompanyEntity;
import org.zendeto.erpapp.ui.adapter.home.QueryCompanyAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.QueryCompanyPresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.widget.dialog.AddCompanyDialog;

/**
 * 查询工作单位
 *
 */

public class QueryCompanyActivity extends BaseRvActivity<QueryCompanyPresenter>
    implements ILoadDataView<List<QueryCompanyEntity>>, View.OnKeyListener {

  @BindView(R.id.et_search)
  EditText mEtSearch;

  /**
   * Last submitted keyword, sent by every getDataList call so that later pages use the same query.
   * It stays null until the first search.
   */
  private String queryStr;

  private QueryCompanyAdapter mCompanyListAdapter;

  private AddCompanyDialog mAddCompanyDialog;

  @Override
  protected void initToolbar() {
    super.initToolbar();
    setTitle(getString(R.string.choose_company));
    setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
      @Override
      public void onMenuClick() {
        finish();
      }
    });
    setRightText("新增", new BaseToolbarActivity.OnMenuClickListener() {
      @Override
      public void onMenuClick() {
        createDialog(QueryCompanyActivity.this);
      }
    });
  }

  /**
   * The dialog is created once and reused. The presenter receives the dialog itself together with
   * the entered company name and industry section.
   */
  public void createDialog(Context context) {
    if (mAddCompanyDialog == null) {
      mAddCompanyDialog = new AddCompanyDialog(context);
    }
    mAddCompanyDialog.setOnDialogSuerListener(new AddCompanyDialog.OnDialogSureClickListener() {

      @Override
      public void onDialogSureClick(String comapnyName, String industrySection) {
        mPresenter.createCompany(mAddCompanyDialog, comapnyName, industrySection,
            QueryCompanyActivity.this);
      }
    });
    mAddCompanyDialog.show();
  }

  @Override
  protected void initViews() {
    super.initViews();
    mEtSearch.setOnKeyListener(this);
  }

  @Override
  protected RecyclerView.Adapter setAdapter() {
    // The divider is set here, so it is in place when the base class asks for the adapter.
    setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
    mCompanyListAdapter = new QueryCompanyAdapter(this);
    return mCompanyListAdapter;
  }

  @Override
  protected void getDataList() {
    mPresenter.queryCompany(queryStr, getCurrentPage());
  }

  @Override
  protected QueryCompanyPresenter createPresenter() {
    return new QueryCompanyPresenter(this);
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_query_company;
  }

  @OnClick(R.id.tv_search)
  public void onViewClicked() {
    search();
  }

  private void search() {
    String content = mEtSearch.getText().toString().trim();
    // Resets paging so that a new keyword starts from the first page and does not count as
    // load-more.
    setCurrentPage(1);
    setIsLoadMore(false);
    queryStr = content;
    getDataList();
  }

  @Override
  public void loadData(List<QueryCompanyEntity> data) {
    finishRefresh();
    mCompanyListAdapter.setData(data);
  }

  @Override
  public void loadMoreData(List<QueryCompanyEntity> moreData) {
    finishLoadMore();
    mCompanyListAdapter.addData(moreData);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    // 按下回车键
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      // 隐藏键盘
      InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      // Hides the keyboard before searching. Returning false afterwards leaves the key event to
      // the EditText as well.
      manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
      search();
    }
    return false;
  }
}
