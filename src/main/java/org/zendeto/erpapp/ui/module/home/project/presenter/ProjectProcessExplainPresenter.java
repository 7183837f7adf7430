/*
 * Drives the progress-note screen. It loads paged notes for one business item and adds new notes.
 * Both calls go through BasePresenter.request with the token from getToken(). Results go to the
 * IProgressExplainView from the constructor, while failures are only logged. After
 * createProgressExp succeeds, the view is told through createProgressExpSuccessful, so any reload
 * of the list is left to the view.
 */
package org.zendeto.erpapp.ui.module.home.project.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateProgressExplainVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProgressExplainView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ProjectProcessExplainPresenter extends BasePresenter {

    private IProgressExplainView mIProgressExplainView;

    public ProjectProcessExplainPresenter(IProgressExplainView iProgressExplainView) {
        super(iProgressExplainView);
        mIProgressExplainView = iProgressExplainView;
    }

    /**
     * Fetches page currentPage of notes for businessId. The first page replaces the list and later
     * pages are appended.
     */
    public void getProgressExpList(String businessId, int currentPage) {
        request(
                mRetrofitApi.getProgressExpList(getToken(), businessId, currentPage),
                new BaseObserver<ProjectListEntity>(mIProgressExplainView, true) {
                    @Override
                    public void onSuccess(ResultEntity<ProjectListEntity> model) {

                        List list = model.getData();

                        // On page 1 the list is loaded even if empty, so old rows are cleared
                        // before showNoData shows the empty state. Later pages only append, so an
                        // empty page 2 leaves the existing rows and never calls showNoData.
                        if (currentPage == 1) {
                            mIProgressExplainView.loadData(list);
                            if (ValidationUtil.isEmpty(list)) {
                                mIProgressExplainView.showNoData();
                            }
                            return;
                        }
                        mIProgressExplainView.loadMoreData(list);
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ProjectProcessExplainPresenter.class, "获取项目进度说明error:" + message);
                    }

                });

    }

    /**
     * Wraps the business id and note text in a CreateProgressExplainVO and posts it. This is the
     * same payload that ProjectListPresenter.updateStatusAndExplain builds.
     */
    public void createProgressExp(String businessId, String explain) {
        CreateProgressExplainVO createProgressExplainVO = new CreateProgressExplainVO();
        createProgressExplainVO.setBusinessId(businessId);
        createProgressExplainVO.setProcessContent(explain);
        request(mRetrofitApi.createProgressExp(getToken(), createProgressExplainVO),
                new BaseObserver<ProjectListEntity>(mIProgressExplainView) {
                    @Override
                    public void onSuccess(ResultEntity<ProjectListEntity> model) {
                        // The response body is ignored; only the fact that the request succeeded
                        // reaches the view.
                        mIProgressExplainView.createProgressExpSuccessful();
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e(ProjectProcessExplainPresenter.class, "新增项目进度说明error:" + message);
                    }
                });

    }
}
