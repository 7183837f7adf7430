/*
 * Binds a CurrentGradeStatHolder to the two text views of its row and clears them again on unbind;
 * a missing id fails at bind time with the quoted field name.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class CurrentGradeStatAdapter$CurrentGradeStatHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private CurrentGradeStatAdapter.CurrentGradeStatHolder target;

  public CurrentGradeStatAdapter$CurrentGradeStatHolder_ViewBinding(
      CurrentGradeStatAdapter.CurrentGradeStatHolder target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'mTvAgency'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentGradeStatAdapter.CurrentGradeStatHolder target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mTvAgency = null;
  }
}
