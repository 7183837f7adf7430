/*
 * Finds the tab strip and the ViewPager in source by id and assigns them to
 * AssetManagementActivity's fields. unbind clears them once, throwing if called again, and then
 * lets the base class release its bindings. No click listeners are set here, so none need
 * detaching.
 */
package org.zendeto.erpapp.ui.module.home.assets.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

/**
 * 资产管理
 */
public class AssetManagementActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AssetManagementActivity target;

    public AssetManagementActivity_ViewBinding(AssetManagementActivity target) {
        // Uses the window's decor view as the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AssetManagementActivity_ViewBinding(AssetManagementActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", SlidingTabLayout.class);
        target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpDetail'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AssetManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlTitle = null;
        target.mVpDetail = null;

        super.unbind();
    }
}
