/*
 * Fetches two things for an assessment report view: the threshold list stored under the fixed code
 * QUESTIONNAIRE_RESULT, and the result details of one registration by activity and business id.
 * Neither method uses the other's result.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ITeachMemberReportView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TeachMemberReportPresenter extends BasePresenter {

    private ITeachMemberReportView mITeachMemberReportView;

    public TeachMemberReportPresenter(ITeachMemberReportView iTeachMemberReportView) {
        super(iTeachMemberReportView);
        this.mITeachMemberReportView = iTeachMemberReportView;
    }

    /**
     * 根据码值查看阀值
     */
    public void getThreshold() {
        request(mRetrofitApi.getByCodeValueModel(getToken(), "QUESTIONNAIRE_RESULT"),
            new BaseObserver(mITeachMemberReportView) {
                @Override
                public void onSuccess(ResultEntity data) {
                    // The list is forwarded as it is, so setThreshold may receive an empty list.
                    List list = data.getData();
                    mITeachMemberReportView.setThreshold(list);
                }

                @Override
                public void onError(String error) {
                    // On failure setThreshold gets null, so the view must handle both null and an
                    // empty list.
                    mITeachMemberReportView.setThreshold(null);
                }
            });
    }

    /**
     * 查看测评结果
     *
     * @param activityId
     * @param businessId
     */
    public void getDetails(String activityId, String businessId) {
        request(mRetrofitApi.questionnaire(getToken(), activityId, businessId),
            new BaseObserver(mITeachMemberReportView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List details = data.getData();
                // Empty details produce no call, so the view is not told. Errors are only logged.
                if (!ValidationUtil.isEmpty(details)) {
                    mITeachMemberReportView.setReportDetails(details);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(TeachMemberReportPresenter.class, "查看测评结果 error:" + error);
            }
        });
    }

}
