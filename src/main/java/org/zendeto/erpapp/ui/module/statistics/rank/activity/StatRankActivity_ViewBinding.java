/*
 * Wires StatRankActivity's views: it looks up the date TextView, stores it in mTvDate and sends
 * its clicks to onViewClicked. unbind reverses this and may run only once.
 */
package org.zendeto.erpapp.ui.module.statistics.rank.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class StatRankActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private StatRankActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0907c5;

  public StatRankActivity_ViewBinding(StatRankActivity target) {
    // With no explicit root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StatRankActivity_ViewBinding(final StatRankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view7f0907c5 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // it forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;

    view7f0907c5.setOnClickListener(null);
    view7f0907c5 = null;

    super.unbind();
  }
}
