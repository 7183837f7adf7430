/*
 * Shows an asset's details screen, with buttons that depend on how the screen was opened.
 * initViews reads enterType (default SCAN_USER) and the "Inventory" flag (default true) from the
 * intent, then setTypeForLayoutUI shows or hides the allocate and cancel buttons and sets the
 * confirm label. Clicks go through onViewClicked: allocate, and confirm during an inventory, open
 * AddressBookActivity, while cancel closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.assets.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.assets.presenter.AssetDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.AssetADetailsView;
import org.zendeto.erpapp.ui.module.other.activity.AddressBookActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 资产详情
 */

public class AssetDetailsActivity extends BaseToolbarActivity<AssetDetailsPresenter> implements AssetADetailsView {
    /**
     * Entry modes passed as the "enterType" extra; the scan and enter modes differ in which
     * buttons stay visible.
     */
    public static final int SCAN_ADMINISTRATORS = 1; //管理员扫描
    public static final int ENTER_ADMINISTRATORS = 2;  //管理员输入
    public static final int SCAN_USER = 3; // 使用人扫描
    public static final int ENTER_USER = 4;  //使用人输入
    @BindView(R.id.btn_allocate)
    Button btn_allocate;
    @BindView(R.id.btn_cancellation)
    Button btn_cancellation;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    private int enterType;
    private boolean inventory;

    @Override
    protected AssetDetailsPresenter createPresenter() {
        return new AssetDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        enterType = intent.getIntExtra("enterType", SCAN_USER);
        inventory = intent.getBooleanExtra("Inventory",true);
        setTypeForLayoutUI();
    }

    /**
     * Only the visibility and text set here change, and the layout's defaults hold for everything
     * else; for example, SCAN_ADMINISTRATORS only forces the allocate button visible and leaves
     * cancel and confirm as laid out. An enterType outside 1 to 4 leaves the whole layout
     * unchanged.
     */
    private void setTypeForLayoutUI() {
        if (enterType == SCAN_USER) {
            btn_allocate.setVisibility(View.GONE);
            btn_cancellation.setVisibility(View.VISIBLE);
            if (inventory){
                btn_ok.setText("确认盘点");
            }else {
                btn_ok.setText("确认");
            }
        } else if (enterType == ENTER_USER) {
            btn_cancellation.setVisibility(View.GONE);
            btn_allocate.setVisibility(View.GONE);
            if (inventory){
                btn_ok.setText("确认盘点");
            }else {
                btn_ok.setText("确认");
            }
        } else if (enterType == SCAN_ADMINISTRATORS) {
            btn_allocate.setVisibility(View.VISIBLE);
        } else if (enterType == ENTER_ADMINISTRATORS) {
            btn_allocate.setVisibility(View.GONE);
            btn_cancellation.setVisibility(View.GONE);
            btn_ok.setText("调拨");
        }

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, () -> finish());
        setTitle("资产详情");
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_asset_details;
    }

    /**
     * rl_on_state is routed here but has no case, so it falls to default and does nothing; when
     * inventory is false, the confirm button also does nothing.
     */
    @OnClick({R.id.btn_allocate, R.id.btn_cancellation, R.id.btn_ok, R.id.rl_on_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_allocate:
                //调拨
                IntentUtil.showIntent(this, AddressBookActivity.class);
                break;
            case R.id.btn_cancellation:
                //作废
                finish();
                break;
            case R.id.btn_ok:
                //确认
                if(inventory){
                    IntentUtil.showIntent(this, AddressBookActivity.class);
                }
                break;
            default:
        }
    }
}
