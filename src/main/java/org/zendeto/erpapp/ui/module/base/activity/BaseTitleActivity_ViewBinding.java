/*
 * Binds the three toolbar views of BaseTitleActivity onto its fields and clears them again, on top
 * of the bindings made by the parent binding class.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseTitleActivity target;

  public BaseTitleActivity_ViewBinding(BaseTitleActivity target) {
    // With no source view given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTitleActivity_ViewBinding(BaseTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type makes the constructor
    // throw.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'mFlToolbar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseTitleActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mFlToolbar = null;

    super.unbind();
  }
}
