/*
 * Binds QueryGradeActivity's date text view to its mTvDate field and sends taps on that view to
 * onViewClicked. These bindings sit on top of the list bindings made by the parent class, and
 * unbind removes both.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class QueryGradeActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private QueryGradeActivity target;

  /**
   * Keeps the clickable view so that unbind can still detach its listener after the activity's
   * field has been cleared.
   */
  private View view7f0907c5;

  public QueryGradeActivity_ViewBinding(QueryGradeActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public QueryGradeActivity_ViewBinding(final QueryGradeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view7f0907c5 = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QueryGradeActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;

    view7f0907c5.setOnClickListener(null);
    view7f0907c5 = null;

    super.unbind();
  }
}
