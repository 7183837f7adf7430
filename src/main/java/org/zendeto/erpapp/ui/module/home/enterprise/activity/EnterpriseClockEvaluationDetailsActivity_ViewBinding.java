/*
 * Binds the evaluation-details activity's four display views to its fields and clears them on
 * unbind. None of the four views get click handlers, so there are no listeners to store or remove.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class EnterpriseClockEvaluationDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EnterpriseClockEvaluationDetailsActivity target;

  /**
   * Looks up views under the window's decor view, so the layout must already be set on the
   * activity.
   */
  public EnterpriseClockEvaluationDetailsActivity_ViewBinding(
      EnterpriseClockEvaluationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseClockEvaluationDetailsActivity_ViewBinding(
      EnterpriseClockEvaluationDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mTivResult = Utils.findRequiredViewAsType(source, R.id.tiv_result, "field 'mTivResult'", TextItemView.class);
    target.mTivContent = Utils.findRequiredViewAsType(source, R.id.tiv_content, "field 'mTivContent'", TextItemView.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mTivOther = Utils.findRequiredViewAsType(source, R.id.tiv_other, "field 'mTivOther'", TextItemView.class);
  }

  @Override
  public void unbind() {
    EnterpriseClockEvaluationDetailsActivity target = this.target;
    // This guard rejects a second unbind, because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTivResult = null;
    target.mTivContent = null;
    target.mLlOther = null;
    target.mTivOther = null;

    // The base class unbinds last, after this class has released its four fields.
    super.unbind();
  }
}
