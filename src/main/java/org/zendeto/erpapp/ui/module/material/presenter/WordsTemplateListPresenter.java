/*
 * Loads one page of word templates through the Retrofit API and routes the reply to a list view:
 * the total row count goes out on the default EventBus as a WordsTemplateListTotalEvent, while the
 * rows go to showNoData, loadData or loadMoreData depending on the page number. A second call
 * raises a template's use count and only logs failures. Both calls send the token from getToken
 * and hand the same view to BaseObserver.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.WordsTemplateEntity;
import org.zendeto.erpapp.backend.entity.other.QueryPageInfoEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.eventbus.WordsTemplateListTotalEvent;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.greenrobot.eventbus.EventBus;

public class WordsTemplateListPresenter extends BasePresenter {
    /**
     * Typed handle that the callbacks use to reach loadData, loadMoreData and showNoData.
     */
    private ILoadDataView<List<WordsTemplateEntity>> mListILoadDataView;

    public WordsTemplateListPresenter(ILoadDataView<List<WordsTemplateEntity>> listILoadDataView) {
        super(listILoadDataView);
        mListILoadDataView = listILoadDataView;
    }

    public void getWordsTemplateList(String keyword, String labelIds, String type,
                                     boolean screenMe, int currentPage) {
        // screenMe sets two request values together: true sends isQueryAll "N" with an empty name,
        // and false sends "Y" with the keyword as the name.
        String isQueryAll = screenMe ? "N" : "Y";
        String currentUserName = screenMe ? "" : keyword;
        request(mRetrofitApi.getVerbalTrickList(getToken(), currentUserName, type, labelIds, isQueryAll, currentPage), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity data) {
                QueryPageInfoEntity queryPageInfo = data.getQueryPage();
                // The total is posted before the rows reach the view, and only when the reply
                // carries paging info; without it no event is posted at all.
                if (queryPageInfo != null) {
                    int totalRows = queryPageInfo.getTotalRows();
                    EventBus.getDefault().post(new WordsTemplateListTotalEvent(totalRows));
                }

                List<WordsTemplateEntity> result = data.getData();
                // Page 1 replaces the list, and an empty first page shows the empty state without
                // calling loadData; any later page goes to loadMoreData as is, even when it is
                // empty.
                if (currentPage == 1) {
                    if (ValidationUtil.isEmpty(result)) {
                        mListILoadDataView.showNoData();
                        return;
                    }
                    mListILoadDataView.loadData(result);
                } else {
                    mListILoadDataView.loadMoreData(result);
                }
            }

            @Override
            public void onError(String errMsg) {
                // Failures are only logged, and this callback makes no call on the view.
                LogUtils.e(WordsTemplateListPresenter.class, "获取话术分页列表 error:" + errMsg);
            }
        });
    }

    public void useNumberAdd(String id) {
        request2(mRetrofitApi.useNumberAdd(getToken(), id), new BaseObserver(mListILoadDataView) {
            @Override
            public void onError(String errMsg) {
                LogUtils.e(WordsTemplateListPresenter.class, "话术使用次数增加 error:" + errMsg);
            }

            @Override
            public void onSuccess(ResultEntity data) {

            }
        });
    }
}
