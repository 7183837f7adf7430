/*
 * Binds the create-application screen's list, sum row, warning text and bottom bar to the
 * activity's fields. Taps on the draft and submit buttons go to the activity's onViewClicked,
 * which must tell the two apart by the view it receives. Both buttons use a debouncing listener.
 * Their views are kept here so unbind can detach those listeners after nulling the fields.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ApplyCreateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ApplyCreateActivity target;

  /**
   * Kept only for unbind, which removes the listener from these same views.
   */
  private View draftClickView;
  private View submitClickView;

  public ApplyCreateActivity_ViewBinding(ApplyCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCreateActivity_ViewBinding(final ApplyCreateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mLlSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'mLlSum'", LinearLayout.class);
    // The untyped view serves both the Button field and the listener. A missing id or a non-Button
    // view throws during construction.
    View view = Utils.findRequiredView(source, R.id.btn_draft, "field 'mBtnDraft' and method 'onViewClicked'");
    target.mBtnDraft = Utils.castView(view, R.id.btn_draft, "field 'mBtnDraft'", Button.class);
    draftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.btn_subimt, "field 'mBtnSubimt' and method 'onViewClicked'");
    target.mBtnSubimt = Utils.castView(view1, R.id.btn_subimt, "field 'mBtnSubimt'", Button.class);
    submitClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'mTvWarn'", TextView.class);
    target.mClApplyBottom = Utils.findRequiredViewAsType(source, R.id.cl_apply_bottom, "field 'mClApplyBottom'", ConstraintLayout.class);
  }

  /**
   * Throws if called twice, because the first call nulls target. Otherwise it clears the seven
   * fields, detaches both listeners and then lets the base binding release its own.
   */
  @Override
  public void unbind() {
    ApplyCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvSum = null;
    target.mLlSum = null;
    target.mBtnDraft = null;
    target.mBtnSubimt = null;
    target.mTvWarn = null;
    target.mClApplyBottom = null;

    draftClickView.setOnClickListener(null);
    draftClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
