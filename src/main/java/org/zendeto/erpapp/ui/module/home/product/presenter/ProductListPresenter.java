/*
 * Loads pages of the product list for any ILoadDataView, such as the product search screen.
 * getProductList sends the token, area, category, search entity, key, page and sort type. On
 * success, page 1 goes to loadData and later pages go to loadMoreData. Failures are only logged in
 * onError here, with no view callback.
 */
package org.zendeto.erpapp.ui.module.home.product.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.ScheduleDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ProductListPresenter extends BasePresenter {

    /**
     * Raw ILoadDataView type, so the product list reaches loadData and loadMoreData without a
     * compile-time check of the view's element type.
     */
    private ILoadDataView mIProductListView;

    public ProductListPresenter(ILoadDataView iProductListView) {
        super(iProductListView);
        this.mIProductListView = iProductListView;
    }

    public void getProductList(SearchEntity entity, int currentPage, String learningArea, String productCategory,
                               String searchKey, String sortType) {
        request(mRetrofitApi.getProductList(getToken(), learningArea, productCategory, entity, searchKey, currentPage,
                        sortType),
                new BaseObserver<List<ProductListEntity>>(mIProductListView, true) {
            @Override
            public void onSuccess(ResultEntity<List<ProductListEntity>> listResultEntity) {
                List<ProductListEntity> detailList = listResultEntity.getData();
                // Only page 1 can show the empty state. For example, a null or empty page 1 calls
                // loadData and then showNoData, while page 2 with no rows just calls loadMoreData.
                if (currentPage == 1) {
                    mIProductListView.loadData(detailList);
                    if (ValidationUtil.isEmpty(detailList)) {
                        mIProductListView.showNoData();
                    }
                } else {
                    mIProductListView.loadMoreData(detailList);
                }

            }

            @Override
            public void onError(String errorMessage) {
                LogUtils.e(ScheduleDetailPresenter.class, "产品列表列表error：" + errorMessage);
            }
        });
    }
}
