/*
 * Binds ScheduleActivity's calendar, schedule list, year and month labels, and three clickable
 * controls to views found under a root view, and clears that binding on unbind. The constructor
 * finds each view by id and stores it in the activity's fields. The back-to-today label and the
 * left and right arrows all send clicks through debounced listeners to the activity's single
 * onViewClicked, which has to tell them apart by the clicked view. The three click views are also
 * kept here, so unbind can detach their listeners after the activity fields are nulled. unbind may
 * run only once.
 */
package org.zendeto.erpapp.ui.module.home.schedule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ScheduleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ScheduleActivity target;

  /**
   * Kept separately so unbind can still reach this view to remove its listener after
   * target.mTvBackToday has been nulled.
   */
  private View mTvBackTodayView;

  private View mIvLeftView;

  private View mIvRightView;

  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    // The base class binds its toolbar views first.
    super(target, source);

    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names both the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "field 'mTvBackToday' and method 'onViewClicked'");
    target.mTvBackToday = Utils.castView(view, R.id.tv_back_today, "field 'mTvBackToday'", TextView.class);
    mTvBackTodayView = view;
    // All three listeners forward to the same target method, so the activity's handler must branch
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind fails here, before it can call setOnClickListener on views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mRvSchedule = null;
    target.mCalendarLayout = null;
    target.mTvYear = null;
    target.mTvMonth = null;
    target.mTvBackToday = null;
    target.mIvLeft = null;
    target.mIvRight = null;

    // Removing the listeners drops their captured reference to the activity.
    mTvBackTodayView.setOnClickListener(null);
    mTvBackTodayView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;

    // The base toolbar bindings are cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
