/*
 * Loads the audit records of one statement and hands them to an ApprovalView. A non-empty list
 * goes to getStatementAuditRecordSuccess, an empty one goes to showNoData, and an error is only
 * logged, so the view gets no call then.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.prensenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.StatementAuditRecordEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.attendance.view.ApprovalView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApprovalPresenter extends BasePresenter {
    /**
     * Kept typed as ApprovalView so the callbacks below can call its own methods; it is the same
     * object given to super.
     */
    private ApprovalView mangerView;


    public ApprovalPresenter(ApprovalView mangerView) {
        super(mangerView);

        this.mangerView = mangerView;
    }

    public void getMonthStatementDetailList(String statementNo) {
        request(mRetrofitApi.getStatementAuditRecord(getToken(), statementNo), new BaseObserver(mangerView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // This is an unchecked cast: the result data is taken to be a list of audit
                // records, and ValidationUtil.isEmpty then decides which view method runs.
                List<StatementAuditRecordEntity> list = (List<StatementAuditRecordEntity>) resultEntity.getData();
                if (!ValidationUtil.isEmpty(list)) {
                    mangerView.getStatementAuditRecordSuccess(list);
                } else {
                    mangerView.showNoData();
                }
            }

            @Override
            public void onError(String msg) {
                Logger.e(" c:" + msg);
            }
        });
    }
}
