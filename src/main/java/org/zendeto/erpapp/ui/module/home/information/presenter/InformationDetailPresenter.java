/*
 * Fetches one information item's detail from the network and hands the first record of the
 * returned list to the detail view. The view passed to the constructor goes to the base presenter
 * and is also kept here, so the response callback can reach it.
 */
package org.zendeto.erpapp.ui.module.home.information.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.information.view.IInfomationDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：资讯Presenter
 */
public class InformationDetailPresenter extends BasePresenter {

    /**
     * Same view object the base presenter received; the response callback uses it to show the
     * detail.
     */
    private IInfomationDetailView mInfomationDetailView;

    public InformationDetailPresenter(IInfomationDetailView infomationDetailView) {
        super(infomationDetailView);
        this.mInfomationDetailView = infomationDetailView;
    }

    /**
     * 获取资讯详情
     */
    public void getInfoDetail(String infoId) {

        request(mRetrofitApi.getInfoDetail(getToken(), infoId), new BaseObserver(mInfomationDetailView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<InformationListEntity> data = resultEntity.getData();
                // The detail arrives as a list; only element 0 is shown, and an empty or missing
                // list leaves the view unchanged.
                if (!ValidationUtil.isEmpty(data)) {
                    mInfomationDetailView.setInfoDetail(data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                // Failures are only logged here; this callback tells the view nothing.
                LogUtils.e(InformationDetailPresenter.class, "资讯详情error：" + msg);

            }
        });
    }
}
