/*
 * Sends new and edited reports to the server for the report editing screen. createReport packs the
 * texts, the chosen receiver's id and the report type into a CreateReportVO. editReport packs the
 * report id with the same texts and type into an EditReportVO. Both post through the shared
 * Retrofit API with the user's token. On success each calls its own view callback, so the screen
 * can tell a create from an edit apart, while each onError override only logs the message.
 */
package org.zendeto.erpapp.ui.module.mine.report.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateReportVO;
import org.zendeto.erpapp.backend.vo.EditReportVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.report.view.ICreateReportView;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.LoginPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;

public class CreateReportPresenter extends BasePresenter {

    /**
     * This is the same object given to the base class, kept with its narrower type so the report
     * callbacks can be called on it.
     */
    private ICreateReportView mICreateReportView;

    public CreateReportPresenter(ICreateReportView iCreateReportView) {
        super(iCreateReportView);
        mICreateReportView = iCreateReportView;
    }
    /**
     * SelectPeoperId is stored as the report's accepter id.
     */
    public void createReport(String presentReportText,String planReportText, String otherReportText,
            String SelectPeoperId,String reportType) {
        CreateReportVO revort = convertToCreateVO(presentReportText,planReportText, otherReportText,SelectPeoperId,reportType);
        request(mRetrofitApi.createReport(getToken(),revort),new BaseObserver(mICreateReportView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateReportView.createReportSuccessful();
            }

            @Override
            public void onError(String e) {
                LogUtils.e(LoginPresenter.class, "创建汇报error:" + e);
            }
        });
    }

    /**
     * Only copies the arguments into a new VO and checks none of them, so null or blank texts are
     * sent as given.
     */
    private CreateReportVO convertToCreateVO(
            String presentReportText, String planReportText, String otherReportText,
            String selectPeoperId,String reportType) {
        CreateReportVO createReportVO = new CreateReportVO();
        createReportVO.setAccepterId(selectPeoperId);
        createReportVO.setOtherReport(otherReportText);
        createReportVO.setPresentReport(presentReportText);
        createReportVO.setPlanReport(planReportText);
        createReportVO.setOtherReport(otherReportText);
        createReportVO.setReportType(reportType);
        return createReportVO;
    }

    /**
     * Unlike createReport, no accepter id is set here, so the receiver is not sent with an edit.
     */
    public void editReport(String reportId,String presentReportText, String planReportText,
            String otherReportText,String reportType) {
        EditReportVO updateReportVO = new EditReportVO();
        updateReportVO.setReportId(reportId);
        updateReportVO.setPresentReport(presentReportText);
        updateReportVO.setPlanReport(planReportText);
        updateReportVO.setOtherReport(otherReportText);
        updateReportVO.setReportType(reportType);
        request(mRetrofitApi.editReport(getToken(), updateReportVO), new BaseObserver(mICreateReportView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mICreateReportView.editReportSuccessful();
            }

            @Override
            public void onError(String e) {
                LogUtils.e(ReportDetailPresenter.class, " 编辑汇报error:" + e);
            }
        });

    }
}
