/*
 * Performs a two-stage login. The first stage is the app backend's login with user code, password
 * and a stored registration id. The second is the ERP gateway's login with the same credentials.
 * First-stage success stores the user entity and its phone token in UserManager; second-stage
 * success stores the ERP authorization and reports login(true) to the view. Errors at either stage
 * are only logged, and an empty first-stage result stops the flow, so this class never reports a
 * failed login to the view.
 */
package org.zendeto.erpapp.ui.module.mine.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.NewErpUserEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ErpLoginVo;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.ILoginView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;

public class LoginPresenter extends BasePresenter {

    private ILoginView mILoginView;
    /**
     * Kept as a field and reused, so each login call overwrites the same three keys before the
     * request is built.
     */
    private HashMap<String, String> loginMap = new HashMap<>();
    private final Gson mGson;

    public LoginPresenter(ILoginView iLoginView) {
        super(iLoginView);
        mILoginView = iLoginView;
        mGson = new Gson();
    }

    // 登录
    public void login(Context context, String userCode, String userPwd) {
        loginMap.put("userCode", userCode);
        loginMap.put("userPwd", userPwd);
        // Reads the value stored under "registration_id", with an empty string as the default when
        // none was saved; the cast expects the stored value to be a String.
        String registrationId = (String) SharePreferenceUtil.get(context, "registration_id", "");
        loginMap.put("registrationId", registrationId);
        // 进行登录
        request(mRetrofitApi.userLogin(loginMap), new BaseObserver<UserEntity>(mILoginView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<UserEntity> data = resultEntity.getData();
                LogUtils.e(LoginPresenter.class, String.valueOf(data));
                // An empty first-stage result ends the flow here: nothing is saved, the ERP login
                // is not started and the view is not told.
                if (!ValidationUtil.isEmpty(data)) {
                    UserManager.instance.saveUserInfo(data.get(0));
                    // 保存token
                    UserManager.instance.saveUserToken(data.get(0).getUserPhoneToken());
                    // then the ERP gateway's login, whose success ends the login
                    loginErp(userCode, userPwd);
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(LoginPresenter.class, "登录error:" + errorMsg);
            }
        });
    }

    // 登录erp
    public void loginErp(String username, String password) {
        ErpLoginVo erpLoginVo = new ErpLoginVo();
        erpLoginVo.setUserCode(username);
        erpLoginVo.setUserPwd(password);
        // The request goes through mErpRetrofitApi rather than mRetrofitApi, so this stage talks
        // to a separate API from the first login.
        request(mErpRetrofitApi.login(erpLoginVo), new BaseObserver<NewErpUserEntity>(mILoginView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The authorization from the first result entry is stored with the literal prefix
                // "Bearer:", so "abc" is saved as "Bearer:abc".
                String authorization = ((NewErpUserEntity) resultEntity.getData().get(0)).getAuthorization();
                // 保存token
                UserManager.instance.saveNewErpUserToken("Bearer:" + authorization);
                // Reached only after both stages succeed; no path in this class passes false.
                mILoginView.login(true);

            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(LoginPresenter.class, "登录error:" + errorMsg);
            }
        });
    }
}
