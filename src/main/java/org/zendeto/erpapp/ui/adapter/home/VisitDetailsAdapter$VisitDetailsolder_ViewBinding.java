/*
 * Attaches a VisitDetailsolder to its row view by finding the number, content and time TextViews
 * in source and assigning them to the holder's fields. unbind later sets those fields back to
 * null.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class VisitDetailsAdapter$VisitDetailsolder_ViewBinding implements Unbinder {
  private VisitDetailsAdapter.VisitDetailsolder target;

  public VisitDetailsAdapter$VisitDetailsolder_ViewBinding(VisitDetailsAdapter.VisitDetailsolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view is not a TextView.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitDetailsAdapter.VisitDetailsolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_content = null;
    target.time = null;
  }
}
