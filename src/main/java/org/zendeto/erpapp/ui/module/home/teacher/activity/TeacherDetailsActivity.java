/*
 * Shows one teacher's profile from the TeacherListEntity passed by start: initViews sets up the
 * evaluation and grade lists, then setDetails fills the avatar, introduction, course, field and
 * score and requests both lists by teacher id. The introduction web view reports its size through
 * onSizeChanged, which folds long text once; later clicks on the unfold bar toggle it. Share and
 * copy read the same entity.
 */
package org.zendeto.erpapp.ui.module.home.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherGradeEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherListEntity;
import org.zendeto.erpapp.ui.adapter.home.TeacherEvaluateAdapter;
import org.zendeto.erpapp.ui.adapter.home.TeacherGradeListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.home.teacher.presenter.TeacherDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.teacher.view.ITeacherDetailsView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StatusBarCompat;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.WebLoadUtil;
import org.zendeto.erpapp.ui.widget.MyWebView;
import org.zendeto.erpapp.ui.widget.ShareDialogView;
import org.zendeto.erpapp.ui.widget.TitleTextView;

/**
 * 讲师详情
 */
public class TeacherDetailsActivity extends BaseActivity<TeacherDetailsPresenter> implements
        MyWebView.OnSizeChangedListener, ITeacherDetailsView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.wv_detail)
    MyWebView mWvDetail;
    @BindView(R.id.rl_unfold)
    RelativeLayout mRlUnfold;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.ttv_evaluate)
    TitleTextView mTtvEvaluate;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_unfold)
    TextView mTvUnfold;
    @BindView(R.id.rv_grade)
    RecyclerView mRvGrade;

    /**
     * Measured in dp and converted to pixels with UIUtil.dip2px; it is both the height past which
     * the introduction gets folded and its folded height.
     */
    private static final int mMaxFoldHeight = 200; // 单位dp

    private TeacherListEntity mTeacherListEntity;

    /**
     * Starts false and is flipped on every unfold-bar click, including the automatic first click
     * from onSizeChanged, which sets it to true and folds the text.
     */
    private boolean mFold = false;

    private TeacherEvaluateAdapter mTeacherEvaluateAdapter;

    private TeacherGradeListAdapter mTeacherGradeListAdapter;

    /**
     * 启动
     * 
     * @param context
     * @param teacherListEntity
     */
    public static void start(Context context, TeacherListEntity teacherListEntity) {
        Intent intent = new Intent(context, TeacherDetailsActivity.class);
        // initViews reads this same key and keeps the value only if it is a TeacherListEntity.
        intent.putExtra("teacherListEntity", teacherListEntity);
        context.startActivity(intent);
    }

    @Override
    protected TeacherDetailsPresenter createPresenter() {
        return new TeacherDetailsPresenter(this);
    }

    @Override
    protected void initStatusBar() {
        StatusBarCompat.setStatusBarMode(this, true);
    }

    @Override
    protected void initViews() {
        Serializable serializable = getIntent().getSerializableExtra("teacherListEntity");
        // A missing or differently typed extra leaves mTeacherListEntity null; setDetails then
        // returns early, and the share, copy and evaluation-list clicks do nothing.
        if (serializable instanceof TeacherListEntity) {
            mTeacherListEntity = (TeacherListEntity) serializable;
        }
        setToolBar();
        // 评价列表
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        // The check stops a second divider from being stacked if initViews runs again on the same
        // RecyclerView.
        if (mRvEvaluate.getItemDecorationCount() == 0) {
            mRvEvaluate.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        }
        mTeacherEvaluateAdapter = new TeacherEvaluateAdapter(this);
        mRvEvaluate.setAdapter(mTeacherEvaluateAdapter);

        // 历史评分列表
        mRvGrade.setLayoutManager(new LinearLayoutManager(this));
        if (mRvGrade.getItemDecorationCount() == 0) {
            mRvGrade.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        }
        mTeacherGradeListAdapter = new TeacherGradeListAdapter(this);
        mRvGrade.setAdapter(mTeacherGradeListAdapter);

        mTtvEvaluate.setOnClickSubTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTeacherListEntity != null) {
                    TeacherEvaluateListActivity.start(TeacherDetailsActivity.this, mTeacherListEntity.getTeacherId());
                }
            }
        });
        setDetails(mTeacherListEntity);
    }

    private void setDetails(TeacherListEntity teacherListEntity) {
        if (teacherListEntity == null) {
            return;
        }
        if (StringUtils.isNotEmpty(teacherListEntity.getUrl())) {
            // With a loaded image the view adjusts its bounds to the picture; the default avatar
            // below keeps fixed bounds.
            mIvAvatar.setAdjustViewBounds(true);
            Picasso.with(this).load(teacherListEntity.getUrl()).placeholder(R.drawable.teacher_default_avatar)
                    .error(R.drawable.teacher_default_avatar).into(mIvAvatar);
        } else {
            mIvAvatar.setAdjustViewBounds(false);
            mIvAvatar.setImageResource(R.drawable.teacher_default_avatar);
        }
        mWvDetail.setOnSizeChangedListener(this);
        WebLoadUtil.loadUrl4Static(mWvDetail, teacherListEntity.getTeacherIntroduction());
        // Clearing first means repeated calls don't accumulate text: the label is written through
        // SpannableStringUtil, then the value is appended after it.
        mTvCourse.setText("");
        SpannableStringUtil.addColorBoldStyleSpan(mTvCourse, "授课名称：", getColor(R.color.all_text_color));
        mTvCourse.append(teacherListEntity.getLessonsName());
        mTvArea.setText("");
        SpannableStringUtil.addColorBoldStyleSpan(mTvArea, "研究领域：", getColor(R.color.all_text_color));
        mTvArea.append(teacherListEntity.getStudyField());
        // The score is parsed with Double.valueOf and shown with one decimal, so a point of 4.56
        // shows as 4.6.
        mTvScore.setText(String.format("%.1f", Double.valueOf(teacherListEntity.getPoint())));
        // The share icon is only ever made visible here, and only when the entity has a share URL;
        // onShare passes that URL to the dialog.
        if (StringUtils.isNotEmpty(teacherListEntity.getShowOutUrl())) {
            mIvShare.setVisibility(View.VISIBLE);
        }
        // Both lists are requested by teacher id; setEvaluate and setGrade are the view callbacks
        // that fill them.
        mPresenter.getEvaluate(teacherListEntity.getTeacherId());
        mPresenter.getTeacherGrade(teacherListEntity.getTeacherId());
    }

    private void setToolBar() {
        // The cast assumes the toolbar sits inside a CollapsingToolbarLayout; a top margin equal
        // to the status bar height keeps the toolbar below the status bar.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.topMargin = StatusBarUtil2.getStatusBarHeight(this);
        mToolbar.setLayoutParams(params);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        int maxHeight = UIUtil.dip2px(this, mMaxFoldHeight);
        // Only a height strictly greater than the fold height triggers folding; a web view at or
        // below it never shows the unfold bar.
        if (height > maxHeight) {
            // Removing the listener makes the automatic fold happen once; otherwise unfolding to
            // wrap content would grow past the limit again and refold the text.
            mWvDetail.setOnSizeChangedListener(null);
            // Posting runs the change after the current size callback returns, instead of changing
            // layout inside it.
            mWvDetail.post(new Runnable() {
                @Override
                public void run() {
                    mRlUnfold.setVisibility(View.VISIBLE);
                    // callOnClick runs onUnfold, turning mFold from false to true so the
                    // introduction starts folded at the fixed height.
                    mRlUnfold.callOnClick();
                }
            });
        }
    }

    @OnClick(R.id.rl_unfold)
    public void onUnfold(View v) {
        String text;
        int height;
        int drawableId;
        // Odd-numbered clicks fold the text (fixed height, expand label, down arrow);
        // even-numbered clicks unfold it to wrap content with the collapse label and an up arrow.
        mFold = !mFold;
        if (mFold) {
            text = "展开";
            height = UIUtil.dip2px(this, mMaxFoldHeight);
            drawableId = R.drawable.common_arrow_down_2;
        } else {
            text = "收起";
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            drawableId = R.drawable.common_arrow_up_2;
        }
        ViewGroup.LayoutParams layoutParams = mWvDetail.getLayoutParams();
        layoutParams.height = height;
        mWvDetail.setLayoutParams(layoutParams);
        mTvUnfold.setText(text);
        mTvUnfold.setCompoundDrawablesWithIntrinsicBounds(getDrawable(drawableId), null, null, null);
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    /**
     * 分享讲师
     * 
     * @param v
     */
    @OnClick(R.id.iv_share)
    public void onShare(View v) {
        if (mTeacherListEntity == null) {
            return;
        }
        if (mShareDialogView == null) {
            mShareDialogView = new ShareDialogView(this, 0);
        }
        // An empty description falls back to a fixed default text, and the title gets a fixed
        // bracketed prefix before the teacher's name.
        String description = StringUtils.isEmpty(mTeacherListEntity.getDescription()) ? "博商生意·学完就落地"
                : mTeacherListEntity.getDescription();
        mShareDialogView.setShareContent(mTeacherListEntity.getShowOutUrl(),
                "【博商管理】" + mTeacherListEntity.getName(),
                description, mTeacherListEntity.getUrl());
        mShareDialogView.show();
    }

    /**
     * 复制介绍
     * 
     * @param v
     */
    @OnClick(R.id.ll_copy_link)
    public void onCopyLink(View v) {
        if (mTeacherListEntity == null) {
            return;
        }
        CommonUtil.copyClipboard(mTeacherListEntity.getTeacherIntroduction());
        ToastUtils.showShortCenterToast(this, "复制成功");
    }

    private ShareDialogView mShareDialogView;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_teacher_details;
    }

    @Override
    public void setEvaluate(List<TeacherEvaluateEntity> evaluates) {
        // Only the first three evaluations are shown: 5 items pass through subList(0, 3) as items
        // 0 to 2, while an empty list or one of three or fewer is passed unchanged.
        if (ValidationUtil.isEmpty(evaluates) || evaluates.size() <= 3) {
            mTeacherEvaluateAdapter.setData(evaluates);
        } else {
            mTeacherEvaluateAdapter.setData(evaluates.subList(0, 3));
        }
    }

    @Override
    public void setGrade(List<TeacherGradeEntity> evaluates) {
        // Applies the same three-item cap as setEvaluate to the grade history.
        if (ValidationUtil.isEmpty(evaluates) || evaluates.size() <= 3) {
            mTeacherGradeListAdapter.setData(evaluates);
        } else {
            mTeacherGradeListAdapter.setData(evaluates.subList(0, 3));
        }
    }
}
