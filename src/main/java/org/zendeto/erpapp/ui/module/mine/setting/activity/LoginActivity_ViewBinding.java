/*
 * Binds LoginActivity's six annotated fields to their layout views and wires three listeners:
 * debounced clicks on the forget-password text and the login button both go to onViewClicked, and
 * checked-state changes on the agreement box go to onCheckedAgreement. The three listener-bearing
 * views are kept in fields so unbind, which may run only once, can detach each listener after
 * nulling the activity's fields and before calling the base unbind.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View view7f090812;

  private View view7f090099;

  private View view7f0900ce;

  /**
   * Searches from the window's decor view, so the content layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    view7f090812 = view;
    // DebouncingOnClickListener passes the clicked view through so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    // The checkbox is bound as a CheckBox, but its listener is set through CompoundButton, which
    // declares setOnCheckedChangeListener.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'mCbAgreement' and method 'onCheckedAgreement'");
    target.mCbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    view7f0900ce = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedAgreement(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mTvForgetPwd = null;
    target.mBtnLogin = null;
    target.mTvAgreement = null;
    target.mCbAgreement = null;

    view7f090812.setOnClickListener(null);
    view7f090812 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    ((CompoundButton) view7f0900ce).setOnCheckedChangeListener(null);
    view7f0900ce = null;

    super.unbind();
  }
}
