/*
 * Wires StatContactActivity's annotated fields and click handler to views in its layout, and
 * releases them again. The constructor lets the toolbar base binding run first, then looks up each
 * view by id, assigns it to the target's field, and sets a debouncing listener on ll_select that
 * calls onViewClicked. unbind nulls those fields and removes the listener before the base unbind;
 * a second call throws because target is already cleared.
 */
package org.zendeto.erpapp.ui.module.statistics.contact.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ThreeStatView;
import org.zendeto.erpapp.ui.widget.tableview.ScrollablePanel;

public class StatContactActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private StatContactActivity target;

    /**
     * Holds the ll_select view so unbind can remove its click listener.
     */
    private View view2131297186;

    public StatContactActivity_ViewBinding(StatContactActivity target) {
        // Binds against the activity's decor view, so the layout must already be set; every lookup
        // here is required.
        this(target, target.getWindow().getDecorView());
    }

    public StatContactActivity_ViewBinding(StatContactActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // string names the field in that error.
        target.mThreeStatView = Utils.findRequiredViewAsType(source, R.id.three_stat_view, "field 'mThreeStatView'", ThreeStatView.class);
        target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'mTableView'", ScrollablePanel.class);
        target.mTvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'mTvTableTitle'", TextView.class);
        target.mTvTableCount = Utils.findRequiredViewAsType(source, R.id.tv_table_count, "field 'mTvTableCount'", TextView.class);
        target.mVDivide2 = Utils.findRequiredView(source, R.id.v_divide2, "field 'mVDivide2'");
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        view2131297186 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps opens the filter
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StatContactActivity target = this.target;
        // Guards against unbinding twice; target is cleared right after so a second call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThreeStatView = null;
        target.mTableView = null;
        target.mTvTableTitle = null;
        target.mTvTableCount = null;
        target.mVDivide2 = null;
        target.mTvDate = null;

        view2131297186.setOnClickListener(null);
        view2131297186 = null;

        // The base class's bindings are released after this class's own.
        super.unbind();
    }
}
