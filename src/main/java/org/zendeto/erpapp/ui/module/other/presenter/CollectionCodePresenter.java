/*
 * Asks the server for the payment result of an order and reports the status to the collection code
 * view. The status is the first element of the returned data list, cast to a String, and an empty
 * list produces no callback.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.ICollectionCodeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CollectionCodePresenter extends BasePresenter {

    private ICollectionCodeView iBaseView;

    public CollectionCodePresenter(ICollectionCodeView iView) {
        super(iView);
        this.iBaseView = iView;
    }

    public void payResult(String orderId) {
        request(mRetrofitApi.payResult(getToken(), orderId), new BaseObserver(iBaseView) {
            @Override
            public void onSuccess(ResultEntity data) {
                List orderStatus = data.getData();
                if (!ValidationUtil.isEmpty(orderStatus)) {
                    // Later elements of the list are ignored.
                    iBaseView.orderStatusSuccess((String) orderStatus.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged, so the view gets no status callback on failure.
                LogUtils.e(OpenLessonDetailsPresenter.class, msg);
            }
        });
    }
}
