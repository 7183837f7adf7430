/*
 * Binds the avatar ImageView and the user-name TextView of the rule details screen to its fields,
 * and clears both on unbind. The base title binding runs first and is torn down last.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity_ViewBinding;

public class ClockInRuleDetailsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private ClockInRuleDetailsActivity target;

    /**
     * Looks views up under the window's decor view, so the content layout must already be set when
     * this runs.
     */
    public ClockInRuleDetailsActivity_ViewBinding(ClockInRuleDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails immediately if its id is missing or the view is not of the
     * expected class.
     */
    public ClockInRuleDetailsActivity_ViewBinding(ClockInRuleDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        ClockInRuleDetailsActivity target = this.target;
        // Calling unbind() twice throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvUserName = null;

        // Inherited fields are cleared only after this class's own fields.
        super.unbind();
    }
}
