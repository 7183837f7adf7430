/*
 * Binds the layout's views to CustomerDetailsActivity's annotated fields and later releases them.
 * The constructor looks up each id under a root view and writes the view into the matching field.
 * unbind clears the same fields and works only once; after it the activity holds no references to
 * these views. The base toolbar binding runs first on bind and last on unbind.
 */
package org.zendeto.erpapp.ui.module.home.advertising.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class CustomerDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity being bound; it is null after unbind, which makes a second unbind fail.
   */
  private CustomerDetailsActivity target;

  /**
   * For an activity the root is its window's decor view, so every id in the content layout can be
   * found.
   */
  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, so the toolbar views are bound before this class's fields.
   */
  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view is not a
    // TextView, so the layout must define all twenty ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.customer_phone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customer_phone'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_advertising_program_id = Utils.findRequiredViewAsType(source, R.id.tv_advertising_program_id, "field 'tv_advertising_program_id'", TextView.class);
    target.tv_page_link = Utils.findRequiredViewAsType(source, R.id.tv_page_link, "field 'tv_page_link'", TextView.class);
    target.tv_video_link = Utils.findRequiredViewAsType(source, R.id.tv_video_link, "field 'tv_video_link'", TextView.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_teaching_center = Utils.findRequiredViewAsType(source, R.id.tv_teaching_center, "field 'tv_teaching_center'", TextView.class);
    target.tv_belonging = Utils.findRequiredViewAsType(source, R.id.tv_belonging, "field 'tv_belonging'", TextView.class);
    target.advertiser_name = Utils.findRequiredViewAsType(source, R.id.advertiser_name, "field 'advertiser_name'", TextView.class);
    target.time_allocation = Utils.findRequiredViewAsType(source, R.id.time_allocation, "field 'time_allocation'", TextView.class);
    target.tv_distribution_state = Utils.findRequiredViewAsType(source, R.id.tv_distribution_state, "field 'tv_distribution_state'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target._tv_create_time = Utils.findRequiredViewAsType(source, R.id._tv_create_time, "field '_tv_create_time'", TextView.class);
    target.tv_promotion_colleagues = Utils.findRequiredViewAsType(source, R.id.tv_promotion_colleagues, "field 'tv_promotion_colleagues'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // repeated call reaches the guard and throws instead of running twice.
    CustomerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_source = null;
    target.tv_head = null;
    target.tv_customer_name = null;
    target.customer_phone = null;
    target.tv_company_name = null;
    target.tv_advertising_program_id = null;
    target.tv_page_link = null;
    target.tv_video_link = null;
    target.tv_problem = null;
    target.tv_address = null;
    target.tv_teaching_center = null;
    target.tv_belonging = null;
    target.advertiser_name = null;
    target.time_allocation = null;
    target.tv_distribution_state = null;
    target.tv_order = null;
    target._tv_create_time = null;
    target.tv_promotion_colleagues = null;

    // The base class unbinds last, the reverse of the constructor order.
    super.unbind();
  }
}
