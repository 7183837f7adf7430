/*
 * Connects OrganizationActivity's view fields to the views in its layout by id, and routes the
 * confirm button's clicks to onViewClicked through a debouncing listener. The instance keeps the
 * activity and the button it listens to, so unbind can clear every field and remove the listener;
 * a second unbind throws IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class OrganizationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private OrganizationActivity target;

  private View view2131296430;

  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvTop'", RecyclerView.class);
    target.mRvDept = Utils.findRequiredViewAsType(source, R.id.rv_dept, "field 'mRvDept'", RecyclerView.class);
    target.mRvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'mRvChoose'", RecyclerView.class);
    // The button is looked up once and used both for the field and for the click listener; the
    // view is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlChooseContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_container, "field 'mLlChooseContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrganizationActivity target = this.target;
    // The target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTop = null;
    target.mRvDept = null;
    target.mRvChoose = null;
    target.mBtnSure = null;
    target.mLlChooseContainer = null;

    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    super.unbind();
  }
}
