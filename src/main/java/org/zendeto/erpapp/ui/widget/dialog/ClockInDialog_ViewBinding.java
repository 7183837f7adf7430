/*
 * Binds ClockInDialog's nine view fields from the layout and sends taps on its cancel and confirm
 * buttons to onViewClicked. unbind nulls every bound field and detaches both listeners, so the
 * dialog's views must not be used after that. A second unbind throws.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ClockInDialog_ViewBinding implements Unbinder {
  private ClockInDialog target;

  private View btnCancelView;
  private View btnSureView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must be set first.
   */
  public ClockInDialog_ViewBinding(ClockInDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ClockInDialog_ViewBinding(final ClockInDialog target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRedText = Utils.findRequiredViewAsType(view, R.id.tv_red_text, "field 'mTvRedText'", TextView.class);
    target.mTvPhotoTip = Utils.findRequiredViewAsType(view, R.id.tv_photo_tip, "field 'mTvPhotoTip'", TextView.class);
    // This view is both a field and a click target, so one lookup feeds the typed cast and the
    // listener.
    View view2 = Utils.findRequiredView(view, R.id.btn_cancle, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view2, R.id.btn_cancle, "field 'mBtnCancel'", Button.class);
    btnCancelView = view2;
    // Debounced, so a fast double tap on cancel does not call the handler twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view3, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up as a plain View because it is only shown or hidden.
    target.mButtonDivide = Utils.findRequiredView(view, R.id.v_divide3, "field 'mButtonDivide'");
    target.mLlSignTime = Utils.findRequiredViewAsType(view, R.id.ll_sign_time, "field 'mLlSignTime'", LinearLayout.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(view, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClockInDialog target = this.target;
    // Rejects a repeat unbind, because the listener view references are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvContent = null;
    target.mTvRedText = null;
    target.mTvPhotoTip = null;
    target.mBtnCancel = null;
    target.mBtnSure = null;
    target.mButtonDivide = null;
    target.mLlSignTime = null;
    target.mTvSignTime = null;

    // Detaching the listeners stops them from reaching the dialog through target after unbinding.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
