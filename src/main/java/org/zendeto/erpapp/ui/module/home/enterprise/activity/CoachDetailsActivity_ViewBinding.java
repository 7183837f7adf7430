/*
 * Wires the coach detail screen's views and click handlers. Each field is looked up by id in the
 * given root view, and the back and confirm buttons forward clicks to onBack and onClickConfirm
 * through debouncing listeners. unbind undoes all of it. The base binding runs first in the
 * constructor and last in unbind, so the parent's views are bound before this class's own and
 * released after them.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class CoachDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CoachDetailsActivity target;

    private View ivBackView;
    private View tvButtonView;

    public CoachDetailsActivity_ViewBinding(CoachDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public CoachDetailsActivity_ViewBinding(final CoachDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails if the id is missing or the view is not of the given type;
        // the quoted text names the field in that error.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvPermanentAgency = Utils.findRequiredViewAsType(source, R.id.tv_permanent_agency, "field 'mTvPermanentAgency'", TextView.class);
        target.mTvServiceAgency = Utils.findRequiredViewAsType(source, R.id.tv_service_agency, "field 'mTvServiceAgency'", TextView.class);
        target.mTvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
        target.mTvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'mTvSkill'", TextView.class);
        target.mTvFamiliarIndustry = Utils.findRequiredViewAsType(source, R.id.tv_familiar_industry, "field 'mTvFamiliarIndustry'", TextView.class);

        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which
        // stops a double tap from posting two confirm events.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });

        tvButtonView = Utils.findRequiredView(source, R.id.tv_button, "method 'onClickConfirm'");
        tvButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickConfirm(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoachDetailsActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mToolbar = null;
        target.mTvName = null;
        target.mTvPosition = null;
        target.mTvLevel = null;
        target.mTvPermanentAgency = null;
        target.mTvServiceAgency = null;
        target.mTvServiceType = null;
        target.mTvSkill = null;
        target.mTvFamiliarIndustry = null;

        // Detaching the listeners drops their references to the activity so that it can be
        // released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        tvButtonView.setOnClickListener(null);
        tvButtonView = null;

        super.unbind();
    }
}
