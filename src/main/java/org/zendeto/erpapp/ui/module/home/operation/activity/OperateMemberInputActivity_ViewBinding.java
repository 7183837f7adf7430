/*
 * Connects OperateMemberInputActivity's annotated view fields to views in its layout by id, and
 * routes taps on the date label to onViewClicked. The base class binds the toolbar views first.
 * unbind reverses all of this and may only be called once.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

public class OperateMemberInputActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OperateMemberInputActivity target;

  /**
   * Holds the date view so that unbind can remove its click listener after the activity field has
   * been cleared.
   */
  private View view2131298245;

  public OperateMemberInputActivity_ViewBinding(OperateMemberInputActivity target) {
    // When no root view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OperateMemberInputActivity_ViewBinding(final OperateMemberInputActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout has to
    // contain all five views.
    target.mLvsList = Utils.findRequiredViewAsType(source, R.id.lvs_list, "field 'mLvsList'", ListViewScroll.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131298245 = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, so one fast double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvSumTarget = Utils.findRequiredViewAsType(source, R.id.tv_sum_target, "field 'mTvSumTarget'", TextView.class);
    target.mEtSumActual = Utils.findRequiredViewAsType(source, R.id.et_sum_actual, "field 'mEtSumActual'", EditText.class);
    target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperateMemberInputActivity target = this.target;
    // A null target means unbind already ran; calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvsList = null;
    target.mTvDate = null;
    target.mTvSumTarget = null;
    target.mEtSumActual = null;
    target.mIvBottomLine = null;

    // Detaches the listener so the view no longer keeps the activity reachable through the
    // callback.
    view2131298245.setOnClickListener(null);
    view2131298245 = null;

    super.unbind();
  }
}
