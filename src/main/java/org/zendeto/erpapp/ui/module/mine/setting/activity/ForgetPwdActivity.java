/*
 * Second password-reset screen: it shows the phone number passed in by the previous screen, runs a
 * 60-second countdown on the verify-code button, and submits the new password together with the
 * code. initViews reads the intent extras before initData starts the countdown, and mUserCode from
 * those extras feeds both presenter calls. The button's label doubles as state, since a new code
 * is requested only when it reads the re-send text that the timer's onFinish leaves. processFinish
 * validates the three inputs in order and hands them to the presenter, whose finishUpdatePwd
 * callback closes the screen.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.ForgetPwdPresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.IForgetPwdView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class ForgetPwdActivity extends BaseToolbarActivity<ForgetPwdPresenter>
        implements IForgetPwdView {

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_verify_code)
    Button mBtnVerifyCode;
    @BindView(R.id.et_psw_first)
    EditText mEtPswFirst;
    @BindView(R.id.et_psw_second)
    EditText mEtPswSecond;
    @BindView(R.id.btn_finish)
    Button mBtnFinish;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * User code from the launching intent, passed to both sendVerifyCode and updatePwd.
     */
    private String mUserCode;
    /**
     * True between the first tick and onFinish; processClickVer checks it so a tap during the
     * countdown does not restart the timer.
     */
    private boolean isRunning;
    /**
     * Counts down 60000 ms in 1000 ms steps; onTick shows whole seconds left by integer division,
     * e.g. 59400 ms gives "59秒", and blocks clicks until onFinish restores the re-send label.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            isRunning = true;
            mBtnVerifyCode.setText(millisUntilFinished / 1000 + "秒");
            mBtnVerifyCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            isRunning = false;
            mBtnVerifyCode.setText(getString(R.string.re_send));
            mBtnVerifyCode.setClickable(true);
        }
    };

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.forget_psd));
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Keys "phone" and "user_code" match those ForgetPwdFirstActivity puts into the intent.
        String phone = intent.getStringExtra("phone");
        mUserCode = intent.getStringExtra("user_code");
        mTvPhone.setText(phone);
    }

    @Override
    protected void initData() {
        // Starts the countdown on entry; the first code was already requested by
        // ForgetPwdFirstActivity before this screen opened.
        processClickVer();
    }

    @OnClick({R.id.btn_finish, R.id.btn_verify_code })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verify_code:
                processClickVer();
                break;

            case R.id.btn_finish:
                processFinish();
                break;
        }
    }

    private void processClickVer() {
        if (isRunning) {
            mBtnVerifyCode.setClickable(false);
        } else {
            mBtnVerifyCode.setClickable(true);
            downTimer.start();
            // Asks the presenter for a new code only when the label shows the re-send text that
            // onFinish sets, that is, after an earlier countdown has ended.
            if (getString(R.string.re_send).equals(mBtnVerifyCode.getText().toString().trim())) {
                // 发送验证码
                mPresenter.sendVerifyCode(mUserCode);
            }
        }
    }

    private void processFinish() {

        String verifyCode = mEtVerifyCode.getText().toString().trim();
        String pwd = mEtPswFirst.getText().toString().trim();
        String pwdConfirm = mEtPswSecond.getText().toString().trim();
        // Checks run in order verify code, then both passwords, then equality, stopping at the
        // first failure with its own toast; all values were trimmed, so surrounding spaces never
        // become part of the password.
        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.verify_code_no_empty));
            return;
        }
        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(pwdConfirm)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.pwd_no_empty));
            return;
        }
        if (!pwd.equals(pwdConfirm)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.pwd_no_same));
            return;
        }

        // Argument order is user code, new password, verify code.
        mPresenter.updatePwd(mUserCode, pwd, verifyCode);
    }

    @Override
    public void sendVerifyCodeSuccessful(String phone) {
    }

    @Override
    public void finishUpdatePwd() {
        ToastUtils.showShortCenterToast(this, getString(R.string.reset_pwd_successful));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to mBtnVerifyCode after the activity is
        // destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
