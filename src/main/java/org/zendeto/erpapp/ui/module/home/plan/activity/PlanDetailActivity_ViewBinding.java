/*
 * Binds PlanDetailActivity's views to its fields: the constructor finds thirteen views in a source
 * view and stores each one on the activity. It routes clicks on the status label and the release
 * button to target.onViewClicked(View), which tells them apart by id. unbind() clears every field
 * and both listeners and can succeed only once.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class PlanDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PlanDetailActivity target;

  /**
   * These two views are kept only so unbind() can remove their click listeners.
   */
  private View view7f0909a6;
  private View view7f090936;

  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // With no explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The status label serves both as a field and as a click source, so it is found once, cast to
    // TextView and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view7f0909a6 = view;
    // The debouncing listener filters rapid repeated clicks before it calls the activity. The
    // clicked view is passed through so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has a different type.
    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'mTvPlanName'", TextView.class);
    target.mTivProjectName = Utils.findRequiredViewAsType(source, R.id.tiv_project_name, "field 'mTivProjectName'", TextItemView.class);
    target.mTivMainChief = Utils.findRequiredViewAsType(source, R.id.tiv_main_chief, "field 'mTivMainChief'", TextItemView.class);
    target.mTivCheckPerson = Utils.findRequiredViewAsType(source, R.id.tiv_check_person, "field 'mTivCheckPerson'", TextItemView.class);
    target.mTivCooperating = Utils.findRequiredViewAsType(source, R.id.tiv_cooperating, "field 'mTivCooperating'", TextItemView.class);
    target.mTivCycle = Utils.findRequiredViewAsType(source, R.id.tiv_cycle, "field 'mTivCycle'", TextItemView.class);
    target.mTivStartTime = Utils.findRequiredViewAsType(source, R.id.tiv_start_time, "field 'mTivStartTime'", TextItemView.class);
    target.mTivEndTime = Utils.findRequiredViewAsType(source, R.id.tiv_end_time, "field 'mTivEndTime'", TextItemView.class);
    target.mPbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'mPbPlan'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.lvs_list, "field 'mRvList'", ListViewScroll.class);
    target.mEtExplainContent = Utils.findRequiredViewAsType(source, R.id.et_explain_content, "field 'mEtExplainContent'", EditText.class);
    // The release button has no field on the activity. Only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    view7f090936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call reaches the exception above instead of nulling
    // the fields a second time.
    this.target = null;

    target.mTvStatus = null;
    target.mTvPlanName = null;
    target.mTivProjectName = null;
    target.mTivMainChief = null;
    target.mTivCheckPerson = null;
    target.mTivCooperating = null;
    target.mTivCycle = null;
    target.mTivStartTime = null;
    target.mTivEndTime = null;
    target.mPbPlan = null;
    target.mTvProgress = null;
    target.mRvList = null;
    target.mEtExplainContent = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // on to it.
    view7f0909a6.setOnClickListener(null);
    view7f0909a6 = null;
    view7f090936.setOnClickListener(null);
    view7f090936 = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
