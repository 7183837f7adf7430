/*
 * Binds ApprovalTagDialog's input, title, message, both buttons and ll_layout from the dialog's
 * window. It routes cancel and confirm taps to onViewClicked through ButterKnife's debouncing
 * listener, which drops rapid repeat taps, and unbind clears all of them.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ApprovalTagDialog_ViewBinding implements Unbinder {
  private ApprovalTagDialog target;

  private View mBtnCancleView;
  private View mBtnSureView;

  public ApprovalTagDialog_ViewBinding(ApprovalTagDialog target) {
    // Searches the decor view, so this works only after setContentView has filled the window.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalTagDialog_ViewBinding(final ApprovalTagDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, and the given text names the field
    // in the message.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    // The button is found once, stored in both the dialog's field and mBtnCancleView, and reused
    // for the click listener.
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    mBtnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    mBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_layout is bound as a plain View, since only its visibility is changed.
    target.ll_layout = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
  }

  @Override
  public void unbind() {
    ApprovalTagDialog target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvTip = null;
    target.tv_content = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;
    target.ll_layout = null;

    // Listeners are removed as well as fields, so the button views stop calling into the dialog.
    mBtnCancleView.setOnClickListener(null);
    mBtnCancleView = null;
    mBtnSureView.setOnClickListener(null);
    mBtnSureView = null;
  }
}
