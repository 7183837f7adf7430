/*
 * Wires an InputReasonDialog to its layout by looking up each of its view fields under a root view
 * and sending clicks on the cancel, sure and finish buttons to the dialog's onViewClicked. The
 * constructor fills every field first. It then attaches one DebouncingOnClickListener per button
 * and keeps each button in its own field, so unbind can detach that listener later. unbind clears
 * both the dialog's fields and those listeners, and it may run only once for each binding
 * instance.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class InputReasonDialog_ViewBinding implements Unbinder {
  private InputReasonDialog target;

  private View view7f090090;

  private View view7f090097;

  private View view7f0900ae;

  /**
   * When no root is given, lookups run against the dialog window's decor view, so the dialog's
   * content view must already be set or the required lookups below fail.
   */
  public InputReasonDialog_ViewBinding(InputReasonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputReasonDialog_ViewBinding(final InputReasonDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in that error.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTvTopTitle'", TextView.class);
    // One view serves as both the field and the click source, so it is fetched once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view7f090090 = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mView3 needs no cast because the field is a plain View.
    target.mView3 = Utils.findRequiredView(source, R.id.v_divide3, "field 'mView3'");
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'mIvSuccess'", ImageView.class);
    target.mTvSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_success_tip, "field 'mTvSuccessTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    InputReasonDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvTopTitle = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;
    target.mView3 = null;
    target.mIvSuccess = null;
    target.mTvSuccessTip = null;
    target.mBtnFinish = null;
    target.mTvTip = null;

    // Removing the listeners drops the buttons' references to the dialog, which the anonymous
    // listener classes hold.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
