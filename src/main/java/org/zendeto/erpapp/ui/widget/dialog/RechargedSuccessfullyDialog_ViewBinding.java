/*
 * Binds RechargedSuccessfullyDialog's views. The constructor looks up three TextViews into the
 * dialog's fields and routes both buttons to its onViewClicked through debouncing click listeners,
 * and unbind reverses this. A second unbind throws IllegalStateException, and a missing view makes
 * the constructor fail.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import org.zendeto.erpapp.R;

public class RechargedSuccessfullyDialog_ViewBinding implements Unbinder {
  private RechargedSuccessfullyDialog target;

  /**
   * The buttons are kept only so unbind can detach their listeners.
   */
  private View view_btn_cancle;
  private View view_btn_commit;

  @UiThread
  public RechargedSuccessfullyDialog_ViewBinding(RechargedSuccessfullyDialog target) {
    // Without an explicit source, lookups run against the dialog window's decor view, so the
    // dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargedSuccessfullyDialog_ViewBinding(final RechargedSuccessfullyDialog target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    view_btn_cancle = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view_btn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargedSuccessfullyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.tv_name = null;
    target.tv_fee = null;
    target.tv_time = null;

    view_btn_cancle.setOnClickListener(null);
    view_btn_cancle = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
