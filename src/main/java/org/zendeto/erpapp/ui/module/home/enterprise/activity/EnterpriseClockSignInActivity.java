/*
 * Lets a coach sign in or out of an enterprise service visit, showing a live clock and the
 * resolved address of the device's location. initToolbar reads the CoachClockInVO from the launch
 * intent, and the sign type on it decides the button and result labels. initViews asks for
 * location permission and starts a one-second clock ticker. Once permission is granted, Tencent
 * location fixes go to the presenter, and its address reply lands in setCurrentDragLocation, which
 * writes the address onto the shared VO. Tapping sign sends that VO to the presenter, and
 * signSuccess swaps the form for a result panel. onStop and onDestroy detach location updates, and
 * onDestroy also stops the ticker.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.RefreshEnterpriseClockEvent;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.zendeto.erpapp.backend.vo.CoachClockInVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockSignInPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockSignInView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.greenrobot.eventbus.EventBus;

//入企签到
public class EnterpriseClockSignInActivity extends BaseToolbarActivity<EnterpriseClockSignInPresenter>
    implements TencentLocationListener, IEnterpriseClockSignInView {

  /**
   * ButterKnife assigns these views in the generated binding class and sets them back to null on
   * unbind.
   */
  @BindView(R.id.tv_address)
  TextView mTvAddress;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.tv_sign)
  TextView mTvSign;
  @BindView(R.id.cl_head)
  ConstraintLayout mClHead;
  @BindView(R.id.iv_success)
  ImageView mIvSuccess;
  @BindView(R.id.tv_success)
  TextView mTvSuccess;
  @BindView(R.id.tv_sign_time)
  TextView mTvSignTime;
  @BindView(R.id.tv_sign_name)
  TextView mTvSignName;
  @BindView(R.id.tv_finish)
  TextView mTvFinish;
  /**
   * Request code for the app details settings screen. Whatever result comes back,
   * onActivityResult asks for the location permissions again.
   */
  private static final int GPS_REQUEST_CODE = 1;

  /**
   * Stays null until permission is granted and startLocate runs, which is why onStop and onDestroy
   * check it before removing updates.
   */
  private TencentLocationManager mLocationManager;
  /**
   * Set only when the launch intent carries a CoachClockInVO. It supplies the sign type, receives
   * the resolved address, and is the payload sent on sign.
   */
  private CoachClockInVO mCoachClockInVO;
  /**
   * Created once in initViews; the null check there keeps a repeated call from starting a second
   * ticker.
   */
  private ScheduledExecutorService mScheduledExecutorService = null;

  /**
   * The extra key must match the one initToolbar reads back.
   */
  public static void start(Context context, CoachClockInVO coachClockInVO) {
    Intent starter = new Intent(context, EnterpriseClockSignInActivity.class);
    starter.putExtra("coachClockInVO", coachClockInVO);
    context.startActivity(starter);
  }

  @Override
  protected EnterpriseClockSignInPresenter createPresenter() {
    return new EnterpriseClockSignInPresenter(this);
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_enterprise_clock_sign_in;
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    setTitle("入企签到");
    setLeftMenu(R.drawable.common_back, this::finish);
    // A missing extra yields null, which fails instanceof, so mCoachClockInVO stays null and
    // onClickSign then does nothing.
    Serializable serializable = getIntent().getSerializableExtra("coachClockInVO");
    if (serializable instanceof CoachClockInVO) {
      mCoachClockInVO = (CoachClockInVO) serializable;
      String signType = mCoachClockInVO.getSignType();
      // 签退
      if ("签退".equals(signType)) {
        mTvSign.setText("结束入企服务");
      }
    }
  }

  @Override
  protected void initViews() {
    // 动态申请定位权限
    requestPermission();
    if (mScheduledExecutorService == null) {
      // The first tick comes after one second and the rest follow every second. They run on a pool
      // thread, so runOnUiThread moves the text update onto the main thread.
      mScheduledExecutorService = Executors.newScheduledThreadPool(4);
      mScheduledExecutorService.scheduleAtFixedRate(
          () -> runOnUiThread(() -> setTime()), 1, 1, TimeUnit.SECONDS);
    }
  }

  private void requestPermission() {
    // Asks for both fine and coarse location. Exactly one of the two callbacks below decides
    // whether locating starts.
    PermissionUtils.requestPermissions(this, 500,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
        new PermissionUtils.OnPermissionListener() {

          @Override
          public void onPermissionGranted() {
            // On API 24 and above, a false result from NetworkUtil.isOPen only shows a tip, and
            // locating still starts.
            if (Build.VERSION.SDK_INT >= 24 && !NetworkUtil.isOPen(EnterpriseClockSignInActivity.this)) {
              ToastUtils.showLongCenterToast(EnterpriseClockSignInActivity.this, getString(R.string.locate_tip));
            }

            startLocate();
          }

          @Override
          public void onPermissionDenied(String[] deniedPermissions, boolean neverAsk) {
            new AlertDialog.Builder(EnterpriseClockSignInActivity.this).setTitle("提示")
                .setMessage("当前应⽤缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。")
                .setNegativeButton("取消", (dialog, which) -> finish()).setPositiveButton(R.string.setting, (dialog, which) -> {
                  // This opens the app details page, where permissions can be granted. On
                  // return, onActivityResult requests permission again, so this dialog can
                  // reappear until permission is granted or the user cancels.
                  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                      Uri.parse("package:" + getPackageName()));
                  startActivityForResult(intent, GPS_REQUEST_CODE);
                }).setCancelable(false).show();
          }
        });
  }

  /**
   * 设置当前时间
   *
   */
  private void setTime() {
    // A tick can still arrive after the views have been unbound, so a null field is skipped.
    if (mTvTime != null) {
      mTvTime.setText(DateUtils.date2HHmm(new Date()));
    }
  }

  /**
   * 启动定位
   *
   */
  private void startLocate() {
    // An interval of 100000 ms asks for a fix about every 100 seconds. With caching on, one move
    // can produce two callbacks, and each of them triggers an address lookup.
    TencentLocationRequest locationRequest = TencentLocationRequest.create();
    // setAllowCache 设置是否允许采用缓存策略。
    //缓存策略开启后，由于在位置发生变化时缓存结果和实时结果都会返回，您可能会收到两次结果，建议可根据实际情况对两次结果加以处理。
    locationRequest.setAllowCache(true).setInterval(100000).setRequestLevel(
        TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
    mLocationManager = TencentLocationManager.getInstance(this);
    // This activity is the listener, so the same instance must be passed to removeUpdates later.
    mLocationManager.requestLocationUpdates(locationRequest, this);
  }

  /**
   * 监听定位信息的变化
   *
   */
  @Override
  public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
    /*
     * TencentLocation 各字段的含义:
     *   double	getAltitude()	返回位置的海拔高度。
     *   float	getAccuracy()	获取当前定位结果的精度信息。
     *   String	getCity()	返回位置所处的城市。
     *   String	getDistrict()	返回位置所处的区县。
     *   Bundle	getExtra()	返回附加信息。
     *   String	getName()	返回地址中的地点名称。
     *   String	getNation()	获取位置所处的国家名称。
     *   String	getProvider()	获取定位的方式。
     *   String	getAddress()	获取经过解析的实际地址。
     *   double	getLatitude()	获取位置的纬度。
     *   double	getLongitude()	获取位置的经度。
     *   String	getPoiCategory()	获取POI分类。
     *   String	getPoiId()	获取POI ID。
     *   String	getProvince()	返回位置所处的省份。
     *   String	getStreet()	返回位置所处的街道。
     *   String	getStreetNo()	返回地址中的门牌号信息。
     *   boolean	getIndoorLocationType()	判断是否为室内定位。
     */

    // 如果错误码为0（即成功），则解析定位对象tencentLocation的相关信息
    if (error == 0) {
      // The presenter gets latitude first, so latitude 31.2 and longitude 121.5 become the query
      // "31.2,121.5".
      double lng = tencentLocation.getLongitude();
      double lat = tencentLocation.getLatitude();
      mPresenter.getNearbyAddress(lat + "," +lng);
      LogUtils.e(getClass(), "定位成功：onLocationChanged====tencentLocation：" + tencentLocation.toString());

    } else {
      // A failed fix is only logged, and the address label keeps whatever it showed before.
      LogUtils.e(getClass(), "定位失败：onLocationChanged====错误码=" + error + ",错误描述=" + reason);
    }
  }

  @Override
  public void onStatusUpdate(String name, int status, String desc) {
  }

  @Override
  public void setCurrentDragLocation(TencentAddressEntity.TencentResult tencentResult) {
    // A null result leaves both the label and the VO's previous address unchanged.
    if (tencentResult == null) {
      return;
    }
    String address = tencentResult.getAddress();
    mTvAddress.setText("定位：" + address);
    // The next signIn sends this latest address with the VO.
    mCoachClockInVO.setSignAddress(address);
  }

  @Override
  public void signSuccess() {
    mClHead.setVisibility(View.GONE);
    mIvSuccess.setVisibility(View.VISIBLE);
    mTvSuccess.setVisibility(View.VISIBLE);
    mTvSignName.setVisibility(View.VISIBLE);
    mTvSignTime.setVisibility(View.VISIBLE);
    mTvTime.setVisibility(View.GONE);
    mTvSign.setVisibility(View.GONE);
    mTvFinish.setVisibility(View.VISIBLE);
    String signType = mCoachClockInVO.getSignType();
    // Any sign type other than "签退", including null, is labelled as a sign-in.
    String mark = "签退".equals(signType) ? "签退" : "签到";
    mTvSuccess.setText(mark + "成功");
    // The recorded time is whatever the ticker last wrote, formatted by DateUtils.date2HHmm, not a
    // time returned by the presenter.
    mTvSignTime.setText(mark + "时间：" + mTvTime.getText());
    UserEntity userInfo = UserManager.instance.getUserInfo();
    if (userInfo != null) {
      String userName = userInfo.getUserName();
      mTvSignName.setText(mark + "人：" + userName);
    }
    // Lets subscribers to RefreshEnterpriseClockEvent reload their clock data after the change.
    EventBus.getDefault().post(new RefreshEnterpriseClockEvent());
  }

  @OnClick(R.id.tv_sign)
  public void onClickSign(View view) {
    if (mCoachClockInVO == null) {
      return;
    }
    // 防止快速多次点击，添加时间间隔
    if (AntiShakeUtils.isInvalidClick(mTvSign, 2000)) {
      return;
    }
    // On success the presenter calls back signSuccess through IEnterpriseClockSignInView.
    mPresenter.signIn(mCoachClockInVO);
  }

  @OnClick(R.id.tv_finish)
  public void onClickFinish(View view) {
    finish();
  }

  @Override
  public void onStop() {
    super.onStop();
    if (mLocationManager != null) {
      // Stops location callbacks while the screen is not visible. Nothing in this class restarts
      // them except another permission grant.
      mLocationManager.removeUpdates(this);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mScheduledExecutorService != null) {
      // shutdownNow interrupts the ticker so no more UI updates get posted after destruction.
      mScheduledExecutorService.shutdownNow();
    }
    if (mLocationManager != null) {
      mLocationManager.removeUpdates(this);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result code from the settings screen triggers a new permission check.
    if (requestCode == GPS_REQUEST_CODE) {
      requestPermission();
    }
  }
}
