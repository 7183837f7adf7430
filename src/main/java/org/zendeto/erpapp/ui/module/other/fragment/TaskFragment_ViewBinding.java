/*
 * ButterKnife binding that, after the base class binds its views, looks up the tab layout and the
 * status bar spacer in the given root and assigns them to the fragment's fields. unbind clears
 * those fields, then lets the base class clear its own.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvToolbarFragment_ViewBinding;

public class TaskFragment_ViewBinding extends BaseRvToolbarFragment_ViewBinding {
    private TaskFragment target;

    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
        target.mVStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mVStatusBar'");
    }

    @Override
    public void unbind() {
        TaskFragment target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlType = null;
        target.mVStatusBar = null;

        super.unbind();
    }
}
