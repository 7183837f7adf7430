/*
 * ButterKnife binding for the chart fragment. It finds lv_list in the inflated view, stores it in
 * mLvList, and fails if the layout lacks that view. unbind clears the field and the target, so a
 * second call throws IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.ScrollRecycleView;

public class ContactAnalyseChartFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactAnalyseChartFragment target;

  public ContactAnalyseChartFragment_ViewBinding(ContactAnalyseChartFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    ContactAnalyseChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvList = null;

    super.unbind();
  }
}
