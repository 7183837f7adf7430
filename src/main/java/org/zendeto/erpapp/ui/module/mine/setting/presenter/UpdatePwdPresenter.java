/*
 * Changes the logged-in user's password. It sends a body holding the new and old passwords
 * together with the current token from getToken(). Success calls updatePwdSuccessful without
 * reading the result data, and failure is only logged.
 */
package org.zendeto.erpapp.ui.module.mine.setting.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.UpdatePwdVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.IUpdatePwdView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class UpdatePwdPresenter extends BasePresenter {

    private IUpdatePwdView mIUpdatePwdView;

    public UpdatePwdPresenter(IUpdatePwdView iUpdatePwdView) {
        super(iUpdatePwdView);
        mIUpdatePwdView = iUpdatePwdView;
    }

    // 修改密码
    public void updatePwd(String newPwd, String oldPwd) {
        UpdatePwdVO updatePwdVO = new UpdatePwdVO();
        updatePwdVO.setNewPwd(newPwd);
        updatePwdVO.setOldPwd(oldPwd);
        request(mRetrofitApi.updatePwd(getToken(), updatePwdVO), new BaseObserver(mIUpdatePwdView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIUpdatePwdView.updatePwdSuccessful();
                return;
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ForgetPwdPresenter.class, "修改密码error：" + errorMsg);
            }
        });

    }
}
