/*
 * Connects the six count TextViews of TicketingManagementActivity to views in its layout, after
 * the base class binds the shared list views. On unbind it clears those six fields and then hands
 * off to the base class.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class TicketingManagementActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private TicketingManagementActivity target;

  public TicketingManagementActivity_ViewBinding(TicketingManagementActivity target) {
    // With no root view given, the activity window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TicketingManagementActivity_ViewBinding(TicketingManagementActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or is not a TextView; the quoted field
    // name is the one reported in that error.
    target.tv_exclusive_seats = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_seats, "field 'tv_exclusive_seats'", TextView.class);
    target.tv_vip_count = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'tv_vip_count'", TextView.class);
    target.tv_stand = Utils.findRequiredViewAsType(source, R.id.tv_stand, "field 'tv_stand'", TextView.class);
    target.tv_attendance_ticket = Utils.findRequiredViewAsType(source, R.id.tv_attendance_ticket, "field 'tv_attendance_ticket'", TextView.class);
    target.tv_receiveTotal = Utils.findRequiredViewAsType(source, R.id.tv_receiveTotal, "field 'tv_receiveTotal'", TextView.class);
    target.tv_signTotal = Utils.findRequiredViewAsType(source, R.id.tv_signTotal, "field 'tv_signTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketingManagementActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields so that the same binding
    // cannot release views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exclusive_seats = null;
    target.tv_vip_count = null;
    target.tv_stand = null;
    target.tv_attendance_ticket = null;
    target.tv_receiveTotal = null;
    target.tv_signTotal = null;

    super.unbind();
  }
}
