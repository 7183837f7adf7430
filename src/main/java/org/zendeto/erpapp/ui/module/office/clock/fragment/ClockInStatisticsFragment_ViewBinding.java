/*
 * Binds ClockInStatisticsFragment's tab strip, pager and frame fields to views in the given root,
 * after the base fragment's own bindings, and nulls them again in unbind. It uses the same three
 * ids as AllClockInFragment, so its layout must contain views with those ids and types.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ClockInStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ClockInStatisticsFragment target;

    public ClockInStatisticsFragment_ViewBinding(ClockInStatisticsFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is absent or has another type, so a layout without the tab
        // views cannot be bound.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        target.mFlClockIn = Utils.findRequiredViewAsType(source, R.id.fl_clock_in, "field 'mFlClockIn'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ClockInStatisticsFragment target = this.target;
        // A repeated unbind throws instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mVpContent = null;
        target.mFlClockIn = null;

        super.unbind();
    }
}
