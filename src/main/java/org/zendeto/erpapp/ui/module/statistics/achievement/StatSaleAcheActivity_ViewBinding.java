/*
 * Looks up StatSaleAcheActivity's date label and list in a root view, assigns them to the
 * activity's fields, and routes taps on the date label to onViewClicked. unbind undoes all of this
 * and may run only once.
 */
package org.zendeto.erpapp.ui.module.statistics.achievement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class StatSaleAcheActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

  private StatSaleAcheActivity target;

  private View tvDateView;

  public StatSaleAcheActivity_ViewBinding(StatSaleAcheActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StatSaleAcheActivity_ViewBinding(final StatSaleAcheActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatSaleAcheActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mRvList = null;

    // Removing the listener drops the view's reference to the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;

    super.unbind();
  }
}
