/*
 * Drives the contract fee detail screen. Each public method sends one call through the inherited
 * request helper, with the session token from getToken. An anonymous BaseObserver then turns the
 * ResultEntity into a callback on the stored view. The calls are independent of each other, except
 * that getFeeList expects page 1 before later pages, so that appended rows follow a freshly loaded
 * list. Every onError override here only writes a log line.
 */
package org.zendeto.erpapp.ui.module.home.contract.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contract.activity.ContractFeeDetailActivity;
import org.zendeto.erpapp.ui.module.home.contract.view.IContractFeeDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * @desc 合同费用详情表
 */

public class ContractFeeDetailPresenter extends BasePresenter {


    /**
     * The same object is handed to the superclass; it is kept here under its narrower interface so
     * the callbacks below can reach the contract-specific view methods.
     */
    private IContractFeeDetailView mIContractFeeDetailView;

    public ContractFeeDetailPresenter(IContractFeeDetailView IContractFeeDetailView) {
        super(IContractFeeDetailView);
        mIContractFeeDetailView = IContractFeeDetailView;
    }

    public void deleteContract(String id) {
        request(mRetrofitApi.deleteContract(getToken(), id),
                new BaseObserver(mIContractFeeDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The view is told only when ValidationUtil reports the data as non-empty,
                        // so a success response without data leaves the screen as it was.
                        if (!ValidationUtil.isEmpty(resultEntity.getData())) {
                            mIContractFeeDetailView.deleteContractSuccessful();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContractFeeDetailPresenter.class, "删除合同error：" + msg);
                    }
                });
    }

    public void getContractDetail(String id) {
        request(mRetrofitApi.getContractDetail(getToken(), id),
                new BaseObserver(mIContractFeeDetailView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // Only the first element is used, and it is cast to ContractListEntity;
                        // any other element type would throw ClassCastException inside onSuccess.
                        List data = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(data)) {
                            mIContractFeeDetailView.setContractDetail((ContractListEntity) data
                                    .get(0));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContractFeeDetailPresenter.class, "费用列表error：" + msg);
                    }
                });
    }

    /**
     * currentPage is captured by the observer and decides, when the response arrives, whether the
     * rows replace the list or extend it.
     */
    public void getFeeList(String id, String orderType, int currentPage) {
        LogUtils.e(ContractFeeDetailActivity.class, "orderType:" + orderType);
        request(mRetrofitApi.getFeeList(getToken(), id, orderType, currentPage),
                new BaseObserver(mIContractFeeDetailView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List data = resultEntity.getData();
                        // Page 1 replaces the list and can show the empty state, while any later
                        // page is appended. For example, page 1 with no rows calls loadData and
                        // then showNoData, but page 3 with no rows only calls loadMoreData with
                        // the empty list.
                        if (currentPage == 1) {
                            mIContractFeeDetailView.loadData(data);
                            if (ValidationUtil.isEmpty(data)) {
                                mIContractFeeDetailView.showNoData();
                            }
                        } else {
                            mIContractFeeDetailView.loadMoreData(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContractFeeDetailPresenter.class, "费用列表error：" + msg);
                    }
                });
    }

    public void deleteFee(String id) {
        request(mRetrofitApi.deleteFee(getToken(), id),
                new BaseObserver(mIContractFeeDetailView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // Any success response counts here, whatever its data holds, unlike
                        // deleteContract above.
                        mIContractFeeDetailView.deleteFeeSuccessful();
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContractFeeDetailPresenter.class, "费用列表error：" + msg);
                    }
                });
    }

    public void changeStatus(String id, final String status) {
        request(mRetrofitApi.changeContractStatus(getToken(), id, status),
                new BaseObserver(mIContractFeeDetailView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        // The status reported back is the one this call sent, captured by the
                        // final parameter, not a value read from the response.
                        mIContractFeeDetailView.changeContractStatusSuccessful(status);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ContractFeeDetailPresenter.class, "修改合同状态error：" + msg);
                    }
                });
    }
}
