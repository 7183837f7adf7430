/*
 * Binds the QR image and content layout to the evaluate activity's fields and routes clicks on the
 * save view to onClickSave. unbind reverses both steps and then lets the base toolbar binding
 * clear its own views.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class EnterpriseClockEvaluateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EnterpriseClockEvaluateActivity target;

  private View view7f090954;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before
   * binding.
   */
  public EnterpriseClockEvaluateActivity_ViewBinding(EnterpriseClockEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseClockEvaluateActivity_ViewBinding(final EnterpriseClockEvaluateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    // The save view is found only to attach a click handler and is never stored on the activity.
    // It is kept in view7f090954 so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickSave'");
    view7f090954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseClockEvaluateActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
    target.mClContent = null;

    view7f090954.setOnClickListener(null);
    view7f090954 = null;

    super.unbind();
  }
}
