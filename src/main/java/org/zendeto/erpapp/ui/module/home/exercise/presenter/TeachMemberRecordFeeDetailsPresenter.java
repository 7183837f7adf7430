/*
 * Backs a screen that edits one on-site registration. It looks up code values, inserts or updates
 * a TeachMemberRegistrationEntity, and deletes a registration by activity and business id. Each
 * call sends the token with its request and, on success, reports back through
 * ITeachMemberRecordFeeDetailsView. On failure the overrides here only log the error, so the view
 * hears nothing from them.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ITeachMemberRecordFeeDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class TeachMemberRecordFeeDetailsPresenter extends BasePresenter {

    /**
     * Typed view reference used by the callbacks; the base class receives the same instance.
     */
    private ITeachMemberRecordFeeDetailsView mITeachMemberRecordFeeDetailsView;

    public TeachMemberRecordFeeDetailsPresenter(ITeachMemberRecordFeeDetailsView iTeachMemberRecordFeeDetailsView) {
        super(iTeachMemberRecordFeeDetailsView);
        this.mITeachMemberRecordFeeDetailsView = iTeachMemberRecordFeeDetailsView;
    }

    /**
     * 根据code 获取值
     *
     * @param code
     */
    public void getCodeValue(String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code),
            new BaseObserver(mITeachMemberRecordFeeDetailsView) {
                @Override
                public void onSuccess(ResultEntity data) {
                    // The requested code is passed back with the result so the view can tell which
                    // lookup finished when several codes are requested.
                    mITeachMemberRecordFeeDetailsView.setCodeValue(code, data.getData());
                }

                @Override
                public void onError(String error) {
                    LogUtils.e(TeachMemberRecordFeeDetailsPresenter.class, "获取编码值：error:" + error);
                }
            });
    }

    /**
     * 现场报名修改
     * @param entity
     *
     */
    public void saveEdit(TeachMemberRegistrationEntity entity) {
        request(mRetrofitApi.updateSignUpScene(getToken(), entity), new BaseObserver(mITeachMemberRecordFeeDetailsView) {
            @Override
            public void onSuccess(ResultEntity data) {
                // Update and insert both end in saveSuccess, so the view cannot tell from the
                // callback which of the two ran.
                mITeachMemberRecordFeeDetailsView.saveSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e(TeachMemberRecordFeeDetailsPresenter.class, "现场报名修改 error:" + error);
            }
        });
    }

    /**
     * 现场报名添加
     *
     * @param registrationEntity
     */
    public void save(TeachMemberRegistrationEntity registrationEntity) {
        // Same flow as saveEdit but calls the insert endpoint; the entity is sent as given, with
        // no checks here.
        request(mRetrofitApi.insertSignUpScene(getToken(), registrationEntity), new BaseObserver(mITeachMemberRecordFeeDetailsView) {
            @Override
            public void onSuccess(ResultEntity data) {
                mITeachMemberRecordFeeDetailsView.saveSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e(TeachMemberRecordFeeDetailsPresenter.class, "现场报名添加 error:" + error);
            }
        });
    }

    /**
     * 现场报名删除
     * @param activityId
     * @param businessId
     */
    public void delete(String activityId, String businessId) {
        request(mRetrofitApi.deleteSignUpScene(getToken(), activityId, businessId), new BaseObserver(mITeachMemberRecordFeeDetailsView) {
            @Override
            public void onSuccess(ResultEntity data) {
                // deleteSuccess takes no arguments, so the view has to remember which registration
                // it asked to delete.
                mITeachMemberRecordFeeDetailsView.deleteSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e(TeachMemberRecordFeeDetailsPresenter.class, "现场报名删除 error:" + error);
            }
        });
    }
}
