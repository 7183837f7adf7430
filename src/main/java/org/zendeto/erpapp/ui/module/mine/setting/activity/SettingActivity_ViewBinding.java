/*
 * Connects SettingActivity to its layout. It looks up the views the activity binds by id, assigns
 * them to the activity's fields, and attaches to each clickable one a listener that forwards to
 * SettingActivity.onViewClicked. Every view given a listener is also kept in a field here, so that
 * unbind() can detach it later. The base toolbar binding is set up first through super; unbind()
 * undoes this class's work, then calls the base unbind, and can run only once per binding.
 */
package org.zendeto.erpapp.ui.module.mine.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ImageTextView;

public class SettingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks a binding that has
     * already been released.
     */
    private SettingActivity target;

    /**
     * Each of these six fields holds one clickable view, so that unbind() can remove its listener.
     */
    private View view7f0801fe;
    private View view7f080332;
    private View view7f0802dc;

    private View view7f08032f;
    private View view7f08032d;
    private View view7f08032e;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Without an explicit source, lookups start from the window's decor view, which contains
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error. castView then checks that the view fits the
        // field's type.
        view = Utils.findRequiredView(source, R.id.miv_clear_cache, "field 'mMivClearCache' and method 'onViewClicked'");
        target.mMivClearCache = Utils.castView(view, R.id.miv_clear_cache, "field 'mMivClearCache'", ImageTextView.class);
        view7f080332 = view;
        // DebouncingOnClickListener suppresses a click that comes right after another, so a quick
        // double tap runs onViewClicked only once. p0 is passed through so the activity's switch
        // can tell which view was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onViewClicked'");
        target.mBtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
        view7f0801fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row and the three views below are wired only for clicks and are not assigned to any
        // activity field.
        view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
        view7f0802dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_update_pwd, "method 'onViewClicked'");
        view7f08032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_user_agreement, "method 'onViewClicked'");
        view7f08032d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_privacy_agreement, "method 'onViewClicked'");
        view7f08032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind() call fails here instead of reaching fields that were already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMivClearCache = null;
        target.mTvVersion = null;
        target.mBtnLogout = null;

        // Removing each listener drops the anonymous listener that captures the activity, so the
        // view stops holding a reference to it.
        view7f080332.setOnClickListener(null);
        view7f080332 = null;
        view7f0801fe.setOnClickListener(null);
        view7f0801fe = null;
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f08032f.setOnClickListener(null);
        view7f08032f = null;
        view7f08032d.setOnClickListener(null);
        view7f08032d = null;
        view7f08032e.setOnClickListener(null);
        view7f08032e = null;

        // The base bindings are released last, the reverse of the constructor, where they were set
        // up first.
        super.unbind();
    }
}
