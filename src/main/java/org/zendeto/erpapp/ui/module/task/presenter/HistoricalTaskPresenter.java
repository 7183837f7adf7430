/*
 * Fetches one page of the task list from the backend and routes it to the list view. getTaskList
 * sends the token and page number with an empty SearchEntity and nulls for the other arguments. On
 * success the response data is cast to a list of TaskPointEntity, and only the first element's vo
 * list is delivered. Page 1 goes to loadData, showing the no-data state when empty, and later
 * pages go to loadMoreData. Errors are only logged.
 */
package org.zendeto.erpapp.ui.module.task.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.task.TaskPointEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class HistoricalTaskPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public HistoricalTaskPresenter(ILoadDataView ILoadDataView) {
        super(ILoadDataView);
        this.mILoadDataView = ILoadDataView;
    }

    public void getTaskList(int currentPage) {
        request(mRetrofitApi.getTaskList(getToken(), currentPage, null, new SearchEntity(), null, null),  new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity entity) {
                // Unchecked cast: the response data is assumed to hold a list of TaskPointEntity.
                List<TaskPointEntity> list = (List<TaskPointEntity>) entity.getData();
                if(currentPage == 1) {
                    if(ValidationUtil.isEmpty(list)) {
                        HistoricalTaskPresenter.this.mILoadDataView.showNoData();
                    } else {
                        // When the first element has no entries, showNoData runs and loadData
                        // still receives that list, so the adapter's rows are replaced by it.
                        if(ValidationUtil.isEmpty(list.get(0).getVoList())) {
                            HistoricalTaskPresenter.this.mILoadDataView.showNoData();
                        }
                        HistoricalTaskPresenter.this.mILoadDataView.loadData(list.get(0).getVoList());
                    }
                } else {
                    // For later pages, an empty response passes nothing to the view.
                    if(!ValidationUtil.isEmpty(list)) {
                        HistoricalTaskPresenter.this.mILoadDataView.loadMoreData(list.get(0).getVoList());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Only logs the message; no view callback is made here.
                LogUtils.e(HistoricalTaskPresenter.class, "获取任务列表error：" + msg);
            }
        });
    }
}
