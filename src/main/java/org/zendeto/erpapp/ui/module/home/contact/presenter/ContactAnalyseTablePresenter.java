/*
 * Loads product deal analysis for one contact and drives the view's chart loading, data and
 * no-data states. The view receives the raw entities. convertToTableList can then flatten those
 * entities into rows of eight strings for a table, in a fixed column order: type, sum, min, max,
 * avg, name, entity name, introduce sum.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactAnalyseProductDealEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.ContactApi;
import org.zendeto.erpapp.backend.network.RetrofitHelper;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactAnalyzeTableView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactAnalyseTablePresenter extends BasePresenter {

    private final ContactApi mContactApi;
    private IContactAnalyzeTableView mIContactAnalyzeTableView;

    public ContactAnalyseTablePresenter(IContactAnalyzeTableView iContactAnalyzeTableView) {
        super(iContactAnalyzeTableView);
        this.mIContactAnalyzeTableView = iContactAnalyzeTableView;
        mContactApi = RetrofitHelper.create(ContactApi.class);
    }

    public void getContactData(String contactId) {
        // The loading indicator is shown before the request. The success-with-data branch and the
        // error branch hide it, while the empty branch switches to the chart no-data state
        // instead.
        mIContactAnalyzeTableView.showChartLoading();
        request(mContactApi.getProductDealAnalyze(getToken(), contactId), new BaseObserver(mIContactAnalyzeTableView) {
            @Override
            public void onSuccess(ResultEntity t) {
                List<ContactAnalyseProductDealEntity> data = t.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIContactAnalyzeTableView.setProductDealData(data);
                    mIContactAnalyzeTableView.hideChartLoading();
                } else {
                    // An empty result triggers both the general no-data state and the
                    // chart-specific one.
                    mIContactAnalyzeTableView.showNoData();
                    mIContactAnalyzeTableView.showChartNoData();
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseTablePresenter.class, "客户产品销售error:" + msg);
                // On error only the loader is hidden; no no-data state is shown, so the chart area
                // is left empty.
                mIContactAnalyzeTableView.hideChartLoading();
            }
        });
    }

    /**
     * Rows follow the input order, one per entity. The input must be non-null because it is
     * iterated directly, and an empty input gives an empty table.
     */
    public List<List<String>> convertToTableList(List<ContactAnalyseProductDealEntity> data) {
        List<List<String>> tableList = new ArrayList<>();
        for (ContactAnalyseProductDealEntity entity : data) {
            List<String> tableRow = new ArrayList<>();
            tableRow.add(entity.getType());
            tableRow.add(entity.getSum());
            tableRow.add(entity.getMin());
            tableRow.add(entity.getMax());
            tableRow.add(entity.getAvg());
            tableRow.add(entity.getName());
            tableRow.add(entity.getEntityName());
            // This is the only column that is converted to text here, by concatenating with an
            // empty string. The other getters are added as they return.
            tableRow.add(entity.getIntroduceSum() + "");
            tableList.add(tableRow);
        }
        return tableList;
    }
}
