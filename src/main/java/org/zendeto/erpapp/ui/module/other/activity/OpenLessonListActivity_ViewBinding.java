/*
 * Binds the list screen's date label and its selector click for Butter Knife. The constructor
 * finds both views in the given root, and taps on the selector are forwarded to onViewClicked.
 * unbind clears the field and removes the listener.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class OpenLessonListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private OpenLessonListActivity target;

    private View llSelectView;

    public OpenLessonListActivity_ViewBinding(OpenLessonListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenLessonListActivity_ViewBinding(OpenLessonListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        View view;
        // The selector row is kept in a field so that unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        llSelectView = view;
        // DebouncingOnClickListener drops taps that come too close together, so a double tap opens
        // the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OpenLessonListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;

        // Removing the listener releases the captured target once the binding is cleared.
        llSelectView.setOnClickListener(null);
        llSelectView = null;

        super.unbind();
    }
}
