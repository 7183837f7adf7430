/*
 * Loads, page by page, the grades a contact belongs to into a typed list view. Page 1 replaces the
 * list and later pages are appended.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/* 获取该客户所在的班级*/
public class SelectContactPresenter extends BasePresenter {

    private ILoadDataView<List<MyGradeEntity>> mILoadDataView;

    public SelectContactPresenter(ILoadDataView<List<MyGradeEntity>> loadDataView) {
        super(loadDataView);
        this.mILoadDataView = loadDataView;
    }

    /**
     * 获取该客户所在的班级
     */
    public void getGradesByContactId(String id, final int currentPage) {
        // id is sent as the contact id, together with the token and the page number.
        request(mRetrofitApi.getGradesByContactId(getToken(), id, currentPage), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The cast is unchecked, so element types are not checked here.
                List<MyGradeEntity> data = (List<MyGradeEntity>) resultEntity.getData();
                if (currentPage == 1) {
                    // loadData is called first even for an empty page, then showNoData, so the
                    // view still receives the empty list.
                    mILoadDataView.loadData(data);
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(data);
                }

            }

            @Override
            public void onError(String msg) {
                // This override only logs, so the view is not told about the failure from here.
                LogUtils.e(SelectContactPresenter.class, "获取该客户所在的班级：error:" + msg);
            }
        });
    }

}
