/*
 * Connects DatePickAmPmDialog's annotated fields to views in its layout and routes taps on the
 * Cancel and Sure text views to the dialog's onViewClicked. It is created by ButterKnife.bind in
 * the dialog's onCreate, and unbind reverses each field assignment and clears both click
 * listeners.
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

public class DatePickAmPmDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DatePickAmPmDialog target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View tvCancleView;
  private View tvSureView;

  public DatePickAmPmDialog_ViewBinding(DatePickAmPmDialog target) {
    // Looks views up in the dialog window's decor view, so the dialog's content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public DatePickAmPmDialog_ViewBinding(final DatePickAmPmDialog target, View source) {
    this.target = target;

    // Each lookup throws with the field named in its message if the id is absent from the layout
    // or the view has another type, so the layout and these fields must stay in step.
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.wp_am_pm = Utils.findRequiredViewAsType(source, R.id.wp_am_pm, "field 'wp_am_pm'", WheelPicker.class);
    target.mWpYear = Utils.findRequiredViewAsType(source, R.id.wp_year, "field 'mWpYear'", WheelYearPicker.class);
    target.mWpMonth = Utils.findRequiredViewAsType(source, R.id.wp_month, "field 'mWpMonth'", WheelMonthPicker.class);
    target.mWpDay = Utils.findRequiredViewAsType(source, R.id.wp_day, "field 'mWpDay'", WheelDayPicker.class);
    View view;
    // The view is fetched once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not reach onViewClicked twice.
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
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    DatePickAmPmDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContainer = null;
    target.wp_am_pm = null;
    target.mWpYear = null;
    target.mWpMonth = null;
    target.mWpDay = null;
    target.mTvCancle = null;
    target.mTvSure = null;
    target.mTvDate = null;
    target.tv_year = null;

    // Detaching the listeners means these views no longer reach the dialog through the anonymous
    // listener classes.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
