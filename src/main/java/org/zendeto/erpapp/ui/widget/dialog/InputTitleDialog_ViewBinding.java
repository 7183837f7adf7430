/*
 * Connects an InputTitleDialog to its layout by filling its text field, tip label and two button
 * fields from a root view. The constructor also routes the cancel and sure buttons' clicks to
 * onViewClicked through debouncing listeners. It keeps both buttons so unbind can take the
 * listeners off again, and unbind throws if it is called a second time.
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

public class InputTitleDialog_ViewBinding implements Unbinder {
  private InputTitleDialog target;

  private View view7f090090;

  private View view7f0900ae;

  public InputTitleDialog_ViewBinding(InputTitleDialog target) {
    // The decor view is the default root, so setContentView must already have run on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  public InputTitleDialog_ViewBinding(final InputTitleDialog target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The description mentions both the field and the method, so a missing button is reported for
    // both uses in the lookup error.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view7f090090 = view;
    // Rapid repeat taps are dropped here before they reach the dialog.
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
  }

  @Override
  public void unbind() {
    InputTitleDialog target = this.target;
    // After the first unbind, target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvTip = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;

    // The listeners are detached as well as the fields, because the views themselves may outlive
    // the dialog and would otherwise keep calling into it.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
