/*
 * Links the three views AllClockInFragment switches between (tab strip, pager and single-fragment
 * frame) to its fields from the given root view, after the base fragment's bindings. unbind nulls
 * them so the fragment keeps no views after teardown, and it throws if called twice.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class AllClockInFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AllClockInFragment target;

    public AllClockInFragment_ViewBinding(AllClockInFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        target.mFlClockIn = Utils.findRequiredViewAsType(source, R.id.fl_clock_in, "field 'mFlClockIn'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AllClockInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.mTabLayout = null;
        target.mVpContent = null;
        target.mFlClockIn = null;

        super.unbind();
    }
}
