/*
 * Binds ForgetPwdFirstActivity's user-code field and next button from the layout and routes
 * debounced clicks on the button to onViewClicked, which takes no view argument. unbind may be
 * called once; it nulls both fields, detaches the listener and then calls the base unbind.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ForgetPwdFirstActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ForgetPwdFirstActivity target;

  /**
   * Next button kept so unbind can remove its listener.
   */
  private View view7f09009d;

  public ForgetPwdFirstActivity_ViewBinding(ForgetPwdFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdFirstActivity_ViewBinding(final ForgetPwdFirstActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtUserCode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'mEtUserCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdFirstActivity target = this.target;
    // Throws on a repeated unbind because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserCode = null;
    target.mBtnNext = null;

    view7f09009d.setOnClickListener(null);
    view7f09009d = null;

    super.unbind();
  }
}
