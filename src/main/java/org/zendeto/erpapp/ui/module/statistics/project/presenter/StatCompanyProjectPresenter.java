/*
 * Requests the company project statistics list, filtered by name, state, a SearchEntity and a stat
 * date, and feeds each page to an ILoadDataView. Page 1 replaces the shown list and shows the
 * empty state if it is empty, while higher pages are appended. Errors are logged and the view is
 * not told.
 */
package org.zendeto.erpapp.ui.module.statistics.project.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 统计公司项目列表
 */

public class StatCompanyProjectPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public StatCompanyProjectPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取公司项目列表
     * @param projectName
     * @param state
     * @param searchEntity
     * @param statDate
     * @param currentPage
     */
    public void getCompanyProject(String projectName, String state, SearchEntity searchEntity,
                                  String statDate, int currentPage) {
        // The arguments reach getCompanyProject in a different order from this method's
        // parameters: token, searchEntity, statDate, projectName, state, page. Keep that order
        // when changing the signature.
        request(mRetrofitApi.getCompanyProject(getToken(), searchEntity, statDate, projectName, state,
                currentPage),
                new BaseObserver<ProjectListEntity>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity<ProjectListEntity> baseEntity) {
                        List<ProjectListEntity> projectListEntities = baseEntity.getData();
                        // For example, page 1 with no rows calls loadData with the empty list and
                        // then showNoData, while page 2 with no rows only calls loadMoreData.
                        if (currentPage == 1) {
                            mILoadDataView.loadData(projectListEntities);
                            if (ValidationUtil.isEmpty(projectListEntities)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(projectListEntities);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.e(StatCompanyProjectPresenter.class, "公司项目统计列表error:" + error);
                    }
                });
    }
}
