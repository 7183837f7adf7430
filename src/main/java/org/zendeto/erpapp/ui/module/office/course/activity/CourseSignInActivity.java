/*
 * Lists sign-in records for one class on one date, filtered by status tabs, and lets the user
 * change a person's sign status. start() passes the class id, date, short-term flag and course
 * plan id. initViews copies these into fields and into a SelectCourseSignVO that every page
 * request reuses, then fills the TabLayout from COURSE_SIGNIN_HEAD_LIST. Selecting a tab sets
 * titleType as the status filter and reloads from page 1. A status tap in the adapter goes to the
 * presenter, and on success changeStatusSuccessful shows the server message and reloads from page
 * 1, so the list shows the new status.
 */
package org.zendeto.erpapp.ui.module.office.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CourseSignInEntity;
import org.zendeto.erpapp.backend.vo.SelectCourseSignVO;
import org.zendeto.erpapp.ui.adapter.office.CourseSignInAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.office.course.presenter.CourseSignInPresenter;
import org.zendeto.erpapp.ui.module.office.course.util.CourseConstants;
import org.zendeto.erpapp.ui.module.office.course.view.ICourseSignInView;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * 课程签到/签退页面
 */

public class CourseSignInActivity extends BaseRvActivity<CourseSignInPresenter> implements ICourseSignInView {

    private String mClassId;
    private String mClassDate;
    private CourseSignInAdapter mCourseSignInAdapter;
    private SelectCourseSignVO mSelectCourseSignVO;
    /**
     * Reused for each status change: cleared and refilled with the single tapped user id.
     */
    private List<String> courseSignIds = new ArrayList<>();
    private int mChangeStatusPos;
    private String mCoursePlanId;
    /**
     * Status filter sent as signStatus; it stays null until a tab is selected, because the only
     * assignment is in onTabSelected.
     */
    private String titleType;
    /**
     * Filled in by CourseSignInActivity_ViewBinding from R.id.tl_title.
     */
    @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    private boolean mIsShortTerm = false;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.sign_list));
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuOne(R.drawable.common_search2, () -> {
            if (!StringUtils.isEmpty(mClassId)) {
                SearchCourseSignInActivity.start(this, mClassId, mClassDate, mIsShortTerm, mCoursePlanId);
            }
        });
    }

    public static void start(Context context, String classId, String classDate, boolean isShortTerm, String coursePlanId) {
        Intent intent = new Intent(context, CourseSignInActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("class_date", classDate);
        intent.putExtra("isShortTerm", isShortTerm);
        intent.putExtra("coursePlanId", coursePlanId);
        context.startActivity(intent);
    }

    @Override
    protected CourseSignInPresenter createPresenter() {
        return new CourseSignInPresenter(this);
    }

    @Override
    protected void initViews() {
        // The extras and the query object are set up before super.initViews, so they already exist
        // when the base setup runs.
        Intent intent = getIntent();
        mClassId = intent.getStringExtra("class_id");
        mClassDate = intent.getStringExtra("class_date");
        mIsShortTerm = intent.getBooleanExtra("isShortTerm", false);
        mCoursePlanId = intent.getStringExtra("coursePlanId");
        mSelectCourseSignVO = new SelectCourseSignVO();
        mSelectCourseSignVO.setClassId(mClassId);
        mSelectCourseSignVO.setClassDate(mClassDate);
        super.initViews();
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // The tabs are added before the listener is attached, so adding them does not trigger a
        // load.
        for (String title : CourseConstants.COURSE_SIGNIN_HEAD_LIST) {
            mTlTitle.addTab(mTlTitle.newTab().setText(title));
        }
        mTlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 clears the filter with an empty string. Any other tab uses its own label
                // as the status, for example tab 2 sends COURSE_SIGNIN_HEAD_LIST.get(2).
                if (tab.getPosition() == 0) {
                    titleType = "";
                } else {
                    titleType = CourseConstants.COURSE_SIGNIN_HEAD_LIST.get(tab.getPosition());
                }
                // The new filter starts again from the first page instead of adding to the old
                // results.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mCourseSignInAdapter = new CourseSignInAdapter(this, null, R.layout.item_course_sign_in, mIsShortTerm);
        mCourseSignInAdapter.setChangeSignStatusListener(((pos, userId, status) -> {
            mChangeStatusPos = pos;
            // Taps that report "代签" send no request; any other status goes out with a one-element
            // id list.
            if (!"代签".equals(status)) {
                courseSignIds.clear();
                LogUtils.e(CourseSignInActivity.class, "status:" + status);
                courseSignIds.add(userId);
                mPresenter.changeSignStatus(status, courseSignIds, mIsShortTerm);
            }
        }));
        return mCourseSignInAdapter;
    }

    @Override
    protected void getDataList() {
        if (!StringUtils.isEmpty(mClassId)) {
            mSelectCourseSignVO.setSignStatus(titleType);
            // The course plan id is sent only for short-term classes; otherwise an empty string
            // goes in its place.
            String coursePlanId = mCoursePlanId;
            if (!mIsShortTerm) {
                coursePlanId = "";
            }
            mPresenter.getCourseSignInList("",coursePlanId,mSelectCourseSignVO, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<CourseSignInEntity> data) {
        mCourseSignInAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<CourseSignInEntity> data) {
        mCourseSignInAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    public void changeStatusSuccessful(String status, String msg) {
        ToastUtils.showShortCenterToast(this, msg);
        // Rather than patching one row, the whole list is fetched again from page 1 with the
        // current tab filter.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_course_sign_in;
    }
}
