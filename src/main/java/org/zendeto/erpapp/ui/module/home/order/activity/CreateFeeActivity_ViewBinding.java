/*
 * Connects CreateFeeActivity's bound fields and its onViewClicked handler to the views of
 * activity_create_fee, and undoes both in unbind. Five of the views get a click listener that
 * forwards to onViewClicked. Each of those views is also kept in a field so unbind can detach its
 * listener again.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateFeeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private CreateFeeActivity target;

  /**
   * Holds one of the five clickable views, so unbind can remove the listener set on it.
   */
  private View view2131297896;

  private View view2131297830;

  private View view2131297831;

  private View view2131297944;

  private View view2131297828;

  public CreateFeeActivity_ViewBinding(CreateFeeActivity target) {
    // Uses the activity's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFeeActivity_ViewBinding(final CreateFeeActivity target, View source) {
    // The base class binds the toolbar views before this class binds the form views.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type. The string names the field in that error.
    target.mTivContact = Utils.findRequiredViewAsType(source, R.id.tiv_contact, "field 'mTivContact'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.tiv_pay_type, "field 'mTivPayType' and method 'onViewClicked'");
    target.mTivPayType = Utils.castView(view, R.id.tiv_pay_type, "field 'mTivPayType'", TextItemView.class);
    view2131297896 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the next main-thread
    // pass. onViewClicked then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_company_bank, "field 'mTivCompanyBank' and method 'onViewClicked'");
    target.mTivCompanyBank = Utils.castView(view, R.id.tiv_company_bank, "field 'mTivCompanyBank'", TextItemView.class);
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_company_account, "field 'mTivCompanyAccount' and method 'onViewClicked'");
    target.mTivCompanyAccount = Utils.castView(view, R.id.tiv_company_account, "field 'mTivCompanyAccount'", TextItemView.class);
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtvPayerName = Utils.findRequiredViewAsType(source, R.id.etv_payer_name, "field 'mEtvPayerName'", EditTextView.class);
    target.mEtvContactAccount = Utils.findRequiredViewAsType(source, R.id.etv_contact_account, "field 'mEtvContactAccount'", EditTextView.class);
    target.mEtvTranNumber = Utils.findRequiredViewAsType(source, R.id.etv_tran_number, "field 'mEtvTranNumber'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_tran_date, "field 'mTivTranDate' and method 'onViewClicked'");
    target.mTivTranDate = Utils.castView(view, R.id.tiv_tran_date, "field 'mTivTranDate'", TextItemView.class);
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTranRemark = Utils.findRequiredViewAsType(source, R.id.tv_tran_remark, "field 'mTvTranRemark'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", NoEmojiEditText.class);
    target.mEtvPayAmount = Utils.findRequiredViewAsType(source, R.id.etv_pay, "field 'mEtvPayAmount'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_collection_type, "field 'mTivCollectionType' and method 'onViewClicked'");
    target.mTivCollectionType = Utils.castView(view, R.id.tiv_collection_type, "field 'mTivCollectionType'", TextItemView.class);
    view2131297828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, because the activity only toggles its visibility.
    target.mVCollectionType = Utils.findRequiredView(source, R.id.v_collection, "field 'mVCollectionType'");
  }

  @Override
  public void unbind() {
    CreateFeeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to its views after unbind.
    target.mTivContact = null;
    target.mTivPayType = null;
    target.mTivCompanyBank = null;
    target.mTivCompanyAccount = null;
    target.mEtvPayerName = null;
    target.mEtvContactAccount = null;
    target.mEtvTranNumber = null;
    target.mTivTranDate = null;
    target.mTvTranRemark = null;
    target.mEtRemark = null;
    target.mEtvPayAmount = null;
    target.mTivCollectionType = null;
    target.mVCollectionType = null;

    // Each listener references target, so removing it lets the activity be released.
    view2131297896.setOnClickListener(null);
    view2131297896 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;

    // The base class clears its toolbar bindings last.
    super.unbind();
  }
}
