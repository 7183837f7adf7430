/*
 * Fetches a page of courses filtered by keyword, search conditions, class id and course id. Before
 * the page reaches the view, adjacent rows that share both class and course are grouped. foldItem
 * keeps the first row of each run and stores the rows after it in that row's local child list, so
 * the view gets one entry per run. Page 1 replaces the list and later pages are appended.
 */
package org.zendeto.erpapp.ui.module.office.course.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 描述: 课程列表和课程列表搜索
 */
public class QueryCoursePresenter extends BasePresenter {

    private ILoadDataView mILoadDataView;

    public QueryCoursePresenter(ILoadDataView ILoadDataView) {
        super(ILoadDataView);
        mILoadDataView = ILoadDataView;
    }

    // 获取课程列表 classId 班级ID courseId 课程ID
    public void getCourseList(String keyword, String classId, String courseId, SearchEntity searchVo, int currentPage) {
        request(mRetrofitApi.queryCourse(getToken(), "", keyword, searchVo, classId, courseId, currentPage),
                new BaseObserver<List<QueryCourseEntity>>(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity<List<QueryCourseEntity>> result) {
                        List<QueryCourseEntity> courseList = result.getData();
                        // Folding runs on each page separately, so a run that crosses a page
                        // boundary becomes two top-level entries.
                        List<QueryCourseEntity> oneList = foldItem(courseList);
                        if (currentPage == 1) {
                            mILoadDataView.loadData(oneList);
                            if (ValidationUtil.isEmpty(oneList)) {
                                mILoadDataView.showNoData();
                            }
                        } else {
                            mILoadDataView.loadMoreData(oneList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(QueryCoursePresenter.class, "获取课程列表error:" + msg);
                    }
                });
    }

    // 将数据折叠处理
    private List<QueryCourseEntity> foldItem(List<QueryCourseEntity> list) {
        List<QueryCourseEntity> oneList = new ArrayList<>();
        if (ValidationUtil.isEmpty(list)) {
            return oneList;
        }
        int i = 0;
        // The inner loop advances i, so each outer pass starts at the first row that did not fold
        // into the previous group.
        while (i < list.size()) {
            QueryCourseEntity data = list.get(i);
            i++;
            List<QueryCourseEntity> childList = new ArrayList<>();
            // Only consecutive matches fold. Rows keyed (c1,k1), (c1,k1), (c2,k1), (c1,k1) give
            // three entries: the first with one child, then two with none.
            for (; i < list.size(); i++) {
                QueryCourseEntity oldData = list.get(i);
                if (needFold(data, oldData)) {
                    childList.add(oldData);
                    // Folded rows get an empty child list, so no row is left without one.
                    oldData.setAppLocalChildList(new ArrayList<>());
                } else {
                    break;
                }
            }
            data.setAppLocalChildList(childList);
            oneList.add(data);
        }
        return oneList;
    }

    // 班级和课程都相同时可以折叠到第一个条目下
    private boolean needFold(QueryCourseEntity firstEntity, QueryCourseEntity entity) {
        return firstEntity.getClassId().equals(entity.getClassId()) && firstEntity.getCourseId()
                .equals(entity.getCourseId());
    }
}
