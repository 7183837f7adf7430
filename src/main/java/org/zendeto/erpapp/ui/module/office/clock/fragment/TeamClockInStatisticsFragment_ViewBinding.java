/*
 * Binds the team clock-in statistics fragment's views to its fields and wires their click
 * handlers, using ButterKnife's helper calls. The constructor finds each view in source by
 * resource id and assigns it to a field on target. For each clickable view it attaches a
 * DebouncingOnClickListener that forwards the clicked view to a handler method on target.
 * Clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may be called only once, after the constructor, and it nulls every field the
 * constructor set.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.SemicircleView;

public class TeamClockInStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind, which treats a null here as a sign that it has already run.
   */
  private TeamClockInStatisticsFragment target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener. iv_left, iv_right,
   * cl_amount and the four *_text views are stored only here, never on the fragment.
   */
  private View viewTvBackToday;

  private View viewSemicircle;

  private View viewTvDelay;

  private View viewTvEarly;

  private View viewTvAbsenteeism;

  private View viewTvLack;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewClAmount;

  private View viewTvDelayText;

  private View viewTvEarlyText;

  private View viewTvAbsenteeismText;

  private View viewTvLackText;

  public TeamClockInStatisticsFragment_ViewBinding(final TeamClockInStatisticsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    // Reused for every clickable view: it is found once with findRequiredView, cast for the
    // fragment's field where there is one, and then kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back_today, "field 'mTvBackToday' and method 'onViewClicked'");
    target.mTvBackToday = Utils.castView(view, R.id.tv_back_today, "field 'mTvBackToday'", TextView.class);
    viewTvBackToday = view;
    // DebouncingOnClickListener drops a click that lands before the main thread has finished with
    // the previous one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked also receives the iv_left and iv_right clicks further down; the passed
        // view v is what tells the three sources apart.
        target.onViewClicked(v);
      }
    });
    target.mClSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'mClSign'", ConstraintLayout.class);
    target.mClOutSign = Utils.findRequiredViewAsType(source, R.id.cl_out_sign, "field 'mClOutSign'", ConstraintLayout.class);
    // The semicircle widget is both a fragment field and a click target, and its taps go to
    // onClickSign rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.semicircleView, "field 'semicircleView' and method 'onClickSign'");
    target.semicircleView = Utils.castView(view, R.id.semicircleView, "field 'semicircleView'", SemicircleView.class);
    viewSemicircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSign(v);
      }
    });
    target.mTvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'mTvNormal'", TextView.class);
    target.mTvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'mTvAbnormal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'mTvDelay' and method 'onTv_delay'");
    target.mTvDelay = Utils.castView(view, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
    viewTvDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_delay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early, "field 'mTvEarly' and method 'onTv_early'");
    target.mTvEarly = Utils.castView(view, R.id.tv_early, "field 'mTvEarly'", TextView.class);
    viewTvEarly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_early(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_absenteeism, "field 'mTvAbsenteeism' and method 'onTv_absenteeism'");
    target.mTvAbsenteeism = Utils.castView(view, R.id.tv_absenteeism, "field 'mTvAbsenteeism'", TextView.class);
    viewTvAbsenteeism = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_absenteeism(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lack, "field 'mTvLack' and method 'onTv_lack'");
    target.mTvLack = Utils.castView(view, R.id.tv_lack, "field 'mTvLack'", TextView.class);
    viewTvLack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_lack(v);
      }
    });
    target.mTvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'mTvOutAmount'", TextView.class);
    target.mRvOutWork = Utils.findRequiredViewAsType(source, R.id.rv_out_work, "field 'mRvOutWork'", RecyclerView.class);
    target.mTvMothAmount = Utils.findRequiredViewAsType(source, R.id.tv_moth_amount, "field 'mTvMothAmount'", TextView.class);
    // This view gets no field on the fragment; it is only a click target, held locally for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole cl_amount layout is clickable and routes to onClickAmount.
    view = Utils.findRequiredView(source, R.id.cl_amount, "method 'onClickAmount'");
    viewClAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAmount(v);
      }
    });
    // Each *_text label has its own handler, separate from its matching count view above. For
    // example, tv_delay_text calls onTv_delay_text while tv_delay calls onTv_delay.
    view = Utils.findRequiredView(source, R.id.tv_delay_text, "method 'onTv_delay_text'");
    viewTvDelayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_delay_text(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early_text, "method 'onTv_early_text'");
    viewTvEarlyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_early_text(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_absenteeism_text, "method 'onTv_absenteeism_text'");
    viewTvAbsenteeismText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_absenteeism_text(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lack_text, "method 'onTv_lack_text'");
    viewTvLackText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv_lack_text(v);
      }
    });
  }

  /**
   * Undoes the constructor. It clears the fragment's view fields so they no longer hold the
   * layout, detaches every listener this object set, and then lets the base binding clean up.
   */
  @Override
  public void unbind() {
    TeamClockInStatisticsFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below after the field itself is
    // nulled.
    this.target = null;

    target.mCalendarView = null;
    target.mTvYear = null;
    target.mTvMonth = null;
    target.mTvBackToday = null;
    target.mClSign = null;
    target.mClOutSign = null;
    target.semicircleView = null;
    target.mTvNormal = null;
    target.mTvAbnormal = null;
    target.mTvDelay = null;
    target.mTvEarly = null;
    target.mTvAbsenteeism = null;
    target.mTvLack = null;
    target.mTvOutAmount = null;
    target.mRvOutWork = null;
    target.mTvMothAmount = null;

    // The listeners capture target, so removing them stops these views from keeping the fragment
    // alive or calling into it after unbind.
    viewTvBackToday.setOnClickListener(null);
    viewTvBackToday = null;
    viewSemicircle.setOnClickListener(null);
    viewSemicircle = null;
    viewTvDelay.setOnClickListener(null);
    viewTvDelay = null;
    viewTvEarly.setOnClickListener(null);
    viewTvEarly = null;
    viewTvAbsenteeism.setOnClickListener(null);
    viewTvAbsenteeism = null;
    viewTvLack.setOnClickListener(null);
    viewTvLack = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewClAmount.setOnClickListener(null);
    viewClAmount = null;
    viewTvDelayText.setOnClickListener(null);
    viewTvDelayText = null;
    viewTvEarlyText.setOnClickListener(null);
    viewTvEarlyText = null;
    viewTvAbsenteeismText.setOnClickListener(null);
    viewTvAbsenteeismText = null;
    viewTvLackText.setOnClickListener(null);
    viewTvLackText = null;

    // Base cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
