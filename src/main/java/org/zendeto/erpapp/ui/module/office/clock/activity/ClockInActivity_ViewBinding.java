/*
 * View binder for `ClockInActivity`: it finds the bottom tab bar in the given root view and
 * assigns it to the activity's `mCtlBottom` field, on top of what the base title binder binds.
 * `unbind` clears that field and can run once per binder.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity_ViewBinding;

public class ClockInActivity_ViewBinding extends BaseTitleActivity_ViewBinding {

    private ClockInActivity target;

    public ClockInActivity_ViewBinding(ClockInActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ClockInActivity_ViewBinding(ClockInActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if `R.id.ctl_bottom` is missing or is not a `CommonTabLayout`, so a layout change
        // breaks as soon as the binding is created.
        target.mCtlBottom = Utils.findRequiredViewAsType(source, R.id.ctl_bottom, "field 'mCtlBottom'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        ClockInActivity target = this.target;
        // A second `unbind` fails here, because `target` was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtlBottom = null;

        super.unbind();
    }
}
