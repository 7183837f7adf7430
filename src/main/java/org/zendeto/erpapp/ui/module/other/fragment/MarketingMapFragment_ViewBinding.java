/*
 * Binds the two chart views of MarketingMapFragment from its layout after the base binding, and
 * unbind clears them before handing back to the base class. findRequiredViewAsType fails at bind
 * time if either id is absent or is not an AAChartView.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;

public class MarketingMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MarketingMapFragment target;

  public MarketingMapFragment_ViewBinding(MarketingMapFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCvPerson = Utils.findRequiredViewAsType(source, R.id.cv_person, "field 'mCvPerson'", AAChartView.class);
    target.mCvPay = Utils.findRequiredViewAsType(source, R.id.cv_pay, "field 'mCvPay'", AAChartView.class);
  }

  @Override
  public void unbind() {
    MarketingMapFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvPerson = null;
    target.mCvPay = null;

    super.unbind();
  }
}
