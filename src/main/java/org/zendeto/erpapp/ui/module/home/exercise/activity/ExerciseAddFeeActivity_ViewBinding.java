/*
 * Binds the views of the ExerciseAddFeeActivity layout to the activity's fields with ButterKnife
 * and wires up their clicks. The constructor looks up each id in the source view and assigns it to
 * its field. For the seven clickable views it also stores the View privately and attaches a
 * debouncing listener that calls target.onClickView. unbind reverses all of this, may run only
 * once, and does its base-binding teardown last, mirroring the constructor, which binds the base
 * first.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class ExerciseAddFeeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a second call.
   */
  private ExerciseAddFeeActivity target;

  /**
   * Each clickable view is kept apart from the activity's field so that unbind can still remove
   * its listener after that field has been nulled.
   */
  private View viewTivPosition;

  private View viewTvClaim;

  private View viewTvIdentifyBills;

  private View viewTivPayType;

  private View viewTivTranDate;

  private View viewTivCompanyBank;

  private View viewTivCompanyAccount;

  /**
   * Searches from the window's decor view, so every bound id must be present in the activity's
   * content hierarchy when this runs.
   */
  public ExerciseAddFeeActivity_ViewBinding(ExerciseAddFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseAddFeeActivity_ViewBinding(final ExerciseAddFeeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description such as field 'mTivActivityName', when
    // the id is missing or the view is not the given class, so a layout change fails here at bind
    // time.
    target.mTivActivityName = Utils.findRequiredViewAsType(source, R.id.tiv_activity_name, "field 'mTivActivityName'", TextItemView.class);
    target.mEtvSignName = Utils.findRequiredViewAsType(source, R.id.etv_sign_name, "field 'mEtvSignName'", EditTextView.class);
    target.mEtvSignPhone = Utils.findRequiredViewAsType(source, R.id.etv_sign_phone, "field 'mEtvSignPhone'", EditTextView.class);
    target.mEtvCompanyName = Utils.findRequiredViewAsType(source, R.id.etv_company_name, "field 'mEtvCompanyName'", EditTextView.class);
    // Clickable views are first found as a plain View so that the listener can be attached to it;
    // castView then checks the type and reports the field name on a mismatch.
    view = Utils.findRequiredView(source, R.id.tiv_position, "field 'mTivPosition' and method 'onClickView'");
    target.mTivPosition = Utils.castView(view, R.id.tiv_position, "field 'mTivPosition'", TextItemView.class);
    viewTivPosition = view;
    // After a click, DebouncingOnClickListener drops further clicks until the main thread has
    // handled the first one, so a quick double tap calls onClickView once; all seven listeners
    // call the same method, which has to tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Views bound without a click handler are not stored privately, because unbind has no listener
    // to remove from them.
    target.mTivShareUser = Utils.findRequiredViewAsType(source, R.id.tiv_share_user, "field 'mTivShareUser'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.tv_claim, "field 'mTvClaim' and method 'onClickView'");
    target.mTvClaim = Utils.castView(view, R.id.tv_claim, "field 'mTvClaim'", TextView.class);
    viewTvClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identify_bills, "field 'mTvIdentifyBills' and method 'onClickView'");
    target.mTvIdentifyBills = Utils.castView(view, R.id.tv_identify_bills, "field 'mTvIdentifyBills'", TextView.class);
    viewTvIdentifyBills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_pay_type, "field 'mTivPayType' and method 'onClickView'");
    target.mTivPayType = Utils.castView(view, R.id.tiv_pay_type, "field 'mTivPayType'", TextItemView.class);
    viewTivPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEtvPayerName = Utils.findRequiredViewAsType(source, R.id.etv_payer_name, "field 'mEtvPayerName'", EditTextView.class);
    target.mTivMoney = Utils.findRequiredViewAsType(source, R.id.tiv_money, "field 'mTivMoney'", TextItemView.class);
    target.mEtvTranNumber = Utils.findRequiredViewAsType(source, R.id.etv_tran_number, "field 'mEtvTranNumber'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_tran_date, "field 'mTivTranDate' and method 'onClickView'");
    target.mTivTranDate = Utils.castView(view, R.id.tiv_tran_date, "field 'mTivTranDate'", TextItemView.class);
    viewTivTranDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_company_bank, "field 'mTivCompanyBank' and method 'onClickView'");
    target.mTivCompanyBank = Utils.castView(view, R.id.tiv_company_bank, "field 'mTivCompanyBank'", TextItemView.class);
    viewTivCompanyBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_company_account, "field 'mTivCompanyAccount' and method 'onClickView'");
    target.mTivCompanyAccount = Utils.castView(view, R.id.tiv_company_account, "field 'mTivCompanyAccount'", TextItemView.class);
    viewTivCompanyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", NoEmojiEditText.class);
    target.ll_order_content = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'll_order_content'", LinearLayout.class);
    target.ll_fee_select_layout = Utils.findRequiredViewAsType(source, R.id.ll_fee_select_layout, "field 'll_fee_select_layout'", LinearLayout.class);
    // The TabLayout gets no listener from this binding, so tab selection is not routed through
    // onClickView.
    target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
    target.tv_xian_suo_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_xian_suo_laiyuan, "field 'tv_xian_suo_laiyuan'", TextItemView.class);
    target.tv_xian_suo_id = Utils.findRequiredViewAsType(source, R.id.tv_xian_suo_id, "field 'tv_xian_suo_id'", TextItemView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the check so that fields can still be cleared on it
    // after this.target is set to null; a second call finds null and throws.
    ExerciseAddFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity keeps no references to
    // the old view hierarchy after unbind.
    target.mTivActivityName = null;
    target.mEtvSignName = null;
    target.mEtvSignPhone = null;
    target.mEtvCompanyName = null;
    target.mTivPosition = null;
    target.mTivShareUser = null;
    target.mTvClaim = null;
    target.mTvIdentifyBills = null;
    target.mTivPayType = null;
    target.mEtvPayerName = null;
    target.mTivMoney = null;
    target.mEtvTranNumber = null;
    target.mTivTranDate = null;
    target.mTivCompanyBank = null;
    target.mTivCompanyAccount = null;
    target.mEtRemark = null;
    target.ll_order_content = null;
    target.ll_fee_select_layout = null;
    target.mTlType = null;
    target.tv_xian_suo_laiyuan = null;
    target.tv_xian_suo_id = null;

    // Listeners are removed through the saved View fields because the activity's fields are
    // already null at this point; each saved field is then nulled so this binding no longer holds
    // the views.
    viewTivPosition.setOnClickListener(null);
    viewTivPosition = null;
    viewTvClaim.setOnClickListener(null);
    viewTvClaim = null;
    viewTvIdentifyBills.setOnClickListener(null);
    viewTvIdentifyBills = null;
    viewTivPayType.setOnClickListener(null);
    viewTivPayType = null;
    viewTivTranDate.setOnClickListener(null);
    viewTivTranDate = null;
    viewTivCompanyBank.setOnClickListener(null);
    viewTivCompanyBank = null;
    viewTivCompanyAccount.setOnClickListener(null);
    viewTivCompanyAccount = null;

    super.unbind();
  }
}
