/*
 * Binds the leave-balance RecyclerView into the holiday list activity and nulls it on unbind, with
 * the toolbar base binding set up first and torn down last.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class HolidayListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private HolidayListActivity target;

    public HolidayListActivity_ViewBinding(HolidayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HolidayListActivity_ViewBinding(HolidayListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails at bind time if rv_holiday is missing or is not a RecyclerView, before initViews()
        // can use the field.
        target.mRvHoliday = Utils.findRequiredViewAsType(source, R.id.rv_holiday, "field 'mRvHoliday'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HolidayListActivity target = this.target;
        // A repeated unbind() throws, since the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHoliday = null;

        super.unbind();
    }
}
