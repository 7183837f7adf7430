/*
 * Binds the views of a CreateOpportunityActivity layout into the activity's fields and sends
 * clicks on six item rows to its onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it on the target. The six clickable rows are also kept in this object's own fields so that
 * unbind can still reach them to detach their listeners. The parent binding is set up first and
 * released last, and unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.home.opportunity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateOpportunityActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value is the marker that the bindings were already
   * cleared.
   */
  private CreateOpportunityActivity target;

  /**
   * These six fields hold the same views as the target's clickable rows, so listeners can be
   * removed in unbind even after the target's fields have been set to null.
   */
  private View viewTivContactName;

  private View viewTivDate;

  private View viewTivSaleStage;

  private View viewTivCalLevel;

  private View viewTivCalProduct;

  private View viewTivOpporStatus;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole window can
   * be found.
   */
  public CreateOpportunityActivity_ViewBinding(CreateOpportunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOpportunityActivity_ViewBinding(final CreateOpportunityActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these ids fails at bind time instead of leaving a null field that fails later.
    view = Utils.findRequiredView(source, R.id.tiv_contact_name, "field 'mTivContactName' and method 'onViewClicked'");
    target.mTivContactName = Utils.castView(view, R.id.tiv_contact_name, "field 'mTivContactName'", TextItemView.class);
    viewTivContactName = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a fast double tap calls onViewClicked once. All six rows share that one method,
    // which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_date, "field 'mTivDate' and method 'onViewClicked'");
    target.mTivDate = Utils.castView(view, R.id.tiv_date, "field 'mTivDate'", TextItemView.class);
    viewTivDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_sale_stage, "field 'mTivSaleStage' and method 'onViewClicked'");
    target.mTivSaleStage = Utils.castView(view, R.id.tiv_sale_stage, "field 'mTivSaleStage'", TextItemView.class);
    viewTivSaleStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_cal_level, "field 'mTivCalLevel' and method 'onViewClicked'");
    target.mTivCalLevel = Utils.castView(view, R.id.tiv_cal_level, "field 'mTivCalLevel'", TextItemView.class);
    viewTivCalLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_cal_product, "field 'mTivCalProduct' and method 'onViewClicked'");
    target.mTivCalProduct = Utils.castView(view, R.id.tiv_cal_product, "field 'mTivCalProduct'", TextItemView.class);
    viewTivCalProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_oppor_status, "field 'mTivOpporStatus' and method 'onViewClicked'");
    target.mTivOpporStatus = Utils.castView(view, R.id.tiv_oppor_status, "field 'mTivOpporStatus'", TextItemView.class);
    viewTivOpporStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These five views are bound as fields only, with no listeners, so unbind just clears them.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtCalMoney = Utils.findRequiredViewAsType(source, R.id.etv_cal_money, "field 'mEtCalMoney'", EditText.class);
    target.mTvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'mTvSymbol'", TextView.class);
    target.mTvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remark_count, "field 'mTvRemarkCount'", TextView.class);
    target.mLlContainerRemark = Utils.findRequiredViewAsType(source, R.id.ll_container_status, "field 'mLlContainerRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOpportunityActivity target = this.target;
    // Calling unbind twice is a programming error, reported here rather than as a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views once the binding is
    // released.
    target.mTivContactName = null;
    target.mTivDate = null;
    target.mTivSaleStage = null;
    target.mTivCalLevel = null;
    target.mTivCalProduct = null;
    target.mTivOpporStatus = null;
    target.mEtRemark = null;
    target.mEtCalMoney = null;
    target.mTvSymbol = null;
    target.mTvRemarkCount = null;
    target.mLlContainerRemark = null;

    // Uses this object's saved views because the target's matching fields were set to null just
    // above.
    viewTivContactName.setOnClickListener(null);
    viewTivContactName = null;
    viewTivDate.setOnClickListener(null);
    viewTivDate = null;
    viewTivSaleStage.setOnClickListener(null);
    viewTivSaleStage = null;
    viewTivCalLevel.setOnClickListener(null);
    viewTivCalLevel = null;
    viewTivCalProduct.setOnClickListener(null);
    viewTivCalProduct = null;
    viewTivOpporStatus.setOnClickListener(null);
    viewTivOpporStatus = null;

    // The parent is released last, after this class has cleared everything it set up.
    super.unbind();
  }
}
