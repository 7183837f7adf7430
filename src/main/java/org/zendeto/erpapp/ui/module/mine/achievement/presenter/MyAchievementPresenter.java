/*
 * Fetches one page of the current user's commission data and hands it to a load-data view.
 * getMyCommission sends the filters, the search entity and the page number, together with the
 * session token, through the request helper inherited from BasePresenter. The success callback
 * reduces the returned list to its first element. Page 1 replaces the view's data and may then
 * switch the view to its empty state, while any later page is appended.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MyAchievementEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述: 我的提成
 */
public class MyAchievementPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public MyAchievementPresenter(ILoadDataView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 功能描述: 获取提成信息
     */
    public void getMyCommission(String status, String realname, String type, String each,
                                SearchEntity searchEntity, int currentPage) {
        LogUtils.e(MyAchievementPresenter.class,"status:"+status);
        request(mRetrofitApi.getMyCommissionList(getToken(), status, realname, type, each, searchEntity
                ,currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<MyAchievementEntity> myAchievementEntities = resultEntity.getData();
                MyAchievementEntity myAchievementEntity = null;
                // Only the first element of the response is used; an empty list or an empty first
                // entry leaves null, and that null is still passed to the view below.
                if(!ValidationUtil.isEmpty(myAchievementEntities) && !ValidationUtil.isEmpty(myAchievementEntities.get(0))){
                    myAchievementEntity = myAchievementEntities.get(0);
                }
                // Page 1 is a fresh load and replaces the view's data; any other page number is
                // treated as load-more and appended.
                if(currentPage == 1){
                    mILoadDataView.loadData(myAchievementEntity);
                    //判断是否展示空页面
                    if(ValidationUtil.isEmpty(myAchievementEntity)||
                            ValidationUtil.isEmpty(myAchievementEntity.getSumReleaseAmountList()) &&
                                    ValidationUtil.isEmpty(myAchievementEntity.getUserReleases())){
                        // Because && binds tighter than ||, the empty page shows when there is no
                        // entity, or when both the sum list and the user releases are empty; for
                        // example, a non-empty sum list with no releases counts as data. loadData
                        // has already run, even with null.
                        mILoadDataView.showNoData();
                    }
                }else{
                    mILoadDataView.loadMoreData(myAchievementEntity);
                }

            }

            @Override
            public void onError(String error) {
                // Failures are only logged in this method; nothing here resets the view or the
                // page number.
                LogUtils.e(MyAchievementPresenter.class,"获取我的提成：error:"+error);
            }
        });
    }
}
