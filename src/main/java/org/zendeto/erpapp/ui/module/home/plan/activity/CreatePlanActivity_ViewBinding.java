/*
 * Binds CreatePlanActivity's views to its fields: the constructor finds the lvs_list
 * ListViewScroll and the ll_container LinearLayout inside a source view and stores them on the
 * activity. It also sends clicks on the container to target.onViewClicked(). unbind() undoes all
 * of this and can succeed only once per binding.
 */
package org.zendeto.erpapp.ui.module.home.plan.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

public class CreatePlanActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CreatePlanActivity target;

  private View view7f090362;

  public CreatePlanActivity_ViewBinding(CreatePlanActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the content layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePlanActivity_ViewBinding(final CreatePlanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlvsList = Utils.findRequiredViewAsType(source, R.id.lvs_list, "field 'mlvsList'", ListViewScroll.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer' and method 'onViewClicked'");
    target.mLlContainer = Utils.castView(view, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    // The container is kept here so unbind() can detach its click listener later.
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePlanActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlvsList = null;
    target.mLlContainer = null;

    view7f090362.setOnClickListener(null);
    view7f090362 = null;

    super.unbind();
  }
}
