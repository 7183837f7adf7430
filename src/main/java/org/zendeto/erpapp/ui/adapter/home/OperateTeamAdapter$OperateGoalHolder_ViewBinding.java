/*
 * Copies the month, target, actual-input and underline views of a team row, found by id in the
 * inflated item view, into the holder's fields. unbind nulls those fields and the held holder, and
 * calling it a second time throws IllegalStateException.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class OperateTeamAdapter$OperateGoalHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private OperateTeamAdapter.OperateGoalHolder target;

  public OperateTeamAdapter$OperateGoalHolder_ViewBinding(OperateTeamAdapter.OperateGoalHolder target,
      View source) {
    this.target = target;

    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvTargetGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'mTvTargetGoal'", TextView.class);
    target.mEtActualGoal = Utils.findRequiredViewAsType(source, R.id.et_actual_goal, "field 'mEtActualGoal'", EditText.class);
    target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperateTeamAdapter.OperateGoalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonth = null;
    target.mTvTargetGoal = null;
    target.mEtActualGoal = null;
    target.mIvBottomLine = null;
  }
}
