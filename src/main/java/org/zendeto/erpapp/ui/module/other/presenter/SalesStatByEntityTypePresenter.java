/*
 * Fetches the sales breakdown for one order entity type in a time range and shows it in the view.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatByEntityTypeEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesStatByEntityTypeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 根据订单实体类型获取销售额详情
 */
public class SalesStatByEntityTypePresenter extends BasePresenter {
    private ISalesStatByEntityTypeView mISalesStatByEntityTypeView;

    public SalesStatByEntityTypePresenter(ISalesStatByEntityTypeView iSalesStatByEntityTypeView) {
        super(iSalesStatByEntityTypeView);
        mISalesStatByEntityTypeView = iSalesStatByEntityTypeView;
    }

    /**
     * type is passed straight through with the dates; no validation is done here.
     */
    public void getSalesStatByEntityType(String type, String startTime, String endTime) {
        request(mRetrofitApi.getSalesStatByEntityType(getToken(), type, startTime, endTime),
                new BaseObserver(mISalesStatByEntityTypeView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<SalesStatByEntityTypeEntity> datas = resultEntity.getData();
                // The view always receives an entity: the first element when data is present,
                // otherwise a freshly constructed empty one, so an empty period replaces stale
                // figures.
                if (!ValidationUtil.isEmpty(datas)) {
                    mISalesStatByEntityTypeView.setSalesStat(datas.get(0));
                } else {
                    mISalesStatByEntityTypeView.setSalesStat(new SalesStatByEntityTypeEntity());
                }
            }

            @Override
            public void onError(String error) {
                // On error nothing reaches the view, so unlike the empty case the previous figures
                // stay displayed.
                LogUtils.e(SalesStatByEntityTypePresenter.class, "根据订单实体类型获取销售额详情 error:" + error);
            }
        });

    }
}
