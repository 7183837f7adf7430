/*
 * Connects MonthStatisticsActivity's annotated fields and its two card click handlers to views in
 * the layout, and removes them again in unbind. The constructor first lets the base binding handle
 * the title views, then looks up each view by id and assigns it to the activity field. It also
 * attaches debounced listeners to the sign and attendance cards. unbind clears the fields and
 * listeners, and after that the binding cannot be reused.
 */
package org.zendeto.erpapp.ui.module.office.clock.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseTitleActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.SemicircleView;

public class MonthStatisticsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private MonthStatisticsActivity target;

    /**
     * Kept so unbind can detach the click listener from the cl_sign view.
     */
    private View view7f090112;

    /**
     * Kept so unbind can detach the click listener from the cl_attendance view.
     */
    private View view7f0900f5;

    public MonthStatisticsActivity_ViewBinding(MonthStatisticsActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    public MonthStatisticsActivity_ViewBinding(final MonthStatisticsActivity target, View source) {
        // The base binding runs first so the title views are bound before this class's fields.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.mRvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'mRvMonth'", RecyclerView.class);
        target.mSemicircleView = Utils.findRequiredViewAsType(source, R.id.semicircleView, "field 'mSemicircleView'", SemicircleView.class);
        target.mTvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'mTvNormal'", TextView.class);
        target.mTvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'mTvAbnormal'", TextView.class);
        target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
        target.mTvEarly = Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'mTvEarly'", TextView.class);
        target.mTvAbsenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'mTvAbsenteeism'", TextView.class);
        target.mTvLack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'mTvLack'", TextView.class);
        target.mRvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'mRvAttendance'", RecyclerView.class);
        target.mTvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'mTvSignTitle'", TextView.class);
        target.mTvAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance, "field 'mTvAttendance'", TextView.class);
        target.mTvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mTvOverTime'", TextView.class);
        target.mTvWorkOverTime = Utils.findRequiredViewAsType(source, R.id.tv_work_overtime, "field 'mTvWorkOverTime'", TextView.class);
        target.mTvRestOverTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_overtime, "field 'mTvRestOverTime'", TextView.class);
        target.mTvHolidayOverTime = Utils.findRequiredViewAsType(source, R.id.tv_holiday_overtime, "field 'mTvHolidayOverTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_sign, "method 'onClickSign'");
        view7f090112 = view;
        // The debouncing listener ignores rapid repeat taps, so one tap opens the details screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSign(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_attendance, "method 'onClickAttendance'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAttendance(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MonthStatisticsActivity target = this.target;
        // A second unbind fails here instead of dereferencing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMonth = null;
        target.mSemicircleView = null;
        target.mTvNormal = null;
        target.mTvAbnormal = null;
        target.mTvDelay = null;
        target.mTvEarly = null;
        target.mTvAbsenteeism = null;
        target.mTvLack = null;
        target.mRvAttendance = null;
        target.mTvSignTitle = null;
        target.mTvAttendance = null;
        target.mTvOverTime = null;
        target.mTvWorkOverTime = null;
        target.mTvRestOverTime = null;
        target.mTvHolidayOverTime = null;

        // Removing the listeners drops the views' references to the activity through the captured
        // target.
        view7f090112.setOnClickListener(null);
        view7f090112 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;

        // The base fields are released last, mirroring the order used in the constructor.
        super.unbind();
    }
}
