/*
 * Binds the six view fields of a ShareCostHolder to the views inside an inflated row, and clears
 * them again. The constructor looks up each view by id in the source view and casts it to the
 * field's type. unbind sets the same fields to null, and it works once per binding.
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

public class MultiProductShareCostAdapter$ShareCostHolder_ViewBinding implements Unbinder {
  private MultiProductShareCostAdapter.ShareCostHolder target;

  /**
   * Utils.findRequiredViewAsType fails if an id is missing from source or the view has a different
   * type. The quoted string names the field in that error.
   */
  public MultiProductShareCostAdapter$ShareCostHolder_ViewBinding(MultiProductShareCostAdapter.ShareCostHolder target, View source) {
    this.target = target;

    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTivProject = Utils.findRequiredViewAsType(source, R.id.tiv_project, "field 'mTivProject'", TextItemView.class);
    target.mTivRemainMoney = Utils.findRequiredViewAsType(source, R.id.tiv_remain_money, "field 'mTivRemainMoney'", TextItemView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvFeeShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_share_title, "field 'mTvFeeShareTitle'", TextView.class);
    target.etCostReason = Utils.findRequiredViewAsType(source, R.id.et_cost_reason, "field 'etCostReason'", EditText.class);
  }

  @Override
  public void unbind() {
    MultiProductShareCostAdapter.ShareCostHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mTivProject = null;
    target.mTivRemainMoney = null;
    target.mEtMoney = null;
    target.mTvFeeShareTitle = null;
    target.etCostReason = null;
  }
}
