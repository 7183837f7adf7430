/*
 * Sends the network requests of the library entry detail screen and hands the results to
 * CaseBaseDetailsView. Each method passes the user's token and its arguments to one Retrofit API
 * call through the inherited request method. The only state the methods share is the view
 * reference, and they can be called in any order.
 */
package org.zendeto.erpapp.ui.module.home.casebase.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CaseBaseDetailsEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.casebase.view.CaseBaseDetailsView;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.ScheduleDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 项目描述：案例管理Presenter
 */
public class CaseBaseDetailsPresenter extends BasePresenter {
    /**
     * The presenter keeps its own typed reference so that its callbacks can reach the
     * detail-specific methods of the view.
     */
    private CaseBaseDetailsView mCaseBaseDetailsView;

    public CaseBaseDetailsPresenter(CaseBaseDetailsView caseBaseDetailsView) {
        super(caseBaseDetailsView);
        this.mCaseBaseDetailsView = caseBaseDetailsView;
    }

    public void getCaseBaseDetails(String id, String libraryType) {
        // Loads one entry, looked up by id and libraryType.
        request(mRetrofitApi.libraryGetById(getToken(), id, libraryType), new BaseObserver(mCaseBaseDetailsView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<CaseBaseDetailsEntity> caseDetailsEntityList = resultEntity.getData();
                // A null or empty result list never reaches the view, so the screen gets no
                // callback in that case.
                if (!ValidationUtil.isEmpty(caseDetailsEntityList)) {
                    mCaseBaseDetailsView.getCaseBaseDetailsSuccess(caseDetailsEntityList);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed load is only logged, and the view is not notified.
                LogUtils.e(ScheduleDetailPresenter.class, "产品列表列表error：" + msg);
            }
        });
    }


    /**
     * The parameters are received as (libraryType, id, operateType). They are passed to the API in
     * the order (id, libraryType, operateType), followed by the fixed label 分享.
     */
    public void computeLibraryTimes(String libraryType, String id, String operateType) {
        request(mRetrofitApi.computeLibraryTimes(getToken(), id, libraryType, operateType, "分享"), new BaseObserver(mCaseBaseDetailsView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The view always receives 分享, whatever operateType was given.
                mCaseBaseDetailsView.computeLibraryTimesSuccess("分享");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void getShareShortUrl(String id, String shareType, String shareMode) {
        // Always sends the fixed flag "Y" after shareMode.
        request(mRetrofitApi.getShareShortUrl(getToken(), id, shareType, shareMode, "Y"), new BaseObserver(mCaseBaseDetailsView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> shortUrl = (List<String>) resultEntity.getData();
                // Only the first element of the returned list is forwarded as the short URL.
                mCaseBaseDetailsView.getShareShortUrl(shortUrl.get(0));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
