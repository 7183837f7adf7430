/*
 * Binds ReportDetailActivity's annotated fields and click handler to views in its layout. The
 * one-argument constructor uses the window decor view as the root. The two-argument constructor
 * looks up each id, failing through Utils when a required view is missing or has the wrong type,
 * and routes clicks on tv_edit and tv_release to onViewClicked. unbind reverses all of this: it
 * nulls every field, detaches both listeners, then lets the base binding release the toolbar
 * views; it may be called only once per instance.
 */
package org.zendeto.erpapp.ui.module.mine.report.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class ReportDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ReportDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0907dc;

  private View view7f090936;

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    // The base binding runs first and binds the toolbar views declared in BaseToolbarActivity.
    super(target, source);

    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvReporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'mTvReporter'", TextView.class);
    target.mTvCurrentWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_work_title, "field 'mTvCurrentWorkTitle'", TextView.class);
    target.mTvCurrentWork = Utils.findRequiredViewAsType(source, R.id.tv_current_work, "field 'mTvCurrentWork'", TextView.class);
    target.mTvNextWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_next_work_title, "field 'mTvNextWorkTitle'", TextView.class);
    target.mTvNextWork = Utils.findRequiredViewAsType(source, R.id.tv_next_work, "field 'mTvNextWork'", TextView.class);
    target.mTvOtherWork = Utils.findRequiredViewAsType(source, R.id.tv_other_work, "field 'mTvOtherWork'", TextView.class);
    // The quoted description only feeds the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f0907dc = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    view7f090936 = view;
    // Both buttons share the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'mTvReportDate'", TextView.class);
    target.mIvAccepterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_accepter_avatar, "field 'mIvAccepterAvatar'", CircleImageView.class);
    target.mTvAccepter = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'mTvAccepter'", TextView.class);
    target.mTvAccepterFeedback = Utils.findRequiredViewAsType(source, R.id.tv_accepter_feedback, "field 'mTvAccepterFeedback'", TextView.class);
    target.mTvAccepterDate = Utils.findRequiredViewAsType(source, R.id.tv_accepter_date, "field 'mTvAccepterDate'", TextView.class);
    target.mTvAccepterName = Utils.findRequiredViewAsType(source, R.id.tv_accepter_name, "field 'mTvAccepterName'", TextView.class);
    target.mLlEditContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container, "field 'mLlEditContainer'", LinearLayout.class);
    target.mClReportRecord = Utils.findRequiredViewAsType(source, R.id.cl_accepter_container, "field 'mClReportRecord'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second call fails here instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvReporter = null;
    target.mTvCurrentWorkTitle = null;
    target.mTvCurrentWork = null;
    target.mTvNextWorkTitle = null;
    target.mTvNextWork = null;
    target.mTvOtherWork = null;
    target.mTvEdit = null;
    target.mEtFeedback = null;
    target.mTvRelease = null;
    target.mTvReportDate = null;
    target.mIvAccepterAvatar = null;
    target.mTvAccepter = null;
    target.mTvAccepterFeedback = null;
    target.mTvAccepterDate = null;
    target.mTvAccepterName = null;
    target.mLlEditContainer = null;
    target.mClReportRecord = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it.
    view7f0907dc.setOnClickListener(null);
    view7f0907dc = null;
    view7f090936.setOnClickListener(null);
    view7f090936 = null;

    // The base class is unbound last, after this class's own fields and listeners.
    super.unbind();
  }
}
