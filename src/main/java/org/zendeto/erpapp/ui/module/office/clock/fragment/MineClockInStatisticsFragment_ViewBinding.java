/*
 * Connects MineClockInStatisticsFragment's fields and click handlers to views in a layout, using
 * ButterKnife's Utils helpers. The constructor first lets the base binding run. It then looks up
 * each required view in source, casts it where the field has a specific type and assigns it to the
 * fragment. For clickable views it installs a DebouncingOnClickListener that forwards to a handler
 * on the fragment. The views that carry listeners are also kept here so unbind can detach them;
 * unbind clears everything once and then calls the base unbind.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class MineClockInStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, which is why a second
   * unbind throws.
   */
  private MineClockInStatisticsFragment target;

  /**
   * These fields hold only the views that got click listeners, so unbind can remove those
   * listeners later; views that are only assigned to fragment fields are not kept here.
   */
  private View view7f090737;

  private View view7f090815;

  private View view7f090805;

  private View view7f0902e7;

  private View view7f090309;

  private View view7f0900f2;

  private View view7f090111;

  private View view7f090114;

  private View view7f090113;

  public MineClockInStatisticsFragment_ViewBinding(final MineClockInStatisticsFragment target,
      View source) {
    // The base binding runs first, so base-class views are bound before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // The required-view helpers fail with an exception carrying the quoted field description if
    // the layout lacks the id or the view is of another type, so every id here must exist in the
    // inflated layout.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    // This view is both stored in a field and given a click handler, so it is fetched once as a
    // plain View and then cast, and the same object serves both purposes.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "field 'mTvBackToday' and method 'onViewClicked'");
    target.mTvBackToday = Utils.castView(view, R.id.tv_back_today, "field 'mTvBackToday'", TextView.class);
    view7f090737 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before forwarding to
    // the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'mClSign'", ConstraintLayout.class);
    target.mTvRuleName = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'mTvRuleName'", TextView.class);
    target.mTvNeedSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_need_sign_in_time, "field 'mTvNeedSignInTime'", TextView.class);
    target.mTvNeedSignBackTime = Utils.findRequiredViewAsType(source, R.id.tv_need_sign_back_time, "field 'mTvNeedSignBackTime'", TextView.class);
    target.mTvSignInText = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_text, "field 'mTvSignInText'", TextView.class);
    target.mTvSignBackText = Utils.findRequiredViewAsType(source, R.id.tv_sign_back_text, "field 'mTvSignBackText'", TextView.class);
    target.mTvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTvSignIn'", TextView.class);
    target.mTvSignBack = Utils.findRequiredViewAsType(source, R.id.tv_sign_back, "field 'mTvSignBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_frequently, "field 'mTvFrequently' and method 'onClickFrequently'");
    target.mTvFrequently = Utils.castView(view, R.id.tv_frequently, "field 'mTvFrequently'", TextView.class);
    view7f090815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrequently(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fill_application, "field 'mTvFillApplication' and method 'onClickFillApplication'");
    target.mTvFillApplication = Utils.castView(view, R.id.tv_fill_application, "field 'mTvFillApplication'", TextView.class);
    view7f090805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFillApplication(p0);
      }
    });
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mVLineVertical = Utils.findRequiredView(source, R.id.v_line_vertical, "field 'mVLineVertical'");
    target.mClOutSign = Utils.findRequiredViewAsType(source, R.id.cl_out_sign, "field 'mClOutSign'", ConstraintLayout.class);
    target.mTvOutRuleName = Utils.findRequiredViewAsType(source, R.id.tv_out_rule_name, "field 'mTvOutRuleName'", TextView.class);
    target.mRvOutSign = Utils.findRequiredViewAsType(source, R.id.rv_out_sign, "field 'mRvOutSign'", RecyclerView.class);
    target.mTvMothAmount = Utils.findRequiredViewAsType(source, R.id.tv_moth_amount, "field 'mTvMothAmount'", TextView.class);
    target.mRvFrequently = Utils.findRequiredViewAsType(source, R.id.rv_frequently, "field 'mRvFrequently'", RecyclerView.class);
    // This view, iv_right and tv_back_today all forward to onViewClicked, so that handler must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have click handlers but no fragment field, so they are reachable only
    // through the fields of this binding.
    view = Utils.findRequiredView(source, R.id.cl_amount, "method 'onClickAmount'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAmount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_rule, "method 'onClickRule'");
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sign_in, "method 'onClickSignInDetails'");
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignInDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sign_back, "method 'onClickSignBackDetails'");
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignBackDetails(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so the cleared state
    // is recorded before any view field is touched.
    MineClockInStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding on to a view hierarchy that is
    // no longer in use.
    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.mTvYear = null;
    target.mTvMonth = null;
    target.mTvBackToday = null;
    target.mClSign = null;
    target.mTvRuleName = null;
    target.mTvNeedSignInTime = null;
    target.mTvNeedSignBackTime = null;
    target.mTvSignInText = null;
    target.mTvSignBackText = null;
    target.mTvSignIn = null;
    target.mTvSignBack = null;
    target.mTvFrequently = null;
    target.mTvFillApplication = null;
    target.mTvWorkTime = null;
    target.mVLineVertical = null;
    target.mClOutSign = null;
    target.mTvOutRuleName = null;
    target.mRvOutSign = null;
    target.mTvMothAmount = null;
    target.mRvFrequently = null;

    // Listeners are removed because each anonymous listener captures target, and a view that
    // outlives the binding would otherwise keep the fragment reachable.
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
    view7f090815.setOnClickListener(null);
    view7f090815 = null;
    view7f090805.setOnClickListener(null);
    view7f090805 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
