/*
 * Wires UserActivity's seven profile views to their fields by resource id and sets them back to
 * null on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * may succeed only once per binding.
 */
package org.zendeto.erpapp.ui.module.mine.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class UserActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target) {
    // Using the decor view as the root makes every id in the activity's window reachable.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // is not of the given class.
    target.mCivAvater = Utils.findRequiredViewAsType(source, R.id.civ_avater, "field 'mCivAvater'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mPivDept = Utils.findRequiredViewAsType(source, R.id.piv_dept, "field 'mPivDept'", TextItemView.class);
    target.mPivPhone = Utils.findRequiredViewAsType(source, R.id.piv_phone, "field 'mPivPhone'", TextItemView.class);
    target.mPivUserCode = Utils.findRequiredViewAsType(source, R.id.piv_userCode, "field 'mPivUserCode'", TextItemView.class);
    target.mTivMail = Utils.findRequiredViewAsType(source, R.id.tiv_mail, "field 'mTivMail'", TextItemView.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind throws IllegalStateException, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAvater = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mPivDept = null;
    target.mPivPhone = null;
    target.mPivUserCode = null;
    target.mTivMail = null;

    // The base binding releases its own fields only after this class has cleared the profile
    // fields.
    super.unbind();
  }
}
