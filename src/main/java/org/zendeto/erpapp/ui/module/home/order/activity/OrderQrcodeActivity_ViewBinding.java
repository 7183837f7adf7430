/*
 * Binds OrderQrcodeActivity's title, QR image, date and tip views into its fields, wires the back
 * button to onBackClick, and releases all of them in unbind.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class OrderQrcodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderQrcodeActivity target;

  private View tvBackView;

  public OrderQrcodeActivity_ViewBinding(OrderQrcodeActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public OrderQrcodeActivity_ViewBinding(final OrderQrcodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
    tvBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so finish is not run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderQrcodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvQrcode = null;
    target.mTvDate = null;
    target.tv_bottom_tip = null;

    // Removing the listener breaks the view's link to the activity before the base bindings are
    // released.
    tvBackView.setOnClickListener(null);
    tvBackView = null;

    super.unbind();
  }
}
