/*
 * Hosts the app's five-tab main screen and, once permissions are granted, runs a one-time version
 * check and an automatic clock-in. initViews builds the tab entries and the fragments in matching
 * order, selects the tab given by the pageIndex extra, and asks for storage and location
 * permissions. A grant triggers the version check and a single location fix. The fix arrives in
 * onLocationChanged, which packs coordinates, Wi-Fi and device identifiers into a ClockInSignVO
 * for the presenter, and autoSignSuccess shows the outcome in a dialog. onNewIntent lets a running
 * instance switch tabs, and the back key needs two presses within three seconds to exit.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.TabEntity;
import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.backend.entity.office.AutoSignResultEntity;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.message.activity.MessageListFragment;
import org.zendeto.erpapp.ui.module.other.fragment.HomeFragment;
import org.zendeto.erpapp.ui.module.other.fragment.MineFragment;
import org.zendeto.erpapp.ui.module.other.fragment.OfficeFragment;
import org.zendeto.erpapp.ui.module.other.fragment.TaskFragment;
import org.zendeto.erpapp.ui.module.other.presenter.MainPresenter;
import org.zendeto.erpapp.ui.module.other.view.IMainView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.dialog.ClockInDialog;

public class MainActivity extends BaseActivity<MainPresenter> implements IMainView, TencentLocationListener {

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ctl_main)
    CommonTabLayout mCommonTabLayout;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always has a gap far above 3000 ms and only shows the hint.
     */
    private long lastClickTime;

    /**
     * Stays null until the permission grant in initViews reaches startLocate.
     */
    private TencentLocationManager mLocationManager;

    @Override
    protected void initStatusBar() {
        StatusBarUtil2.setTranslucentStatus(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * pageIndex is read in initViews and onNewIntent as a tab position; values 0 to 4 match the
     * five tabs, and a missing extra falls back to 0.
     */
    public static void start(Context context, int pageIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("pageIndex", pageIndex);
        context.startActivity(intent);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // 存放tab显示数据的容器
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // tab底部图标与内容
        int[] mIconUnselectIds = {
                R.drawable.tab_home_select, R.drawable.tab_task_select,
                R.drawable.tab_message_select, R.drawable.tab_office_select, R.drawable.tab_mine_select};
        int[] mIconSelectIds = {
                R.drawable.tab_home_unselect, R.drawable.tab_task_unselect,
                R.drawable.tab_message_unselect, R.drawable.tab_office_unselect, R.drawable.tab_mine_unselect};
        String[] mTitles = {"首页", "任务", "消息", "办公", "我的"};
        // 添加tab数据
        for (int i = 0; i < mTitles.length; i++) {
            // The two icon arrays and the titles are read with the same index, so all three must
            // keep five entries in the same order.
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconSelectIds[i]));
        }
        // 存放Fragment的容器
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new TaskFragment());
        mFragmentList.add(new MessageListFragment());
        mFragmentList.add(new OfficeFragment());
        mFragmentList.add(new MineFragment());

        // Tab i shows mFragmentList.get(i) inside fl_container, so the fragment order must follow
        // the title order above.
        mCommonTabLayout.setTabData(mTabEntities, this, R.id.fl_container, mFragmentList);
        int pageIndex = getIntent().getIntExtra("pageIndex", 0);
        mCommonTabLayout.setCurrentTab(pageIndex);
        mPresenter.currentUser();
        // A user whose code equals the hard-coded literal skips the permission request, and with
        // it the version check and the auto clock-in; getUserInfo must already return a non-null
        // user here.
        if (!"B99999".equals(UserManager.instance.getUserInfo().getUserCode())){
            // Request code 500 tags this batch; only a full grant continues, and a denial leaves
            // the screen working with no version check and no location request.
            PermissionUtils.requestPermissions(this, 500, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    mPresenter.checkVersion();
                    startLocate();

                }

                @Override
                public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {

                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Both loads start on every creation, whatever the permission outcome.
        mPresenter.getOrganizationList("", "N", "ALL");
        mPresenter.getResponseTeam();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);// 不设置的话只能获取到活动开启时候的intent
        int pageIndex = getIntent().getIntExtra("pageIndex", 0);
        mCommonTabLayout.setCurrentTab(pageIndex);
    }

    private void initFragmentTabHost() {
    }


    private void startLocate() {
        mLocationManager = TencentLocationManager.getInstance(this);
        // Asks for one fresh fix rather than continuous updates; the result is delivered on the
        // main looper to onLocationChanged, so UI work there needs no thread switch.
        mLocationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // A press more than 3000 ms after the last one shows the hint and restarts the window, and a
        // press within 3000 ms ends the process.
        if (System.currentTimeMillis() - lastClickTime > 3000) {
            ToastUtils.showShortCenterToast(MainActivity.this, "再点击一下，退出应用");
            lastClickTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    @Override
    public void setVersionInfo(VersionInfoEntity data) {
        onSetVersion(data, false);
    }

    @Override
    public void setCardToken(String token) {

    }

    @Override
    public void autoSignSuccess(AutoSignResultEntity entity) {
        // A null result shows no dialog.
        if (entity == null) {
            return;
        }
        // The text comes from two independent checks: sign type "签到" gives "上班" and any other type
        // "下班", then status "迟到" switches to the alert icon and appends "迟到", otherwise "成功"; a
        // late check-in reads "上班·自动打卡迟到" with the alert icon.
        StringBuilder stringBuilder = new StringBuilder();
        if ("签到".equals(entity.getSignType())) {
            stringBuilder.append("上班");
        } else {
            stringBuilder.append("下班");
        }
        stringBuilder.append("·自动打卡");

        int iconRes = R.drawable.sign_success;
        if ("迟到".equals(entity.getSignStatus())) {
            iconRes = R.drawable.alert;
            stringBuilder.append("迟到");
        } else {
            stringBuilder.append("成功");
        }

        // Only a confirm button is shown, and it just dismisses the dialog.
        ClockInDialog.builder(this)
                .setIconRes(iconRes)
                .setContent(stringBuilder.toString())
                .setSignTime(entity.getSignTime())
                .setConfirmText("好的")
                .setShowCancel(false)
                .setOnDialogSureClickListener(Dialog::dismiss)
                .show();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // 定位成功
        if (i == TencentLocation.ERROR_OK) {
            ClockInSignVO vo = new ClockInSignVO();
            vo.setSignType("自动打卡");
            // With a null location the coordinates stay unset, but the request is still sent with
            // the Wi-Fi and device data.
            if (null != tencentLocation) {
                vo.setLatitude(tencentLocation.getLatitude() + "");
                vo.setLongitude(tencentLocation.getLongitude() + "");
            }
            vo.setSignWIFI(NetworkUtil.getBSSId(this));
            vo.setSignWIFIName(NetworkUtil.getWifiName(this));
            // The Android ID string goes into the signPhone field as the device identifier.
            String androidId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            vo.setSignPhone(androidId);
            // Each successful fix sends one sign request, and startLocate asks for a single fix,
            // so one permission grant leads to at most one auto clock-in.
            mPresenter.clockAutoSign(vo);
            LogUtils.e(getClass(), "定位成功：onLocationChanged====tencentLocation：" + tencentLocation);
        } else {
            // A failed fix is only logged, with no retry, so no auto clock-in is sent.
            LogUtils.e(getClass(), "定位失败：onLocationChanged====错误码=" + i + ",错误描述=" + s);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
