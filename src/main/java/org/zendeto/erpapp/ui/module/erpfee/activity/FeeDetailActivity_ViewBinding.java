/*
 * Connects FeeDetailActivity's fifteen TextView fields to the views with the same ids. The
 * constructor looks each view up under a root view and assigns it, and unbind clears the fields
 * again. The one-argument constructor uses the window's decor view as that root. The stored target
 * acts as a guard, so unbind must come after construction and can run only once.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class FeeDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private FeeDetailActivity target;

  public FeeDetailActivity_ViewBinding(FeeDetailActivity target) {
    // The whole window is the search root, so the activity's layout must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeeDetailActivity_ViewBinding(FeeDetailActivity target, View source) {
    // The base class's fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView. The layout must therefore contain all fifteen ids.
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_fee_custom = Utils.findRequiredViewAsType(source, R.id.tv_fee_custom, "field 'tv_fee_custom'", TextView.class);
    target.tv_association = Utils.findRequiredViewAsType(source, R.id.tv_association, "field 'tv_association'", TextView.class);
    target.tv_association_time = Utils.findRequiredViewAsType(source, R.id.tv_association_time, "field 'tv_association_time'", TextView.class);
    target.tv_collection_time = Utils.findRequiredViewAsType(source, R.id.tv_collection_time, "field 'tv_collection_time'", TextView.class);
    target.tv_transaction_reference_number = Utils.findRequiredViewAsType(source, R.id.tv_transaction_reference_number, "field 'tv_transaction_reference_number'", TextView.class);
    target.tv_payee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tv_payee'", TextView.class);
    target.tv_collection_account = Utils.findRequiredViewAsType(source, R.id.tv_collection_account, "field 'tv_collection_account'", TextView.class);
    target.tv_payer = Utils.findRequiredViewAsType(source, R.id.tv_payer, "field 'tv_payer'", TextView.class);
    target.tv_payer_phone = Utils.findRequiredViewAsType(source, R.id.tv_payer_phone, "field 'tv_payer_phone'", TextView.class);
    target.tv_payer_user = Utils.findRequiredViewAsType(source, R.id.tv_payer_user, "field 'tv_payer_user'", TextView.class);
    target.tv_payment_channels = Utils.findRequiredViewAsType(source, R.id.tv_payment_channels, "field 'tv_payment_channels'", TextView.class);
    target.tv_pay_remark = Utils.findRequiredViewAsType(source, R.id.tv_pay_remark, "field 'tv_pay_remark'", TextView.class);
    target.tv_fee_type = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
    target.tv_methode = Utils.findRequiredViewAsType(source, R.id.tv_methode, "field 'tv_methode'", TextView.class);
  }

  @Override
  public void unbind() {
    FeeDetailActivity target = this.target;
    // A second unbind call ends up here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding starts.
    target.tv_fee = null;
    target.tv_fee_custom = null;
    target.tv_association = null;
    target.tv_association_time = null;
    target.tv_collection_time = null;
    target.tv_transaction_reference_number = null;
    target.tv_payee = null;
    target.tv_collection_account = null;
    target.tv_payer = null;
    target.tv_payer_phone = null;
    target.tv_payer_user = null;
    target.tv_payment_channels = null;
    target.tv_pay_remark = null;
    target.tv_fee_type = null;
    target.tv_methode = null;

    // The parent's bindings are released last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
