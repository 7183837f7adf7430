/*
 * Binds UpdatePwdActivity's three password fields by id and wires the finish button to the
 * activity's no-argument onViewClicked. It keeps that button in a field so unbind() can remove its
 * listener. The base toolbar binding is set up first through super and released last in unbind(),
 * which may only run once.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class UpdatePwdActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private UpdatePwdActivity target;

    private View view7f080134;

    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
        target.mEtPswFirst = Utils.findRequiredViewAsType(source, R.id.et_psw_first, "field 'mEtPswFirst'", EditText.class);
        target.mEtPswSecond = Utils.findRequiredViewAsType(source, R.id.et_psw_second, "field 'mEtPswSecond'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
        view7f080134 = view;
        // The clicked view is ignored because the target method takes no parameters. The
        // debouncing listener keeps a fast double tap from submitting the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // Guards against a second unbind(), after which the target and the button field are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOldPwd = null;
        target.mEtPswFirst = null;
        target.mEtPswSecond = null;

        view7f080134.setOnClickListener(null);
        view7f080134 = null;

        super.unbind();
    }
}
