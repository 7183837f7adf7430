/*
 * Fetches customer search results and claims a customer for the search screen, reporting back
 * through the ICourseView it was built with. queryContactServer turns each result and its nested
 * lists into one flat list of rows and routes it by page number. grab_contact only reports success
 * back to the view.
 */
package org.zendeto.erpapp.ui.module.office.service;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.office.QueryServerEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.office.course.view.ICourseView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * contact和单位
 *
 */
public class QueryServerPresenter extends BasePresenter {

    private ICourseView mILoadDataView;

    public QueryServerPresenter(ICourseView mILoadDataView) {
        super(mILoadDataView);
        this.mILoadDataView = mILoadDataView;
    }

    public void queryContactServer(String keyword, int currentPage ) {
        request(mRetrofitApi.queryContactServer(getToken(),keyword, currentPage),new BaseObserver(mILoadDataView,true){
            @Override
            public void onSuccess(ResultEntity model) {
                // The payload is cast unchecked to a list of QueryServerEntity; each entity is
                // followed in the flat list by its assign, grade-user and xpro entries, in that
                // order.
                List<QueryServerEntity> data = (List<QueryServerEntity>) model.getData();
                List<Object> list = new ArrayList<>();
                if (!ValidationUtil.isEmpty(data)){
                    for (int j = 0; j < data.size(); j++){
                        // 联系人上面部分
                        QueryServerEntity queryServerEntity = data.get(j);
                        list.add(queryServerEntity);
                        // 分单信息
                        if (!ValidationUtil.isEmpty(queryServerEntity.getAssignMapList())){
                            for (int i = 0; i < queryServerEntity.getAssignMapList().size(); i++){
                                // Only the first row of each nested list gets setFirstItem(true),
                                // marking where that group starts; e.g. an entity A with two
                                // assign entries and one xpro entry gives A, assign0 (first),
                                // assign1, xpro0 (first).
                                if (i == 0){
                                    queryServerEntity.getAssignMapList().get(i).setFirstItem(true);
                                }
                                list.add(queryServerEntity.getAssignMapList().get(i));
                            }
                        }
                        // 班级相关
                        if (!ValidationUtil.isEmpty(queryServerEntity.getGradeUserMapList())){
                            for (int k = 0; k < queryServerEntity.getGradeUserMapList().size(); k++){
                                if (k == 0){
                                    queryServerEntity.getGradeUserMapList().get(k).setFirstItem(true);
                                }
                                list.add(queryServerEntity.getGradeUserMapList().get(k));
                            }
                        }
                        // 订单相关
                        if (!ValidationUtil.isEmpty(queryServerEntity.getXproMapList())){
                            for (int k = 0; k < queryServerEntity.getXproMapList().size(); k++){
                                if (k == 0){
                                    queryServerEntity.getXproMapList().get(k).setFirstItem(true);
                                }
                                list.add(queryServerEntity.getXproMapList().get(k));
                            }
                        }
                    }
                }
                // Page 1 always replaces the view's data, even with an empty list, and also shows
                // the empty state when the server returned nothing; any later page is appended,
                // possibly with no rows at all.
                if (currentPage == 1) {
                    mILoadDataView.loadData(list);
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(list);
                }
            }
            @Override
            public void onError(String msg) {
                // This override only logs the message and makes no call on the view.
                LogUtils.e(QueryServerPresenter.class,"查询服务人员error:" + msg);
            }
        });
    }

    public void grab_contact( String contact) {
        request(mRetrofitApi.grab_contact( getToken(), contact),new BaseObserver(mILoadDataView,true){
            @Override
            public void onSuccess(ResultEntity model) {
                // The view reacts by running its search again.
                mILoadDataView.grab_contactSuccess();
            }
            @Override
            public void onError(String msg) {

            }
        });
    }
}
