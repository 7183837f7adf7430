/*
 * ButterKnife binding for ChartPieView: the constructor finds the title, chart and overlay views
 * inside source with type checks, and unbind clears those fields so the card no longer holds them.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.pie.PieChart;

public class ChartPieView_ViewBinding implements Unbinder {
  private ChartPieView target;

  public ChartPieView_ViewBinding(ChartPieView target) {
    this(target, target);
  }

  public ChartPieView_ViewBinding(ChartPieView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // If the view with this id is not a PieChart, or the id is missing, the lookup throws.
    target.mPcCompanyProject = Utils.findRequiredViewAsType(source, R.id.pc_company_project, "field 'mPcCompanyProject'", PieChart.class);
    target.mElCompanyProject = Utils.findRequiredViewAsType(source, R.id.el_company_project, "field 'mElCompanyProject'", ChartEmptyLayout.class);
  }

  @Override
  public void unbind() {
    ChartPieView target = this.target;
    // Each binding can unbind only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mPcCompanyProject = null;
    target.mElCompanyProject = null;
  }
}
