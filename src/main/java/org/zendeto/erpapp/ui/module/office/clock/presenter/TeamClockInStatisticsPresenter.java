/*
 * Requests the team's clock-in summary for one day and passes it to the team statistics view.
 * getStatisticsTeamByDay sends the token and date. On success it takes only the first element of
 * the returned list and casts it to StatisticsTeamEntity; failures are only logged.
 */
package org.zendeto.erpapp.ui.module.office.clock.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.StatisticsTeamEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.ITeamClockInStatisticsView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TeamClockInStatisticsPresenter extends BasePresenter {

    private ITeamClockInStatisticsView mITeamClockInStatisticsView;

    public TeamClockInStatisticsPresenter(ITeamClockInStatisticsView iTeamClockInStatisticsView) {
        super(iTeamClockInStatisticsView);
        mITeamClockInStatisticsView = iTeamClockInStatisticsView;
    }

    public void getStatisticsTeamByDay(String signDate) {
        request(mRetrofitApi.getStatisticsTeamByDay(getToken(), signDate), new BaseObserver(mITeamClockInStatisticsView) {
            @Override
            public void onSuccess(ResultEntity value) {
                List data = value.getData();
                // An empty result leaves the view unchanged, and with several entries only the
                // first reaches the view.
                if (!ValidationUtil.isEmpty(data)) {
                    // signDate is handed back with the entity so the view knows which day the
                    // summary belongs to.
                    mITeamClockInStatisticsView.setStatisticsTeam((StatisticsTeamEntity) data.get(0), signDate);
                }
            }

            @Override
            public void onError(String e) {
                Logger.e("查询团队统计 error:" + e);
            }
        });
    }

}
