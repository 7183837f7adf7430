/*
 * Binds StatOpporActivity's views from its layout, wires the filter row's click to onViewClicked,
 * and undoes both in unbind. The constructor must run after the layout is set, because every
 * lookup is required and throws if its id is missing. unbind nulls the fields, drops the click
 * listener and then lets the base binding clear its own views.
 */
package org.zendeto.erpapp.ui.module.statistics.opportunity.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ThreeStatView;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;

public class StatOpporActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private StatOpporActivity target;

  private View llSelectView;

  public StatOpporActivity_ViewBinding(StatOpporActivity target) {
    // With no root given, the search runs over the window's decor view, so ids anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public StatOpporActivity_ViewBinding(StatOpporActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mThreeStatView = Utils.findRequiredViewAsType(source, R.id.three_stat_view, "field 'mThreeStatView'", ThreeStatView.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'mTableView'", ScrollablePanel.class);
    target.mTvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'mTvTableTitle'", TextView.class);
    target.mTvTableCount = Utils.findRequiredViewAsType(source, R.id.tv_table_count, "field 'mTvTableCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mVDivide2 = Utils.findRequiredView(source, R.id.v_divide2, "field 'mVDivide2'");
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled in the same frame, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatOpporActivity target = this.target;
    // A second unbind fails fast instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreeStatView = null;
    target.mTableView = null;
    target.mTvTableTitle = null;
    target.mTvTableCount = null;
    target.mTvDate = null;
    target.mVDivide2 = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;

    super.unbind();
  }
}
