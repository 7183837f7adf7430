/*
 * Butter Knife binding for AddServicePeopleActivity. The constructor looks up the person row and
 * the service-type grid in the given root view, stores them in the activity's fields, and wires
 * the row's click to onViewClicked. unbind clears them again.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class AddServicePeopleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AddServicePeopleActivity target;

  /**
   * Kept so unbind can detach the click listener from the person row.
   */
  private View view2131297925;

  public AddServicePeopleActivity_ViewBinding(AddServicePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddServicePeopleActivity_ViewBinding(final AddServicePeopleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiv_service_people, "field 'mTivServicePeople' and method 'onViewClicked'");
    target.mTivServicePeople = Utils.castView(view, R.id.tiv_service_people, "field 'mTivServicePeople'", TextItemView.class);
    view2131297925 = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mGvServiceType = Utils.findRequiredViewAsType(source, R.id.gv_service_type, "field 'mGvServiceType'", GridView.class);
  }

  @Override
  public void unbind() {
    AddServicePeopleActivity target = this.target;
    // A second unbind throws, since the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTivServicePeople = null;
    target.mGvServiceType = null;

    // The listener is removed from the kept view reference before that reference is released.
    view2131297925.setOnClickListener(null);
    view2131297925 = null;

    super.unbind();
  }
}
