/*
 * Hosts the asset pages in a ViewPager under a sliding tab strip. initToolbar reads the "type"
 * extra (default 1) into type1 and adds a scan action that opens the QR scanner in asset mode.
 * initViews builds the pages from type1: "my assets" always, plus asset management and the
 * inventory plan for any nonzero value, or a hidden tab strip for 0. type1 is read once in
 * initViews, so a later getManagerFlag call leaves the built pages as they are.
 */
package org.zendeto.erpapp.ui.module.home.assets.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.MakeupCourseEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.common.activity.ScanQRCodeActivity;
import org.zendeto.erpapp.ui.module.home.assets.fragment.InventoryPlanFragment;
import org.zendeto.erpapp.ui.module.home.assets.fragment.MyAssetFragment;
import org.zendeto.erpapp.ui.module.home.assets.presenter.AssetManagementPresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.AssetManagementView;

/**
 * 资产管理
 */
public class AssetManagementActivity extends BaseToolbarActivity<AssetManagementPresenter> implements AssetManagementView {
    private RevBaseAdapter<MakeupCourseEntity> mAdapter;
    @BindView(R.id.tl_title)
    SlidingTabLayout mTlTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpDetail;
    private int type1;
    private String type;

    @Override
    protected AssetManagementPresenter createPresenter() {
        return new AssetManagementPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("资产管理");
        setRightMenuOne(R.drawable.common_search2, () -> {
        });
        setRightMenuTwo(R.drawable.sao, () -> {
            ScanQRCodeActivity.start(this, PageCodeConstant.PROPERTY_QRCODE,ScanQRCodeActivity.SCAN_TYPE_ASSET);
        });

        type1 = getIntent().getIntExtra("type", 1);

    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_asset_management;
    }

    @Override
    protected void initViews() {
        List<String> titlesList = new ArrayList<>();
        titlesList.add("我的资产");
        List<Fragment> fragmentList = new ArrayList<>();
            // Titles and fragments are added in the same order, so tab i labels page i; the string
            // argument picks each page's mode, and "1" and "2" give two modes of MyAssetFragment.
            fragmentList.add(MyAssetFragment.newInstance("1"));

        if (type1 != 0) {
            titlesList.add("资产管理");
            titlesList.add("盘点计划");
            fragmentList.add(MyAssetFragment.newInstance("2"));
            fragmentList.add(InventoryPlanFragment.newInstance("3"));
        } else {
            // With a single page the strip is hidden, but it is still attached to the pager below.
            mTlTitle.setVisibility(View.GONE);
        }
        SimpleFragmentPageAdapter pageAdapter = new SimpleFragmentPageAdapter(getSupportFragmentManager(), fragmentList, titlesList);
        mVpDetail.setAdapter(pageAdapter);
        mTlTitle.setViewPager(mVpDetail);
    }

    @Override
    public void getManagerFlag() {
        type1 = 0;
    }
}
