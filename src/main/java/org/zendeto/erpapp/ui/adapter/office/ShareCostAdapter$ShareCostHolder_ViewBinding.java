/*
 * Butter Knife binding for ShareCostAdapter.ShareCostHolder. The constructor finds five required
 * views in the inflated item layout and stores them in the holder's fields, and unbind clears
 * those fields and the stored target.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class ShareCostAdapter$ShareCostHolder_ViewBinding implements Unbinder {
  private ShareCostAdapter.ShareCostHolder target;

  public ShareCostAdapter$ShareCostHolder_ViewBinding(ShareCostAdapter.ShareCostHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTivShareUser = Utils.findRequiredViewAsType(source, R.id.tiv_share_user, "field 'mTivShareUser'", TextItemView.class);
    target.mTivRemainMoney = Utils.findRequiredViewAsType(source, R.id.tiv_remain_money, "field 'mTivRemainMoney'", TextItemView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvFeeShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_share_title, "field 'mTvFeeShareTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCostAdapter.ShareCostHolder target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.mIvDelete = null;
    target.mTivShareUser = null;
    target.mTivRemainMoney = null;
    target.mEtMoney = null;
    target.mTvFeeShareTitle = null;
  }
}
