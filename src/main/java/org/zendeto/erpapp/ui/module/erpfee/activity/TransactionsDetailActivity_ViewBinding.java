/*
 * Binds the views of TransactionsDetailActivity to its annotated fields and clears them again. The
 * constructor looks up each view by its id under a source view and assigns it to the matching
 * field. unbind sets every field back to null and releases the target. The parent binding class
 * handles the base toolbar views, and it runs before the fields here when binding and after them
 * when unbinding.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class TransactionsDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. Setting it to null marks the binding as cleared.
   */
  private TransactionsDetailActivity target;

  public TransactionsDetailActivity_ViewBinding(TransactionsDetailActivity target) {
    // Binds against the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionsDetailActivity_ViewBinding(TransactionsDetailActivity target, View source) {
    // The base toolbar bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    // Each view is required. A missing id or a view of the wrong type fails at once, and the
    // quoted field name appears in the error.
    target.tv_deal_type = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tv_deal_type'", TextView.class);
    target.tv_transfer_time = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tv_transfer_time'", TextView.class);
    target.tv_pay_customer = Utils.findRequiredViewAsType(source, R.id.tv_pay_customer, "field 'tv_pay_customer'", TextView.class);
    target.tv_transfer_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tv_transfer_amount'", TextView.class);
    target.tv_rec_customer = Utils.findRequiredViewAsType(source, R.id.tv_rec_customer, "field 'tv_rec_customer'", TextView.class);
    target.tv_transfer_actioner = Utils.findRequiredViewAsType(source, R.id.tv_transfer_actioner, "field 'tv_transfer_actioner'", TextView.class);
    target.tv_transfer_applyer = Utils.findRequiredViewAsType(source, R.id.tv_transfer_applyer, "field 'tv_transfer_applyer'", TextView.class);
    target.tv_transfer_caption = Utils.findRequiredViewAsType(source, R.id.tv_transfer_caption, "field 'tv_transfer_caption'", TextView.class);
    target.rv_error_list = Utils.findRequiredViewAsType(source, R.id.rv_error_list, "field 'rv_error_list'", RecyclerView.class);
    target.rv_img_list = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rv_img_list'", RecyclerView.class);
    target.tv_fee_type = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionsDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are set to null, so this binding no longer holds the
    // activity.
    this.target = null;

    target.tv_deal_type = null;
    target.tv_transfer_time = null;
    target.tv_pay_customer = null;
    target.tv_transfer_amount = null;
    target.tv_rec_customer = null;
    target.tv_transfer_actioner = null;
    target.tv_transfer_applyer = null;
    target.tv_transfer_caption = null;
    target.rv_error_list = null;
    target.rv_img_list = null;
    target.tv_fee_type = null;
    target.rl_loading = null;
    target.tv_fee = null;

    // Runs last so that the base class releases its own views after this class.
    super.unbind();
  }
}
