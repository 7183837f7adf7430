/*
 * First password-reset screen: it takes a user code, asks the presenter to send a verification
 * code for it, and on success opens ForgetPwdActivity with the phone number the callback supplies
 * and the same user code. The code is held in mUserCode between the click and the
 * sendVerifyCodeSuccessful callback, since the callback receives only the phone.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.ForgetPwdPresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.IForgetPwdView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class ForgetPwdFirstActivity extends BaseToolbarActivity<ForgetPwdPresenter>
  implements IForgetPwdView {

  @BindView(R.id.et_user_code)
  EditText mEtUserCode;
  @BindView(R.id.btn_next)
  Button mBtnNext;

  private String mUserCode;

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_forget_pwd_first;
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {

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

  @OnClick(R.id.btn_next)
  public void onViewClicked() {
    // Trimmed input; an empty result shows a long toast and sends nothing.
    mUserCode = mEtUserCode.getText().toString().trim();
    if (StringUtils.isEmpty(mUserCode)) {
      ToastUtils.showLongCenterToast(this,
              getString(R.string.companycode_or_usercode_no_empty));
      return;
    }
    // 清除缓存的服务后重新创建presenter
    ErpRetrofitService.getInstance().clearService();
    // The new presenter is created only after clearService returns, and sendVerifyCode goes
    // through it rather than through the one made at startup.
    mPresenter = createPresenter();
    mPresenter.sendVerifyCode(mUserCode);
  }


  @Override
  public void finishUpdatePwd() {

  }

  @Override
  public void sendVerifyCodeSuccessful(String phone) {
    // Keys must stay in sync with what ForgetPwdActivity.initViews reads; finish() then removes
    // this screen, so pressing back on the reset screen skips it.
    String[] keys = {"phone", "user_code"};
    String[] values = {phone, mUserCode};
    IntentUtil.showIntent(this, ForgetPwdActivity.class, keys, values);
    finish();
  }
}
