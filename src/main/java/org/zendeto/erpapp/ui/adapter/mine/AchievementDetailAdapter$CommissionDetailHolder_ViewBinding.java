/*
 * Connects the three TextView fields of a commission detail row holder to views in an inflated
 * row, and clears them again on unbind. The constructor looks up each view by id and fails if one
 * is missing or has another type.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class AchievementDetailAdapter$CommissionDetailHolder_ViewBinding implements Unbinder {
  private AchievementDetailAdapter.CommissionDetailHolder target;

  public AchievementDetailAdapter$CommissionDetailHolder_ViewBinding(
      AchievementDetailAdapter.CommissionDetailHolder target, View source) {
    this.target = target;

    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementDetailAdapter.CommissionDetailHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUser = null;
    target.mTvPercent = null;
    target.mTvStatus = null;
  }
}
