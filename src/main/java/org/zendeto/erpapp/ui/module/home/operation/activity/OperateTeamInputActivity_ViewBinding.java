/*
 * Butter Knife binding for OperateTeamInputActivity. The constructor first lets the base binding
 * bind the toolbar views, then looks up the four screen views by id and assigns them to the
 * activity's fields. unbind nulls those fields and then hands off to the base unbind.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

public class OperateTeamInputActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OperateTeamInputActivity target;

  public OperateTeamInputActivity_ViewBinding(OperateTeamInputActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OperateTeamInputActivity_ViewBinding(OperateTeamInputActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.mLvsList = Utils.findRequiredViewAsType(source, R.id.lvs_list, "field 'mLvsList'", ListViewScroll.class);
    target.mTvSumTarget = Utils.findRequiredViewAsType(source, R.id.tv_sum_target, "field 'mTvSumTarget'", TextView.class);
    target.mEtSumActual = Utils.findRequiredViewAsType(source, R.id.et_sum_actual, "field 'mEtSumActual'", EditText.class);
    target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperateTeamInputActivity target = this.target;
    // Because target is cleared just after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvsList = null;
    target.mTvSumTarget = null;
    target.mEtSumActual = null;
    target.mIvBottomLine = null;

    super.unbind();
  }
}
