/*
 * Connects SalesConfirmedActivity's view fields to views by id and routes clicks on R.id.ll_select
 * to onSelectClicked, after the superclass constructor runs. unbind reverses this and may be
 * called only once.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class SalesConfirmedActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SalesConfirmedActivity target;

  private View viewSelect;

  public SalesConfirmedActivity_ViewBinding(SalesConfirmedActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SalesConfirmedActivity_ViewBinding(final SalesConfirmedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvAllTotAl = Utils.findRequiredViewAsType(source, R.id.tv_all_total, "field 'mTvAllTotAl'", TextView.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onSelectClicked'");
    viewSelect = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SalesConfirmedActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mRvContent = null;
    target.mTvAllTotAl = null;
    target.mTvCharge = null;
    target.mTvRefund = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewSelect.setOnClickListener(null);
    viewSelect = null;

    super.unbind();
  }
}
