/*
 * Backs the settings screen's two actions. logout sends two independent requests, a backend logout
 * carrying getToken() and an ERP logout carrying getNewErpToken(). It then calls the view's logout
 * without any dependency on their results. checkVersion asks for version info for the "Android"
 * platform using the user token from UserManager and passes the first entry to the view.
 */
package org.zendeto.erpapp.ui.module.mine.setting.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.ISettingView;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SettingPresenter extends BasePresenter {

    private ISettingView mISettingView;

    public SettingPresenter(ISettingView iSettingView) {
        super(iSettingView);
        mISettingView = iSettingView;
    }

    // 退出登录
    public void logout() {
        // Both success callbacks are empty and the error callbacks only log, so neither server
        // logout affects what the view does.
        request(mRetrofitApi.logout(getToken()), new BaseObserver<ResultEntity>(mISettingView) {
            @Override
            public void onError(String errorMsg) {
                LogUtils.e(SettingPresenter.class, "登出errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(ResultEntity resultEntity) {

            }
        });
        request(mErpRetrofitApi.loginOut(getNewErpToken()), new BaseObserver<ResultEntity>(mISettingView) {
            @Override
            public void onError(String errorMsg) {
                LogUtils.e(SettingPresenter.class, "登出errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess(ResultEntity resultEntity) {

            }
        });
        // Called right after both requests are issued, whatever their outcomes, because no
        // callback above touches the view.
        mISettingView.logout();
    }

    // 检测版本信息
    public void checkVersion() {
        // The second argument names the client platform for which version info is requested.
        request(mRetrofitApi.versionInfo(UserManager.instance.getUserToken(), "Android"), new BaseObserver(mISettingView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<VersionInfoEntity> versionInfos = resultEntity.getData();
                // Only the first version entry is used; an empty list leaves the view's version
                // display unchanged.
                if (!ValidationUtil.isEmpty(versionInfos)) {
                    mISettingView.setVersionInfo(versionInfos.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(MainActivity.class, "版本更新errorMsg:" + errorMsg);
            }
        });
    }
}
