/*
 * Fetches one page of online invites for a keyword and page number, and is shared by
 * InviteActivity and InviteSearchActivity through IInviteView. A response for page 1 goes to
 * loadData with the total row count from the query page info, followed by showNoData when the list
 * is empty. Any other page goes to loadMoreData, even when it is empty. Errors are logged only.
 */
package org.zendeto.erpapp.ui.module.mine.invite;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.InviteEntity;
import org.zendeto.erpapp.backend.entity.other.QueryPageInfoEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.LoginPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class InvitePresenter extends BasePresenter {
    private IInviteView mILoadDataView;

    public InvitePresenter(IInviteView iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    /**
     * 获取在线邀请列表
     */
    public void getReportList(String keyword, final int currentPage) {
        // currentPage is final so the observer can branch on the page that was requested rather
        // than on any later value.
        request(mRetrofitApi.getOnlineInviteList(getToken(), keyword, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                QueryPageInfoEntity queryPageInfoEntity = resultEntity.getQueryPage();
                List<InviteEntity> dataLst = resultEntity.getData();
                // Page 1 replaces the list; for example, page 3 goes to the else branch and is
                // appended to rows already shown.
                if (currentPage == 1) {
                    // The total row count is read from getQueryPage on every first-page response,
                    // so that response is expected to carry query page info.
                    mILoadDataView.loadData(dataLst, queryPageInfoEntity.getTotalRows());
                    // loadData runs before showNoData, so the adapter is reset to the empty list
                    // first and the empty state is shown after.
                    if (ValidationUtil.isEmpty(dataLst)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(dataLst);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(LoginPresenter.class, "获取邀约列表error:" + msg);
            }
        });
    }
}
