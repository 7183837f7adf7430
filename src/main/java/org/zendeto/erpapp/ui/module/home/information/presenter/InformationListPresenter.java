/*
 * Loads pages of information items for a list screen and fetches code-value option lists for its
 * filters. getInfoList builds a search filter from the type plus a fixed status value. It then
 * requests the given page and routes the answer by page number: page 1 replaces the list, and any
 * later page is appended. getCodeValue echoes the requested code back with its values, so one view
 * method can serve several lookups.
 */
package org.zendeto.erpapp.ui.module.home.information.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.presenter.CreateContactPresenter;
import org.zendeto.erpapp.ui.module.home.information.view.IInformationListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：资讯Presenter
 */
public class InformationListPresenter extends BasePresenter {

    private IInformationListView mIInformationListView;

    public InformationListPresenter(IInformationListView iInformationListView) {
        super(iInformationListView);
        this.mIInformationListView = iInformationListView;
    }

    /**
     * 获取资讯列表（仅已上架）
     */
    public void getInfoList(String keyword, String type, final int currentPage) {
        // Field names and values are paired by position: "type" gets the caller's type and
        // "status" is always fixed to the listed value, so only items in that status are
        // requested.
        SearchEntity searchEntity = SearchUtil.convert2Entity(new String[]{"type", "status"},
                "com.bosum.web.fee.model.InformationModel", new String[]{type, "已上架"});
        // If no filter entity could be built, an empty SearchEntity is sent instead, so the
        // request always carries a search body.
        if (searchEntity == null) {
            searchEntity = new SearchEntity();
        }
        request(mRetrofitApi.getInfoList(getToken(), searchEntity, keyword, currentPage),
                new BaseObserver(mIInformationListView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List<InformationListEntity> data = resultEntity.getData();
                        // currentPage is final so the anonymous callback can read it. For example,
                        // currentPage 1 replaces the list and shows the empty state if nothing
                        // came back, while currentPage 3 only appends and never triggers the empty
                        // state.
                        if (currentPage == 1) {
                            mIInformationListView.loadData(data);
                            if (ValidationUtil.isEmpty(data)) {
                                mIInformationListView.showNoData();
                            }
                        }
                        else {
                            mIInformationListView.loadMoreData(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(InformationListPresenter.class, "计划统计error：" + msg);

                    }
                });
    }

    /**
     * 获取CodeValue
     */
    public void getCodeValue(final String code) {
        // Unlike the list request, this observer is built without the extra boolean flag.
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mIInformationListView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> data = resultEntity.getData();
                // The requested code is passed back with the values so the view can tell which
                // lookup this answer belongs to.
                mIInformationListView.setCodeValue(code, data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(CreateContactPresenter.class, "获取编码值：error:" + msg);
            }
        });
    }
}
