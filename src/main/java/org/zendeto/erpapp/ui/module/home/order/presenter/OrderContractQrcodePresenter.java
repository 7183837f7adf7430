/*
 * Asks the server to generate an order's contract protocol and passes the first returned string to
 * the view as the QR code content. An empty result or an error leaves the view unchanged; errors
 * are only logged.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderContractQrcodeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderContractQrcodePresenter extends BasePresenter {

    private IOrderContractQrcodeView mIOrderQrcodeView;

    public OrderContractQrcodePresenter(IOrderContractQrcodeView iOrderQrcodeView) {
        super(iOrderQrcodeView);
        mIOrderQrcodeView = iOrderQrcodeView;
    }

    public void getQrcode(String orderId) {
        request(mRetrofitApi.generateProtocol(getToken(), orderId), new BaseObserver<String>(mIOrderQrcodeView) {

            @Override
            public void onSuccess(ResultEntity<String> resultEntity) {
                List<String> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    // Only the first string is used; any further elements in the response are
                    // ignored.
                    mIOrderQrcodeView.setQrcode(data.get(0));
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OrderContractQrcodePresenter.class, "生成合同二维码error：" + error);
            }
        });
    }
}
