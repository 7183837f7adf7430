/*
 * Binds the six views of one achievement-assignment row to the holder's fields, and clears them
 * again. The constructor looks up each view by id in the inflated row and stores it on the target.
 * unbind nulls the same fields and refuses a second call.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class AchievementAssignAdapter$AchievementAssignHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private AchievementAssignAdapter.AchievementAssignHolder target;

  public AchievementAssignAdapter$AchievementAssignHolder_ViewBinding(
      AchievementAssignAdapter.AchievementAssignHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, with the
    // quoted field name in the message, rather than later as a null field.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTivUser = Utils.findRequiredViewAsType(source, R.id.tiv_user, "field 'mTivUser'", TextItemView.class);
    target.mTivServicePost = Utils.findRequiredViewAsType(source, R.id.tiv_service_post, "field 'mTivServicePost'", TextItemView.class);
    target.mEtAchePercent = Utils.findRequiredViewAsType(source, R.id.et_ache_percent, "field 'mEtAchePercent'", EditText.class);
    target.mEtPerformPercent = Utils.findRequiredViewAsType(source, R.id.et_perform_percent, "field 'mEtPerformPercent'", EditText.class);
    target.mTvEmployeePost = Utils.findRequiredViewAsType(source, R.id.tv_employee_post, "field 'mTvEmployeePost'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementAssignAdapter.AchievementAssignHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above and throws.
    this.target = null;

    target.mIvDelete = null;
    target.mTivUser = null;
    target.mTivServicePost = null;
    target.mEtAchePercent = null;
    target.mEtPerformPercent = null;
    target.mTvEmployeePost = null;
  }
}
