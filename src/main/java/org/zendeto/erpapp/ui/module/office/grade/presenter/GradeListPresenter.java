/*
 * Fetches one page of grade records for a single calendar month and hands it to a list view.
 * getGradeList turns the year and month into a start and end date, sends them with the token and
 * page number, and the observer routes page 1 to loadData and later pages to loadMoreData, so the
 * view either replaces or appends its rows.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectGradeListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class GradeListPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public GradeListPresenter(ILoadDataView mLoadDataView) {
        super(mLoadDataView);
        mILoadDataView = mLoadDataView;
    }

    /**
     * currentPage is final because the anonymous observer reads it later to choose between
     * replacing and appending.
     */
    public void getGradeList(int year, int month, final int currentPage) {
        SelectGradeListVO vo = new SelectGradeListVO();
        // Both bounds come from DateUtils for the same year and month, so the query spans that one
        // month.
        vo.setStartDate(DateUtils.getStartByYearAndMonth(year, month));
        vo.setEndDate(DateUtils.getEndDateByYYMM(year, month));
        request(mRetrofitApi.selectGrade(getToken(), vo, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                if (currentPage == 1) {
                    mILoadDataView.loadData(data);
                    // On page 1, loadData runs even for an empty list, and showNoData is called
                    // afterwards.
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(GradeListPresenter.class, "获取开班计划列表：error:" + msg);
            }
        });
    }
}
