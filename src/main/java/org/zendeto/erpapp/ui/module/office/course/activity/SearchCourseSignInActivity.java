/*
 * Searches the sign-in records of one class and lets the user change a person's status from the
 * results. start() passes the class id, date, short-term flag and course plan id. initViews places
 * the class id and date in a SelectCourseSignVO that each request reuses, with no sign-status
 * filter set. getData sends the typed text, that object and the page to CourseSignInPresenter. A
 * status tap records the tapped row, and changeStatusSuccessful edits that row in place and
 * redraws, so it relies on the listener having run first.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CourseSignInEntity;
import org.zendeto.erpapp.backend.vo.SelectCourseSignVO;
import org.zendeto.erpapp.ui.adapter.office.CourseSignInAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.course.presenter.CourseSignInPresenter;
import org.zendeto.erpapp.ui.module.office.course.view.ICourseSignInView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * 搜索课程签到/签退
 */

public class SearchCourseSignInActivity extends BaseSearchActivity<CourseSignInPresenter> implements ILoadDataView<List<CourseSignInEntity>>, ICourseSignInView {

    private String mClassId;
    private CourseSignInAdapter mCourseSignInAdapter;
    private SelectCourseSignVO mSelectCourseSignVO;
    /**
     * Holds only the one user id of the current status change.
     */
    private List<String> courseSignIds = new ArrayList<>();
    private int mChangeStatusPos;
    /**
     * Set in the status listener and read in changeStatusSuccessful; it is null until the first
     * tap.
     */
    private CourseSignInEntity mChangeStatusEntity;
    private String mCoursePlanId;
    private boolean mIsShortTerm = false;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.course_sign_search_hint);
    }

    public static void start(Context context, String classId, String classDate, boolean isShortTerm, String coursePlanId) {
        Intent intent = new Intent(context, SearchCourseSignInActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("class_date", classDate);
        intent.putExtra("isShortTerm", isShortTerm);
        intent.putExtra("coursePlanId", coursePlanId);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mCourseSignInAdapter = new CourseSignInAdapter(this, null, R.layout.item_course_sign_in, mIsShortTerm);
        mCourseSignInAdapter.setChangeSignStatusListener(((pos, userId, status) -> {
            mChangeStatusPos = pos;
            mChangeStatusEntity = mCourseSignInAdapter.getData().get(pos);
            // "代签" taps are ignored. Other statuses send a one-element id list, cleared before
            // each request. The tapped entry is kept so that row can be patched when the change
            // succeeds.
            if (!"代签".equals(status)) {
                courseSignIds.clear();
                courseSignIds.add(userId);
                mPresenter.changeSignStatus(status, courseSignIds,mIsShortTerm);
            }
        }));
        return mCourseSignInAdapter;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mClassId = intent.getStringExtra("class_id");
        // The date is only needed in the query object, so it is not kept in a field.
        String classDate = intent.getStringExtra("class_date");
        mIsShortTerm = intent.getBooleanExtra("isShortTerm", false);
        mCoursePlanId = intent.getStringExtra("coursePlanId");
        mSelectCourseSignVO = new SelectCourseSignVO();
        mSelectCourseSignVO.setClassDate(classDate);
        mSelectCourseSignVO.setClassId(mClassId);
        super.initViews();
    }

    @Override
    protected void getData(String search, int currentPage) {
        if (!StringUtils.isEmpty(mClassId)) {
            // Only short-term classes send the course plan id; other classes send an empty string,
            // as in CourseSignInActivity.
            String coursePlanId = mCoursePlanId;
            if (!mIsShortTerm) {
                coursePlanId = "";
            }
            mPresenter.getCourseSignInList(search,coursePlanId, mSelectCourseSignVO, currentPage);
        }
    }

    @Override
    protected CourseSignInPresenter createPresenter() {
        return new CourseSignInPresenter(this);
    }

    @Override
    public void loadData(List<CourseSignInEntity> data) {
        finishRefresh();
        mCourseSignInAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<CourseSignInEntity> data) {
        mCourseSignInAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    public void changeStatusSuccessful(String status, String msg) {
        // Patches the entry kept at tap time instead of reloading, so a reload in between does not
        // touch another row.
        CourseSignInEntity courseSignInEntity = mChangeStatusEntity;
        // The status handed back with the success callback becomes the row's new status.
        courseSignInEntity.setSignStatus(status);
        // notifyDataSetChanged redraws all rows so the edited entity shows.
        mCourseSignInAdapter.notifyDataSetChanged();
        ToastUtils.showShortCenterToast(this, msg);
    }
}
