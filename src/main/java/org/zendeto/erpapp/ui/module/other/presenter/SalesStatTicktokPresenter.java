/*
 * Requests online order statistics for a pay-or-refund mode, a time range and a first-level entity
 * name, wrapped in one OnlineOrderStatVO, and passes the raw result list to the view.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.OnlineOrderStatVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesStatTicktokView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 *   抖音订单详情
 */
public class SalesStatTicktokPresenter extends BasePresenter {

    private ISalesStatTicktokView mISalesStatTicktokView;

    public SalesStatTicktokPresenter(ISalesStatTicktokView iSalesStatTicktokView) {
        super(iSalesStatTicktokView);
        mISalesStatTicktokView = iSalesStatTicktokView;
    }

    public void getTicktokData(String payOrForReturn,String startTime , String endTime , String firstLevelEntityName) {
        // An empty start time is turned into null before the request object is built, so the
        // object never carries an empty start; endTime and the other arguments are passed as
        // given.
        if(StringUtils.isEmpty(startTime)){
            startTime =null;
        }
        request(mRetrofitApi.getOnlineOrderStat(getToken(),
                new OnlineOrderStatVO(payOrForReturn,startTime,endTime,firstLevelEntityName)),
                new BaseObserver(mISalesStatTicktokView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The list is raw and forwarded unchanged; typing its elements is left to the
                // view.
                List datas = resultEntity.getData();
                mISalesStatTicktokView.setTickTokData(datas);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(SalesStatTicktokPresenter.class, "抖音订单详情 error:" + error);
            }
        });
    }
}
