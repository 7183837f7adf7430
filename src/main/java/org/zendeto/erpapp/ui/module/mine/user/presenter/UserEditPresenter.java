/*
 * Sends the edited profile to the server with the session token and reports success back to the
 * edit screen.
 */
package org.zendeto.erpapp.ui.module.mine.user.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.EditUserVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.user.view.IUserEditView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * 编辑个人资料
 */
public class UserEditPresenter extends BasePresenter {

    private IUserEditView mIUserEditView;

    public UserEditPresenter(IUserEditView iUserEditView) {
        super(iUserEditView);
        mIUserEditView = iUserEditView;
    }

    /**
     * 更新用户信息
     */
    public void updateUser(EditUserVO editUserVO) {
        // On success the screen gets back the same object that was sent, not the server's reply.
        // Errors are only logged by this presenter, so the screen's success path never runs and it
        // stays open.
        request(mRetrofitApi.updateUser(getToken(), editUserVO), new BaseObserver<String>(mIUserEditView, true) {
            @Override
            public void onSuccess(ResultEntity<String> result) {
                mIUserEditView.updateUserInfoSuccessful(editUserVO);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(UserEditPresenter.class, "更新用户信息error：" + msg);
            }
        });
    }
}
