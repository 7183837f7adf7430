/*
 * Loads pages of the report list into a generic list view. Page 1 replaces the view's data and,
 * when it comes back empty, also switches the view to its no-data state. Every later page is
 * appended through loadMoreData. The filter object, report type and permission setting go to the
 * API unchanged, together with the token.
 */
package org.zendeto.erpapp.ui.module.mine.report.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectReportListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.LoginPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ReportListPresenter extends BasePresenter{

    private ILoadDataView mILoadDataView;

    public ReportListPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * currentPage counts from 1: page 1 is treated as a fresh load, and any other number as
     * loading more.
     */
    public void getReportList(SelectReportListVO selectReportListVO,int currentPage,String reportType, String permittedSetting) {
        request(mRetrofitApi.getReportList(getToken(), selectReportListVO, reportType,permittedSetting, currentPage),
                new BaseObserver(mILoadDataView,true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<ReportListEntity> listEntityList = resultEntity.getData();
                if (currentPage == 1) {  //初次加载
                    // loadData runs even for an empty page, so earlier rows are replaced before
                    // the no-data state is shown.
                    mILoadDataView.loadData(listEntityList);
                    if (ValidationUtil.isEmpty(listEntityList)) {   //无数据处理
                        mILoadDataView.showNoData();
                    }
                } else { // 加载更多
                    // An empty later page is still passed on, and no no-data state is shown for
                    // it.
                    mILoadDataView.loadMoreData(listEntityList);
                }
            }
            @Override
            public void onError(String e) {
                LogUtils.e(LoginPresenter.class, "创建汇报error:" + e);
            }
        });

    }

}
