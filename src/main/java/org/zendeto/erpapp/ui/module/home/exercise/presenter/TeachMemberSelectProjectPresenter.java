/*
 * Pages through projects linked to a mobile number within an activity. It delivers
 * TeachMemberProjectEntity lists to an ILoadDataView with the same first-page versus later-page
 * split as the other list presenters here.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.TeachMemberProjectEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TeachMemberSelectProjectPresenter extends BasePresenter {

    /**
     * Typed reference for the callbacks; the base class receives the same instance.
     */
    private ILoadDataView<List<TeachMemberProjectEntity>> mListILoadDataView;

    public TeachMemberSelectProjectPresenter(ILoadDataView<List<TeachMemberProjectEntity>> listILoadDataView) {
        super(listILoadDataView);
        this.mListILoadDataView = listILoadDataView;
    }

    /**
     * 活动报名查看通用展示相关项目
     *
     * @param currentPage 当前分页
     * @param mobile      手机号
     * @param activityId  活动id
     */

    public void getProductList(int currentPage, String mobile, String activityId) {
        // This overload takes mobile, currentPage, activityId, which is not the order of
        // getProductList's own parameters.
        request(mRetrofitApi.getTeachMemberRegistrationByMobile(getToken(), mobile, currentPage,
            activityId), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List<TeachMemberProjectEntity> list = data.getData();
                // Page 1 with no rows shows the no-data state, while page 2 with no rows calls
                // loadMoreData with an empty list.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(list)) {
                        mListILoadDataView.showNoData();
                    } else {
                        mListILoadDataView.loadData(list);
                    }

                } else {
                    mListILoadDataView.loadMoreData(list);
                }

            }

            @Override
            public void onError(String error) {
                // Failure is only logged here; the view gets no list callback from this override.
                LogUtils.e(TeachMemberSelectProjectPresenter.class, "活动报名查看通用和指定活动展示项目 error:" + error);
            }
        });
    }

}
