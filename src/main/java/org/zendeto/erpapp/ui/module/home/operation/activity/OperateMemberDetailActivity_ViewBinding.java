/*
 * Butter Knife binding for the member detail screen. It finds the rv_list RecyclerView in the
 * given root view and stores it in mRvList. unbind clears that field and the stored target before
 * the parent binding releases its own views.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class OperateMemberDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OperateMemberDetailActivity target;

  public OperateMemberDetailActivity_ViewBinding(OperateMemberDetailActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OperateMemberDetailActivity_ViewBinding(OperateMemberDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails with an exception when rv_list is missing or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OperateMemberDetailActivity target = this.target;
    // A second unbind fails, because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;

    super.unbind();
  }
}
