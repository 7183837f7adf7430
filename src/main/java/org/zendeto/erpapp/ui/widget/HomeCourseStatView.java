/*
 * A home-screen card that lists courses. It starts in the loading state. setData switches the
 * overlay to no-data or hidden and hands the list to the adapter. Tapping any row or the card
 * container opens QueryCourseActivity; the row position is ignored, so every row leads to the same
 * screen.
 */
package org.zendeto.erpapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthCourseEntity;
import org.zendeto.erpapp.ui.adapter.home.LastestCourseAdapter;
import org.zendeto.erpapp.ui.module.office.course.activity.QueryCourseActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 课程界面自定义view
 *
 */
public class HomeCourseStatView extends RelativeLayout {

    /**
     * The context from the constructor, used to build the adapter and to start the activity on
     * taps.
     */
    private Context mContext;
    @BindView(R.id.empty_layout_course)
    ChartEmptyLayout mEmptyLayoutCourse;
    @BindView(R.id.lvs_course)
    ListViewScroll mLvsCourse;
    @BindView(R.id.rl_course)
    RelativeLayout mRlCourse;

    public HomeCourseStatView(Context context) {
        this(context, null);
    }

    public HomeCourseStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = inflate(context, R.layout.home_course_stat_view, this);
        // Binding must come before init, because init reads the bound list and empty layout.
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        // 设置初始状态（加载中）
        mEmptyLayoutCourse.setEmptyStatus(ChartEmptyLayout.STATUS_LOADING);
        mCurrentCourseAdapter = new LastestCourseAdapter(mContext);
        mLvsCourse.setAdapter(mCurrentCourseAdapter);
        // 绑定事件
        mLvsCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position and id are unused, so tapping any row has the same effect as tapping
                // the card.
                IntentUtil.showIntent(mContext, QueryCourseActivity.class);
            }
        });
    }

    /**
     * Assigned in init during construction, so setData can be called any time after the view is
     * created.
     */
    private LastestCourseAdapter mCurrentCourseAdapter;

    /**
     * 填充数据
     *
     * @param data
     */
    public void setData(List<CurrentMonthCourseEntity> data) {
        // Only the overlay state depends on whether the list is empty; the list is passed to the
        // adapter in both branches.
        if (ValidationUtil.isEmpty(data)) {
            mEmptyLayoutCourse.setEmptyStatus(ChartEmptyLayout.STATUS_NO_DATA);
        } else {
            mEmptyLayoutCourse.setEmptyStatus(ChartEmptyLayout.STATUS_HIDE);
        }
        mCurrentCourseAdapter.setData(data);
    }

    @OnClick(R.id.rl_course)
    public void onViewClicked() {
        // Same destination as a row tap, so the whole card acts as one link.
        IntentUtil.showIntent(mContext, QueryCourseActivity.class);
    }
}
