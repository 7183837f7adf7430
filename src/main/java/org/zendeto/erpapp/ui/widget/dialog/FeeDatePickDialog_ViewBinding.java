/*
 * Wires FeeDatePickDialog's annotated fields to views found under a root view and routes clicks on
 * the cancel and sure labels to onViewClicked; unbind reverses both. The one-argument constructor
 * searches the dialog window's decor view, so it only works once setContentView has inflated the
 * layout. Each lookup is required and throws at bind time if the id is missing or the view has the
 * wrong class, naming the field in the message, so every bound id, including the year label and
 * both hour and minute containers, must exist in the layout.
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

public class FeeDatePickDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the cleared marker checked there.
   */
  private FeeDatePickDialog target;

  /**
   * Kept so unbind can remove the click listeners once the target fields are cleared.
   */
  private View cancleView;
  private View sureView;

  public FeeDatePickDialog_ViewBinding(FeeDatePickDialog target) {
    // The decor view is the window's root, so the whole inflated layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public FeeDatePickDialog_ViewBinding(final FeeDatePickDialog target, View source) {
    this.target = target;

    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mWpHour = Utils.findRequiredViewAsType(source, R.id.wp_hour, "field 'mWpHour'", WheelPicker.class);
    target.mWpMinute = Utils.findRequiredViewAsType(source, R.id.wp_minute, "field 'mWpMinute'", WheelPicker.class);
    target.mWpYear = Utils.findRequiredViewAsType(source, R.id.wp_year, "field 'mWpYear'", WheelYearPicker.class);
    target.mWpMonth = Utils.findRequiredViewAsType(source, R.id.wp_month, "field 'mWpMonth'", WheelMonthPicker.class);
    target.mWpDay = Utils.findRequiredViewAsType(source, R.id.wp_day, "field 'mWpDay'", WheelDayPicker.class);
    View view;
    // Found as a plain View and cast separately because this one view fills mTvCancle and also
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    cancleView = view;
    // The debouncing listener drops further clicks until a reset posted after the previous click
    // has run, so a fast double tap on sure cannot report the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views are only stored; clicks on them are not handled here.
    target.mLlHourMinute = Utils.findRequiredViewAsType(source, R.id.ll_hour_minute, "field 'mLlHourMinute'", LinearLayout.class);
    target.mLlMinute = Utils.findRequiredViewAsType(source, R.id.ll_minute, "field 'mLlMinute'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    FeeDatePickDialog target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later setter call on the dialog fails, since every setter uses
    // these views.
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

    // Detaching the listeners drops their references to the target captured by the anonymous
    // classes.
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
