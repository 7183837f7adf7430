/*
 * Connects InputApprovalDialog's edit field, title text and two buttons to its annotated fields,
 * and sends clicks on both buttons to onViewClicked. The one-argument constructor searches the
 * dialog window's decor view, so it must run after setContentView. unbind clears the fields and
 * listeners and throws if called twice.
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

public class InputApprovalDialog_ViewBinding implements Unbinder {
  private InputApprovalDialog target;

  /**
   * Stored so that unbind can remove the click listeners set below.
   */
  private View btnCancleView;
  private View btnSureView;

  public InputApprovalDialog_ViewBinding(InputApprovalDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputApprovalDialog_ViewBinding(final InputApprovalDialog target, View source) {
    this.target = target;

    View view;
    // The edit field and title are bound as fields only; they get no click handling.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    btnCancleView = view;
    // Debounced, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputApprovalDialog target = this.target;
    // target being null means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvTip = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;

    // Detaching the listeners stops the views from holding the dialog through the anonymous
    // classes.
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
