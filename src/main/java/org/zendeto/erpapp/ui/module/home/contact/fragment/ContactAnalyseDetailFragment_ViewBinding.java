/*
 * ButterKnife binding that stores the table_view and cel_loading views of the inflated layout in
 * the detail fragment's two fields, and fails if either view is missing. unbind nulls both fields,
 * which the fragment's overlay methods guard against, and throws IllegalStateException if called
 * again.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;

public class ContactAnalyseDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactAnalyseDetailFragment target;

  public ContactAnalyseDetailFragment_ViewBinding(ContactAnalyseDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'mTableView'", ScrollablePanel.class);
    target.mChartEmptyLayout = Utils.findRequiredViewAsType(source, R.id.cel_loading, "field 'mChartEmptyLayout'", ChartEmptyLayout.class);
  }

  @Override
  public void unbind() {
    ContactAnalyseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableView = null;
    target.mChartEmptyLayout = null;

    super.unbind();
  }
}
