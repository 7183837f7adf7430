/*
 * Fetches two things for a product-choosing view: pages of choose-product entries and a list of
 * agencies for a given id. getProductList sends the token, filters, search key, page and sort
 * type, then routes the result by page number. getAgencyList hands the agencies to setAgencyList
 * only when the list is not empty. The onError handlers here only log the message, so this code
 * makes no view call when a request fails.
 */
package org.zendeto.erpapp.ui.module.home.product.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.product.view.IProductListView;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.ScheduleDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ChooseProductPresenter extends BasePresenter {
    private IProductListView mIProductListView;

    public ChooseProductPresenter(IProductListView iProductListView) {
        super(iProductListView);
        this.mIProductListView = iProductListView;
    }

    public void getProductList(SearchEntity entity, int currentPage, String learningArea, String productCategory,
                               String searchKey, String sortType) {
        request(mRetrofitApi.getChooseProductList(getToken(), learningArea, productCategory, entity,
                        searchKey, currentPage, sortType),
                new BaseObserver<List<ChooseProductEntity>>(mIProductListView, true) {
            @Override
            public void onSuccess(ResultEntity<List<ChooseProductEntity>> listResultEntity) {
                List<ChooseProductEntity> detailList = listResultEntity.getData();
                // Page 1 replaces the list and triggers the empty state. For example, an empty
                // page 1 calls loadData and then showNoData, while an empty page 3 only calls
                // loadMoreData, so the no-data state comes from the first page alone.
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

    public void getAgencyList(String id) {
        request(mRetrofitApi.getAgencyList(getToken(), id),
                new BaseObserver<List<AgencyEntity>>(mIProductListView) {
            @Override
            public void onSuccess(ResultEntity<List<AgencyEntity>> listResultEntity) {
                List<AgencyEntity> data = listResultEntity.getData();
                // A null or empty agency list leaves the view untouched, so any list it already
                // shows is kept.
                if (!ValidationUtil.isEmpty(data)) {
                    mIProductListView.setAgencyList(data);
                }
            }

            @Override
            public void onError(String errorMessage) {
                LogUtils.e(ChooseProductPresenter.class, "获取各区域列表error：" + errorMessage);

            }
        });
    }
}
