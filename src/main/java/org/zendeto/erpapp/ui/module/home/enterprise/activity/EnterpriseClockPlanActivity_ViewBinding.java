/*
 * Connects the activity's annotated fields and click handlers to views under a given root. The
 * parent binding sets up the base toolbar views first. Each field is then looked up by id and
 * checked for its type, and the add-file and save views get debouncing listeners that call
 * onClickAddFile and onClickSave. Both clickable views are kept so unbind can detach their
 * listeners. unbind clears every reference and can run only once.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class EnterpriseClockPlanActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private EnterpriseClockPlanActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view2131298047;

  private View view2131298122;

  /**
   * Binds against the activity's decor view, so every id is searched for across the whole window.
   */
  public EnterpriseClockPlanActivity_ViewBinding(EnterpriseClockPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseClockPlanActivity_ViewBinding(final EnterpriseClockPlanActivity target,
      View source) {
    // The parent binding runs before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when an id is missing or the
    // view has another type.
    target.mTivContact = Utils.findRequiredViewAsType(source, R.id.tiv_contact, "field 'mTivContact'", TextItemView.class);
    target.mTivCompany = Utils.findRequiredViewAsType(source, R.id.tiv_company, "field 'mTivCompany'", TextItemView.class);
    target.mTivAssign = Utils.findRequiredViewAsType(source, R.id.tiv_assign, "field 'mTivAssign'", TextItemView.class);
    target.mTivIndustry = Utils.findRequiredViewAsType(source, R.id.tiv_industry, "field 'mTivIndustry'", TextItemView.class);
    target.mTivStartDate = Utils.findRequiredViewAsType(source, R.id.tiv_enterprise_start_date, "field 'mTivStartDate'", TextItemView.class);
    target.mTivEndDate = Utils.findRequiredViewAsType(source, R.id.tiv_enterprise_end_date, "field 'mTivEndDate'", TextItemView.class);
    target.mTivRealDate = Utils.findRequiredViewAsType(source, R.id.tiv_enterprise_real_date, "field 'mTivRealDate'", TextItemView.class);
    target.mTivServiceTime = Utils.findRequiredViewAsType(source, R.id.tiv_service_time, "field 'mTivServiceTime'", TextItemView.class);
    target.mTivCoach = Utils.findRequiredViewAsType(source, R.id.tiv_coach, "field 'mTivCoach'", TextItemView.class);
    target.mEtConfuse = Utils.findRequiredViewAsType(source, R.id.et_confused, "field 'mEtConfuse'", EditText.class);
    target.mEtPlan = Utils.findRequiredViewAsType(source, R.id.et_plan, "field 'mEtPlan'", EditText.class);
    target.mEtProcess = Utils.findRequiredViewAsType(source, R.id.et_process, "field 'mEtProcess'", EditText.class);
    target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFiles'", RecyclerView.class);
    target.mCvButton = Utils.findRequiredViewAsType(source, R.id.cv_button, "field 'mCvButton'", CardView.class);
    // A view that is both a field and a click target is found once, cast to the field type, kept
    // for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_add_file, "field 'mTvAddFile' and method 'onClickAddFile'");
    target.mTvAddFile = Utils.castView(view, R.id.tv_add_file, "field 'mTvAddFile'", TextView.class);
    view2131298047 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before the handler is called;
    // onClickSave adds its own AntiShakeUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddFile(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvConfirm' and method 'onClickSave'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_button, "field 'mTvConfirm'", TextView.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSave(clicked);
      }
    });
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseClockPlanActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object is still alive.
    target.mTivContact = null;
    target.mTivCompany = null;
    target.mTivAssign = null;
    target.mTivIndustry = null;
    target.mTivStartDate = null;
    target.mTivEndDate = null;
    target.mTivRealDate = null;
    target.mTivServiceTime = null;
    target.mTivCoach = null;
    target.mEtConfuse = null;
    target.mEtPlan = null;
    target.mEtProcess = null;
    target.mEtAdvice = null;
    target.mEtRemark = null;
    target.mRvFiles = null;
    target.mCvButton = null;
    target.mTvAddFile = null;
    target.mTvConfirm = null;
    target.mLlRoot = null;

    // Removing the listeners breaks the link from each view back to the activity.
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;

    // The parent's views are released last, the reverse of the constructor order.
    super.unbind();
  }
}
