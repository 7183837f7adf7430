/*
 * Connects SalesTeamStatActivity's date label and list fields and the select row's click to the
 * layout, and removes them again. The constructor finds each required view and attaches a
 * debouncing listener that calls onSelectClicked. unbind clears the fields, detaches that listener
 * and then lets the base binding finish, so each instance can be unbound only once.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class SalesTeamStatActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SalesTeamStatActivity target;

  /**
   * The select row is kept so unbind can remove its click listener.
   */
  private View selectView;

  public SalesTeamStatActivity_ViewBinding(SalesTeamStatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesTeamStatActivity_ViewBinding(final SalesTeamStatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onSelectClicked'");
    selectView = view;
    // The debouncing listener drops repeated clicks that arrive before the first has been handled,
    // so fast taps open the select screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SalesTeamStatActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mRvContent = null;

    // The listener is removed so the view no longer calls back into the activity after unbinding.
    selectView.setOnClickListener(null);
    selectView = null;

    super.unbind();
  }
}
