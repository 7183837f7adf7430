/*
 * Binds the comment screen's text field, image button, remind row, reset and submit buttons, names
 * label and image grid to the activity's fields, and clears them on unbind. No listeners are set
 * here, because the activity attaches its own in initViews. unbind therefore only nulls the fields
 * before passing control to the base binding.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.GridViewScroll;

public class ApprovalCommentActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ApprovalCommentActivity target;

  public ApprovalCommentActivity_ViewBinding(ApprovalCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type. A layout change that
   * drops one of these views therefore fails as soon as the screen is bound.
   */
  public ApprovalCommentActivity_ViewBinding(ApprovalCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ed_select = Utils.findRequiredViewAsType(source, R.id.ed_select, "field 'ed_select'", EditText.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_remind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'll_remind'", LinearLayout.class);
    target.tv_resetting = Utils.findRequiredViewAsType(source, R.id.tv_resetting, "field 'tv_resetting'", AppCompatButton.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", AppCompatButton.class);
    target.tv_names = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tv_names'", TextView.class);
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridViewScroll.class);
  }

  @Override
  public void unbind() {
    ApprovalCommentActivity target = this.target;
    // The first call nulls target, so any later call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_select = null;
    target.iv_img = null;
    target.ll_remind = null;
    target.tv_resetting = null;
    target.tv_submit = null;
    target.tv_names = null;
    target.gv_list = null;

    super.unbind();
  }
}
