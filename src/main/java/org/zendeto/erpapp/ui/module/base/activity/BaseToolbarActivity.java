/*
 * Base activity for screens with a support toolbar, a title text and optional right-hand text and
 * icon buttons. The setters store an OnMenuClickListener per control in private fields and show
 * the control; the binding sends clicks on those views to onClicked, which picks the stored
 * listener by view id, while the navigation icon arrives as the home item in
 * onOptionsItemSelected. Right-hand views may be absent from a layout, so their setters silently
 * do nothing then, and a control whose listener was never set ignores clicks.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;

/**
 * 带toolbar的基类
 */
public abstract class BaseToolbarActivity<T extends BasePresenter> extends BaseActivity<T> {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @Nullable
    @BindView(R.id.tv_right_one)
    public TextView mTvRightOne;
    @Nullable
    @BindView(R.id.iv_rignt_menu1)
    public ImageView mIvRigntMenu1;
    @Nullable
    @BindView(R.id.iv_rignt_menu2)
    public ImageView mIvRigntMenu2;

    @Override
    protected void processOper(View v) {
        super.processOper(v);
    }


    /**
     * toolbar相关操作
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Makes the toolbar the action bar, so its navigation icon is reported as the
        // android.R.id.home item; the default title is hidden because tv_title shows the title
        // instead.
        setSupportActionBar(mToolbar);
        // 设置在toolbar上的menu文字不显示
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(String title, OnMenuClickListener listener) {
        mTvTitle.setText(title);
        mOnClickTitleTextListener = listener;
    }

    public void setTitle(String title, int drawableRight, OnMenuClickListener listener) {
        mTvTitle.setText(title);
        // The drawable replaces every compound drawable of the title: left, top and bottom are set
        // to null and the right one is sized to its intrinsic bounds.
        Drawable right = getResources().getDrawable(drawableRight);
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        mOnClickTitleTextListener = listener;
    }

    public void setRightText(String title, OnMenuClickListener listener) {
        // Without tv_right_one in the layout nothing happens, and the listener is not stored
        // either.
        if (mTvRightOne != null) {
            mTvRightOne.setTag(R.id.last_click_time);
            mOnClickRightTextListener = listener;
            mTvRightOne.setVisibility(View.VISIBLE);
            mTvRightOne.setText(title);
        }
    }

    /**
     * Leaves any listener set earlier in place.
     */
    public void setRightText(String title){
        if (mTvRightOne != null) {
            mTvRightOne.setVisibility(View.VISIBLE);
            mTvRightOne.setText(title);
        }
    }
    public String getRightText(){
        // Unlike the setters this does not check for null, so it needs tv_right_one in the layout.
        return mTvRightOne.getText().toString();
    }

    protected void setLeftMenu(int iconId, OnMenuClickListener listener) {
        // The listener is called from onOptionsItemSelected when the home item is selected, not
        // from a toolbar click listener.
        mOnClickLeftListener = listener;
        mToolbar.setNavigationIcon(iconId);
    }

    @Optional
    protected void setRightMenuOne(int iconId, OnMenuClickListener listener) {
        if (mIvRigntMenu1 != null) {
            mIvRigntMenu1.setVisibility(View.VISIBLE);
            mOnClickRightListener1 = listener;
            mIvRigntMenu1.setImageResource(iconId);
        }
    }

    protected void setRightMenuTwo(int iconId, OnMenuClickListener listener) {
        if (mIvRigntMenu2 != null) {
            mIvRigntMenu2.setVisibility(View.VISIBLE);
            mOnClickRightListener2 = listener;
            mIvRigntMenu2.setImageResource(iconId);
        }
    }
    @Optional
    protected void setRightMenuOneVisible(int visable) {
        if (mIvRigntMenu1 != null) {
            mIvRigntMenu1.setVisibility(visable);
        }
    }

    protected void setRightMenuTwoVisible(int visable) {
        if (mIvRigntMenu2 != null) {
            mIvRigntMenu2.setVisibility(visable);
        }
    }

    /**
     * Each field holds the callback of one control; null means clicks on that control are ignored.
     */
    private OnMenuClickListener mOnClickLeftListener;
    private OnMenuClickListener mOnClickRightListener1;
    private OnMenuClickListener mOnClickRightListener2;
    private OnMenuClickListener mOnClickTitleTextListener;
    private OnMenuClickListener mOnClickRightTextListener;

    @Optional
    @OnClick({R.id.iv_rignt_menu2, R.id.iv_rignt_menu1, R.id.tv_title, R.id.tv_right_one})
    public void onClicked(View view) {
        // Ids other than the four listed fall through with no action.
        switch (view.getId()) {
            case R.id.iv_rignt_menu1:
                if (mOnClickRightListener1 != null)
                    mOnClickRightListener1.onMenuClick();
                break;
            case R.id.iv_rignt_menu2:
                if (mOnClickRightListener2 != null)
                    mOnClickRightListener2.onMenuClick();
                break;
            case R.id.tv_title:
                if (mOnClickTitleTextListener != null)
                    mOnClickTitleTextListener.onMenuClick();
                break;
            case R.id.tv_right_one:
                if (mOnClickRightTextListener != null)
                    mOnClickRightTextListener.onMenuClick();
                break;
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    public void setToolbarColor(int color) {
        mToolbar.setBackgroundColor(color);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //控制navigation icon点击事件 返回按钮
        if (item.getItemId() == android.R.id.home && mOnClickLeftListener != null) {
            mOnClickLeftListener.onMenuClick();
        }
        return true;
    }
}
