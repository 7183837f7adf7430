/*
 * Shows one activity's details. initViews reads the "exercise_id" extra and asks the presenter for
 * the detail, which comes back through setExerciseDetail. That method fills the header views,
 * loads the HTML description into the WebView and reveals the scan and teach buttons for matching
 * users. Each click handler first checks mExerciseId or the stored mExerciseDetail, so taps before
 * the needed value exists do nothing. The share menu asks the presenter for a share URL, and
 * setShareUrlResult then either opens the share dialog or shows the returned message.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseDetailPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.BosumWebViewClient;
import org.zendeto.erpapp.ui.widget.ShareDialogView;

/**
 * @desc 活动详情
 */
public class ExerciseDetailActivity extends BaseToolbarActivity<ExerciseDetailPresenter> implements IExerciseDetailView {

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_address)
    TextView mTvAddress;

    @BindView(R.id.tv_limit_people)
    TextView mTvLimitPeople;

    @BindView(R.id.tv_fee)
    TextView mTvFee;

    @BindView(R.id.wv_detail)
    WebView mWvDetail;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    @BindView(R.id.ib_scan)
    ImageButton mIbScan;

    @BindView(R.id.ib_teach)
    ImageButton mIbTeach;

    /**
     * Read from the intent in initViews; it is null when the extra is absent, and then the share
     * menu and the id-based buttons do nothing.
     */
    private String mExerciseId;

    /**
     * Stays null until setExerciseDetail runs; onCreateFee, onTeach and setShareUrlResult each
     * check it before use.
     */
    private ExerciseListEntity mExerciseDetail;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.exercise_detail));
        setLeftMenu(R.drawable.common_back, () -> finish());
        // Sharing needs both an id and a logged-in user, because the request sends the user's
        // mobile number along with the id; the answer arrives in setShareUrlResult.
        setRightMenuOne(R.drawable.exercise_detail_share, () -> {
            UserEntity userInfo = UserManager.instance.getUserInfo();
            if (!StringUtils.isEmpty(mExerciseId) && userInfo != null) {
                mPresenter.getExerciseShareUrl(mExerciseId, userInfo.getUserMobile());
            }
        });
    }

    @Override
    protected ExerciseDetailPresenter createPresenter() {
        return new ExerciseDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        // The same "exercise_id" key is passed on to the sign-up and sign-in screens in
        // onViewClicked.
        mExerciseId = getIntent().getStringExtra("exercise_id");
        mPresenter.getExerciseDetail(mExerciseId);
    }

    @OnClick({R.id.btn_sign_people, R.id.btn_sign})
    public void onViewClicked(View view) {
        // Both buttons open a screen keyed by the same extra; only the target activity differs.
        switch (view.getId()) {
            case R.id.btn_sign_people:
                if (!StringUtils.isEmpty(mExerciseId)) {
                    IntentUtil.showIntent(this, ExerciseSignUpActivity.class, new String[]{"exercise_id"},
                            new String[]{mExerciseId});
                }
                break;
            case R.id.btn_sign:
                if (!StringUtils.isEmpty(mExerciseId)) {
                    IntentUtil.showIntent(this, ExerciseSignInActivity.class, new String[]{"exercise_id"},
                            new String[]{mExerciseId});
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ib_scan)
    public void onScan() {
        if (!StringUtils.isEmpty(mExerciseId)) {
            ScanExerciseActivity.start(this, mExerciseId);
        }
    }

    @OnClick(R.id.ib_fee)
    public void onCreateFee() {
        // Needs the whole loaded entity rather than the id, so taps before the detail arrives are
        // ignored.
        if (mExerciseDetail != null) {
            ExerciseAddFeeActivity.start(this, mExerciseDetail);
        }
    }

    @OnClick(R.id.ib_teach)
    public void onTeach() {
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (mExerciseDetail != null && userInfo != null) {
            String userCode = userInfo.getUserCode();
            // Uses the activity id from the loaded entity, not mExerciseId.
            SearchTeachMemberActivity.start(this, mExerciseDetail.getActivityId(), userCode);
        }
    }

    @Override
    public void setExerciseDetail(ExerciseListEntity exerciseDetail) {
        this.mExerciseDetail = exerciseDetail;
        mTvAddress.setText(exerciseDetail.getAddress());
        PICImageLoader.displayImage(this, exerciseDetail.getCoverUrl(), mIvCover);
        // Joins start and end with a tilde, so values A and B display as "A~B".
        mTvDate.setText(exerciseDetail.getActivityStar() + "~" + exerciseDetail.getActivityEnd());
        // A peopleNum of 30 displays as "限30人".
        mTvLimitPeople.setText("限" + exerciseDetail.getPeopleNum() + "人");
        mTvName.setText(exerciseDetail.getName());
        // The presenter combines the general, student and member fees into one display string.
        mTvFee.setText(mPresenter.convertPayStr(this, exerciseDetail.getFee(), exerciseDetail.getStudentFee(), exerciseDetail.getMemberFee()));
        // An empty remark hides the view entirely instead of leaving a blank line.
        if (StringUtils.isEmpty(exerciseDetail.getRemarks())) {
            mTvRemark.setVisibility(View.GONE);
        } else {
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(exerciseDetail.getRemarks());
        }
        // The WebView is set up each time a detail arrives. JavaScript and DOM storage are
        // enabled, and the single-column layout with overview mode fits wide content to the
        // screen.
        WebSettings settings = mWvDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Passing true also clears cached disk files, so a previous description's resources are
        // not reused.
        mWvDetail.clearCache(true);
        settings.setLoadsImagesAutomatically(true);
        mWvDetail.setWebViewClient(new BosumWebViewClient());
        if (!StringUtils.isEmpty(exerciseDetail.getActivityDescribe())) {
            // The description goes through CommonUtil.getHTML on a background thread and is then
            // loaded on the UI thread, since the WebView must be touched there. The prepended
            // header sets a device-width viewport and caps image width at 100% so images fit the
            // screen. An empty description leaves the WebView blank.
            new Thread(() -> {
                // 在详情HTML前加上适配屏幕宽度的头部样式
                exerciseDetail.setActivityDescribe("<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>"
                        + CommonUtil.getHTML(exerciseDetail.getActivityDescribe(), "utf-8"));
                // With a null base URL, relative links in the description have no base to resolve
                // against.
                runOnUiThread(() -> mWvDetail.loadDataWithBaseURL(null, exerciseDetail.getActivityDescribe(), "text/html;charset=utf-8", "utf-8", null));
            }).start();
        }
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (userInfo != null) {
            String userCode = userInfo.getUserCode();
            // The signed-in user codes arrive as one string that string2List splits into a list.
            // The scan button is shown only if the current user's code is in it, and this method
            // never hides it again.
            List<String> list = StringUtils.string2List(mExerciseDetail.getSigninUserCode());
            if (list.contains(userCode)) {
                mIbScan.setVisibility(View.VISIBLE);
            }
            if (!ValidationUtil.isEmpty(mExerciseDetail.getGroupAssistants())) {
                String assistantCheckCode = userInfo.getUserCode();
                for (String assistant : mExerciseDetail.getGroupAssistants()) {
                    // The comparison ignores case, and the loop stops at the first matching
                    // assistant.
                    if (assistant.toUpperCase().equals(assistantCheckCode.toUpperCase())) {
                        mIbTeach.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setShareUrlResult(boolean result, String shareUrl, String msg) {
        // On failure the presenter's message is shown as a toast; on success the dialog opens only
        // once the detail has loaded.
        if (result) {
            if (mExerciseDetail != null) {
                ShareDialogView shareDialogView = new ShareDialogView(this, 0);
                // Defaults to empty when no user is logged in, so the invitation text can still be
                // built.
                String userName = "";
                if (UserManager.instance.getUserInfo() != null) {
                    userName = UserManager.instance.getUserInfo().getUserName();
                }
                // The activity name becomes the share title, the invitation text includes the
                // user's name, and the cover URL serves as the image.
                shareDialogView.setShareContent(shareUrl, mExerciseDetail.getName(), "来自于博商的" + userName + "诚挚邀请您一起参加活动", mExerciseDetail.getCoverUrl());
                shareDialogView.show();
            }
        } else {
            ToastUtils.showShortCenterToast(this, msg);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_exercise_detail;
    }
}
