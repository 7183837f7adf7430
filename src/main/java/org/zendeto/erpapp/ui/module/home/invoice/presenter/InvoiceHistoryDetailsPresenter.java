/*
 * Loads the detail record of one invoice for a details view. getInvoiceDetails sends the stored
 * token and the invoice id through the shared request helper. On success it passes the first
 * element of the returned list to setDetails.
 */
package org.zendeto.erpapp.ui.module.home.invoice.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryDetailsEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.invoice.view.IInvoiceHistoryDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class InvoiceHistoryDetailsPresenter extends BasePresenter {

    private IInvoiceHistoryDetailsView mIInvoiceHistoryDetailsView;

    public InvoiceHistoryDetailsPresenter(IInvoiceHistoryDetailsView baseView) {
        super(baseView);
        mIInvoiceHistoryDetailsView = baseView;
    }

    /**
     * 获取发票详情明细
     */
    public void getInvoiceDetails(String id){
        request(mRetrofitApi.getInvoiceDetails(getToken(), id), new BaseObserver
                (mIInvoiceHistoryDetailsView) {
            @Override
            public void onSuccess(ResultEntity result) {
                // The response data is cast unchecked to a list. When isEmpty reports it empty,
                // the view is not updated, and any entries after the first are ignored.
                List<InvoiceHistoryDetailsEntity> entity = (List<InvoiceHistoryDetailsEntity>)result.getData();
                if(!ValidationUtil.isEmpty(entity)){
                    mIInvoiceHistoryDetailsView.setDetails(entity.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                // This override only logs the failure message; setDetails is not called.
                LogUtils.e(InvoiceHistoryDetailsPresenter.class,"获取发票详情 error:"+msg);
            }
        });
    }
}
