/*
 * Attaches a MakeupCourseDialog to its layout. The constructor first fills the text field and tip
 * label, then the two buttons with click forwarding, then the hideable section. Each button is
 * kept in a field so unbind can remove its debounced listener. unbind nulls the dialog's fields
 * and listeners and refuses to run twice.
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

public class MakeupCourseDialog_ViewBinding implements Unbinder {
  private MakeupCourseDialog target;

  private View view7f090090;

  private View view7f0900ae;

  public MakeupCourseDialog_ViewBinding(MakeupCourseDialog target) {
    // The window's decor view is searched, so binding must follow setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MakeupCourseDialog_ViewBinding(final MakeupCourseDialog target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view7f090090 = view;
    // The debounced click goes straight to onViewClicked, which picks the action by the view's id.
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
    // ll_layout is bound without a cast because the dialog only toggles its visibility.
    target.ll_layout = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
  }

  @Override
  public void unbind() {
    MakeupCourseDialog target = this.target;
    // Clearing target first makes any repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvTip = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;
    target.ll_layout = null;

    // Detaching the click listeners stops later taps from reaching a dialog whose fields are now
    // null.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
