/*
 * Binds the holder's top and bottom text views from an inflated row view into its fields on
 * construction; unbind clears them again.
 */
package org.zendeto.erpapp.ui.adapter.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class StatSubItemAdapter$StatSubItemHolder_ViewBinding implements Unbinder {
  private StatSubItemAdapter.StatSubItemHolder target;

  public StatSubItemAdapter$StatSubItemHolder_ViewBinding(StatSubItemAdapter.StatSubItemHolder target,
      View source) {
    this.target = target;

    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    StatSubItemAdapter.StatSubItemHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
    target.mTvBottom = null;
  }
}
