/*
 * Lets the user pick an address, either from a one-time location fix or from keyword search
 * results, and returns the choice through setResult. Once the location permission is granted, the
 * location callback sends the coordinates to the presenter. The presenter reports the nearby
 * address back through setCurrentDragLocation, and that result backs the tappable current-address
 * line. A search resets paging to page 1; the first page arrives in loadData and later pages in
 * loadMoreData, and mKeyword and mCurrentPage are shared by the search, the load-more listener and
 * those callbacks. Both pick paths end in returnAddress, which closes the screen.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.backend.entity.common.TencentKeywordResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.common.AddressAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.presenter.ChooseAddressPresenter;
import org.zendeto.erpapp.ui.module.common.view.IChooseAddressView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;

/**
 * 选择地址：定位得到当前位置，或按关键字搜索地点；选中后返回地址、省市区和经纬度
 * （company_address、company_province、company_city、company_area、company_lat、company_lng）。
 */
public class ChooseAddressActivity extends BaseToolbarActivity<ChooseAddressPresenter>
        implements IChooseAddressView, TencentLocationListener {

    private EditText mEtSearch;
    private TextView mTvCurrent;
    private SmartRefreshLayout mSrlList;
    private AddressAdapter mAddressAdapter;
    private TencentLocationManager mLocationManager;
    /**
     * Last reverse-geocoded position; it stays null until the presenter delivers one, and while it
     * is null a tap on the current-address line does nothing.
     */
    private TencentAddressEntity.TencentResult mCurrentLocation;
    /**
     * Keyword of the last search started; load-more always pages this keyword, not whatever is
     * typed in the box at the moment.
     */
    private String mKeyword;
    /**
     * Last page successfully shown; the load-more request asks for the page after it.
     */
    private int mCurrentPage = 1;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected ChooseAddressPresenter createPresenter() {
        return new ChooseAddressPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("选择地址");
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        mEtSearch = findViewById(R.id.et_search);
        mTvCurrent = findViewById(R.id.tv_address);
        mSrlList = findViewById(R.id.srl_list);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAddressAdapter = new AddressAdapter(this);
        rvList.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener((entity, position) -> {
            TencentAddressEntity.TencentLocationEntity location = entity.getLocation();
            // A search result with no location returns 0 for both coordinates; the address parts
            // come from the search entity unchanged.
            returnAddress(entity.getAddress(), entity.getProvince(), entity.getCity(), entity.getDistrict(),
                    location == null ? 0 : location.getLat(), location == null ? 0 : location.getLng());
        });
        mSrlList.setEnableRefresh(false);
        mSrlList.setOnLoadmoreListener(refreshLayout -> {
            // mCurrentPage is not advanced here but only in loadMoreData, so a page that failed is
            // asked for again with the same number next time.
            mPresenter.getAddressByKeyword(mKeyword, mCurrentPage + 1);
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // The keyboard search action runs the same search as the button and consumes the event;
        // other actions fall through to the default handling.
        mEtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        mTvCurrent.setOnClickListener(v -> {
            if (mCurrentLocation == null) {
                return;
            }
            // Address parts missing from the result come back as null, and missing coordinates as
            // 0.
            TencentAddressEntity.AddressComponent component = mCurrentLocation.getAddressComponent();
            TencentAddressEntity.TencentLocationEntity location = mCurrentLocation.getLocation();
            returnAddress(mCurrentLocation.getAddress(),
                    component == null ? null : component.getProvince(),
                    component == null ? null : component.getCity(),
                    component == null ? null : component.getDistrict(),
                    location == null ? 0 : location.getLat(), location == null ? 0 : location.getLng());
        });
    }

    @Override
    protected void initData() {
        // Location is requested only after the permission prompt succeeds; if it is refused, the
        // line tells the user to search instead.
        PermissionUtils.requestPermissions(this, 500,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        mTvCurrent.setText("正在定位…");
                        mLocationManager = TencentLocationManager.getInstance(ChooseAddressActivity.this);
                        // A single fix at administrative-area level is requested, with callbacks
                        // delivered on the main looper so they can update views directly.
                        mLocationManager.requestSingleFreshLocation(TencentLocationRequest.create()
                                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA),
                                ChooseAddressActivity.this, getMainLooper());
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean neverAsk) {
                        mTvCurrent.setText("未获得定位权限，请搜索地址");
                    }
                });
    }

    private void search() {
        String keyword = mEtSearch.getText().toString().trim();
        // A blank keyword only shows a toast and leaves the current results and paging as they
        // were.
        if (StringUtils.isBlank(keyword)) {
            ToastUtils.showShortCenterToast(this, getString(R.string.search_no_empty));
            return;
        }
        CommonUtil.hideSoftInput(this);
        mKeyword = keyword;
        // A new search restarts paging, so the next load-more asks for page 2.
        mCurrentPage = 1;
        showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        mPresenter.getAddressByKeyword(mKeyword, mCurrentPage);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // An error code of 0 means a fix was obtained; any other value shows the failure text and
        // leaves searching as the only path.
        if (error == 0) {
            // latitude first, then longitude, as the geocoder expects
            mPresenter.getNearbyAddress(tencentLocation.getLatitude() + "," + tencentLocation.getLongitude());
        } else {
            mTvCurrent.setText("定位失败，请搜索地址");
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void setCurrentDragLocation(TencentAddressEntity.TencentResult result) {
        // A null result keeps whatever location was shown before.
        if (result == null) {
            return;
        }
        mCurrentLocation = result;
        mTvCurrent.setText("当前位置：" + result.getAddress());
    }

    @Override
    public void loadData(List<TencentKeywordResultEntity.TencentKeywordEntity> list) {
        mAddressAdapter.setData(list);
        // Load-more is switched on once a first page of results exists.
        mSrlList.setEnableLoadmore(true);
    }

    @Override
    public void loadMoreData(List<TencentKeywordResultEntity.TencentKeywordEntity> list) {
        // The page counter moves only after a page has arrived: starting from page 1, one success
        // makes it 2.
        mCurrentPage++;
        mAddressAdapter.addData(list);
        mSrlList.finishLoadmore();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // The load-more footer is closed on failure as well, so it does not keep spinning.
        mSrlList.finishLoadmore();
        ToastUtils.showShortCenterToast(this, message);
    }

    private void returnAddress(String address, String province, String city, String area, double lat, double lng) {
        Intent intent = new Intent();
        intent.putExtra("company_address", address);
        intent.putExtra("company_province", province);
        intent.putExtra("company_city", city);
        intent.putExtra("company_area", area);
        intent.putExtra("company_lat", lat);
        intent.putExtra("company_lng", lng);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only if permission was granted, so the listener is removed only in
        // that case.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }
}
