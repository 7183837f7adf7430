/*
 * Backs the project statistics screen: it loads one statistics record for a search filter and
 * department, and it builds pie chart slices from that record's counts. getProjectStat passes the
 * first returned ProjectStatEntity to IStatisticsProjectView together with the isCompany flag,
 * which this presenter never reads itself. getProjectPieData is a synchronous helper the view can
 * call with that entity to turn five status counts into labelled, coloured slices.
 */
package org.zendeto.erpapp.ui.module.statistics.project.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectStatEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.statistics.project.view.IStatisticsProjectView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.pie.PieData;

public class StatisticsProjectPresenter extends BasePresenter {

    private IStatisticsProjectView mIStatisticsProject;

    public StatisticsProjectPresenter(IStatisticsProjectView iStatisticsProjectView) {
        super(iStatisticsProjectView);
        mIStatisticsProject = iStatisticsProjectView;
    }

    /**
     * 项目界面统计
     * @param searchEntity
     * @param deptId
     * @param isCompany
     */
    public void getProjectStat(SearchEntity searchEntity, String deptId, boolean isCompany) {
        // Unlike the list presenters, this observer is built without the extra boolean argument.
        // An empty response list leaves the view untouched.
        request(mRetrofitApi.getProjectStat(getToken(), searchEntity, deptId),
                new BaseObserver(mIStatisticsProject) {
            @Override
            public void onSuccess(ResultEntity baseEntity) {
                List data = baseEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mIStatisticsProject.setProjectStat((ProjectStatEntity) data.get(0), isCompany);
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(StatisticsProjectPresenter.class, "项目界面统计error：" + error);
            }
        });
    }

    /**
     * 获取项目统计图数据
     * @param context
     * @param projectStatEntity
     * @return
     */
    public List<PieData> getProjectPieData(Context context, ProjectStatEntity projectStatEntity) {
        // Slices are added in a fixed order: in progress, not started, finished, postponed,
        // unfinished. For example, counts 3, 0, 5, 0, 2 give three slices (in progress, finished
        // and unfinished), and all zeros give an empty list. Both arguments are dereferenced, so
        // neither may be null.
        ArrayList<PieData> pieDatas = new ArrayList<>();
        addPieData(projectStatEntity.getUnderWayNum(), pieDatas, new PieData(context.getString(R.string.in_progress_plan), projectStatEntity.getUnderWayNum(), context.getResources().getColor(R.color.statistics_project_in_progress)));
        addPieData(projectStatEntity.getNotStartedNum(), pieDatas, new PieData(context.getString(R.string.unstart), projectStatEntity.getNotStartedNum(), context.getResources().getColor(R.color.statistics_project_unstart)));
        addPieData(projectStatEntity.getFinishedNum(), pieDatas, new PieData(context.getString(R.string.finish), projectStatEntity.getFinishedNum(), context.getResources().getColor(R.color.statistics_project_finish)));
        addPieData(projectStatEntity.getPostponeNum(), pieDatas, new PieData(context.getString(R.string.delay_plan), projectStatEntity.getPostponeNum(), context.getResources().getColor(R.color.statistics_project_delay)));
        addPieData(projectStatEntity.getUnfinishedNum(), pieDatas, new PieData(context.getString(R.string.unfinish_plan), projectStatEntity.getUnfinishedNum(), context.getResources().getColor(R.color.statistics_project_unfinish)));
        return pieDatas;
    }

    /**
     *
     * @param num 过滤条件
     * @param pieDatas
     * @param pieData
     */
    private void addPieData(int num, ArrayList<PieData> pieDatas, PieData pieData) {
        // Zero and negative counts are dropped, so the chart never gets a zero-sized slice. The
        // caller builds the PieData either way.
        if (num > 0) {
            pieDatas.add(pieData);
        }
    }

}
