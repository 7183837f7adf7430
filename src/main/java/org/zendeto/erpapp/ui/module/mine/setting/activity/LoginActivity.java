/*
 * Login screen that also gates sign-in on accepting the user and privacy agreements. initData
 * skips the screen when UserManager already holds user info; otherwise processLogin checks a tap
 * throttle, the agreement box and blank input before saving the account and calling the presenter.
 * The presenter answers through login(boolean), which on success records the agreement and opens
 * MainActivity. The agreement text mixes clickable spans with a plain click that toggles the
 * checkbox, and the two are coordinated through mClickHandled.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.common.activity.AdLinkActivity;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.LoginPresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.ILoginView;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StatusBarCompat;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.TextColorSizeHelper;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;

    /**
     * Static, so once set it stays true for the rest of the process, across new LoginActivity
     * instances.
     */
    private static boolean sAppInited;

    /**
     * A tap on the plain agreement text toggles the checkbox; after a tap on a span, mClickHandled
     * is true and this listener only resets it, so the box is not toggled as well.
     */
    private View.OnClickListener mOnClickAgreementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mClickHandled) {
                mClickHandled = false;
            } else {
                mCbAgreement.setChecked(!mCbAgreement.isChecked());
            }
        }
    };

    // 是否在点击协议或者隐私接口中处理了点击事件，避免触发mOnClickAgreementListener中的点击事件
    private boolean mClickHandled = false;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initViews() {

        StatusBarCompat.compatFullScreen(this, getResources().getColor(R.color.white));
        // Pre-fills the account that processLogin saves on each attempt, or empty text before any
        // attempt.
        String defaultAccount =
            (String) SharePreferenceUtil.get(this, "default_user_code", "");
        mEtAccount.setText(defaultAccount);

        mBtnLogin.setTag(R.id.last_click_time);

        // LinkMovementMethod lets the ClickableSpans in the text receive taps.
        mTvAgreement.setText(getTextViewSpan());
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setOnClickListener(mOnClickAgreementListener);

        // In this class the flag is written only by login on success, so the box starts checked
        // after a successful login and unchecked before one.
        boolean isAgrreAgreement =
            (boolean) SharePreferenceUtil.get(this, "isAgreeAgreement", false);
        mCbAgreement.setChecked(isAgrreAgreement);
    }

    /**
     * Each SpanInfo names a substring of the full sentence passed to getTextSpan, coloured with
     * main_color and made clickable; both handlers set mClickHandled so the TextView's own
     * listener skips its toggle.
     */
    public SpannableStringBuilder getTextViewSpan() {
        List<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();
        list.add(new TextColorSizeHelper.SpanInfo("《使用协议》", -1,
            getResources().getColor(R.color.main_color), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mClickHandled = true;
                    IntentUtil.showIntent(LoginActivity.this, UserAgreementActivity.class);
                }
            }, false, false));
        list.add(new TextColorSizeHelper.SpanInfo("《隐私协议》", -1,
            getResources().getColor(R.color.main_color), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mClickHandled = true;
                    AdLinkActivity.start(LoginActivity.this, "隐私政策",
                        "https://portal.example/wechat/private_agreement.html");
                }
            }, false, false));
        return TextColorSizeHelper.getTextSpan(this, "我同意并愿意遵守《使用协议》和《隐私协议》", list);
    }

    @Override
    protected void initData() {
        super.initData();
        // An existing session goes straight to MainActivity at index 0 and finishes, so the login
        // form is not used.
        if (UserManager.instance.getUserInfo() != null) {
            LogUtils.e(LoginActivity.class, UserManager.instance.getUserInfo().toString());
            MainActivity.start(this, 0);
            finish();
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_pwd })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                IntentUtil.showIntent(this, ForgetPwdFirstActivity.class);
                break;
            case R.id.btn_login:
                processLogin();
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_agreement)
    public void onCheckedAgreement(boolean isChecked) {
        // Unchecking does nothing; checking runs initJPush, which in this class only sets
        // sAppInited the first time.
        if (isChecked) {
            initJPush();
        }

    }

    private void initJPush() {
        if (!sAppInited) {
            sAppInited = true;
        }
    }

    private void processLogin() {
        // Returns early when AntiShakeUtils.isInvalidClick reports the tap as invalid for a 4 *
        // 1000 = 4000 ms window, which keeps rapid taps from sending repeat requests.
        if (AntiShakeUtils.isInvalidClick(mBtnLogin, 4 * 1000)) {
            return;
        }

        // The agreement check comes before input validation, so an unchecked box gets its own
        // toast even when the fields are empty.
        if (!mCbAgreement.isChecked()) {
            ToastUtils.showShortCenterToast(this, "请先阅读并勾选《使用协议》和《隐私协议》");
            return;
        }
        String account = mEtAccount.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        if (StringUtils.isBlank(account) || StringUtils.isBlank(pwd)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.account_and_pwd_and_company_no_empty));
            return;
        }
        // The account is saved before the request, so it is pre-filled next time even if login
        // fails.
        SharePreferenceUtil.put(this, "default_user_code", account);

        // 登录前清除缓存的服务
        ErpRetrofitService.getInstance().clearService();
        mPresenter.login(this, account, pwd);
    }

    @Override
    public void login(boolean isLoginSuccessful) {
        // A false result leaves the screen as it is.
        if (isLoginSuccessful) {
            // Recording agreement here makes initViews pre-check the box on later visits.
            SharePreferenceUtil.put(this, "isAgreeAgreement", true);
            MainActivity.start(this, 0);
            finish();
        }

    }
}
