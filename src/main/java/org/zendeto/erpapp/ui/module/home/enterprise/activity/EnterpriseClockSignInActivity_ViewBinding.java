/*
 * Generated ButterKnife binding for the sign-in screen. It finds each required view by id, casts
 * it to the field type, and stores it in the activity. It routes clicks on tv_sign and tv_finish
 * through debouncing listeners to onClickSign and onClickFinish. unbind reverses all of this: it
 * clears the fields and listeners and then lets the base binding release its own bindings.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class EnterpriseClockSignInActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EnterpriseClockSignInActivity target;

  /**
   * Holds the clickable views so unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View view2131298679;

  private View view2131298314;

  public EnterpriseClockSignInActivity_ViewBinding(EnterpriseClockSignInActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseClockSignInActivity_ViewBinding(final EnterpriseClockSignInActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // findRequiredView fails if the id is absent from the layout, and the message names the field
    // and the click method that need it.
    view2131298679 = Utils.findRequiredView(source, R.id.tv_sign, "field 'mTvSign' and method 'onClickSign'");
    target.mTvSign = Utils.castView(view2131298679, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    // DebouncingOnClickListener drops clicks that come in too close together, on top of the 2000
    // ms AntiShakeUtils check in onClickSign.
    view2131298679.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSign(p0);
      }
    });
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'mIvSuccess'", ImageView.class);
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mTvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'mTvSignName'", TextView.class);
    view2131298314 = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onClickFinish'");
    target.mTvFinish = Utils.castView(view2131298314, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    view2131298314.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseClockSignInActivity target = this.target;
    // A second unbind call fails here because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvSign = null;
    target.mClHead = null;
    target.mIvSuccess = null;
    target.mTvSuccess = null;
    target.mTvSignTime = null;
    target.mTvSignName = null;
    target.mTvFinish = null;

    // Clearing the listeners drops their references to the activity.
    view2131298679.setOnClickListener(null);
    view2131298679 = null;
    view2131298314.setOnClickListener(null);
    view2131298314 = null;

    super.unbind();
  }
}
