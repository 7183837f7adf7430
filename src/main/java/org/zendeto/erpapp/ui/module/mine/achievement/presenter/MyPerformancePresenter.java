/*
 * Loads one page of the current user's performance records into a load-data view, using the same
 * page-1-replaces, later-pages-append split as the commission presenter. The request carries the
 * session token, the filters and the search entity. The first element of the result list becomes
 * the page's entity. The empty-page check looks at the list itself and then at the entity's
 * performance models.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MyPerformanceEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述: 我的业绩
 */
public class MyPerformancePresenter extends BasePresenter{

    private ILoadDataView mILoadDataView;

    public MyPerformancePresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 功能描述: 获取我的业绩列表
     * @param realName
     * @param type
     * @param status
     * @param searchEntity
     * @param currentPage
     */
    public void getMyPerformanceList(String realName, String type, String status, SearchEntity searchEntity
    , int currentPage) {
        request(mRetrofitApi.getMyPerformanceList(getToken(), realName, type, status, searchEntity,
                currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<MyPerformanceEntity> achievementEntityList = resultEntity.getData();
                MyPerformanceEntity myAchievementEntity = null;
                // Unlike the commission presenter, the first element is taken whenever the list is
                // non-empty, without checking the element itself.
                if(!ValidationUtil.isEmpty(achievementEntityList)){
                    myAchievementEntity = achievementEntityList.get(0);
                }
                // On page 1 the entity is loaded first and the empty page may follow; for example,
                // one entity with no performance models is passed to loadData and then showNoData
                // is called.
                if(currentPage == 1){
                    mILoadDataView.loadData(myAchievementEntity);
                    //判断是否展示空页面
                    if(ValidationUtil.isEmpty(achievementEntityList)||
                            ValidationUtil.isEmpty(myAchievementEntity.getPerformanceModels())){
                        // The || short-circuits, so getPerformanceModels is reached only when the
                        // list has at least one element.
                        mILoadDataView.showNoData();
                    }
                }else{
                    mILoadDataView.loadMoreData(myAchievementEntity);
                }
            }

            @Override
            public void onError(String error) {
                // Errors are only logged here; the view is not told to stop loading by this
                // method.
                LogUtils.e(MyAchievementPresenter.class,"获取我的业绩：error:"+error);
            }
        });
    }
}
