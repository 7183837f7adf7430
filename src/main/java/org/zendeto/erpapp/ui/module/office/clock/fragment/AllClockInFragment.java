/*
 * Hosts the clock-in screen and runs location tracking for it. initViews asks the presenter for
 * the sign rule, and setSignRule then starts the permission and location flow and picks a layout.
 * With outwork enabled ("Y") it shows two tabs, regular and outside clock-in; otherwise it shows a
 * single regular clock-in fragment in a frame. Each successful fix is posted on the default
 * EventBus as a LocationChangedEvent, so other components get positions without holding the
 * location manager. Updates stop in onStop and onDestroyView and restart in onStart once the
 * manager exists.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.LocationChangedEvent;
import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.clock.presenter.AllClockInPresenter;
import org.zendeto.erpapp.ui.module.office.clock.view.IAllClockInView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 *@desc fragment 全部 打卡
 */
 
public class AllClockInFragment extends BaseFragment<AllClockInPresenter> implements IAllClockInView,
        TencentLocationListener {
    @BindView(R.id.tl_title)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.fl_clock_in)
    FrameLayout mFlClockIn;
    /**
     * Set only in startLocate, so it stays null until permission is granted; the lifecycle methods
     * use that null to skip their work.
     */
    private TencentLocationManager mLocationManager;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_all_clock_in;
    }

    @Override
    protected void initViews() {
        mPresenter.getSignRule();
    }

    @Override
    protected AllClockInPresenter createPresenter() {
        return new AllClockInPresenter(this);
    }

    @Override
    public void setSignRule(SignRuleEntity signRuleEntity) {
        // Without a rule, neither locating nor any child fragment is started.
        if (signRuleEntity == null) {
            return;
        }
        // Location is requested for both layouts, before the layout choice.
        requestLocate();
        if ("Y".equals(signRuleEntity.getOutworkSwitch())) {
            mVpContent.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mFlClockIn.setVisibility(View.GONE);
            // Both child fragments get the same rule object, and the tab titles follow the
            // fragment order.
            mVpContent.setAdapter(new SimpleFragmentPageAdapter(getChildFragmentManager(),
                    Arrays.asList(
                            ClockInFragment.newInstance(signRuleEntity),
                            OutsideClockInFragment.newInstance(signRuleEntity)),
                    Arrays.asList("上下班打卡", "外出打卡")));
            mTabLayout.setViewPager(mVpContent);
        } else {
            // replace keeps the frame at one fragment if a rule is delivered again.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_clock_in, ClockInFragment.newInstance(signRuleEntity))
                    .commit();
        }
    }

    private void requestLocate() {
        // Asks for both fine and coarse location. Locating starts only from the granted callback;
        // a refusal just shows a toast.
        PermissionUtils.requestPermissions(mContext, 500,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // On API 24 and above, a toast warns when NetworkUtil.isOPen returns
                        // false, but locating starts either way.
                        if (Build.VERSION.SDK_INT >= 24) {
                            if (!NetworkUtil.isOPen(mContext)) {
                                ToastUtils.showLongCenterToast(mContext, getString(R.string.locate_tip));
                            }
                        }
                        startLocate();
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean isAlwaysDenied) {
                        ToastUtils.showLongCenterToast(mContext,
                                getString(R.string.reject_locate_permission_tip));
                    }
                });
    }

    private void startLocate() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // The interval is in milliseconds, so a fix is asked for about every 10 seconds. Cached
        // fixes, GPS and indoor mode are all allowed.
        request.setAllowCache(true)
                .setAllowGPS(true)
                .setIndoorLocationMode(true)
                .setInterval(10000)
                .setRequestLevel(3);
        // Registers this fragment as the listener, and onStart calls startLocate again to
        // re-register it after a stop.
        mLocationManager = TencentLocationManager.getInstance(mContext);
        mLocationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onStatusUpdate(String string, int i, String string1) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only ERROR_OK fixes are published. Any other code is only logged with its reason, so
        // subscribers keep their last position.
        if (error == TencentLocation.ERROR_OK) {
            EventBus.getDefault().post(new LocationChangedEvent(tencentLocation.getLatitude(),
                    tencentLocation.getLongitude(), tencentLocation.getName(),
                    tencentLocation.getAddress()));
            LogUtils.e(getClass(), "定位成功：onLocationChanged====tencentLocation：" + tencentLocation.toString());
        } else {
            LogUtils.e(getClass(), "定位失败：onLocationChanged====错误码=" + error + ",错误描述=" + reason);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Updates are removed both here and in onStop. Within this class they restart through
        // setSignRule, and in onStart once locating has been started.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes updates after onStop only if locating was started before; the first start always
        // goes through setSignRule.
        if (mLocationManager != null) {
            startLocate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates while the fragment is not visible.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }
}
