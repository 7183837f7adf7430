/*
 * Connects the views of a PopListHolder to its four fields by id and later clears them. The
 * constructor looks up each id in the given item view with a required, type-checked lookup, which
 * throws when a view is missing or of another class. unbind nulls the fields and the stored
 * target.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class PopListAdapter$PopListHolder_ViewBinding implements Unbinder {
  private PopListAdapter.PopListHolder target;

  public PopListAdapter$PopListHolder_ViewBinding(PopListAdapter.PopListHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PopListAdapter.PopListHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mClContainer = null;
  }
}
