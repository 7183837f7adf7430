/*
 * Fetches data for the activity list screen and passes it to IExerciseListView: paged activity
 * lists, the set of activity types, and a customer's sign-up amount. getExerciseList chooses
 * between replacing and appending by the page number it was given. getExerciseType flattens a JSON
 * map of lists into one list with duplicates removed. getSignAmount repeats
 * ExerciseAddFeePresenter's logic against this view. Every onError here only logs.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.backend.vo.SelectExcerciseListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ChooseContactPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseListView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述:活动列表Presenter
 *
 */
public class ExerciseListPresenter extends BasePresenter {

    private IExerciseListView mILoadDataView;

    public ExerciseListPresenter(IExerciseListView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void getExerciseList(SelectExcerciseListVO selectExcerciseListVO, String keyword, int currentPage, String type) {
        // currentPage is sent to the server and also decides, in onSuccess, whether the rows are
        // replaced or appended.
        request(mRetrofitApi.getExcerciseList(getToken(), selectExcerciseListVO, keyword, currentPage, type), new BaseObserver(mILoadDataView, true) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                // Page 1 replaces the rows, and an empty first page also triggers showNoData after
                // loadData. Later pages are appended even when empty, and they never show the
                // no-data state.
                if (currentPage == 1) {
                    mILoadDataView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseListPresenter.class, "获取活动列表error:" + errorMsg);
            }
        });
    }

    public void getExerciseType(String code) {
        // Uses BaseObserver2 rather than BaseObserver.
        request(mRetrofitApi.getLevelValue(getToken(), code), new BaseObserver2(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    String jsonStr = (String) data.get(0);
                    // The first element is a JSON string, converted into a map from key to a list
                    // of type strings.
                    HashMap<String, List<String>> hashMap = JsonUtil.convert2SecondMap(jsonStr);
                    List<String> list = new ArrayList<>();
                    // Lists that are null are skipped. The combined order follows HashMap
                    // iteration, which Java leaves undefined, so the type order may vary.
                    for (List<String> temp : hashMap.values()) {
                        if (temp == null)
                            continue;
                        list.addAll(temp);
                    }
                    // Lists ["A","B"] and ["B","C"] combine to ["A","B","B","C"], and
                    // distinctBySetOrder then removes the repeat before the view gets them.
                    mILoadDataView.setExerciseType(CommonUtil.distinctBySetOrder(list));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ChooseContactPresenter.class, "获取类型值集合error：" + errorMsg);
            }
        });
    }

    /**
     * 根据客户手机号和活动id，获取活动报名金额
     * @param customerContactMobile 客户联系人手机号
     * @param activityId 活动id
     */
    public void getSignAmount(String customerContactMobile, String activityId) {
        // Uses request2, like the matching method in ExerciseAddFeePresenter.
        request2(mRetrofitApi.getSignAmount(getToken(), customerContactMobile, activityId), new BaseObserver(mILoadDataView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    String signAmountStr = (String) data.get(0);
                    try {
                        // A null or non-numeric amount throws here and is caught, so setAmount is
                        // skipped.
                        double signAmount = Double.parseDouble(signAmountStr);
                        mILoadDataView.setAmount(signAmount);
                    } catch (Exception e) {
                        // 金额无法解析时忽略
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(ExerciseAddFeePresenter.class, "根据根据客户手机号和活动id，获取活动报名金额error:" + errorMsg);
            }
        });
    }
}
