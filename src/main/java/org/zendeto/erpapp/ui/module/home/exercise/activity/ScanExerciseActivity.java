/*
 * Runs check-in scanning for one activity and shows its paid, passed, signed and not-signed
 * counts. The activity id arrives as the "exercise_id" extra. The counts are fetched on open and
 * again on each refresh click, then written by setDetails. The scan button opens
 * ScanQRCodeActivity for a result, and onActivityResult hands the outcome, scanned mobile, error
 * text and result entity to ScanExerciseResultActivity along with the same activity id.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.exercise.ScanExerciseResultEntity;
import org.zendeto.erpapp.backend.entity.exercise.SignInDetailEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.activity.ScanQRCodeActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ScanExercisePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IScanExerciseView;

public class ScanExerciseActivity extends BaseToolbarActivity<ScanExercisePresenter> implements IScanExerciseView {

    @BindView(R.id.tv_activity_name)
    TextView mTvActivityName;

    @BindView(R.id.tv_pay)
    TextView mTvPay;

    @BindView(R.id.tv_pass)
    TextView mTvPass;

    @BindView(R.id.tv_signed)
    TextView mTvSigned;

    @BindView(R.id.tv_not_sign)
    TextView mTvNotSign;

    /**
     * Sent with every detail request and forwarded to both the scan and result screens.
     */
    private String mActivityId;

    /**
     * Uses the same "exercise_id" key that initViews reads.
     */
    public static void start(Context context, String mActivityId) {
        Intent intent = new Intent(context, ScanExerciseActivity.class);
        intent.putExtra("exercise_id", mActivityId);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("签到扫一扫");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected ScanExercisePresenter createPresenter() {
        return new ScanExercisePresenter(this);
    }

    @Override
    protected void initViews() {
        mActivityId = getIntent().getStringExtra("exercise_id");
        mPresenter.getSignInDetail(mActivityId);
    }

    @Override
    public void setDetails(SignInDetailEntity signInDetailEntity) {
        // A null detail leaves whatever counts were already shown.
        if (signInDetailEntity == null) {
            return;
        }
        mTvActivityName.setText(signInDetailEntity.getActivityName());
        // Appending "" makes a numeric count a string, so the text overload of setText is chosen
        // rather than the int resource-id one.
        mTvPay.setText(signInDetailEntity.getPaymentNum() + "");
        mTvPass.setText(signInDetailEntity.getPassNum() + "");
        mTvSigned.setText(signInDetailEntity.getSignInNum() + "");
        mTvNotSign.setText(signInDetailEntity.getUnSignInNum() + "");

    }

    @OnClick(R.id.cv_refresh)
    public void onClickRefresh() {
        mPresenter.getSignInDetail(mActivityId);
    }

    @OnClick(R.id.cv_scan)
    public void onClickScan() {
        // Launches the scanner with request code SCAN_QRCODE, the code onActivityResult checks
        // for.
        ScanQRCodeActivity.start(this, PageCodeConstant.SCAN_QRCODE, ScanQRCodeActivity.SCAN_TYPE_EXERCISE_SIGN, mActivityId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request with a non-null intent is handled. RESULT_OK means success, and any
        // other code with data still opens the result screen as a failure.
        if (requestCode == PageCodeConstant.SCAN_QRCODE && data != null) {
            boolean isScanSuccess = resultCode == RESULT_OK;
            String scanErrorMsg = data.getStringExtra("scanErrorMsg");
            //扫描得到的手机号
            String exerciseMobile = data.getStringExtra("exerciseMobile");
            // If the extra is absent, the entity is null and is passed on as null.
            ScanExerciseResultEntity resultEntity = (ScanExerciseResultEntity) data.getSerializableExtra("exerciseScanResultEntity");
            ScanExerciseResultActivity.start(this, isScanSuccess, exerciseMobile, scanErrorMsg, mActivityId, resultEntity);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_scan_exercise;
    }
}
