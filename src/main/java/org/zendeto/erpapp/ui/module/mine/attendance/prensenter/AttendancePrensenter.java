/*
 * Loads the monthly statement list page by page into an ILoadDataView. Page 1 replaces the list
 * through loadData and shows the no-data state when it is empty, later pages are appended through
 * loadMoreData, and errors are only logged.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.prensenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AttendancePrensenter extends BasePresenter {

    ILoadDataView iBaseView;

    public AttendancePrensenter(ILoadDataView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
    }

    public void getMonthStatementList(int currentPage, int pageSize) {
        request(mRetrofitApi.getMonthStatementList(getToken(), currentPage, pageSize), new BaseObserver(iBaseView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List list = resultEntity.getData();
                // Page 1 is treated as a fresh load; an empty later page is still passed to
                // loadMoreData without a no-data call.
                if (currentPage == 1) {
                    iBaseView.loadData(list);
                    if (ValidationUtil.isEmpty(list)){
                        iBaseView.showNoData();
                    }
                } else {
                    iBaseView.loadMoreData(list);
                }
            }

            @Override
            public void onError(String msg) {
                Logger.e(" 查询列表:" + msg);
            }
        });
    }
}
