/*
 * Assigns TicketDetailsActivity's seven annotated fields the views with their ids under a root
 * view, and clears them again in unbind. It binds no click handlers, so unbind only nulls fields
 * before releasing the base binding.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class TicketDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TicketDetailsActivity target;

  @UiThread
  public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target) {
    // Defaults the root to the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view is the wrong
    // type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.tv_activity_location = Utils.findRequiredViewAsType(source, R.id.tv_activity_location, "field 'tv_activity_location'", TextView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat unbind is caught by the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_type = null;
    target.tv_activity_name = null;
    target.tv_activity_time = null;
    target.tv_activity_location = null;
    target.iv_qrcode = null;

    // The base toolbar bindings are released after this class's own fields.
    super.unbind();
  }
}
