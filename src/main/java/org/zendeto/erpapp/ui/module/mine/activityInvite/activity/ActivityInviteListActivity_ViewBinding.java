/*
 * Binds ActivityInviteListActivity's tab layout by view id after the base binding has handled the
 * inherited views, and clears it again on unbind. The one-argument constructor uses the window's
 * decor view as the root for the lookup. unbind works only once; a second call throws
 * IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity_ViewBinding;

public class ActivityInviteListActivity_ViewBinding extends BaseSelectRvActivity_ViewBinding {

    private ActivityInviteListActivity target;

    public ActivityInviteListActivity_ViewBinding(ActivityInviteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityInviteListActivity_ViewBinding(ActivityInviteListActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when tl_title is missing from the layout or is not a
        // CommonTabLayout.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTabLayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        ActivityInviteListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field is reset, so a repeated unbind reaches the check
        // above.
        this.target = null;

        target.mTabLayout = null;

        super.unbind();
    }
}
