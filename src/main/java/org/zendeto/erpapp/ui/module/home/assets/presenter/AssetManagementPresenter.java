/*
 * Asks the backend whether the given user has the manager flag, using the token and userId. On
 * success it calls the view's getManagerFlag(), and failures are only logged. That callback has no
 * parameters, so the Integer in the result never reaches the view; the view learns only that the
 * call succeeded.
 */
package org.zendeto.erpapp.ui.module.home.assets.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.AssetManagementView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseAddFeePresenter;
import org.zendeto.erpapp.ui.util.LogUtils;

public class AssetManagementPresenter extends BasePresenter {
    private AssetManagementView managementView;
    public AssetManagementPresenter(AssetManagementView iView) {
        super(iView);
        this.managementView = iView;
    }

    public void getManagerFlag(String userId){
        // This call goes through request2 rather than the request method used by the list
        // presenters.
        request2(mRetrofitApi.getManagerFlag(getToken(),userId), new BaseObserver<Integer>(managementView) {
            @Override
            public void onSuccess(ResultEntity<Integer> t) {
                t.getData();
                managementView.getManagerFlag();
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseAddFeePresenter.class,"根据根据客户手机号和活动id，获取活动报名金额error:"+ errorMsg);
            }
        });
    }
}
