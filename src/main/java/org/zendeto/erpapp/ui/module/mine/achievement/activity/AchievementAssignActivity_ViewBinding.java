/*
 * Binds AchievementAssignActivity's list view and add button, extending the toolbar bindings of
 * BaseToolbarActivity_ViewBinding. The constructor looks up required views in the decor view or a
 * given root and routes tv_add clicks to onViewClicked. unbind clears the bindings once and then
 * lets the base class unbind.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AchievementAssignActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AchievementAssignActivity target;

  private View view7f0906fc;

  public AchievementAssignActivity_ViewBinding(AchievementAssignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AchievementAssignActivity_ViewBinding(final AchievementAssignActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    View view;
    // Kept in view7f0906fc so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0906fc = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // adds one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AchievementAssignActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvList = null;

    view7f0906fc.setOnClickListener(null);
    view7f0906fc = null;

    super.unbind();
  }
}
