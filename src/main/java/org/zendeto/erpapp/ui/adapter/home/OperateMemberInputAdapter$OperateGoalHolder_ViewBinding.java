/*
 * Copies the four views of one member row (name, target, actual-input field and underline), found
 * by id in the inflated item view, into the holder's fields. unbind nulls those fields and the
 * held holder, so it may run only once: a second call finds the holder already null and throws
 * IllegalStateException.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class OperateMemberInputAdapter$OperateGoalHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private OperateMemberInputAdapter.OperateGoalHolder target;

  public OperateMemberInputAdapter$OperateGoalHolder_ViewBinding(
      OperateMemberInputAdapter.OperateGoalHolder target, View source) {
    this.target = target;

    target.mTvTargetGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'mTvTargetGoal'", TextView.class);
    target.mEtActualGoal = Utils.findRequiredViewAsType(source, R.id.et_actual_goal, "field 'mEtActualGoal'", EditText.class);
    target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OperateMemberInputAdapter.OperateGoalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTargetGoal = null;
    target.mEtActualGoal = null;
    target.mIvBottomLine = null;
    target.mTvName = null;
  }
}
