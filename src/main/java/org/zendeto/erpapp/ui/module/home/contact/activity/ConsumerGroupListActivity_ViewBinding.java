/*
 * ButterKnife view binding for ConsumerGroupListActivity. It looks up the table panel and the
 * state layout by id and assigns them to the activity's fields. On unbind it clears them again.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ChartEmptyLayout;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;

public class ConsumerGroupListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ConsumerGroupListActivity target;

  public ConsumerGroupListActivity_ViewBinding(ConsumerGroupListActivity target) {
    // Uses the window's decor view as root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumerGroupListActivity_ViewBinding(ConsumerGroupListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here right away.
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'mTableView'", ScrollablePanel.class);
    target.mChartEmptyLayout = Utils.findRequiredViewAsType(source, R.id.cel_loading, "field 'mChartEmptyLayout'", ChartEmptyLayout.class);
  }

  @Override
  public void unbind() {
    ConsumerGroupListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableView = null;
    target.mChartEmptyLayout = null;

    super.unbind();
  }
}
