/*
 * Connects the board screen's back image to BoardActivity.onViewClicked and removes that
 * connection again on unbind, leaving the toolbar views to the base binding. When no source view
 * is given, the window's decor view is used as the source.
 */
package org.zendeto.erpapp.ui.module.home.board;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class BoardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BoardActivity target;

  private View ivBack;

  public BoardActivity_ViewBinding(BoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoardActivity_ViewBinding(final BoardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if iv_back is not in the layout. The view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;

    super.unbind();
  }
}
