/*
 * Binds the help screen's views into the activity's fields and clears them again on unbind. The
 * constructor lets the base binding fill inherited fields first, then looks up each view by id
 * under the given root. unbind() nulls these fields before handing off to the base class, so the
 * activity holds no views after teardown.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

/**
 * Holds the bound activity between construction and unbind(); a null target marks the bindings as
 * cleared.
 */
public class ClockInHelpActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private ClockInHelpActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
     * activity's whole view tree.
     */
    public ClockInHelpActivity_ViewBinding(ClockInHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * With ButterKnife's required lookups, an id missing from the tree or a view of the wrong
     * class fails here, and the quoted field name appears in the error.
     */
    public ClockInHelpActivity_ViewBinding(ClockInHelpActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mLlSolutionWifi = Utils.findRequiredViewAsType(source, R.id.ll_solution_wifi, "field 'mLlSolutionWifi'", LinearLayout.class);
        target.mLlSolutionLocation = Utils.findRequiredViewAsType(source, R.id.ll_solution_location, "field 'mLlSolutionLocation'", LinearLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvCurrentLocationText = Utils.findRequiredViewAsType(source, R.id.tv_current_location_text, "field 'mTvCurrentLocationText'", TextView.class);
        target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'mTvCurrentLocation'", TextView.class);
        // Bound as a plain View, so no class check is made for this divider.
        target.mVCurrentLocationLine = Utils.findRequiredView(source, R.id.v_current_location_line, "field 'mVCurrentLocationLine'");
        target.mTvRuleName = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'mTvRuleName'", TextView.class);
        target.mTvWiFiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'mTvWiFiName'", TextView.class);
        target.mTvBssid = Utils.findRequiredViewAsType(source, R.id.tv_bssid, "field 'mTvBssid'", TextView.class);
        target.mCtvCurrentWifi = Utils.findRequiredViewAsType(source, R.id.ctv_current_wifi, "field 'mCtvCurrentWifi'", CommonTitleView.class);
        target.mFlCurrentWifi = Utils.findRequiredViewAsType(source, R.id.fl_current_wifi, "field 'mFlCurrentWifi'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ClockInHelpActivity target = this.target;
        // A second unbind() throws instead of passing silently, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlSolutionWifi = null;
        target.mLlSolutionLocation = null;
        target.mRvList = null;
        target.mTvCurrentLocationText = null;
        target.mTvCurrentLocation = null;
        target.mVCurrentLocationLine = null;
        target.mTvRuleName = null;
        target.mTvWiFiName = null;
        target.mTvBssid = null;
        target.mCtvCurrentWifi = null;
        target.mFlCurrentWifi = null;

        // The base class clears its own fields last, after this class's fields, mirroring the
        // order used in the constructor.
        super.unbind();
    }
}
