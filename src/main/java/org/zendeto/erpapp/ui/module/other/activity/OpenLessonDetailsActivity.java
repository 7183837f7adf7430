/*
 * Shows the detail view of one public lesson, passed in as an ExerciseListEntity. The statistics
 * come from the presenter. The entity is read from the intent in initToolbar. initViews asks the
 * presenter for the lesson's statistics by activity ID, and the presenter calls back into
 * setDetails. That callback fills the cover, name and date range from the entity, then the counts
 * and the list rows from the response.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.other.ActivityStatisticEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.other.OpenLessonStatisticsAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.OpenLessonDetailsPresenter;
import org.zendeto.erpapp.ui.module.other.view.IOpenLessonDetailsView;
import org.zendeto.erpapp.ui.util.DateUtils;

public class OpenLessonDetailsActivity extends BaseToolbarActivity<OpenLessonDetailsPresenter>
    implements IOpenLessonDetailsView {

    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_statistics_date)
    TextView mTvStatisticsDate;
    @BindView(R.id.tv_pay_num)
    TextView mTvPayNum;
    @BindView(R.id.tv_check_num)
    TextView mTvCheckNum;
    @BindView(R.id.tv_refund_num)
    TextView mTvRefundNum;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private ExerciseListEntity mExerciseListEntity;
    private OpenLessonStatisticsAdapter mOpenLessonStatisticsAdapter;
    /**
     * The entity goes in as a serializable extra under "exerciseListEntity", the same key
     * initToolbar reads.
     */
    public static void start(Context context, ExerciseListEntity exerciseListEntity) {
        Intent intent = new Intent(context, OpenLessonDetailsActivity.class);
        intent.putExtra("exerciseListEntity", exerciseListEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("公开课数据");
        setLeftMenu(R.drawable.common_back, () -> finish());

        // When the extra is missing or of another type, mExerciseListEntity stays null. No request
        // is made, and setDetails then shows nothing.
        Serializable serializable = getIntent().getSerializableExtra("exerciseListEntity");
        if (serializable instanceof ExerciseListEntity) {
            mExerciseListEntity = (ExerciseListEntity) serializable;
        }
    }

    @Override
    protected OpenLessonDetailsPresenter createPresenter() {
        return new OpenLessonDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        if (mExerciseListEntity != null) {
            mPresenter.getOpenLessonDetails(mExerciseListEntity.getActivityId());
        }
        // The adapter is created here but only attached to the RecyclerView once details arrive.
        mOpenLessonStatisticsAdapter = new OpenLessonStatisticsAdapter(this);
    }

    @Override
    public void setDetails(ActivityStatisticEntity details) {
        if (mExerciseListEntity == null) {
            return;
        }
        PICImageLoader.displayImage(this, mExerciseListEntity.getCoverUrl(), mIvCover);
        mTvName.setText(mExerciseListEntity.getName());
        // Both ends are formatted without their time part and joined with "~", so the start and
        // end days show as one range.
        mTvTime.setText(DateUtils.strWithoutTime(mExerciseListEntity.getActivityStar()) + "~" +
                DateUtils.strWithoutTime(mExerciseListEntity.getActivityEnd()));
        // With a null response, the lesson header is still shown but the counts and list are left
        // as they are.
        if (details == null) {
            return;
        }
        mTvStatisticsDate.setText("数据统计时间：" + details.getStatisticalDate());
        mTvPayNum.setText("已付款人数：" + details.getAccountPaidNum());
        mTvCheckNum.setText("审核通过人数：" + details.getPassNum());
        mTvRefundNum.setText("退款人数：" + details.getRefundNum());

        // The layout manager and adapter are set again on every call, then the adapter gets the
        // response's stat rows.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mOpenLessonStatisticsAdapter);
        mOpenLessonStatisticsAdapter.setData(details.getStatVOList());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_open_lesson_details;
    }
}
