/*
 * Provides the change-password form: fields for the old password and for the new one typed twice,
 * plus a finish button. onViewClicked checks the input locally and only then hands it to
 * UpdatePwdPresenter, which is created with this activity as its view. updatePwdSuccessful(), from
 * IUpdatePwdView, shows a confirmation toast and closes the screen.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.UpdatePwdPresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.IUpdatePwdView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 修改密码
 */

public class UpdatePwdActivity extends BaseToolbarActivity<UpdatePwdPresenter> implements IUpdatePwdView {

    @BindView(R.id.et_psw_first)
    EditText mEtPswFirst; // 新密码
    @BindView(R.id.et_psw_second)
    EditText mEtPswSecond; // 再次输入密码
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd; // 旧密码

    @Override
    protected UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.update_pwd));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void updatePwdSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.update_pwd_successful));
        finish();
    }

    @OnClick({R.id.btn_finish})
    public void onViewClicked() {
        // All three inputs are trimmed, so leading or trailing spaces never become part of a
        // password; for example " abc " is compared and sent as "abc".
        String oldPwd = mEtOldPwd.getText().toString().trim();
        String newPswFirst = mEtPswFirst.getText().toString().trim();
        String newPswSecond = mEtPswSecond.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure, each with its own toast: a
        // missing old password first, then a missing new password in either field, then a mismatch
        // between the two new entries.
        if (ValidationUtil.isEmpty(oldPwd)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.old_pwd_no_empty));
            return;
        }
        if (ValidationUtil.isEmpty(newPswFirst) || ValidationUtil.isEmpty(newPswSecond)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.pwd_no_empty));
            return;
        }
        if (!newPswFirst.equals(newPswSecond)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.pwd_no_same));
            return;
        }
        // The presenter takes the new password first and the old one second.
        mPresenter.updatePwd(newPswFirst, oldPwd);
    }
}
