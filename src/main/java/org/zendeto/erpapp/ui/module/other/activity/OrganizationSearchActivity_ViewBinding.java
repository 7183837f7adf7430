/*
 * Binds OrganizationSearchActivity's views after the base search bindings and routes
 * confirm-button taps to onViewClicked. unbind clears the fields and listener once; a second call
 * throws.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity_ViewBinding;

public class OrganizationSearchActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private OrganizationSearchActivity target;

  private View view7f0900ae;

  @UiThread
  public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target) {
    // With no root view given, the activity's window decor view is searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationSearchActivity_ViewBinding(final OrganizationSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'mRvChoose'", RecyclerView.class);
    View view;
    // The confirm button is kept in view7f0900ae so unbind can detach its click listener; clicks
    // go through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    target.mLlChooseContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_container, "field 'mLlChooseContainer'", LinearLayout.class);}

  @Override
  public void unbind() {

    OrganizationSearchActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    target.mRvChoose = null;
    target.mBtnSure = null;
    target.mLlChooseContainer = null;


    // Dropping the listener and the held view lets the activity be collected after unbind.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;


    super.unbind();

  }
}
