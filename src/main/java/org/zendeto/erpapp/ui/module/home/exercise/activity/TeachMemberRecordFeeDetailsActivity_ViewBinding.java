/*
 * Connects TeachMemberRecordFeeDetailsActivity's annotated fields to the views in its layout and
 * routes six clickable views to their handler methods. The constructor looks up each required
 * view, casts it to the field's type and stores it on the target. For each clickable view it
 * installs a debouncing click listener that calls the matching activity method and also keeps the
 * view in a field of its own. unbind later uses those fields to detach the listeners and clear
 * every reference.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.GridViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * Extends the toolbar base binding, so the base class binds its own views first and unbind
 * releases them last.
 */
public class TeachMemberRecordFeeDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already released.
   */
  private TeachMemberRecordFeeDetailsActivity target;

  /**
   * view7f090672 and the five similar fields below keep each clickable view so that unbind can
   * remove its listener after the target's fields are cleared.
   */
  private View view7f090672;

  private View view7f090668;

  private View view7f090666;

  private View view7f0907ca;

  private View view7f090797;

  private View view7f0906fc;

  public TeachMemberRecordFeeDetailsActivity_ViewBinding(TeachMemberRecordFeeDetailsActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TeachMemberRecordFeeDetailsActivity_ViewBinding(final TeachMemberRecordFeeDetailsActivity target,
      View source) {
    // The super constructor runs first so the base toolbar bindings exist before this class binds
    // its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or of the wrong type, and the quoted field
    // name identifies which binding failed.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mEtvName = Utils.findRequiredViewAsType(source, R.id.etv_name, "field 'mEtvName'", EditTextView.class);
    target.mEtvName1 = Utils.findRequiredViewAsType(source, R.id.etv_name1, "field 'mEtvName1'", EditTextView.class);
    // Clickable views are found without a type, cast separately and then kept for unbind, since
    // the same view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tiv_project, "field 'mTivProject' and method 'onProject'");
    target.mTivProject = Utils.castView(view, R.id.tiv_project, "field 'mTivProject'", TextItemView.class);
    view7f090672 = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap reaches onProject
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProject(p0);
      }
    });
    target.mEtvAmount = Utils.findRequiredViewAsType(source, R.id.etv_amount, "field 'mEtvAmount'", EditTextView.class);
    target.mEtvPayAmount = Utils.findRequiredViewAsType(source, R.id.etv_pay_amount, "field 'mEtvPayAmount'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_pay_type, "field 'mTivPayType' and method 'onPayType'");
    target.mTivPayType = Utils.castView(view, R.id.tiv_pay_type, "field 'mTivPayType'", TextItemView.class);
    view7f090668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_pay_date, "field 'mTivPayDate' and method 'onPayDate'");
    target.mTivPayDate = Utils.castView(view, R.id.tiv_pay_date, "field 'mTivPayDate'", TextItemView.class);
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayDate(p0);
      }
    });
    target.mEtvPayCode = Utils.findRequiredViewAsType(source, R.id.etv_pay_code, "field 'mEtvPayCode'", EditTextView.class);
    target.mEtvRemarks = Utils.findRequiredViewAsType(source, R.id.etv_remarks, "field 'mEtvRemarks'", EditTextView.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onDelete'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view7f0907ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onConfirm'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f090797 = view;
    // Confirm goes through the same debouncing, so a fast double tap does not start onConfirm's
    // upload and save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mEtvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.etv_discount_price, "field 'mEtvDiscountPrice'", EditTextView.class);
    target.mEtvDiscount = Utils.findRequiredViewAsType(source, R.id.etv_discount, "field 'mEtvDiscount'", EditTextView.class);
    // The add-image view is bound last among the clickable views; its handler asks for storage
    // permissions before opening the picker.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onAddImg'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f0906fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImg(p0);
      }
    });
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridViewScroll.class);
  }

  @Override
  public void unbind() {
    TeachMemberRecordFeeDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mEtvName = null;
    target.mEtvName1 = null;
    target.mTivProject = null;
    target.mEtvAmount = null;
    target.mEtvPayAmount = null;
    target.mTivPayType = null;
    target.mTivPayDate = null;
    target.mEtvPayCode = null;
    target.mEtvRemarks = null;
    target.mLlButton = null;
    target.mTvDelete = null;
    target.mTvConfirm = null;
    target.mTvTip = null;
    target.mEtvDiscountPrice = null;
    target.mEtvDiscount = null;
    target.tv_add = null;
    target.gv_list = null;

    // Removing the listeners lets the views drop their hold on the anonymous listeners, which
    // reference the activity through target.
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
    view7f090668.setOnClickListener(null);
    view7f090668 = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f0907ca.setOnClickListener(null);
    view7f0907ca = null;
    view7f090797.setOnClickListener(null);
    view7f090797 = null;
    view7f0906fc.setOnClickListener(null);
    view7f0906fc = null;

    // The base unbind runs last, after this class has released everything it bound itself.
    super.unbind();
  }
}
