/*
 * Shows the outcome of a QR-code sign-in for an exercise: a success view with the phone and, when
 * present, the name and group, or a failure view with the reason. The fields start from the intent
 * extras read in initViews, and setResultView draws the screen from them. Tapping the card opens
 * the scanner again for the same exercise id. When the scanner returns, onActivityResult
 * overwrites the same fields from its result data and calls setResultView again, so one screen
 * shows each new attempt in turn.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.exercise.ScanExerciseResultEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.activity.ScanQRCodeActivity;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ScanExerciseResultActivity extends BaseToolbarActivity {

    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result_title)
    TextView mTvResultTitle;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_scan)
    TextView mTvScan;
    @BindView(R.id.cv_scan)
    CardView mCvScan;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    private boolean isSuccess;
    private String mMsg;
    private String mPhone;
    private String mActivityId;
    private ScanExerciseResultEntity mScanExerciseResultEntity;

    /**
     * @param context
     * @param isSuccess 是否成功
     * @param phone     签到手机号
     * @param msg       失败原因
     */
    public static void start(Context context, boolean isSuccess, String phone, String msg,
                             String exerciseId, ScanExerciseResultEntity exerciseScanResultEntity) {
        // The extra keys written here must match the ones read in initViews; the entity travels as
        // a Serializable extra and is cast back there.
        Intent intent = new Intent(context, ScanExerciseResultActivity.class);
        intent.putExtra("isExerciseSignSuccess", isSuccess);
        intent.putExtra("exerciseMobile", phone);
        intent.putExtra("scanErrorMsg", msg);
        intent.putExtra("exercise_id", exerciseId);
        intent.putExtra("exerciseScanResultEntity", exerciseScanResultEntity);
        context.startActivity(intent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_scan_exercise_result;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("签到扫一扫");
        // The back menu only closes this screen; no result is passed back to the caller.
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        // A missing success flag defaults to false, so an intent without it shows the failure
        // view.
        isSuccess = getIntent().getBooleanExtra("isExerciseSignSuccess", false);
        mMsg = getIntent().getStringExtra("scanErrorMsg");
        mPhone = getIntent().getStringExtra("exerciseMobile");
        mActivityId = getIntent().getStringExtra("exercise_id");
        // A null entity is allowed: setResultView then leaves the name and group rows hidden.
        mScanExerciseResultEntity = (ScanExerciseResultEntity) getIntent()
                .getSerializableExtra("exerciseScanResultEntity");
        setResultView();
    }

    /**
     * Called again after each rescan, so it first hides the name and group rows; otherwise a name
     * from an earlier success would stay visible after a later failure, or after a success whose
     * entity has no name.
     */
    private void setResultView() {
        mTvName.setVisibility(View.GONE);
        mTvGroup.setVisibility(View.GONE);
        if (isSuccess) {
            mIvResult.setImageResource(R.drawable.scan_exercise_success);
            mTvResultTitle.setText("签到·签到成功");
            if (mScanExerciseResultEntity != null) {
                if (StringUtils.isNotEmpty(mScanExerciseResultEntity.getContactName())) {
                    mTvName.setVisibility(View.VISIBLE);
                    mTvName.setText("姓名：" + mScanExerciseResultEntity.getContactName());
                }
                if (StringUtils.isNotEmpty(mScanExerciseResultEntity.getGroupName())) {
                    mTvGroup.setVisibility(View.VISIBLE);
                    mTvGroup.setText("组别：" + mScanExerciseResultEntity.getGroupName());
                }
            }
            // On success the message line shows the phone instead of an error reason.
            mTvMessage.setText("手机：" + mPhone);
            // On success the scan button loses its icon and becomes a plain white card with normal
            // text; the failure branch gives it a refresh icon on the main colour to invite a
            // retry.
            mTvScan.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvScan.setTextColor(getResources().getColor(R.color.all_text_color));
            mCvScan.setCardBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mIvResult.setImageResource(R.drawable.scan_exercies_error);
            mTvResultTitle.setText("签到·签到失败");
            mTvMessage.setText("失败原因：" + mMsg);
            mTvScan.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.scan_exercise_refresh), null, null, null);
            mTvScan.setTextColor(getResources().getColor(R.color.white));
            mCvScan.setCardBackgroundColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed because the screen only renders data handed to it.
        return null;
    }

    @OnClick(R.id.cv_scan)
    public void onClickScan() {
        // 5600: 扫码签到结果的请求码
        ScanQRCodeActivity.start(this, PageCodeConstant.SCAN_QRCODE, ScanQRCodeActivity.SCAN_TYPE_EXERCISE_SIGN,
                mActivityId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scan request that carry a data intent are handled; a return
        // without data leaves the current view as it is.
        if (requestCode == PageCodeConstant.SCAN_QRCODE && data != null) {
            // RESULT_OK means success; any other result code that comes with data is shown as a
            // failure.
            if (resultCode == RESULT_OK) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
            mMsg = data.getStringExtra("scanErrorMsg");
            mPhone = data.getStringExtra("exerciseMobile");
            // mActivityId is not read from the result, so every rescan keeps targeting the
            // exercise id this screen was opened with.
            mScanExerciseResultEntity = (ScanExerciseResultEntity) data
                    .getSerializableExtra("exerciseScanResultEntity");
            setResultView();
        }
    }
}
