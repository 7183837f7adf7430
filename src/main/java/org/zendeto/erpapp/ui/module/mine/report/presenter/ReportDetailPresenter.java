/*
 * Backs the report detail screen with three server calls that share the token and the view:
 * fetching one report, posting feedback on it, and deleting it. Feedback goes through the same
 * edit endpoint as report editing, using an EditReportVO that carries only the report id and the
 * feedback text. Each success goes to its own view callback, while each onError override only
 * logs.
 */
package org.zendeto.erpapp.ui.module.mine.report.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.EditReportVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.report.view.IReportDetailView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ReportDetailPresenter extends BasePresenter{

    private IReportDetailView mIReportDetailView;

    public ReportDetailPresenter(IReportDetailView iReportDetailView) {
        super(iReportDetailView);
        mIReportDetailView = iReportDetailView;
    }

    public void getReportDetail(String reportId) {
        request(mRetrofitApi.getReportDetail(getToken(), reportId), new BaseObserver(mIReportDetailView) {
            @Override
            public void onSuccess(ResultEntity result) {
                // The detail endpoint answers with a list, and only its first element is shown.
                List<ReportListEntity> data = result.getData();
                // If the list is empty the method returns before get(0), so the view keeps what it
                // already showed.
                if (ValidationUtil.isEmpty(data)) {
                    return;
                }
                mIReportDetailView.setReportDetail(data.get(0));
            }
            @Override
            public void onError(String e) {
                LogUtils.e(ReportDetailPresenter.class, "获取汇报详情error:" + e);
            }
        });
    }

    public void releaseFeedback(String feedbackText,String reportId) {
        EditReportVO editReportVO = new EditReportVO ();
        editReportVO.setReportId(reportId);
        // Only the id and the feedback are set, so this request changes no report text or type
        // fields.
        editReportVO.setFeeback(feedbackText);
        request(mRetrofitApi.editReport(getToken(),editReportVO),new BaseObserver(mIReportDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIReportDetailView.releaseFeedbackSuccess();
            }

            @Override
            public void onError(String e) {
                LogUtils.e(ReportDetailPresenter.class, "发布反馈error:" + e);
            }
        });
    }

    public void deleteReport(String reportId) {
        request(mRetrofitApi.deleteReport(getToken(),reportId),new BaseObserver(mIReportDetailView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mIReportDetailView.deleteReportSuccess();
            }
            @Override
            public void onError(String e) {
                LogUtils.e(ReportDetailPresenter.class, "删除汇报error:" + e);
            }
        });
    }
}
