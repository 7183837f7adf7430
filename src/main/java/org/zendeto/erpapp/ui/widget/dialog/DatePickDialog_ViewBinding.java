/*
 * Assigns DatePickDialog's annotated fields from its layout, including the hour and minute wheels
 * and two row containers, and routes Cancel and Sure taps to onViewClicked. It is created by
 * ButterKnife.bind in the dialog's onCreate. unbind nulls each field it assigned and detaches both
 * click listeners.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelDayPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelMonthPicker;
import org.zendeto.erpapp.ui.widget.wheelpicker.widgets.WheelYearPicker;

public class DatePickDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private DatePickDialog target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View tvCancleView;
  private View tvSureView;

  public DatePickDialog_ViewBinding(DatePickDialog target) {
    // Uses the dialog window's decor view as the lookup root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public DatePickDialog_ViewBinding(final DatePickDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type, so the layout and these fields must stay in step.
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mWpHour = Utils.findRequiredViewAsType(source, R.id.wp_hour, "field 'mWpHour'", WheelPicker.class);
    target.mWpMinute = Utils.findRequiredViewAsType(source, R.id.wp_minute, "field 'mWpMinute'", WheelPicker.class);
    target.mWpYear = Utils.findRequiredViewAsType(source, R.id.wp_year, "field 'mWpYear'", WheelYearPicker.class);
    target.mWpMonth = Utils.findRequiredViewAsType(source, R.id.wp_month, "field 'mWpMonth'", WheelMonthPicker.class);
    target.mWpDay = Utils.findRequiredViewAsType(source, R.id.wp_day, "field 'mWpDay'", WheelDayPicker.class);
    View view;
    // One lookup serves both the field cast and the click listener registration.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap on Cancel or Sure calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two containers are what setHourAndMinuteVisible, setDayAndHourMinuteVisible and
    // setShowYearAndMonth toggle.
    target.mLlHourMinute = Utils.findRequiredViewAsType(source, R.id.ll_hour_minute, "field 'mLlHourMinute'", LinearLayout.class);
    target.mLlMinute = Utils.findRequiredViewAsType(source, R.id.ll_minute, "field 'mLlMinute'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    DatePickDialog target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContainer = null;
    target.mWpHour = null;
    target.mWpMinute = null;
    target.mWpYear = null;
    target.mWpMonth = null;
    target.mWpDay = null;
    target.mTvCancle = null;
    target.mTvSure = null;
    target.mLlHourMinute = null;
    target.mLlMinute = null;
    target.mTvDate = null;
    target.tv_year = null;

    // The listeners are removed so these views stop referencing the dialog through the anonymous
    // classes.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
