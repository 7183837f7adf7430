/*
 * Binds ClockInRemarkDialog's text field and two image views, and sends four tap targets to its
 * handlers: preview, add image, confirm and cancel. unbind nulls the three bound fields and
 * detaches all four listeners. Calling unbind a second time throws.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ClockInRemarkDialog_ViewBinding implements Unbinder {
  private ClockInRemarkDialog target;

  private View ivRemarkView;
  private View ivAddImgView;
  private View btnSureView;
  private View btnCancelView;

  /**
   * Searches the dialog window's decor view, so the content view must already be set.
   */
  public ClockInRemarkDialog_ViewBinding(ClockInRemarkDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ClockInRemarkDialog_ViewBinding(final ClockInRemarkDialog target, View view) {
    this.target = target;

    // Throws if the id is missing or is not an EditText; the quoted text names the field in that
    // error.
    target.mEtRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The preview image is both a field and a click target, so one lookup serves the cast and the
    // listener.
    View view2 = Utils.findRequiredView(view, R.id.iv_remark, "field 'mIvRemark' and method 'onClickImage'");
    target.mIvRemark = Utils.castView(view2, R.id.iv_remark, "field 'mIvRemark'", ImageView.class);
    ivRemarkView = view2;
    // Debounced, so repeated quick taps do not open the photo viewer more than once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImage(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.iv_add_img, "field 'mIvAddRemark' and method 'onClickImg'");
    target.mIvAddRemark = Utils.castView(view3, R.id.iv_add_img, "field 'mIvAddRemark'", ImageView.class);
    ivAddImgView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg(v);
      }
    });
    // Confirm and cancel have no dialog field; they are stored only so unbind can detach them.
    View view4 = Utils.findRequiredView(view, R.id.btn_sure, "method 'onClickSure'");
    btnSureView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSure(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.btn_cancle, "method 'onClickCancel'");
    btnCancelView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInRemarkDialog target = this.target;
    // Rejects a repeat unbind, since the view references are already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRemark = null;
    target.mIvRemark = null;
    target.mIvAddRemark = null;

    // All four listeners are removed, which stops taps after unbinding from reaching the dialog.
    ivRemarkView.setOnClickListener(null);
    ivRemarkView = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
