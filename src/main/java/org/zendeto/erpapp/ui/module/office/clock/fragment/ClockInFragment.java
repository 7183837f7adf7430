/*
 * Runs the attendance clock-in screen. It loads the signed-in user, sets up a map the user cannot
 * drag or zoom, and updates a clock label every second. It then applies the sign rule passed in
 * its arguments, which sets the labels, the time tips and whether range checks run. Range is
 * judged in two ways: the current Wi-Fi BSSID is matched against the rule's Wi-Fi list, and
 * location, network and geofence events from EventBus are measured against the rule's GPS points.
 * The result switches the screen between a header view and a map with markers. Tapping clock-in
 * builds a ClockInSignVO for the presenter, and the IClockInView callbacks then show late, early
 * or out-of-range dialogs or the final result panel. The rule, the last location, the Wi-Fi flag
 * and the markers are shared fields that these handlers read and replace.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.map.geolocation.TencentGeofence;
import com.tencent.map.geolocation.TencentGeofenceManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.LocationChangedEvent;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.office.ClockSignResultEntity;
import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.backend.eventbus.GeofenceEvent;
import org.zendeto.erpapp.backend.eventbus.NetWorkStateChangeEvent;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.clock.activity.ClockInHelpActivity;
import org.zendeto.erpapp.ui.module.office.clock.presenter.ClockInPresenter;
import org.zendeto.erpapp.ui.module.office.clock.util.ClockInUtil;
import org.zendeto.erpapp.ui.module.office.clock.view.IClockInView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.ClockInDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClockInFragment extends BaseFragment<ClockInPresenter> implements IClockInView {

    @BindView(R.id.iv_clock_in)
    ImageView mIvClockIn;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.mv)
    MapView mMapView;
    @BindView(R.id.ll_not_enter)
    LinearLayout mLlNotEnter;
    @BindView(R.id.tv_need_sign_time)
    TextView mTvNeedSignTime;
    @BindView(R.id.tv_time_tip)
    TextView mTvTimeTip;
    @BindView(R.id.tv_sign)
    TextView mIvSign;
    @BindView(R.id.ll_clock_in)
    LinearLayout mLlClockIn;
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_result_tip)
    TextView mTvResultTip;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;

    /**
     * Current sign rule. While it is null, getGpsList and getWifiList return empty lists and
     * isIgnoreVerify returns true, so no range check runs and the click handlers return early.
     */
    private SignRuleEntity mSignRuleEntity;
    private UserEntity mUserEntity;
    private TencentMap mTencentMap;
    /**
     * Last LocationChangedEvent received. It stays null until the first event arrives. Until then,
     * refreshEnterStatus leaves the UI unchanged when the rule has GPS points, and the clock-in
     * request carries no coordinates or address.
     */
    private LocationChangedEvent mCurrentLocation;
    private TencentGeofenceManager mTencentGeofenceManager;
    /**
     * Created once in initViews and shut down and nulled in onDestroyView, so a recreated view
     * starts a fresh timer instead of stacking a second one.
     */
    private ScheduledExecutorService mScheduledExecutorService = null;
    /**
     * Result of the last Wi-Fi match made in refreshEnterStatus. refreshLocationEnterStatus ORs it
     * with the GPS result, so a matched Wi-Fi keeps the inside state while later location events
     * arrive. onLocationChanged reuses this stored value rather than checking Wi-Fi again.
     */
    private boolean connectedWifi;
    /**
     * Markers currently on the map. They are kept so setEnterStatus can remove them before drawing
     * a new set.
     */
    private final List<Marker> mMarkers = new ArrayList<>();

    @Override
    protected ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    /**
     * Stores the rule as a Serializable under the key "signRuleEntity", which initViews reads
     * back. A null rule is stored as well, but it fails the instanceof check there, so setSignRule
     * is not called.
     */
    public static ClockInFragment newInstance(SignRuleEntity signRuleEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("signRuleEntity", signRuleEntity);
        ClockInFragment fragment = new ClockInFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The user may be null, in which case the avatar and name views keep their layout
        // defaults.
        mUserEntity = UserManager.instance.getUserInfo();

        if (mUserEntity != null) {
            PICImageLoader.displayImageAvatar(getContext(), mUserEntity.getHeadUrl(), mIvAvatar);
            mTvName.setText(mUserEntity.getUserName());
        }
        // The check comes first because EventBus throws if the same subscriber is registered
        // twice. The registration is undone in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must run before setSignRule below, because initGeofence uses the geofence manager and
        // setEnterStatus uses mTencentMap, and both are created here.
        initMap();

        if (mScheduledExecutorService == null) {
            mScheduledExecutorService = Executors.newScheduledThreadPool(4);

            // Fires first after one second and then every second. Each tick emits one item that is
            // observed on the main thread, so setTime touches the TextView off the pool thread.
            mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    Observable observable = Observable.create(emitter -> {
                        emitter.onNext("");
                        emitter.onComplete();
                    });

                    observable.observeOn(AndroidSchedulers.mainThread()).subscribe(item -> {
                        setTime();
                    });
                }
            }, 1, 1, TimeUnit.SECONDS);
        }
        // The instanceof test also rejects a missing or null argument, so the cast cannot fail.
        if (getArguments() != null && getArguments().getSerializable("signRuleEntity") instanceof SignRuleEntity) {
            setSignRule((SignRuleEntity) getArguments().getSerializable("signRuleEntity"));
        }
    }

    private void initMap() {
        // The zoom is fixed at 16 and gestures are turned off below, so the camera moves only
        // through animateTo in onLocationChanged.
        mTencentMap = mMapView.getMap();
        mTencentMap.setSatelliteEnabled(false);
        mTencentMap.setTrafficEnabled(false);
        mTencentMap.setZoom(16);
        // 获取UI设定类
        UiSettings uiSettings = mMapView.getUiSettings();
        // 设置不允许拖动地图
        uiSettings.setScrollGesturesEnabled(false);
        // 设置不允许缩放地图
        uiSettings.setZoomGesturesEnabled(false);

        // Uses mContext. All fences added through this manager are removed and the manager
        // destroyed in onDestroyView.
        mTencentGeofenceManager = new TencentGeofenceManager(mContext);
    }

    public void setSignRule(SignRuleEntity signRuleEntity) {
        // The rule is stored even when null, which turns off verification. The early return then
        // leaves the current labels as they are.
        this.mSignRuleEntity = signRuleEntity;
        if (signRuleEntity == null) {
            return;
        }

        // Resets the status label to the out-of-scope style and the button to the plain background
        // before the switches decide the rest, so a new rule does not inherit an earlier inside
        // state.
        mTvStatus.setTextColor(mContext.getColor(R.color.main_color));
        mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null,
                mContext.getDrawable(R.drawable.clock_out_scope), null, null);

        mIvClockIn.setImageResource(R.drawable.enterprise_clock_sign_bg);
        mTvCompany.setTextColor(mContext.getColor(R.color.text_color_999));
        String status = signRuleEntity.getStatus();
        // 2 - 未设置   3 - 休息日
        switch (status) {
            case "1":
            case "4":
                initGeofence();
                refreshEnterStatus();
                break;
            case "2":
                mTvStatus.setText("未设置打卡规则");
                break;
            case "3":
                mTvStatus.setText("今天不上班，好好休息");
                initGeofence();
                break;
        }
        // signStatus 1 - 上班 2 - 下班 3 - 已打卡
        switch (signRuleEntity.getSignStatus()) {
            case "1":
                if ("3".equals(status)) {
                    mIvSign.setText("加班上班");
                } else {
                    mIvSign.setText("上班打卡");
                }
                break;
            case "2":
                if ("3".equals(status)) {
                    mIvSign.setText("加班下班");
                } else {
                    mIvSign.setText("下班打卡");
                }
                break;
            case "3":
                mIvSign.setText("更新下班卡");
                break;
        }
        setTimeTip(signRuleEntity);
    }

    /**
     * 是否忽略范围验证
     *
     * @return
     */
    private boolean isIgnoreVerify() {
        // Used by the network and location handlers to skip range checks. onGeofenceChange does
        // not consult it.
        if (mSignRuleEntity == null || "2".equals(mSignRuleEntity.getStatus())) {
            return true;
        }
        return false;
    }

    /**
     * Tips are written only for status "4". When the in-card is pending, the tip shows the allowed
     * window. For example, an early time of 10 and a late time of 5 give "(最多早到 10 分钟,最多晚到 5 分钟)",
     * and when both are 0 the tip view is left as it was.
     */
    private void setTimeTip(SignRuleEntity signRuleEntity) {
        if (signRuleEntity == null) {
            return;
        }
        SignRuleEntity.DaySetEntity daySetModel = signRuleEntity.getDaySetModel();
        if (daySetModel == null) {
            return;
        }
        if ("4".equals(signRuleEntity.getStatus())) {
            if ("1".equals(signRuleEntity.getSignStatus())) {
                // 未打上班卡
                mTvNeedSignTime.setText("请在" + ClockInUtil.formatTime(daySetModel.getSignInTimeOne()) + "打卡");
                if (daySetModel.getSignEarlyTime() > 0 || daySetModel.getSignLateTime() > 0) {
                    StringBuilder tip = new StringBuilder("(");
                    if (daySetModel.getSignEarlyTime() > 0) {
                        tip.append("最多早到 ").append(daySetModel.getSignEarlyTime()).append(" 分钟");
                    }
                    if (daySetModel.getSignEarlyTime() > 0 && daySetModel.getSignLateTime() > 0) {
                        tip.append(",");
                    }
                    if (daySetModel.getSignLateTime() > 0) {
                        tip.append("最多晚到 ").append(daySetModel.getSignLateTime()).append(" 分钟");
                    }
                    mTvTimeTip.setText(tip.append(")").toString());
                }
            } else {
                // Otherwise the out time is shown, plus the in-card offset when it is positive.
                // For example, "早到" with 15 builds "(上班早到 15 分钟,可早走 15 分钟)". A status that matches
                // neither word builds "(上班15 分钟)".
                mTvNeedSignTime.setText("请在" + ClockInUtil.formatTime(daySetModel.getSignOutTimeOne()) + "打卡");
                if (signRuleEntity.getSignInTimeLong() > 0) {
                    StringBuilder tip = new StringBuilder("(上班");
                    if ("早到".equals(signRuleEntity.getSignInTimeStatus())) {
                        tip.append("早到 ").append(signRuleEntity.getSignInTimeLong()).append(" 分钟,可早走 ");
                        mTvTimeTip.setText("");
                    } else if ("晚到".equals(signRuleEntity.getSignInTimeStatus())) {
                        tip.append("晚到 ").append(signRuleEntity.getSignInTimeLong()).append(" 分钟,需晚走 ");
                    }
                    tip.append(signRuleEntity.getSignInTimeLong()).append(" 分钟)");
                    mTvTimeTip.setText(tip.toString());
                }
            }
        }
    }

    /**
     * Returns false for an empty list without reading the BSSID. An exact string match on any
     * entry returns true at once; otherwise the loose three-segment comparison in bssIdEquals is
     * tried on every entry.
     */
    private boolean isConnectedWifi(List<SignRuleEntity.WifiEntity> wifiEntityList) {
        if (ValidationUtil.isEmpty(wifiEntityList)) {
            return false;
        }
        String bssId = NetworkUtil.getBSSId(mContext);
        for (SignRuleEntity.WifiEntity entity : wifiEntityList) {
            if (entity.getMacAddress().equals(bssId)) {
                return true;
            }
        }

        // mac地址不同，但两个mac地址前三段均相同，也判断为相同
        return wifiEntityList.stream().filter(entity -> bssIdEquals(entity.getMacAddress(), bssId)).count() > 0;
    }

    /**
     * 判断两个mac地址以冒号(:)分割后的前三段是否相同
     *
     * @param bssId
     * @param macAddress
     * @return
     */
    private boolean bssIdEquals(String bssId, String macAddress) {
        // Splits both addresses on colons, normalises each of the first three segments (an empty
        // one becomes "00" and a single character gets a leading zero), and compares them ignoring
        // case. For example, "a:b:c:11" and "0A:0B:0C:22" match on all three segments and return
        // true. An address with fewer than three segments can never reach a count of 3, so it
        // returns false.
        if (ValidationUtil.isEmpty(bssId) || ValidationUtil.isEmpty(macAddress)) {
            return false;
        }
        List<String> bssIdGroup = new ArrayList<>();
        getNextNumberStr(0, bssId, bssIdGroup);
        List<String> macAddressGroup = new ArrayList<>();
        getNextNumberStr(0, macAddress, macAddressGroup);

        int equalsCount = 0;
        for (int i = 0; i < bssIdGroup.size() && i < macAddressGroup.size() && i < 3; i++) {
            String bssIdEntity = bssIdGroup.get(i);
            String macAddressEntity = macAddressGroup.get(i);

            if (ValidationUtil.isEmpty(bssIdEntity)) {
                bssIdEntity = "00";
            }
            if (bssIdEntity.length() == 1) {
                bssIdEntity = "0" + bssIdEntity;
            }
            if (ValidationUtil.isEmpty(macAddressEntity)) {
                macAddressEntity = "00";
            }
            if (macAddressEntity.length() == 1) {
                macAddressEntity = "0" + macAddressEntity;
            }
            if (bssIdEntity.equalsIgnoreCase(macAddressEntity)) {
                equalsCount++;
            }
        }
        return equalsCount == 3;
    }

    /**
     * Appends one entry per colon-separated segment, recursing past each colon, so the depth
     * equals the segment count. For example, "aa:bb:" gives ["aa","bb",""], because the final
     * start index 6 equals the length and adds an empty entry. "aa::cc" yields an empty middle
     * segment.
     */
    private void getNextNumberStr(int startIndex, String macAddress, List<String> macAddressGroup) {
        if (startIndex >= macAddress.length()) {
            macAddressGroup.add("");
            return;
        }
        int nextIndex = macAddress.indexOf(":", startIndex);
        if (-1 == nextIndex) {
            macAddressGroup.add(macAddress.substring(startIndex, macAddress.length()));
            return;
        }
        String substring = macAddress.substring(startIndex, nextIndex);
        macAddressGroup.add(substring);
        getNextNumberStr(startIndex + substring.length() + 1, macAddress, macAddressGroup);
    }

    private void setTime() {
        // Guards the tick in case it runs when the bound view is not available.
        if (mTvTime != null) {
            mTvTime.setText(DateUtils.date2HHmm(new Date()));
        }
    }

    /**
     * Without a rule, a fresh empty list is returned; otherwise the rule's own list is returned.
     * Callers test the result with ValidationUtil.isEmpty before iterating.
     */
    private List<SignRuleEntity.GpsEntity> getGpsList() {
        if (mSignRuleEntity == null) {
            return new ArrayList<>();
        }
        return mSignRuleEntity.getGpsList();
    }

    private List<SignRuleEntity.WifiEntity> getWifiList() {
        if (mSignRuleEntity == null) {
            return new ArrayList<>();
        }
        return mSignRuleEntity.getWifiList();
    }

    /**
     * Adds one circular fence per GPS point, using the point's scope as the radius, and does
     * nothing when there are no points. Each fence is paired with a broadcast intent whose extras
     * carry the tag and the fence centre.
     */
    private void initGeofence() {
        if (ValidationUtil.isEmpty(getGpsList())) {
            return;
        }
        TencentGeofence.Builder builder = new TencentGeofence.Builder();
        for (SignRuleEntity.GpsEntity gpsEntity : getGpsList()) {
            TencentGeofence mGeofence = builder.setTag("考勤打卡范围")
                    .setCircularRegion(gpsEntity.getLatitude(), gpsEntity.getLongitude(), (float) gpsEntity.getScope())
                    .setExpirationDuration(10800000) // 设置Geofence的过期时间： 一小时的毫秒数 * 3
                    .build();
            String action = "org.zendeto.erpapp.receiver.GeofenceEventReceiver";
            Intent intent = new Intent(action);
            intent.putExtra("tag", mGeofence.getTag());
            intent.putExtra("longitude", mGeofence.getLongitude());
            intent.putExtra("latitude", mGeofence.getLatitude());
            // 创建广播通知, 使用随机数生成pendingIntent对象,避免添加的多个fence只有最后一个生效
            // FLAG_UPDATE_CURRENT则表示如果已经存在广播，就更新旧的
            int pendingId = (int) (Math.random() * 10000000);
            final PendingIntent mPenddingIntent = PendingIntent.getBroadcast(mContext, pendingId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            //创建需要需要的Fence
            mTencentGeofenceManager.addFence(mGeofence, mPenddingIntent);
        }
    }

    /**
     * A network change can change the BSSID, so the Wi-Fi match and the inside state are
     * recomputed unless verification is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChange(NetWorkStateChangeEvent event) {
        if (!isIgnoreVerify()) {
            refreshEnterStatus();
        }
    }

    private void refreshEnterStatus() {
        // The help link is cleared first so that it stays only when displayNotConnectedWifi
        // installs it again below.
        mTvStatus.setOnClickListener(null);
        connectedWifi = isConnectedWifi(getWifiList());
        // A Wi-Fi match wins outright. With no Wi-Fi match and no GPS points, the not-connected
        // view is shown. With GPS points but no location yet, nothing changes until
        // onLocationChanged supplies one.
        if (connectedWifi) {
            displayEntering();
            return;
        }

        if (ValidationUtil.isEmpty(getGpsList())) {
            displayNotConnectedWifi();
        } else {
            if (mCurrentLocation == null) {
                return;
            }
            refreshLocationEnterStatus(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()));
        }
    }

    /**
     * Stops at the first point whose distance is within its scope. For example, being 120 away
     * from a point with scope 200 gives enter = true. The stored Wi-Fi flag is ORed in, so a
     * matched Wi-Fi keeps the inside state.
     */
    private void refreshLocationEnterStatus(LatLng currentLocation) {
        if (ValidationUtil.isEmpty(getGpsList())) {
            return;
        }
        boolean enter = false;
        for (SignRuleEntity.GpsEntity gpsEntity : getGpsList()) {
            enter = TencentLocationUtils.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(),
                    gpsEntity.getLatitude(), gpsEntity.getLongitude()) <= gpsEntity.getScope();
            if (enter) {
                break;
            }
        }
        setEnterStatus(connectedWifi || enter, currentLocation);
    }

    /**
     * 地理围栏状态改变（进入/离开）
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeofenceChange(GeofenceEvent event) {
        // An enter event shows the inside state. An exit event still shows inside when the Wi-Fi
        // matches; otherwise the outside map is centred on the event's coordinates.
        if (event.isEnter()) {
            displayEntering();
        } else if (isConnectedWifi(getWifiList())) {
            displayEntering();
        } else {
            displayNotEntering(new LatLng(event.getLatitude(), event.getLongitude()));
        }
    }

    /**
     * The inside branch hides the map and the not-enter bar and shows the header. The outside
     * branch draws markers and shows the map instead. Both branches apply the green status styling
     * and the company text afterwards. latLng is read only in the outside branch, so callers pass
     * null for inside.
     */
    private void setEnterStatus(boolean isEnter, LatLng latLng) {
        int mapVisible = View.GONE;
        int headVisible = View.VISIBLE;
        int clockInIcon;
        if (isEnter) {
            mTvStatus.setText("您已在打卡范围内");
            mapVisible = View.GONE;
            headVisible = View.VISIBLE;
            clockInIcon = R.drawable.clock_in_button;
        } else {
            // Replaces the markers with one for the current position and one per configured point
            // each time the outside state is shown.
            for (Marker marker : mMarkers) {
                marker.remove();
            }
            mMarkers.clear();
            mMarkers.add(addMarkers(R.drawable.map_location, latLng, "当前位置"));
            // One marker is added per configured point, titled with the point's name, after the
            // current-position marker.
            if (!ValidationUtil.isEmpty(getGpsList())) {
                for (SignRuleEntity.GpsEntity gpsEntity : getGpsList()) {
                    mMarkers.add(addMarkers(R.drawable.map_company_location, new LatLng(gpsEntity.getLatitude(),
                            gpsEntity.getLongitude()), gpsEntity.getName()));
                }
            }
            mapVisible = View.VISIBLE;
            headVisible = View.GONE;
            clockInIcon = R.drawable.enterprise_clock_sign_bg;
        }

        mTvStatus.setTextColor(mContext.getColor(R.color.clock_in_green));
        mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null,
                mContext.getDrawable(R.drawable.clock_in_scope), null, null);

        mTvCompany.setText("博商管理");
        mTvCompany.setTextColor(mContext.getColor(R.color.clock_in_green));
        mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        mIvClockIn.setImageResource(clockInIcon);

        mMapView.setVisibility(mapVisible);
        mLlNotEnter.setVisibility(mapVisible);

        mClHead.setVisibility(headVisible);
        mTvStatus.setVisibility(headVisible);
        mTvCompany.setVisibility(headVisible);
    }

    private void displayEntering() {
        setEnterStatus(true, null);
    }

    private void displayNotEntering(LatLng latLng) {
        setEnterStatus(false, latLng);
    }

    /**
     * Shown only when no Wi-Fi matched and the rule has no GPS points. The company line tells "no
     * Wi-Fi at all" (an empty name, or the "<unknown ssid>" placeholder Android reports when the
     * SSID is unavailable) apart from "connected to a different Wi-Fi".
     */
    private void displayNotConnectedWifi() {
        mTvStatus.setText("不在打卡范围内 >");
        mTvStatus.setTextColor(mContext.getColor(R.color.main_color));
        mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null,
                mContext.getDrawable(R.drawable.clock_out_scope), null, null);

        String wifiName = NetworkUtil.getWifiName(mContext);
        if (StringUtils.isEmpty(wifiName) || "<unknown ssid>".equalsIgnoreCase(wifiName)) {
            mTvCompany.setText("未连接WI-FI");
        } else {
            mTvCompany.setText("未连接到公司指定WI-FI");
        }
        mTvCompany.setTextColor(mContext.getColor(R.color.text_color_999));
        mTvCompany.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.wifi), null, null, null);
        mIvClockIn.setImageResource(R.drawable.enterprise_clock_sign_bg);

        mMapView.setVisibility(View.GONE);
        mLlNotEnter.setVisibility(View.GONE);

        mClHead.setVisibility(View.VISIBLE);
        mTvStatus.setVisibility(View.VISIBLE);
        mTvCompany.setVisibility(View.VISIBLE);
        // The rule is read when the click happens, so a rule replaced later is the one passed to
        // the help screen.
        mTvStatus.setOnClickListener(v -> {
            if (mSignRuleEntity == null) {
                return;
            }
            ClockInHelpActivity.starter(mContext, mSignRuleEntity).start();
        });
    }

    /**
     * Returns the Marker so that setEnterStatus can remove it on the next redraw.
     */
    private Marker addMarkers(int drawableId, LatLng latLng, String title) {
        return mTencentMap.addMarker(new MarkerOptions()
                .position(latLng) //设置Marker覆盖物位置坐标
                .icon(BitmapDescriptorFactory.fromResource(drawableId)) //设置Marker覆盖物图片
                .title(title)); //设置Marker覆盖物的标题
    }

    @OnClick(R.id.iv_clock_in)
    public void onClickClockIn(View view) {
        if (mSignRuleEntity == null) {
            return;
        }
        ClockInSignVO clockInSignVO = new ClockInSignVO();
        clockInSignVO.setGroupSetId(mSignRuleEntity.getGroupSetId());
        clockInSignVO.setSignType("手动打卡");
        if (mCurrentLocation != null) {
            clockInSignVO.setLatitude(mCurrentLocation.getLatitude() + "");
            clockInSignVO.setLongitude(mCurrentLocation.getLongitude() + "");
            clockInSignVO.setSignAddress(mCurrentLocation.getName());
            clockInSignVO.setSignAddressDetail(mCurrentLocation.getAddress());
        }
        clockInSignVO.setSignWIFI(NetworkUtil.getBSSId(mContext));
        clockInSignVO.setSignWIFIName(NetworkUtil.getWifiName(mContext));
        clockInSignVO.setSignPhone(Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        mPresenter.checkSign(clockInSignVO);
    }

    @OnClick(R.id.iv_finish)
    public void onClickFinish(View view) {
        // Closes the host activity rather than popping the fragment.
        getActivity().finish();
    }

    @OnClick(R.id.ll_not_enter)
    public void onClickNotEnter(View view) {
        if (mSignRuleEntity == null) {
            return;
        }
        ClockInHelpActivity.starter(mContext, mSignRuleEntity).setCurrentLocation(mCurrentLocation).start();
    }

    @Override
    public void onLateSign(ClockInSignVO bsClasSignInModel) {
        ClockInDialog.Builder builder = ClockInDialog.builder(mContext)
                .setIconRes(R.drawable.alert)
                .setContent("你迟到了")
                .setRedText(DateUtils.date2HHmm(new Date()))
                .setOnDialogSureClickListener(dialog -> {
                    mPresenter.signIn(bsClasSignInModel);
                });
        builder.show();
    }

    @Override
    public void onEarlySign(ClockInSignVO bsClasSignInModel) {
        ClockInDialog.Builder builder = ClockInDialog.builder(mContext)
                .setIconRes(R.drawable.alert)
                .setContent("你早退了")
                .setRedText(DateUtils.date2HHmm(new Date()))
                .setOnDialogSureClickListener(dialog -> {
                    mPresenter.signIn(bsClasSignInModel);
                });
        builder.show();
    }

    @Override
    public void onOutsideGpsSign(ClockInSignVO bsClasSignInModel) {
        ClockInDialog.Builder builder = ClockInDialog.builder(mContext)
                .setIconRes(R.drawable.outside_location)
                .setContent("不在打卡范围内")
                .setRedText("地理位置错误")
                .setConfirmText("好的")
                .setShowCancel(false)
                .setShowButtonDivide(false)
                .setOnDialogSureClickListener(dialog -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onOutsideWifiSign(ClockInSignVO bsClasSignInModel) {
        ClockInDialog.Builder builder = ClockInDialog.builder(mContext)
                .setIconRes(R.drawable.outside_location)
                .setContent("不在打卡范围内")
                .setRedText("未连接到指定Wi-Fi")
                .setConfirmText("好的")
                .setShowCancel(false)
                .setOnDialogSureClickListener(dialog -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onSignInResult(ClockSignResultEntity result) {
        // A null result leaves the clock-in panel in place. Otherwise the panel is swapped for the
        // result panel before the status is read. A status other than the three handled ones
        // leaves the result icon and texts at their previous values.
        if (result == null) {
            return;
        }
        mLlClockIn.setVisibility(View.GONE);
        mLlResult.setVisibility(View.VISIBLE);
        String signInStatus = result.getSignStatus();
        String signInTime = result.getSignTime();
        // A sign type of "签到" counts as the in-card; any other value is treated as the out-card in
        // the normal branch.
        boolean isSignIn = "签到".equals(result.getSignType());
        mTvSignTime.setText("打卡时间 " + signInTime);

        if ("正常".equals(signInStatus)) {
            String signType = isSignIn ? "上班" : "下班";
            mIvResult.setImageResource(R.drawable.sign_success);
            mTvResult.setText(signType + "·打卡成功");
            mTvResultTip.setText(isSignIn ? "开启美好的一天" : "今日打卡已完成");

            mTvAddress.setText("定位：公司范围内");
        } else if ("迟到".equals(signInStatus)) {
            mIvResult.setImageResource(R.drawable.alert_big);
            mTvResult.setText("上班·迟到");
            mTvResultTip.setText("下次要记得早点到哦");

            mTvAddress.setText("定位：公司范围内");
        } else if ("早退".equals(signInStatus)) {
            mIvResult.setImageResource(R.drawable.alert_big);
            mTvResult.setText("下班·早退");
            mTvResultTip.setText("今日打卡已完成");

            // For an early leave the address line shows the last known address, and it is left
            // unchanged when no location has arrived.
            if (mCurrentLocation != null) {
                mTvAddress.setText("定位：" + mCurrentLocation.getAddress());
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
        mTencentGeofenceManager.removeAllFences();
        mTencentGeofenceManager.destroy();
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdownNow();
            mScheduledExecutorService = null;
        }
        mMarkers.clear();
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
        mCurrentLocation = event;
        LatLng currentLocation = new LatLng(event.getLatitude(), event.getLongitude());
        mTencentMap.animateTo(currentLocation);
        if (!isIgnoreVerify()) {
            refreshLocationEnterStatus(currentLocation);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_clock_in;
    }

}
