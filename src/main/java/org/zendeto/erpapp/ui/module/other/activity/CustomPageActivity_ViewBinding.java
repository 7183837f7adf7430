/*
 * Connects CustomPageActivity's three RecyclerViews, its two containers and mTvApp to views in the
 * layout. It also sends taps on tv_edit to onViewClicked(), which takes no argument. unbind clears
 * those fields and the listener, then hands off to the base toolbar binding, and it throws if
 * called a second time.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class CustomPageActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

  private CustomPageActivity target;

  /**
   * Kept only so that unbind can detach tv_edit's listener, since tv_edit has no field on the
   * activity.
   */
  private View view2131297571;

  public CustomPageActivity_ViewBinding(CustomPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomPageActivity_ViewBinding(final CustomPageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the expected type.
    target.mRvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'mRvSelected'", RecyclerView.class);
    target.mRvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'mRvAll'", RecyclerView.class);
    target.mRvAppIcon = Utils.findRequiredViewAsType(source, R.id.rv_app, "field 'mRvAppIcon'", RecyclerView.class);
    target.mLlSmallContainer = Utils.findRequiredViewAsType(source, R.id.ll_small_container, "field 'mLlSmallContainer'", LinearLayout.class);
    target.mTvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'mTvApp'", TextView.class);
    target.mRlExpandContainer = Utils.findRequiredViewAsType(source, R.id.rl_expand_container, "field 'mRlExpandContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here, because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSelected = null;
    target.mRvAll = null;
    target.mRvAppIcon = null;
    target.mLlSmallContainer = null;
    target.mTvApp = null;
    target.mRlExpandContainer = null;

    // Detaching the listener stops tv_edit from keeping the activity reachable after unbind.
    view2131297571.setOnClickListener(null);
    view2131297571 = null;

    super.unbind();
  }
}
