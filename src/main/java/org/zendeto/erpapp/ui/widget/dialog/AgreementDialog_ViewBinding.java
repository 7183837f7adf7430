/*
 * Looks up the content TextView in the dialog's window and sends disagree and agree taps to
 * onViewClicked through ButterKnife's debouncing listener; unbind undoes both.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View mBtnUnagreeView;
  private View mBtnAgreeView;

  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // The buttons are looked up only to attach listeners; no field of the dialog holds them.
    view = Utils.findRequiredView(source, R.id.btn_unagree, "method 'onViewClicked'");
    mBtnUnagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    mBtnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    // Calling unbind twice throws; the first call drops the text field and both listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    mBtnUnagreeView.setOnClickListener(null);
    mBtnUnagreeView = null;
    mBtnAgreeView.setOnClickListener(null);
    mBtnAgreeView = null;
  }
}
