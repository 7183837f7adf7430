/*
 * Connects the activity's rv_list field to the R.id.rv_list view inside the given root, on top of
 * the toolbar bindings of the base class. The one-argument constructor uses the window's decor
 * view as root. unbind clears the field and may run only once.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class TeamClockedOutThatDayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private TeamClockedOutThatDayActivity target;

    public TeamClockedOutThatDayActivity_ViewBinding(TeamClockedOutThatDayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamClockedOutThatDayActivity_ViewBinding(TeamClockedOutThatDayActivity target, View source) {
        super(target, source);
        this.target = target;
        // The lookup fails if the view is absent or is not a RecyclerView, rather than leaving the
        // field null.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamClockedOutThatDayActivity target = this.target;
        if (target == null) {
            // A second unbind is rejected instead of being silently ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;

        super.unbind();
    }
}
