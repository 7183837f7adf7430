/*
 * Binds the rv_team_detail RecyclerView into the activity's field and clears it again on unbind.
 * The base toolbar binding handles the views the activity inherits.
 */
package org.zendeto.erpapp.ui.module.statistics.operate.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class StatOperateTeamDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private StatOperateTeamDetailActivity target;

    public StatOperateTeamDetailActivity_ViewBinding(StatOperateTeamDetailActivity target) {
        // With no explicit root, the window's decor view is used to look up the views.
        this(target, target.getWindow().getDecorView());
    }

    public StatOperateTeamDetailActivity_ViewBinding(StatOperateTeamDetailActivity target,
            View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType requires the view to exist with this id and type, and the field
        // name string is used in its error message.
        target.mRvTeamDetail = Utils.findRequiredViewAsType(source, R.id.rv_team_detail,
                "field 'mRvTeamDetail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StatOperateTeamDetailActivity target = this.target;
        // A second unbind throws because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTeamDetail = null;

        // Clears this class's field before handing over to the base binding's unbind.
        super.unbind();
    }
}
