/*
 * Binds the QR page's image, content layout and two text views to WxPayQrCodeActivity's fields, on
 * top of the base activity binding, and routes back-icon clicks to onBack. unbind nulls those
 * fields, removes the back listener and then releases the base binding. A second unbind throws.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class WxPayQrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WxPayQrCodeActivity target;

  /**
   * Back-icon view, held only so unbind can remove its listener.
   */
  private View view7f0902c3;

  @UiThread
  public WxPayQrCodeActivity_ViewBinding(WxPayQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPayQrCodeActivity_ViewBinding(final WxPayQrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type;
    // cl_fukuan_layout is found by the id cl_content_layout.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.cl_fukuan_layout = Utils.findRequiredViewAsType(source, R.id.cl_content_layout, "field 'cl_fukuan_layout'", LinearLayout.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    WxPayQrCodeActivity target = this.target;
    // this.target is cleared first, which is what makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView2 = null;
    target.cl_fukuan_layout = null;
    target.textView13 = null;
    target.textView14 = null;


    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;

    super.unbind();
  }
}
