/*
 * Binds SelectCustomGridView's grid and range fields to the children with matching ids in source,
 * throwing if either is absent. unbind clears both fields; a second call throws because target is
 * already null.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class SelectCustomGridView_ViewBinding implements Unbinder {
  private SelectCustomGridView target;

  public SelectCustomGridView_ViewBinding(SelectCustomGridView target) {
    this(target, target);
  }

  public SelectCustomGridView_ViewBinding(SelectCustomGridView target, View source) {
    this.target = target;

    target.mSgvGrid = Utils.findRequiredViewAsType(source, R.id.sgv_grid, "field 'mSgvGrid'", SelectGridView.class);
    target.mSrvRange = Utils.findRequiredViewAsType(source, R.id.srv_range, "field 'mSrvRange'", SelectRangeView.class);
  }

  @Override
  public void unbind() {
    SelectCustomGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSgvGrid = null;
    target.mSrvRange = null;
  }
}
