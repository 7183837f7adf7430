/*
 * Builds per-category sales statistics for a time range. The first element of the response maps
 * each key to a map of amounts that also carries its own totalAmount entry; the presenter splits
 * that total out and turns each key into a SalesTeamStatEntity row.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SalesTeamStatEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesTeamStatView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 销售额团队分类统计
 */
public class SalesTeamStatPresenter extends BasePresenter {
    private ISalesTeamStatView mISalesTeamStatView;

    public SalesTeamStatPresenter(ISalesTeamStatView iSalesTeamStatView) {
        super(iSalesTeamStatView);
        mISalesTeamStatView = iSalesTeamStatView;
    }

    public void getSalesTeamStat(String startTime, String endTime) {
        request(mRetrofitApi.getSalesTeamStat(getToken(), startTime, endTime), new BaseObserver(mISalesTeamStatView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<Map<String, Map<String, Double>>> datas = resultEntity.getData();
                // The list is always passed to the view, so an empty response yields an empty list
                // rather than no callback.
                List<SalesTeamStatEntity> list = new ArrayList<>();
                if (!ValidationUtil.isEmpty(datas)) {
                    // 统计结果
                    Map<String, Map<String, Double>> data = datas.get(0);
                    for (Map.Entry<String, Map<String, Double>> entity : data.entrySet()) {
                        Map<String, Double> value = entity.getValue();
                        // Keys whose amount map is empty are skipped and produce no row.
                        if (ValidationUtil.isEmpty(value)) {
                            continue;
                        }
                        // remove both reads and deletes the total, so the row's map holds only the
                        // breakdown: {A:300, B:200, totalAmount:500} becomes a row with {A:300,
                        // B:200} and 500. Every non-empty map must carry totalAmount, since
                        // unboxing a missing value throws.
                        double totalAmount = value.remove("totalAmount");
                        list.add(new SalesTeamStatEntity(entity.getKey(), value, totalAmount));
                    }
                }
                // 团队分类
                mISalesTeamStatView.setSalesTeamStat(list);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(SalesTeamStatPresenter.class, "销售额团队分类统计 error:" + error);
            }
        });

    }

}
