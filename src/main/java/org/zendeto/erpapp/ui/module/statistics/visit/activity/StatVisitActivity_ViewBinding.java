/*
 * Binds StatVisitActivity's views and its filter-row click handler, on top of the base toolbar
 * bindings, in the ButterKnife binding pattern. The single-argument constructor binds against the
 * window's decor view. unbind releases the fields and the listener, and it can succeed only once.
 */
package org.zendeto.erpapp.ui.module.statistics.visit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class StatVisitActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private StatVisitActivity target;

    private View viewLlSelect;

    public StatVisitActivity_ViewBinding(StatVisitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatVisitActivity_ViewBinding(final StatVisitActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or its view has another type. The
        // activity's layout therefore needs all five of these ids plus ll_select.
        target.mTvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'mTvTableTitle'",
                TextView.class);
        target.mTvTableCount = Utils.findRequiredViewAsType(source, R.id.tv_table_count, "field 'mTvTableCount'",
                TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'",
                LinearLayout.class);
        target.mRlTableContainer = Utils.findRequiredViewAsType(source, R.id.rl_table_container,
                "field 'mRlTableContainer'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        viewLlSelect = view;
        // ButterKnife's debouncing listener ignores a click that follows too closely on an earlier
        // one, which limits repeated launches of the filter screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StatVisitActivity target = this.target;
        // A second unbind fails here rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTableTitle = null;
        target.mTvTableCount = null;
        target.mTvDate = null;
        target.mLlContainer = null;
        target.mRlTableContainer = null;

        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;

        // Base toolbar bindings are cleared last, after this class's own.
        super.unbind();
    }
}
