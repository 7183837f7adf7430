/*
 * Connects OperateTeamDetailActivity's thirteen annotated view fields to views in its layout by
 * id, and routes taps on the container to onViewClicked. The base class binds the toolbar views
 * first. unbind clears every field, detaches the container listener and then lets the base class
 * release its own bindings. It may only be called once.
 */
package org.zendeto.erpapp.ui.module.home.operation.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

public class OperateTeamDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OperateTeamDetailActivity target;

  /**
   * Holds the container view so that unbind can still remove its listener after the activity field
   * has been nulled.
   */
  private View view2131297445;

  public OperateTeamDetailActivity_ViewBinding(OperateTeamDetailActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OperateTeamDetailActivity_ViewBinding(final OperateTeamDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws, so the layout has
    // to define all thirteen views.
    target.mTvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'mTvTeamCount'", TextView.class);
    target.mTvYearTargetGoal = Utils.findRequiredViewAsType(source, R.id.tv_year_goal, "field 'mTvYearTargetGoal'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvRealTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_title, "field 'mTvRealTitle'", TextView.class);
    target.mTvYearRealGoal = Utils.findRequiredViewAsType(source, R.id.tv_real_goal, "field 'mTvYearRealGoal'", TextView.class);
    target.mLlRealGoal = Utils.findRequiredViewAsType(source, R.id.ll_real_goal, "field 'mLlRealGoal'", RelativeLayout.class);
    // Looked up as a plain view first so the same object serves as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'mRlContainer' and method 'onViewClicked'");
    target.mRlContainer = Utils.castView(view, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    view2131297445 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is being handled, so
    // one double tap starts the member screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLvsList = Utils.findRequiredViewAsType(source, R.id.lvs_list, "field 'mLvsList'", ListViewScroll.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvGoalName = Utils.findRequiredViewAsType(source, R.id.tv_goal_name, "field 'mTvGoalName'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvTargetTitle = Utils.findRequiredViewAsType(source, R.id.tv_target_title, "field 'mTvTargetTitle'", TextView.class);
    target.mTvActualTitle = Utils.findRequiredViewAsType(source, R.id.tv_actual_title, "field 'mTvActualTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OperateTeamDetailActivity target = this.target;
    // A null target shows the bindings were already released; a second call throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops holding destroyed views.
    target.mTvTeamCount = null;
    target.mTvYearTargetGoal = null;
    target.mTvDate = null;
    target.mTvRealTitle = null;
    target.mTvYearRealGoal = null;
    target.mLlRealGoal = null;
    target.mRlContainer = null;
    target.mLvsList = null;
    target.mTvTeamName = null;
    target.mTvGoalName = null;
    target.mTvMore = null;
    target.mTvTargetTitle = null;
    target.mTvActualTitle = null;

    // Removing the listener breaks the link from the view back to the activity.
    view2131297445.setOnClickListener(null);
    view2131297445 = null;

    super.unbind();
  }
}
