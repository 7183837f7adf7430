/*
 * Fragment for a photo-based clock-in. It shows the current time, a map centred on the latest
 * location and an optional remark, then submits a sign record. Location arrives as
 * LocationChangedEvent over EventBus and is stored for the later submission, while a one-second
 * timer refreshes the clock label on the main thread. Clicking clock-in uploads a photo (the
 * confirmed remark photo if present, otherwise a fresh camera shot returned through
 * onActivityResult). The uploaded URL, rule group, location, Wi-Fi and remark then go into a
 * ClockInSignVO handed to the presenter. The timer and EventBus registration start in initViews
 * and are released in onDestroyView.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.LocationChangedEvent;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.office.OutsideClockSignResultEntity;
import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.clock.presenter.OutsideClockInPresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IOutsideClockInView;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.dialog.ClockInRemarkDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutsideClockInFragment extends BaseFragment<OutsideClockInPresenter> implements
    IOutsideClockInView, ClockInRemarkDialog.ClockInRemarkListener {

  /**
   * Lets onActivityResult tell a remark-photo capture apart from a clock-in capture, so it must
   * not equal PictureConfig.CHOOSE_REQUEST.
   */
  private static final int REQUEST_CODE_REMARK_OPEN_CAMERA = 2;
  @BindView(R.id.tv_sign)
  TextView mIvSign;
  @BindView(R.id.civ_avater)
  CircleImageView civ_avater;
  @BindView(R.id.iv_remark)
  ImageView mIvRemark;
  @BindView(R.id.tv_remark)
  TextView mTvRemark;
  @BindView(R.id.tv_add_remark)
  TextView mTvAddRemark;
  @BindView(R.id.cl_remark)
  ConstraintLayout mClRemark;
  @BindView(R.id.ll_clock_in)
  LinearLayout mLlClockIn;

  @BindView(R.id.mv)
  MapView mMapView;
  @BindView(R.id.tv_address_name)
  TextView mTvAddressName;
  @BindView(R.id.tv_address_details)
  TextView mTvAddressDetails;

  private TencentMap tencentMap;
  @BindView(R.id.tv_sign_time)
  TextView mTvSignTime;
  @BindView(R.id.tv_address)
  TextView mTvAddress;
  @BindView(R.id.iv_result)
  ImageView mIvResult;
  @BindView(R.id.tv_result)
  TextView mTvResult;
  @BindView(R.id.tv_result_tip)
  TextView mTvResultTip;
  @BindView(R.id.ll_result)
  LinearLayout mLlResult;
  @BindView(R.id.tv_time)
  TextView mTvTime;

  /**
   * Last remark text and image confirmed in the dialog. mBitmap also serves as the clock-in photo:
   * onClickClockIn reuses it, and a clock-in capture overwrites it.
   */
  private String mRemark;

  private Bitmap mBitmap;

  private ClockInRemarkDialog mClockInRemarkDialog;
  private SignRuleEntity mSignRuleEntity;
  private TencentLocationManager mLocationManager;
  /**
   * Null until the first location event arrives; while null, onSave leaves coordinates and address
   * unset in the record.
   */
  private LocationChangedEvent mCurrentLocation;
  /**
   * Null means no timer is running: initViews creates one only when null, and onDestroyView shuts
   * it down and resets it.
   */
  private ScheduledExecutorService mScheduledExecutorService = null;

  @Override
  protected OutsideClockInPresenter createPresenter() {
    return new OutsideClockInPresenter(this);
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.fragment_outside_clock_in;
  }

  /**
   * The rule travels in the arguments under the key "signRuleEntity", which initViews reads back.
   */
  public static OutsideClockInFragment newInstance(SignRuleEntity signRuleEntity) {

    Bundle bundle = new Bundle();
    bundle.putSerializable("signRuleEntity", signRuleEntity);
    OutsideClockInFragment fragment = new OutsideClockInFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initViews() {

    initMap();

    mClockInRemarkDialog = new ClockInRemarkDialog(mContext);
    mClockInRemarkDialog.setClockInRemarkListener(this);
    // Guarded because EventBus throws when the same subscriber registers twice, for example if
    // initViews runs again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    if (mScheduledExecutorService == null) {
      mScheduledExecutorService = Executors.newScheduledThreadPool(4);
      // The first tick fires after one second and then every second. Each tick emits one item
      // observed on the main thread, so setTime touches the view only on the UI thread.
      mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
        @Override
        public void run() {
          Observable.create(emitter -> {
            emitter.onNext("");
            emitter.onComplete();
          }).observeOn(AndroidSchedulers.mainThread())
              .subscribe((o) -> setTime());
        }
      }, 1, 1, TimeUnit.SECONDS);
    }

    Bundle arguments = getArguments();
    if (arguments != null) {
      Serializable serializableAttence = arguments.getSerializable("signRuleEntity");
      // The instanceof check also rejects null, so a missing or wrong-typed argument leaves
      // mSignRuleEntity null and clock-in clicks do nothing until setSignRule is called.
      if (serializableAttence instanceof SignRuleEntity) {
        setSignRule((SignRuleEntity) serializableAttence);
      }
    }

  }

  private void initMap() {
    tencentMap = mMapView.getMap();
    tencentMap.setSatelliteEnabled(false);
    tencentMap.setTrafficEnabled(false);
    // 设置缩放级别
    tencentMap.setZoom(16);
    // 获取UI设置实例
    UiSettings uiSettings = mMapView.getUiSettings();
    // With gestures disabled, the map moves only through animateTo in onLocationChanged.
    uiSettings.setScrollGesturesEnabled(false);
    uiSettings.setZoomGesturesEnabled(false);
  }

  /**
   * Can replace the rule after creation; onSave reads the group set id from whatever rule is
   * current.
   */
  public void setSignRule(SignRuleEntity signRuleEntity) {
    mSignRuleEntity = signRuleEntity;
  }

  private void setTime() {
    // A tick that runs while the view is not bound does nothing instead of failing.
    if (mTvTime != null) {
      mTvTime.setText(DateUtils.date2HHmm(new Date()));
    }
  }


  @OnClick({2131298054, 2131296527})
  public void onClickRemark(View view) {
    // The dialog is reopened pre-filled with the last confirmed image and text, so edits start
    // from the current state.
    mClockInRemarkDialog.show();
    mClockInRemarkDialog.setImg(mBitmap);
    mClockInRemarkDialog.setRemark(mRemark);
  }

  @Override
  public void onConfirmRemark(String remark, Bitmap bitmap) {
    mBitmap = bitmap;
    mRemark = remark;
    // Both fields are overwritten even with null or empty values. The remark panel only appears,
    // though, when an image or text is present, and a previous display is cleared first.
    mClRemark.setVisibility(View.GONE);
    mTvAddRemark.setVisibility(View.VISIBLE);
    mIvRemark.setImageBitmap(null);
    mTvRemark.setText("");
    if (bitmap != null) {
      mClRemark.setVisibility(View.VISIBLE);
      mTvAddRemark.setVisibility(View.GONE);
      mIvRemark.setImageBitmap(bitmap);
    }

    if (StringUtils.isNotEmpty(remark)) {
      mClRemark.setVisibility(View.VISIBLE);
      mTvAddRemark.setVisibility(View.GONE);
      mTvRemark.setText(remark);
    }
  }

  @Override
  public void onClickRemarkImg() {
    // The capture for this code goes only to the dialog; mBitmap and mRemark change only when the
    // user confirms.
    openCamera(REQUEST_CODE_REMARK_OPEN_CAMERA);
  }

  @OnClick(2131296977)
  public void onClickClockIn(View view) {
    // Without a rule there is no group set id for the record, so the click is ignored.
    if (mSignRuleEntity == null) {
      return;
    }

    // A confirmed remark photo doubles as the clock-in photo, so the camera step is skipped.
    if (mBitmap != null) {
      uploadImg(mBitmap);
    } else {
      // 拍照打卡
      openCamera(PictureConfig.CHOOSE_REQUEST);
    }
  }

  private void openCamera(int requestCode) {
    // compress(true) makes the result carry a compressed file path, which onActivityResult
    // decodes.
    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
        .theme(R.style.picture_orange_style).enableCrop(false)
        .compress(true).forResult(requestCode);
  }


  /**
   * 上传图片
   */
  private void uploadImg(Bitmap bitmap) {
    List<Bitmap> bitmaps = new ArrayList<>();
    bitmaps.add(bitmap);
    // Any entry in imgPaths is treated as a failure and shown as a toast. Otherwise exactly one
    // URL per bitmap is required, one here, before saving with the first URL; a null or mismatched
    // list returns silently.
    OSSUtil.uploadImgs(getActivity(), bitmaps, (imgUrls, imgPaths) -> {
      if (!ValidationUtil.isEmpty(imgPaths)) {
        ToastUtils.showShortCenterToast(mContext, getString(R.string.image_upload_failed));
        return;
      }
      if (imgUrls == null || bitmaps.size() != imgUrls.size()) {
        return;
      }
      onSave(imgUrls.get(0));
    });
  }


  private void onSave(String headUrl) {

    ClockInSignVO signVO = new ClockInSignVO();
    signVO.setGroupSetId(mSignRuleEntity.getGroupSetId());
    signVO.setSignType("外勤打卡");
    if (mCurrentLocation != null) {
      // Coordinates become strings by concatenation, e.g. 31.2 turns into "31.2".
      signVO.setLatitude(mCurrentLocation.getLatitude() + "");
      signVO.setLongitude(mCurrentLocation.getLongitude() + "");
      signVO.setSignAddress(mCurrentLocation.getName());
      signVO.setSignAddressDetail(mCurrentLocation.getAddress());
    }
    signVO.setSignWIFI(NetworkUtil.getBSSId(mContext));
    signVO.setSignWIFIName(NetworkUtil.getWifiName(mContext));
    signVO.setSignUrl(headUrl);
    signVO.setRemark(mRemark);
    signVO.setSignPhone(Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
    // Hands the record to the presenter; nothing here waits for the outcome.
    mPresenter.onOutSign(signVO);
  }

  @OnClick(2131298314)
  public void onClickFinish(View view) {
    getActivity().finish();
  }

  @Override
  public void onSignInResult(OutsideClockSignResultEntity entity) {
    // A null result leaves the clock-in panel visible, so the user can try again.
    if (entity == null) {
      return;
    }

    mLlClockIn.setVisibility(View.GONE);
    mLlResult.setVisibility(View.VISIBLE);

    String signTime = entity.getSignTime();
    // Only the time and address come from the entity; the result image and texts are fixed success
    // values.
    mTvSignTime.setText("打卡时间 " + signTime);
    mTvAddress.setText(entity.getSignAddress());
    mIvResult.setImageResource(R.drawable.sign_success);
    mTvResult.setText("外出打卡成功");
    mTvResultTip.setText("开启美好的一天");
  }

  @Override
  public void onDestroyView() {
    // Each lifecycle callback forwards to the map view before calling super.
    if (mMapView != null) {
      mMapView.onDestroy();
    }
    // Empties the shared Bimp bitmap list when this view goes away.
    Bimp.tempSelectBitmap.clear();
    super.onDestroyView();
    if (mScheduledExecutorService != null) {
      // Stopping the timer prevents further ticks after the view is destroyed, and nulling it lets
      // the next initViews start a fresh one.
      mScheduledExecutorService.shutdownNow();
      mScheduledExecutorService = null;
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onPause() {
    if (mMapView != null) {
      mMapView.onPause();
    }

    super.onPause();
  }

  @Override
  public void onResume() {
    if (mMapView != null) {
      mMapView.onResume();
    }
    super.onResume();
  }

  @Override
  public void onStop() {
    if (mMapView != null) {
      mMapView.onStop();
    }
    super.onStop();
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationChanged(LocationChangedEvent event) {
    // Stored before the UI updates so onSave always uses the newest location; the user's avatar is
    // reloaded on every event.
    mCurrentLocation = event;
    LatLng latLng = new LatLng(event.getLatitude(), event.getLongitude());
    tencentMap.animateTo(latLng);
    mTvAddressName.setText(event.getName());
    mTvAddressDetails.setText(event.getAddress());

    UserEntity userInfo = UserManager.instance.getUserInfo();
    if (userInfo != null) {
      PICImageLoader.displayImageAvatar(getContext(), userInfo.getHeadUrl(), civ_avater);
    }

  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled captures are ignored. For both request codes, the first selected item's compressed
    // path is decoded into a bitmap.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == PictureConfig.CHOOSE_REQUEST
          || requestCode == REQUEST_CODE_REMARK_OPEN_CAMERA) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (!ValidationUtil.isEmpty(selectList)) {
          Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
          // A clock-in capture is stored and uploaded at once, while a remark capture goes only to
          // the open dialog.
          if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            mBitmap = bitmap;
            uploadImg(bitmap);
          } else {
            if (mClockInRemarkDialog != null) {
              mClockInRemarkDialog.setImg(bitmap);
            }
          }

        }
      }
    }
  }


}
