/*
 * Shows the outcome of a scan sign-in. start packs a success flag, an error message and the signed
 * person's entity into the intent. initViews reads them back, and setResultView switches the icon,
 * title and detail lines between a success layout and a failure layout. Both the back arrow and
 * the scan card only close the screen, which returns to whatever started it.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonSignResultEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * 扫码结果页
 */
public class ScanMakeupPersonResultActivity extends BaseToolbarActivity {

  private boolean isSuccess;

  private String mMsg;

  /**
   * May be null; on success, the name and phone lines appear only when it is present and the
   * matching value is non-empty.
   */
  private MakeupPersonSignResultEntity mMakeupPersonSignResultEntity;
  @BindView(R.id.iv_result)
  ImageView mIvResult;
  @BindView(R.id.tv_result_title)
  TextView mTvResultTitle;
  @BindView(R.id.tv_message)
  TextView mTvMessage;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_phone)
  TextView mTvPhone;


  /**
   * These extra keys must match the ones read in initViews; the entity is read back with
   * getSerializableExtra, so it travels as a Serializable extra.
   */
  public static void start(Context context, boolean isSuccess, String msg, MakeupPersonSignResultEntity makeupPersonSignResultEntity) {
    Intent intent = new Intent(context, ScanMakeupPersonResultActivity.class);
    intent.putExtra("isExerciseSignSuccess", isSuccess);
    intent.putExtra("scanErrorMsg", msg);
    intent.putExtra("makeupPersonSignResultEntity", makeupPersonSignResultEntity);
    context.startActivity(intent);
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    setTitle("签到");
    setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
      @Override
      public void onMenuClick() {
        finish();
      }
    });
  }

  @Override
  protected void initViews() {
    // A missing flag defaults to false, which shows the failure layout.
    isSuccess = getIntent().getBooleanExtra("isExerciseSignSuccess", false);
    mMsg = getIntent().getStringExtra("scanErrorMsg");
    mMakeupPersonSignResultEntity = (MakeupPersonSignResultEntity) getIntent().getSerializableExtra("makeupPersonSignResultEntity");
    setResultView();
  }

  private void setResultView() {
    // Both lines start hidden, so a success without an entity, or with blank fields, leaves no
    // empty labels.
    mTvName.setVisibility(View.GONE);
    mTvPhone.setVisibility(View.GONE);
    if (isSuccess) {
      mIvResult.setImageResource(R.drawable.scan_exercise_success);
      mTvResultTitle.setText("签到成功");
      if (mMakeupPersonSignResultEntity != null) {
        if (StringUtils.isNotEmpty(mMakeupPersonSignResultEntity.getStudentName())) {
          mTvName.setVisibility(View.VISIBLE);
          mTvName.setText("姓名：" + mMakeupPersonSignResultEntity.getStudentName());
        }
        if (StringUtils.isNotEmpty(mMakeupPersonSignResultEntity.getMobile())) {
          mTvPhone.setVisibility(View.VISIBLE);
          mTvPhone.setText("电话：" + mMakeupPersonSignResultEntity.getMobile());
        }
      }
      mTvMessage.setVisibility(View.GONE);
    } else {
      mIvResult.setImageResource(R.drawable.scan_exercies_error);
      mTvResultTitle.setText("签到失败");
      // mMsg is concatenated as is, so an absent extra shows the word null after the label.
      mTvMessage.setText("失败原因：" + mMsg);
      mTvMessage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_scan_makeup_person_result;
  }

  @OnClick({R.id.cv_scan})
  public void onClickScan() {
    finish();
  }

  @Override
  protected BasePresenter createPresenter() {
    // No presenter is created; the screen only displays data handed over in the intent.
    return null;
  }
}
