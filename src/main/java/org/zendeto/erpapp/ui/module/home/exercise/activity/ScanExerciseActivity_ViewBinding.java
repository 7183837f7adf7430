/*
 * Wires ScanExerciseActivity's count views and its refresh and scan click handlers after the base
 * toolbar bindings. Click listeners go through Butter Knife's debouncing listener, which filters
 * rapid repeat clicks. The clicked views are kept in fields so unbind can detach their listeners
 * before clearing everything and releasing the base bindings.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ScanExerciseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ScanExerciseActivity target;

    /**
     * Holds the refresh view so its listener can be removed on unbind; the next field holds the
     * scan view for the same reason.
     */
    private View view2131296613;
    private View view2131296615;

    public ScanExerciseActivity_ViewBinding(ScanExerciseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanExerciseActivity_ViewBinding(final ScanExerciseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
        target.mTvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'mTvSigned'", TextView.class);
        target.mTvNotSign = Utils.findRequiredViewAsType(source, R.id.tv_not_sign, "field 'mTvNotSign'", TextView.class);
        View view;
        // Throws if the layout lacks the view. The quoted method name appears in that error.
        view = Utils.findRequiredView(source, R.id.cv_refresh, "method 'onClickRefresh'");
        view2131296613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRefresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_scan, "method 'onClickScan'");
        view2131296615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickScan();
            }
        });
    }

    @Override
    public void unbind() {
        ScanExerciseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any second unbind throw above.
        this.target = null;

        target.mTvActivityName = null;
        target.mTvPay = null;
        target.mTvPass = null;
        target.mTvSigned = null;
        target.mTvNotSign = null;

        // Detaching the listeners drops the views' references to the activity through the
        // anonymous listeners.
        view2131296613.setOnClickListener(null);
        view2131296613 = null;
        view2131296615.setOnClickListener(null);
        view2131296615 = null;

        super.unbind();
    }
}
