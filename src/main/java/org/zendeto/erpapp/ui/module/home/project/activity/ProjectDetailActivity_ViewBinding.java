/*
 * Binds the two list views of `ProjectDetailActivity` by id into its fields and clears them again
 * on unbind. `super` binds and unbinds the toolbar views of the base activity.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ProjectDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ProjectDetailActivity target;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Uses the window's decor view as the root to search, so both ids must be in the activity's
    // own layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // `findRequiredViewAsType` fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'mRvPlanList'", RecyclerView.class);
    target.mSrlPlanList = Utils.findRequiredViewAsType(source, R.id.srl_plan_list, "field 'mSrlPlanList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // Unbinding is allowed once; the cleared `target` makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlanList = null;
    target.mSrlPlanList = null;

    super.unbind();
  }
}
