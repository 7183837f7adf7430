/*
 * Requests a share link for one product and reports the outcome through setShareUrlResult. Each
 * response leads to exactly one such call: success with a URL, failure with the server message, or
 * failure with a fixed text when the list is empty. The request sends the token, the fixed type
 * string "productType", and the product id and name.
 */
package org.zendeto.erpapp.ui.module.home.product.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseDetailPresenter;
import org.zendeto.erpapp.ui.module.home.product.view.IProductDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ProductDetailPresenter extends BasePresenter {
    private IProductDetailView mIProductDetailView;

    public ProductDetailPresenter(IProductDetailView iProductDetailView) {
        super(iProductDetailView);
        this.mIProductDetailView = iProductDetailView;
    }

    public void getProductShareUrl(final String id, final String name) {
        // The computed sign is not sent with the request
        CommonUtil.hash("YOUR_SHARE_SIGN_KEY" + System.currentTimeMillis());
        // The view never sees the request arguments. It only gets the URL or message from one of
        // the three setShareUrlResult calls below.
        request(mRetrofitApi.getExerciseShareUrl(getToken(), "productType", id, name),
                new BaseObserver<List<String>>(mIProductDetailView) {

            @Override
            public void onSuccess(ResultEntity<List<String>> listResultEntity) {
                List<String> data = listResultEntity.getData();
                // Only the first URL is used; an empty result is reported to the view as a failure
                // with a null URL and a message.
                if (!ValidationUtil.isEmpty(data)) {
                    mIProductDetailView.setShareUrlResult(true, data.get(0), null);
                } else {
                    mIProductDetailView.setShareUrlResult(false, null, "获取分享链接失败");
                }
            }

            @Override
            public void onError(String errorMessage) {
                // The error text from the observer is passed straight to the view, unlike the
                // empty-data branch, which supplies its own fixed message.
                mIProductDetailView.setShareUrlResult(false, null, errorMessage);
                LogUtils.e(ExerciseDetailPresenter.class, "获取活动分享链接error" + errorMessage);
            }
        });
    }
}
