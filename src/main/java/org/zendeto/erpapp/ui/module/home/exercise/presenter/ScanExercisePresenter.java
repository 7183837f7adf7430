/*
 * Fetches the details of one sign-in record by its id for the scan sign-in screen. It passes the
 * first result element to IScanExerciseView.setDetails. An empty result makes no view call, and
 * errors are only logged.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.SignInDetailEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IScanExerciseView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述:扫码活动签到详情Presenter
 *
 */
public class ScanExercisePresenter extends BasePresenter {

    private IScanExerciseView mIScanExerciseView;

    public ScanExercisePresenter(IScanExerciseView iScanExerciseView) {
        super(iScanExerciseView);
        this.mIScanExerciseView = iScanExerciseView;
    }

    public void getSignInDetail(String signInId) {
        // signInId is sent as-is along with the token from getToken().
        request(mRetrofitApi.getSignInDetail(getToken(), signInId), new BaseObserver(mIScanExerciseView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // The first element is cast to SignInDetailEntity; any further elements are
                    // ignored.
                    mIScanExerciseView.setDetails((SignInDetailEntity) data.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ScanExercisePresenter.class, "取活动签到详情error:" + errorMsg);
            }
        });
    }
}
