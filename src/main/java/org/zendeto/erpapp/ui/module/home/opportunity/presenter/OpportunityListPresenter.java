/*
 * Loads one page of opportunities for an organization and a user, filtered by a
 * SelectOpportunityListVO, and feeds the result to the list view. Page 1 replaces the list and
 * shows the empty state when nothing came back; any other page is appended. Paging therefore
 * starts at 1, and the caller must reload page 1 before it asks for later pages.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectOpportunityListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.view.IOpportunityListView;
import org.zendeto.erpapp.ui.module.home.schedule.presenter.ScheduleDetailPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 商机列表
 */
public class OpportunityListPresenter extends BasePresenter {

    private IOpportunityListView mIOpportunityListView;

    public OpportunityListPresenter(IOpportunityListView iOpportunityListView) {
        super(iOpportunityListView);
        mIOpportunityListView = iOpportunityListView;
    }

    /**
     * <p>
     * 获取商机列表数据
     */
    public void getOpportunityList(SelectOpportunityListVO vo,String organizationId, String userId, int pageId) {
        request(mRetrofitApi.getOpportunityList(getToken(), organizationId, userId, vo, pageId),
            new BaseObserver(mIOpportunityListView, true) {
                @Override
                public void onSuccess(ResultEntity resultEntity) {
                    // The raw List from getData is passed to the view unchecked, on the assumption
                    // that it holds OpportunityListEntity items.
                    List data = resultEntity.getData();
                    if (pageId == 1) {
                        mIOpportunityListView.loadData(data);

                        // 判断是否为空，显示空样式
                        if (ValidationUtil.isEmpty(data)) {
                            mIOpportunityListView.showNoData();
                        }
                    } else {
                        mIOpportunityListView.loadMoreData(data);
                    }
                }

                @Override
                public void onError(String msg) {
                    LogUtils.e(ScheduleDetailPresenter.class, "商机列表error：" + msg);
                }
            });
    }
}
