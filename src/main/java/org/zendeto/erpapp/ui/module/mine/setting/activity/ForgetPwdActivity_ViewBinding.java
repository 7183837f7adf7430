/*
 * Connects ForgetPwdActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id, assigns it to the activity's field, and wraps
 * onViewClicked in a DebouncingOnClickListener for the verify-code and finish buttons, keeping
 * those two views so unbind can detach them. unbind may run only once: it clears the fields and
 * listeners, then lets the base binding clear its own.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ForgetPwdActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ForgetPwdActivity target;

  private View view7f0900b3;

  private View view7f090097;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set for the
   * lookups to succeed.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw an exception naming the field when an id is absent or the
    // view has the wrong type.
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onViewClicked'");
    target.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", Button.class);
    view7f0900b3 = view;
    // Both buttons route to the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtPswFirst = Utils.findRequiredViewAsType(source, R.id.et_psw_first, "field 'mEtPswFirst'", EditText.class);
    target.mEtPswSecond = Utils.findRequiredViewAsType(source, R.id.et_psw_second, "field 'mEtPswSecond'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so any later call trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVerifyCode = null;
    target.mBtnVerifyCode = null;
    target.mEtPswFirst = null;
    target.mEtPswSecond = null;
    target.mTvPhone = null;
    target.mBtnFinish = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;

    super.unbind();
  }
}
