/*
 * Binds the splash pager, dot container, intro layout and enter button to SplashActivity's fields,
 * and sends enter-button clicks to SplashActivity.onClick through a DebouncingOnClickListener. The
 * button view is kept in view7f0902ac so unbind can detach its listener after clearing the fields.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {

  private SplashActivity target;

  private View view7f0902ac;

  public SplashActivity_ViewBinding(SplashActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    // findRequiredView keeps the untyped view for the listener, and castView then gives the typed
    // Button for the field.
    View view = Utils.findRequiredView(source, R.id.inhome_btn, "field 'mInhomeBtn' and method 'onClick'");
    target.mInhomeBtn = Utils.castView(view, R.id.inhome_btn, "field 'mInhomeBtn'", Button.class);
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlStartup = Utils.findRequiredViewAsType(source, R.id.rl_startup, "field 'mRlStartup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mLl = null;
    target.mInhomeBtn = null;
    target.mRlStartup = null;

    // Removing the listener stops a late click from reaching an unbound activity.
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;

    super.unbind();
  }
}
