/*
 * Pages through on-site registrations for an activity, filtered by mobile number and name, and
 * feeds each page to an ILoadDataView of TeachMemberRegistrationEntity lists.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TeachMemberRegistrationPresenter extends BasePresenter {

    /**
     * Held with its list type so the callbacks can pass typed pages; the base class receives the
     * same instance.
     */
    private ILoadDataView<List<TeachMemberRegistrationEntity>> mListILoadDataView;

    public TeachMemberRegistrationPresenter(ILoadDataView<List<TeachMemberRegistrationEntity>> listILoadDataView) {
        super(listILoadDataView);
        this.mListILoadDataView = listILoadDataView;
    }

    /**
     * 现场获取客户报名数据
     *
     * @param mobile 手机号
     * @param name   报名人名称
     * @param currentPage
     */
    public void getRegistrationList(String mobile, String name, String activityId, int currentPage) {

        // Arguments go out as mobile, name, activityId, currentPage.
        // TeachMemberSelectProjectPresenter calls an overload of the same API method with a
        // different argument list.
        request(mRetrofitApi.getTeachMemberRegistrationByMobile(getToken(), mobile, name, activityId,
            currentPage), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List<TeachMemberRegistrationEntity> list = data.getData();
                // Only page 1 can show the no-data state. Page 1 empty calls showNoData, and page
                // 1 with rows goes to loadData. Any later page, empty or not, goes to
                // loadMoreData.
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
                LogUtils.e(TeachMemberRegistrationPresenter.class, "现场获取客户报名数据 error:" + error);
            }
        });
    }
}
