/*
 * Backs the make-up course list screen: it queries applications page by page, audits one
 * application and sends one back. All three calls go through the inherited request helper with the
 * current token. Before querying, a completed or not-completed status label in the search fields
 * is rewritten to the Y or N sent to the list endpoint. Results go to the MakeupCourseView: the
 * first page replaces the data and may show an empty state, and later pages are appended. The
 * audit and return success callbacks receive the status or return type that was sent.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.contract.presenter.MineContractPresenter;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.view.MakeupCourseView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 补课班列表P
 */
public class MakeupCoursePresenter extends BasePresenter {

    private MakeupCourseView mILoadDataView;

    public MakeupCoursePresenter(MakeupCourseView baseView) {
        super(baseView);
        mILoadDataView = baseView;
    }

    public void getApplyMakeupCourseList(SearchEntity entity, String auditStatus,String company,String dept,
                                         int currentPage, String user) {
        // 将补课状态的显示值转换为接口所需的 Y/N
        if (entity != null && entity.getSearchFields() != null && entity.getSearchFields().size() > 0) {
            // The value is changed in place on the caller's SearchEntity, and the loop stops at
            // the first field holding either label. For fields [x, 已补课, 未补课] only the second
            // becomes Y, and the third is sent unchanged. Calling again with the same entity finds
            // no label left to convert.
            for (SearchEntity.SearchFieldsEntity entity1 : entity.getSearchFields()) {
                if ("已补课".equals(entity1.getValue())) {
                    entity1.setValue("Y");
                    break;
                }
                if ("未补课".equals(entity1.getValue())) {
                    entity1.setValue("N");
                    break;
                }
            }
        }
        request(mRetrofitApi.getApplyMakeupCourseList(getToken(), entity,auditStatus, company,dept, currentPage, user),
                new BaseObserver(mILoadDataView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        // Page 1 with an empty list calls loadData with that list and then
                        // showNoData. Page 3 with an empty list only calls loadMoreData.
                        List list = result.getData();
                        // 先判断是否是请求第一页
                        if (currentPage == 1) {
                            mILoadDataView.loadData(list);
                            // 第一页数据为空时显示无数据
                            if (ValidationUtil.isEmpty(list)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(list);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.e(MineContractPresenter.class, "查询补课列表 error:" + error);
                    }
                });
    }

    public void auditMakeupCourse(String courseCompleteId, String auditStatus, String remark) {
        request(mRetrofitApi.auditMakeupCourse(getToken(), courseCompleteId, auditStatus, remark),
                new BaseObserver(mILoadDataView) {
                    @Override
                    public void onSuccess(ResultEntity result) {
                        // Echoes the auditStatus that was sent, not a value from the response, so
                        // the view learns which decision succeeded.
                        mILoadDataView.auditMakeupCourseSuccess(auditStatus);
                    }

                    @Override
                    public void onError(String error) {
                        LogUtils.e(MineContractPresenter.class, "审核备注 error:" + error);
                    }
                });
    }
    
    public void returnMakeupCourseApply(String interviewId, String returnType) {
        request(mRetrofitApi.returnMakeupCourseApply(getToken(), interviewId, returnType), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mILoadDataView.returnMakeupCourseApplySuccess(returnType);
            }
            
            @Override
            public void onError(String error) {
            }
        });
    }
}
