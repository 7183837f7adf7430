/*
 * Loads the list of applications of one apply type for an ILoadDataView. getApplyList sends the
 * type with the session token through the inherited request() and passes the whole data list to
 * loadData. A null or empty list leaves the view untouched, and errors are only logged.
 */
package org.zendeto.erpapp.ui.module.office.approval.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyPresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public ApplyPresenter(ILoadDataView view) {
        super(view);
        mILoadDataView = view;
    }

    public void getApplyList(String applyType) {
        request(mRetrofitApi.getApplyList(getToken(), applyType),
                new BaseObserver(mILoadDataView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List entity = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(entity)) {
                            mILoadDataView.loadData(entity);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ApplyPresenter.class, "获取申请单列表:" + msg);
                    }
                });
    }
}
