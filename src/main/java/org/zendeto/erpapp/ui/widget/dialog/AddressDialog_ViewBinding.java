/*
 * Wires AddressDialog's annotated fields to views in the dialog's window and routes reset and
 * confirm taps to onViewClicked; unbind reverses both. Each click goes through ButterKnife's
 * debouncing listener, which drops a tap that follows another in quick succession.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  private View mResetView;
  private View mSureView;

  public AddressDialog_ViewBinding(AddressDialog target) {
    // Searches the window's decor view, so it finds the views only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public AddressDialog_ViewBinding(final AddressDialog target, View source) {
    this.target = target;

    View view;
    // The message string names the field and method in the exception thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    mResetView = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWpProvince = Utils.findRequiredViewAsType(source, R.id.wp_province, "field 'mWpProvince'", WheelPicker.class);
    target.mWpCity = Utils.findRequiredViewAsType(source, R.id.wp_city, "field 'mWpCity'", WheelPicker.class);
    target.mWpArea = Utils.findRequiredViewAsType(source, R.id.wp_area, "field 'mWpArea'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    AddressDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReset = null;
    target.mTvSure = null;
    target.mWpProvince = null;
    target.mWpCity = null;
    target.mWpArea = null;

    // Listeners and fields are both cleared, so the views no longer call into the dialog and the
    // dialog no longer references them.
    mResetView.setOnClickListener(null);
    mResetView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
