/*
 * Builds the confirmed-sales view data for a time range: one request returns charge amounts,
 * refund amounts and totals, and the presenter reshapes them into two rows plus three totals. Each
 * row reuses SalesTeamStatEntity, pairing a label with a per-type amount map and its total.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SalesConfirmedEntity;
import org.zendeto.erpapp.backend.entity.other.SalesTeamStatEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.ISalesConfirmedView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 确认销售金额按订单类型统计
 */
public class SalesConfirmedPresenter extends BasePresenter {
    private ISalesConfirmedView mISalesConfirmedView;

    public SalesConfirmedPresenter(ISalesConfirmedView iSalesConfirmedView) {
        super(iSalesConfirmedView);
        mISalesConfirmedView = iSalesConfirmedView;
    }

    public void getSalesConfirmed(String startTime, String endTime) {
        request(mRetrofitApi.getFeeAmountStat(getToken(), startTime, endTime), new BaseObserver(mISalesConfirmedView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<SalesConfirmedEntity> datas = resultEntity.getData();
                if (!ValidationUtil.isEmpty(datas)) {
                    // 统计结果
                    Map<String, Double> chargeAmountMap = datas.get(0).getChargeAmountMap();
                    Map<String, Double> returnAmountMap = datas.get(0).getReturnAmountMap();
                    Map<String, Double> totalMap = datas.get(0).getTotalMap();
                    // totalMap must hold all three keys; each get is unboxed to double, so a
                    // missing key throws NullPointerException and the view gets nothing.
                    double chargeTotal = totalMap.get("收费");
                    double returnTotal = totalMap.get("退费");
                    double total = totalMap.get("总费用");

                    // Row order is fixed: charge first, refund second. With 500 charged and 120
                    // refunded the rows are (收费, 500) and (退费, 120), and setSalesTotal receives
                    // the server's 总费用 value as is rather than a computed difference.
                    List<SalesTeamStatEntity> list = new ArrayList<>();
                    list.add(new SalesTeamStatEntity("收费", chargeAmountMap, chargeTotal));
                    list.add(new SalesTeamStatEntity("退费", returnAmountMap, returnTotal));

                    mISalesConfirmedView.setSalesConfirmed(list);
                    mISalesConfirmedView.setSalesTotal(total, chargeTotal, returnTotal);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(SalesConfirmedPresenter.class, "费用金额按订单类型统计 error:" + error);
            }
        });
    }

}
