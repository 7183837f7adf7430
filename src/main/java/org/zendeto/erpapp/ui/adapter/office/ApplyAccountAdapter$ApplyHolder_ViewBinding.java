/*
 * Binds ApplyHolder's three view fields by resource id from the inflated item view and clears them
 * again on unbind.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ApplyAccountAdapter$ApplyHolder_ViewBinding implements Unbinder {
  private ApplyAccountAdapter.ApplyHolder target;

  public ApplyAccountAdapter$ApplyHolder_ViewBinding(ApplyAccountAdapter.ApplyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The quoted
    // field name is used in its error message.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyAccountAdapter.ApplyHolder target = this.target;
    // A second unbind throws. The holder reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mLlContainer = null;
  }
}
