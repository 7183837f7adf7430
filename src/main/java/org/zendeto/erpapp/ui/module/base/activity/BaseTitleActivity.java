/*
 * Base activity that wraps each subclass's layout in a shared shell with a toolbar, a title text
 * and a content frame. The shell comes from setResLayoutId, onCreateRootView inflates the subclass
 * layout from getContentResId into fl_content, and initViews makes the navigation icon finish the
 * screen. The protected setters act on the bound toolbar views, so they need view binding to have
 * run first.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.StatusBarCompat;

/**
 * @desc 带头部视图的基类
 */
public abstract class BaseTitleActivity<T extends BasePresenter> extends BaseActivity<T> {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_toolbar)
    FrameLayout mFlToolbar;

    protected View mContentView;
    FrameLayout mFrameLayout;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_base_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes white as the status bar colour to StatusBarCompat right after the parent's
        // onCreate.
        StatusBarCompat.compat(this, getResources().getColor(R.color.white));
        StatusBarCompat.setStatusBarMode(this, true);
    }

    @Override
    protected void onCreateRootView(View rootView) {
        mFrameLayout = (FrameLayout) rootView.findViewById(R.id.fl_content);
        // Inflates against fl_content without attaching so the frame's layout params apply, then
        // addView attaches it once; attaching during inflation as well would make the following
        // addView fail because the view would already have a parent.
        mContentView = LayoutInflater.from(this).inflate(getContentResId(), mFrameLayout, false);
        mFrameLayout.addView(mContentView);
    }

    @Override
    protected void initViews() {
        // The default navigation action closes the screen; setLeftMenu with a listener replaces
        // it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * toolbar相关操作
     */
    protected void setTitle(String title) {
        mTvTitle.setText(title);
    }

    protected void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    protected void setLeftMenu(int iconId) {
        mToolbar.setNavigationIcon(iconId);
    }

    protected void setLeftMenu(int iconId, View.OnClickListener clickListener) {
        mToolbar.setNavigationIcon(iconId);
        mToolbar.setNavigationOnClickListener(clickListener);
    }

    protected void setTitleBgDrawableRes(int drawableRes) {
        // Clears the toolbar's own background so the drawable set on the enclosing fl_toolbar
        // shows through, and pads that frame at the top by the status bar height.
        mToolbar.setBackgroundResource(R.color.transparent);
        mFlToolbar.setBackgroundResource(drawableRes);
        mFlToolbar.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
    }

    protected void setMenuRes(int resId, Toolbar.OnMenuItemClickListener listener) {
        mToolbar.inflateMenu(resId);
        mToolbar.setOnMenuItemClickListener(listener);
    }

    protected abstract int getContentResId();

}
