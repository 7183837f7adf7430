/*
 * Wires SalesStatByEntityTypeActivity's date, total, name and list views by id and sends clicks on
 * R.id.ll_select to onSelectClicked, after the superclass constructor runs. unbind clears every
 * field it set, then calls the superclass.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class SalesStatByEntityTypeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SalesStatByEntityTypeActivity target;

  private View viewSelect;

  public SalesStatByEntityTypeActivity_ViewBinding(SalesStatByEntityTypeActivity target) {
    // Uses the decor view as the lookup root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatByEntityTypeActivity_ViewBinding(final SalesStatByEntityTypeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the view is missing or of
    // another type.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onSelectClicked'");
    viewSelect = view;
    // Debounced so rapid repeated taps reach onSelectClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SalesStatByEntityTypeActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvTotal = null;
    target.mTvName = null;
    target.mRvList = null;

    // Removing the listener releases its captured activity reference.
    viewSelect.setOnClickListener(null);
    viewSelect = null;

    super.unbind();
  }
}
