/*
 * Binds the RecyclerView and TabLayout of StatReOpporCoverRateActivity from its layout and clears
 * them in unbind. Both lookups are required, so a missing id fails when the binding is built.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class StatReOpporCoverRateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private StatReOpporCoverRateActivity target;

  public StatReOpporCoverRateActivity_ViewBinding(StatReOpporCoverRateActivity target) {
    // Searches the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public StatReOpporCoverRateActivity_ViewBinding(StatReOpporCoverRateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTlDate = Utils.findRequiredViewAsType(source, R.id.tl_date, "field 'mTlDate'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StatReOpporCoverRateActivity target = this.target;
    // Unbinding twice throws rather than clearing a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTlDate = null;

    super.unbind();
  }
}
