/*
 * Binds et_search to mEtSearch and sends taps on tv_search to onViewClicked, after the base class
 * has bound its own views. unbind clears the field, detaches the click listener and then lets the
 * base class clean up.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class QueryCompanyActivity_ViewBinding extends BaseRvActivity_ViewBinding {
  private QueryCompanyActivity target;

  /**
   * The clicked view is kept so that unbind can remove its listener.
   */
  private View view2131298653;

  public QueryCompanyActivity_ViewBinding(QueryCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryCompanyActivity_ViewBinding(final QueryCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view2131298653 = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // A DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
    // starts only one search.
    view2131298653.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QueryCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    view2131298653.setOnClickListener(null);
    view2131298653 = null;

    super.unbind();
  }
}
