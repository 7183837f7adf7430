/*
 * Shows a toolbar with a title, a text button and two image buttons, and passes their clicks to
 * callbacks that subclasses register. Each setter makes its view visible and stores an
 * OnMenuClickListener in a field. Clicks on the right-hand views reach onClicked through the
 * Butter Knife binding. The navigation icon's click arrives in onOptionsItemSelected as
 * android.R.id.home. initToolbar relies on mToolbar already being bound.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

public abstract class BaseToolbarFragment<T extends BasePresenter> extends BaseFragment<T> {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_right_one)
  TextView mTvRightOne;
  @BindView(R.id.iv_rignt_menu1)
  ImageView mIvRigntMenu1;
  @BindView(R.id.iv_rignt_menu2)
  ImageView mIvRigntMenu2;
  private OnMenuClickListener mOnClickLeftListener;
  private OnMenuClickListener mOnClickRightListener1;
  private OnMenuClickListener mOnClickRightListener2;
  private OnMenuClickListener mOnClickRightTextListener;

  @Override
  protected void initToolbar() {
    super.initToolbar();
    // Options-menu participation is what lets this fragment receive the navigation click in
    // onOptionsItemSelected. The host must be an AppCompatActivity for the casts that follow. The
    // action bar's own title is turned off, so only mTvTitle shows text.
    setHasOptionsMenu(true);
    ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  /**
   * 设置标题
   * @param title
   */
  public void setTitle(String title) {
    // The title goes to the custom TextView, because initToolbar disables the action bar title.
    mTvTitle.setText(title);
  }
  
  /**
   * 设置右侧文字菜单
   * @param str
   */
  public void setRightText(String str, OnMenuClickListener onClickRightListener) {
    // The stored listener is called by onClicked when tv_right_one is tapped, and a null listener
    // is tolerated there.
    mOnClickRightTextListener = onClickRightListener;
    mTvRightOne.setVisibility(View.VISIBLE);
    mTvRightOne.setText(str);
  }

  /**
   * Unlike the overload, this keeps whatever listener was registered earlier.
   */
  public void setRightText(String str) {
    mTvRightOne.setVisibility(View.VISIBLE);
    mTvRightOne.setText(str);
  }
  
  public String getRightText() {
    return mTvRightOne.getText().toString();
  }

  /**
   * 设置左边的着陆点
   * @param resourceId
   * @param onClickLeftListener
   */
  protected void setLeftMenu(int resourceId, OnMenuClickListener onClickLeftListener) {
    // Because the toolbar is the support action bar, a tap on this icon is delivered as
    // android.R.id.home to onOptionsItemSelected, which calls the stored listener if it is
    // non-null.
    mOnClickLeftListener = onClickLeftListener;
    mToolbar.setNavigationIcon(resourceId);
  }

  /**
   * 设置右侧第一个菜单
   * @param resourceId
   * @param onClickRightListener1
   */
  protected void setRightMenuOne(int resourceId, OnMenuClickListener onClickRightListener1) {
    // The image menus only become visible once one of these setters runs.
    mIvRigntMenu1.setVisibility(View.VISIBLE);
    mOnClickRightListener1 = onClickRightListener1;
    mIvRigntMenu1.setImageResource(resourceId);
  }

  /**
   * 设置右侧第二个菜单
   * @param resourceId
   * @param onClickRightListener2
   */
  protected void setRightMenuTwo(int resourceId, OnMenuClickListener onClickRightListener2) {
    mIvRigntMenu2.setVisibility(View.VISIBLE);
    mOnClickRightListener2 = onClickRightListener2;
    mIvRigntMenu2.setImageResource(resourceId);
  }

  /**
   * The image-menu listeners are called without a null check, so setRightMenuOne or
   * setRightMenuTwo must be given a non-null listener.
   */
  @OnClick({R.id.iv_rignt_menu1, R.id.iv_rignt_menu2, R.id.tv_right_one})
  public void onClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_rignt_menu1:
        mOnClickRightListener1.onMenuClick();
        break;
      case R.id.iv_rignt_menu2:
        mOnClickRightListener2.onMenuClick();
        break;
      case R.id.tv_right_one:
        // setRightText(String) shows the text without a listener
        if (mOnClickRightTextListener != null) {
          mOnClickRightTextListener.onMenuClick();
        }
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (mOnClickLeftListener != null) {
          mOnClickLeftListener.onMenuClick();
        }
        break;
    }
    // Returning true marks every selected item as handled, not just home.
    return true;
  }

  public interface OnMenuClickListener {
    void onMenuClick();
  }
}
