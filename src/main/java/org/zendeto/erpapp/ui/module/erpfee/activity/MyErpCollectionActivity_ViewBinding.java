/*
 * Butter Knife view binding for the collections calendar activity. The constructor assigns every
 * bound view to the activity's fields, and for the back-today, left and right views it also keeps
 * the view and installs a click listener that forwards to onViewClicked. unbind() clears the
 * activity fields, removes those click listeners and drops its own view references, then lets the
 * superclass unbind. Missing views or wrong types make Utils fail with the quoted field name.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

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

public class MyErpCollectionActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyErpCollectionActivity target;

  private View mTvBackTodayView;

  private View mIvLeftView;

  private View mIvRightView;

  public MyErpCollectionActivity_ViewBinding(MyErpCollectionActivity target) {
    // With no root view given, the search runs in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyErpCollectionActivity_ViewBinding(final MyErpCollectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    // The view is looked up once and used for both the field and the click handler, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "field 'mTvBackToday' and method 'onViewClicked'");
    target.mTvBackToday = Utils.castView(view, R.id.tv_back_today, "field 'mTvBackToday'", TextView.class);
    mTvBackTodayView = view;
    // DebouncingOnClickListener drops clicks that come too close together, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    // The view is kept here so unbind() can remove its listener after the activity field has been
    // nulled.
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
    MyErpCollectionActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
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

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    mTvBackTodayView.setOnClickListener(null);
    mTvBackTodayView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;

    super.unbind();
  }
}
