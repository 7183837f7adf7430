/*
 * Looks up BaseToolbarFragment's toolbar views in the source view and assigns them to the
 * fragment's fields, after the superclass binding has done its part. It also connects the text
 * button and both image buttons to onClicked through debounced listeners. unbind clears the fields
 * and listeners, then defers to the superclass. A second unbind throws.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseToolbarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseToolbarFragment target;

  /**
   * These views keep a reference so that unbind can remove their click listeners.
   */
  private View view2131298639;
  private View view2131297034;
  private View view2131297035;

  public BaseToolbarFragment_ViewBinding(final BaseToolbarFragment target, View source) {
    // The superclass binds BaseFragment's own fields first.
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups fail if the layout lacks one of these ids or the view has the
    // wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_one, "field 'mTvRightOne' and method 'onClicked'");
    target.mTvRightOne = Utils.castView(view, R.id.tv_right_one, "field 'mTvRightOne'", TextView.class);
    view2131298639 = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous click has
    // been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rignt_menu1, "field 'mIvRigntMenu1' and method 'onClicked'");
    target.mIvRigntMenu1 = Utils.castView(view, R.id.iv_rignt_menu1, "field 'mIvRigntMenu1'", ImageView.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rignt_menu2, "field 'mIvRigntMenu2' and method 'onClicked'");
    target.mIvRigntMenu2 = Utils.castView(view, R.id.iv_rignt_menu2, "field 'mIvRigntMenu2'", ImageView.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseToolbarFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvRightOne = null;
    target.mIvRigntMenu1 = null;
    target.mIvRigntMenu2 = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment as target.
    view2131298639.setOnClickListener(null);
    view2131298639 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;

    super.unbind();
  }
}
