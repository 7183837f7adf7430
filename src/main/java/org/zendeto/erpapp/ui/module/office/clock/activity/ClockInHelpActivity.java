/*
 * Help page shown when a clock-in falls outside the allowed range. It lists the rule's allowed
 * Wi-Fi networks or allowed GPS points, depending on a mode taken from the intent. `Starter`
 * builds that intent: it always passes the rule and switches to location mode only when a current
 * location is supplied, together with its coordinates and address. In Wi-Fi mode the page also
 * shows the device's current network name and BSSID. In location mode each point's row shows its
 * distance from the current position.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.LocationChangedEvent;
import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.backend.network.NetworkUtil;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

/**
 * 不在打卡范围内时的帮助页
 *
 */

public class ClockInHelpActivity extends BaseTitleActivity {

    /**
     * Mode values stored in the "clockInHelpType" extra; Wi-Fi is the default when the extra is
     * absent.
     */
    private static final int TYPE_WIFI = 0;
    private static final int TYPE_LOCATION = 1;

    @BindView(R.id.tv_bssid)
    TextView mTvBssid;
    @BindView(R.id.tv_rule_name)
    TextView mTvRuleName;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_solution_wifi)
    LinearLayout mLlSolutionWifi;
    @BindView(R.id.ll_solution_location)
    LinearLayout mLlSolutionLocation;
    @BindView(R.id.tv_wifi_name)
    TextView mTvWiFiName;
    @BindView(R.id.tv_current_location)
    TextView mTvCurrentLocation;
    @BindView(R.id.tv_current_location_text)
    TextView mTvCurrentLocationText;
    @BindView(R.id.v_current_location_line)
    View mVCurrentLocationLine;
    @BindView(R.id.fl_current_wifi)
    FrameLayout mFlCurrentWifi;
    @BindView(R.id.ctv_current_wifi)
    CommonTitleView mCtvCurrentWifi;

    private int mType = TYPE_WIFI;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_clock_in_help;
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("不在打卡范围内");
    }

    @Override
    protected void initViews() {
        super.initViews();
        SignRuleEntity signRuleEntity = (SignRuleEntity) getIntent().getSerializableExtra("signRuleEntity");
        // Read before the null check below, so the mode is known even when no rule arrives.
        mType = getIntent().getIntExtra("clockInHelpType", TYPE_WIFI);

        // Without a rule, nothing below runs: the list gets no adapter and the layout keeps its
        // defaults.
        if (signRuleEntity == null) {
            return;
        }
        mRvList.setLayoutManager(new LinearLayoutManager(ClockInHelpActivity.this));
        mTvRuleName.setText(signRuleEntity.getGroupSetName());
        // Wi-Fi mode hides the location solution and current-location rows, and shows the
        // current-Wi-Fi block.
        if (mType == TYPE_WIFI) {
            mLlSolutionWifi.setVisibility(View.VISIBLE);
            mLlSolutionLocation.setVisibility(View.GONE);
            mTvCurrentLocationText.setVisibility(View.GONE);
            mTvCurrentLocation.setVisibility(View.GONE);
            mVCurrentLocationLine.setVisibility(View.GONE);
            mRvList.setAdapter(getWifiAdapter(signRuleEntity.getWifiList()));
            // The name is shown only when it is non-empty and is not Android's "<unknown ssid>"
            // placeholder, which is returned when the SSID cannot be read. The BSSID below is set
            // without any such check.
            String wifiName = NetworkUtil.getWifiName(this);
            if (StringUtils.isNotEmpty(wifiName)
                    && !"<unknown ssid>".equalsIgnoreCase(wifiName)) {
                mTvWiFiName.setText(wifiName);
            }
            mTvBssid.setText(NetworkUtil.getBSSId(this));
            mFlCurrentWifi.setVisibility(View.VISIBLE);
            mCtvCurrentWifi.setVisibility(View.VISIBLE);
        } else {
            mLlSolutionWifi.setVisibility(View.GONE);
            mLlSolutionLocation.setVisibility(View.VISIBLE);
            // Defaults of 0.0 apply when the coordinates are missing. With `Starter`, this branch
            // only runs when they were written, because the location mode and the coordinates are
            // added together.
            double currentLatitude = getIntent().getDoubleExtra("addressLat", 0.0);
            double currentLongitude = getIntent().getDoubleExtra("addressLng", 0.0);
            String currentAddress = getIntent().getStringExtra("currentAddress");
            mTvCurrentLocation.setText(currentAddress);
            mRvList.setAdapter(getLocationAdapter(signRuleEntity.getGpsList(), currentLatitude, currentLongitude));
        }
    }

    /**
     * Builds the location list adapter; each row's labels are numbered from 1, by position plus
     * one.
     */
    private BaseSimpleRecyclerViewAdapter<SignRuleEntity.GpsEntity> getLocationAdapter(List<SignRuleEntity.GpsEntity> datas,
                                                                                       final double currentLatitude, final double currentLongitude) {
        return new BaseSimpleRecyclerViewAdapter<SignRuleEntity.GpsEntity>(this, datas,
                R.layout.item_clock_in_help_location) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, SignRuleEntity.GpsEntity data, int pos) {
                // Straight-line distance in metres from the current position to this point. For
                // example, 123.46 is shown as "123.5米".
                double distance = TencentLocationUtils.distanceBetween(currentLatitude,
                        currentLongitude, data.getLatitude(), data.getLongitude());
                holder.setText(R.id.tv_address_text, "打卡地点" + (pos + 1))
                        .setText(R.id.tv_address, data.getName())
                        .setText(R.id.tv_distance_text, "距打卡地点" + (pos + 1))
                        .setText(R.id.tv_distance, String.format("%.1f米", distance));
            }
        };
    }

    /**
     * Builds the Wi-Fi list adapter; each row shows the network name and its MAC address.
     */
    private BaseSimpleRecyclerViewAdapter<SignRuleEntity.WifiEntity> getWifiAdapter(List<SignRuleEntity.WifiEntity> datas) {
        return new BaseSimpleRecyclerViewAdapter<SignRuleEntity.WifiEntity>(this, datas,
                R.layout.item_clock_in_help_wifi) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, SignRuleEntity.WifiEntity data, int pos) {
                holder.setText(R.id.tv_name, data.getName())
                        .setText(R.id.tv_bssid, data.getMacAddress());
            }
        };
    }

    /**
     * The rule is required; `setCurrentLocation` is optional and selects location mode.
     */
    public static Starter starter(Context context,
                                  SignRuleEntity signRuleEntity) {
        return new Starter(signRuleEntity, context);
    }

    public static class Starter {

        private Context mContext;
        private SignRuleEntity mSignRuleEntity;
        /**
         * Null means Wi-Fi mode.
         */
        private LocationChangedEvent mCurrentLocation;

        Starter(SignRuleEntity signRuleEntity, Context context) {
            mSignRuleEntity = signRuleEntity;
            mContext = context;
        }

        public Starter setCurrentLocation(LocationChangedEvent currentLocation) {
            mCurrentLocation = currentLocation;
            return this;
        }

        public void start() {
            Intent intent = new Intent(mContext, ClockInHelpActivity.class);
            intent.putExtra("signRuleEntity", mSignRuleEntity);
            // Adding a location sets the mode and the coordinates together. Without one, no mode
            // extra is sent, and the activity falls back to Wi-Fi.
            if (mCurrentLocation != null) {
                intent.putExtra("addressLat", mCurrentLocation.getLatitude());
                intent.putExtra("addressLng", mCurrentLocation.getLongitude());
                intent.putExtra("currentAddress", mCurrentLocation.getAddress());
                intent.putExtra("clockInHelpType", TYPE_LOCATION);
            }
            mContext.startActivity(intent);
        }

    }

}
