/*
 * Connects the project list screen to the backend. It fetches pages of projects, changes a
 * project's status, and files a progress note together with a status change. Each method builds a
 * call on mRetrofitApi using the token from getToken(), then passes it to a BasePresenter request
 * helper with a BaseObserver. The observer's callbacks report to the IProjectListView given to the
 * constructor. Failures are only logged under a per-operation message.
 */
package org.zendeto.erpapp.ui.module.home.project.presenter;

import io.reactivex.functions.BiFunction;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateProgressExplainVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProjectListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ProjectListPresenter extends BasePresenter {

    /**
     * Kept separately from the view handed to super so that callbacks can use the list-specific
     * methods such as loadMoreData and updateStatusAndExplainSuccessful.
     */
    private IProjectListView mIProjectListView;

    public ProjectListPresenter(IProjectListView iProjectListView) {
        super(iProjectListView);
        mIProjectListView = iProjectListView;
    }

    /**
     * Fetches one page of projects filtered by query type, text and search entity, sorted by order
     * and asc, for currentPage. The observer decides whether the result replaces the list or is
     * appended to it.
     */
    public void getProjectList(String queryType, String queryString, SearchEntity search, boolean needPage,
                               String order, String asc, int currentPage) {
        request(
                mRetrofitApi.getProjectList(getToken(), queryType, queryString, search, needPage, order, asc, currentPage),
                new BaseObserver<ProjectListEntity>(mIProjectListView, true) {
                    @Override
                    public void onSuccess(ResultEntity<ProjectListEntity> model) {

                        List<ProjectListEntity> list = model.getData();

                        // Page 1 replaces the shown list and also triggers the empty state when no
                        // rows come back. Any later page is appended, even when it is empty. For
                        // example, currentPage 3 returning no rows just calls loadMoreData with an
                        // empty list and never calls showNoData.
                        if (currentPage == 1) {
                            mIProjectListView.loadData(list);
                            if (ValidationUtil.isEmpty(list)) {
                                mIProjectListView.showNoData();
                            }
                            // Without this return, a first page would also be appended through
                            // loadMoreData and show up twice.
                            return;
                        }
                        mIProjectListView.loadMoreData(list);
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ProjectListPresenter.class, "项目列表error:" + message);
                    }

                });

    }

    /**
     * Sends a status change for one project. A successful response leaves the view untouched, so
     * the caller gets no success callback from this method.
     */
    public void changeProjectStatus(String projectId, String explain, int status) {
        request(mRetrofitApi.changeProjectStatus(getToken(), projectId, explain, status),
                new BaseObserver<ProjectListEntity>(mIProjectListView) {
                    @Override
                    public void onSuccess(ResultEntity<ProjectListEntity> model) {
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ProjectListPresenter.class, "修改项目进度/状态error:" + message);
                    }
                });

    }


    /**
     * Builds the progress-note payload from the project id and text. It sends it alongside a
     * status change and reports one combined outcome through updateStatusAndExplainSuccessful.
     */
    public void updateStatusAndExplain(String projectId, String explain, String status, int progress) {
        CreateProgressExplainVO createProgressExplainVO = new CreateProgressExplainVO();
        createProgressExplainVO.setBusinessId(projectId);
        createProgressExplainVO.setProcessContent(explain);
        // Both requests go to requestTwoZip. The BiFunction receives both responses and returns
        // the single ResultEntity that the observer below then handles.
        requestTwoZip(mRetrofitApi.createProgressExp(getToken(), createProgressExplainVO), mRetrofitApi.changeProjectStatus(getToken(), projectId, status, progress),
                new BiFunction<ResultEntity, ResultEntity, ResultEntity>() {
                    @Override
                    public ResultEntity apply(ResultEntity progressResult, ResultEntity statusResult) throws Exception {
                        // A rejected status change goes on as the result, so the observer reports its
                        // error; otherwise the progress-note result goes on.
                        return statusResult.getCode() == BaseObserver.SUCCESS && statusResult.isSuccess() ? progressResult : statusResult;
                    }
                }, new BaseObserver(mIProjectListView) {
                    @Override
                    public void onSuccess(ResultEntity model) {
                        // Reached only for the result the BiFunction chose, so the view hears of
                        // success once rather than once per request.
                        mIProjectListView.updateStatusAndExplainSuccessful();
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ProjectListPresenter.class, "修改项目进度/状态error新增项目进度说明error:" + message);
                    }
                });
    }
}
