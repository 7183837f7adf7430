/*
 * Backs the address picker with two lookups against the Tencent map web service: keyword
 * suggestions fetched page by page, and the address at the map centre. Each call passes a full
 * endpoint URL and fixed query values to mRetrofitApi. It subscribes a plain RxJava Observer
 * instead of BaseObserver, so the status check, the error display and the hiding of the loading
 * state all happen in this class.
 */
package org.zendeto.erpapp.ui.module.common.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.backend.entity.common.TencentKeywordResultEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.view.IChooseAddressView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 选择地址
 */
public class ChooseAddressPresenter extends BasePresenter {

    /**
     * Full endpoint URLs are passed to each mRetrofitApi call as an argument.
     */
    public static final String TX_API = "https://apis.map.qq.com/ws/geocoder/v1/";
    private static final String KEYWORD_SEARCH_API = "https://apis.map.qq.com/ws/place/v1/suggestion";
    /**
     * Fixed query values: GET_POI is sent with the centre-address lookup and POLICY with the
     * keyword search.
     */
    private static final int GET_POI = 1;
    private static final int POLICY = 1;
    private IChooseAddressView mIChooseAddressView;

    public ChooseAddressPresenter(IChooseAddressView iChooseAddressView) {
        super(iChooseAddressView);
        mIChooseAddressView = iChooseAddressView;
    }

    /**
     * Page 1 goes to loadData and any other page to loadMoreData, with 10 results requested per
     * page; the caller supplies the page number, and nothing here tracks it.
     */
    public void getAddressByKeyword(String keyword, final int currentPage) {
        request(mRetrofitApi.getAddressByKeyword(KEYWORD_SEARCH_API, keyword, POLICY, currentPage, 10, "YOUR_TENCENT_MAP_KEY"),
                new Observer<TencentKeywordResultEntity>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TencentKeywordResultEntity tencentKeywordResultEntity) {
                        // Only a status of 0 counts as success; any other status shows the
                        // service's message through showError.
                        if (tencentKeywordResultEntity.getStatus() == 0) {
                            if (currentPage == 1) {

                                // On page 1, an empty result shows the no-data state and is then
                                // still passed to loadData.
                                if (ValidationUtil.isEmpty(tencentKeywordResultEntity.getData())) {
                                    mIChooseAddressView.showNoData();
                                }

                                mIChooseAddressView.loadData(tencentKeywordResultEntity.getData());
                            } else {
                                // Later pages skip only a null list, so an empty list is still
                                // passed to loadMoreData.
                                if (tencentKeywordResultEntity.getData() != null) {
                                    mIChooseAddressView.loadMoreData(tencentKeywordResultEntity.getData());
                                }
                            }
                        } else {
                            mIBaseView.showError(tencentKeywordResultEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava, onComplete does not follow onError, so hideLoading is not
                        // called on this path; the failure is logged and shown through
                        // showNetError(false).
                        String error = e.getLocalizedMessage();
                        LogUtils.e(ChooseAddressPresenter.class, "根据关键字获取附近的地址:" + error);
                        mIBaseView.showNetError(false);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on a normal finish, so the loading state is cleared
                        // whether or not the status was 0.
                        mIBaseView.hideLoading();
                    }
                });
    }

    /**
     * 获取地图中心的地址
     *
     * @param location 中心地址的经纬度
     */
    public void getNearbyAddress(String location) {
        // location is passed through unchanged, and the fourth argument is left null.
        request(mRetrofitApi.getTencentAddress(TX_API, location, GET_POI, null, "YOUR_TENCENT_MAP_KEY"),
                new Observer<TencentAddressEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TencentAddressEntity value) {
                        // Status 0 sends the result to setCurrentDragLocation; otherwise the
                        // service's message goes to showError.
                        if (value.getStatus() == 0) {
                            mIChooseAddressView.setCurrentDragLocation(value.getResult());
                        } else {
                            mIChooseAddressView.showError(value.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIChooseAddressView.showNetError(false);
                    }

                    @Override
                    public void onComplete() {
                        mIChooseAddressView.hideLoading();
                    }
                });
    }
}
