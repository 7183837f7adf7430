/*
 * Loads the current user's collection records page by page, filtered by a search entity, status
 * and search text, and hands both the list and its summary stats to a PolyPayView. The first
 * element of the response data wraps the page of records together with the stats.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import org.zendeto.erpapp.backend.entity.mine.MyPolyPayEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.PolyPayView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MyCollectionPresenter extends BasePresenter{
    private PolyPayView iLoadDataView;
    public MyCollectionPresenter(PolyPayView view) {
        super(view);
        this.iLoadDataView = view;
    }

    public void loadData(SearchEntity entity,String status, int currentPage, String searchCriteria) {
        request(mRetrofitApi.polypayMyList(getToken(),entity,status,currentPage,searchCriteria), new BaseObserver(iLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                MyPolyPayEntity result = (MyPolyPayEntity) resultEntity.getData().get(0);
                // Stats are pushed only when the page has records, so an empty result leaves the
                // previously shown stats in place.
                if(!ValidationUtil.isEmpty(result.getList())){
                    MyPolyPayEntity.Stats stats = result.getStats();
                    iLoadDataView.setStats(stats);
                }
                if(currentPage==1){
                    // On page 1 the list is loaded first, even when empty, and the empty state is
                    // shown after it; later pages are appended.
                    iLoadDataView.loadData(result.getList());
                    if (ValidationUtil.isEmpty(result.getList())) {
                        iLoadDataView.showNoData();
                    }
                }else {
                    iLoadDataView.loadMoreData(result.getList());
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OpenLessonDetailsPresenter.class, error);
            }
        });

    }

}
