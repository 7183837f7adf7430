/*
 * Loads the user's make-up classes page by page for an ILoadDataView, passing class id, page and
 * audit status to the API with the current token.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.GradeListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MyMakeupGradePresenter extends BasePresenter {
    
    private ILoadDataView mILoadDataView;
    
    public MyMakeupGradePresenter(ILoadDataView baseView) {
        super(baseView);
        mILoadDataView = baseView;
    }
    
    public void getMakeupClass(String classId, int currentPage, String auditStatus) {
        request(mRetrofitApi.getMakeupClass(getToken(), classId, currentPage, auditStatus),
            new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity result) {
                // A first page replaces the list and, if it has no rows, also asks the view to
                // show its no-data state. Pages after the first are appended, so an empty later
                // page adds nothing and shows no empty state.
                List list = result.getData();
                // 先判断是否是请求第一页
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    // 第一页数据为空时显示无数据
                    if (ValidationUtil.isEmpty(list)) {
                        mILoadDataView.showNoData();
                    }
                }
                else {
                    mILoadDataView.loadMoreData(list);
                }
            }
            
            @Override
            public void onError(String error) {
                LogUtils.e(GradeListPresenter.class, "获取开班计划列表：" + "error:" + error);
            }
        });
    }
}
