/*
 * Loads the paged customer list used to pick contacts for an activity sign-up. queryContact packs
 * the filters into a ChooseContactVO and sends it with the page number. The result goes to the
 * ILoadDataView according to that page: the first page replaces the list, and later pages are
 * appended.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ChooseContactVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：活动报名选择客户presenter
 */
public class ChooseContactPresenter extends BasePresenter {

    private ILoadDataView mIChooseContactView;

    public ChooseContactPresenter(ILoadDataView chooseContactView) {
        super(chooseContactView);
        this.mIChooseContactView = chooseContactView;
    }

    /**
     * 选择客户列表
     *
     * @param queryStr       关键字
     * @param usePermit      是否分享
     * @param type           编码值
     * @param entityId       活动id
     * @param entityType     活动类型
     * @param contactNature  客户性质
     * @param currentPage    当前页码
     */
    public void queryContact(String queryStr, boolean usePermit, String type, String entityId,
                             String entityType, String contactNature, int currentPage) {
        // Filters are copied into the request object exactly as passed, with no checks or defaults
        // applied here.
        ChooseContactVO chooseContactVO = new ChooseContactVO();
        chooseContactVO.setContactNature(contactNature);
        chooseContactVO.setEntityId(entityId);
        chooseContactVO.setType(type);
        chooseContactVO.setEntityType(entityType);
        chooseContactVO.setUsePermit(usePermit);
        chooseContactVO.setQueryStr(queryStr);
        // The callback reads currentPage as captured when this request was made, so the page
        // branch below follows the requested page, not any newer query.
        request(mRetrofitApi.queryContact(getToken(), chooseContactVO, currentPage), new BaseObserver(mIChooseContactView, true) {

            @Override
            public void onSuccess(ResultEntity result) {
                List data = result.getData();
                // Page 1 is a fresh load: loadData replaces the shown rows first, and the empty
                // state is raised only on this branch. For currentPage 2 or more the rows go to
                // loadMoreData, so an empty later page never triggers showNoData; e.g. page 3
                // returning [] appends nothing and leaves the list as it is.
                if (currentPage == 1) {
                    mIChooseContactView.loadData(data);
                    // 数据为空数据
                    if (ValidationUtil.isEmpty(data)) {
                        mIChooseContactView.showNoData();
                    }
                } else {
                    mIChooseContactView.loadMoreData(data);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "选择客户列表error：" + msg);
            }
        });
    }
}
