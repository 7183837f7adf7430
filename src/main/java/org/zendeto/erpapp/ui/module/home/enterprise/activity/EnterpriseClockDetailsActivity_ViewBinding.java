/*
 * Binds the enterprise clock-details activity's views to its fields, wires click handlers, and
 * undoes both on unbind. The constructor looks up each view by id under the source view and stores
 * it on the activity. For eight of those views it also attaches a debouncing click listener that
 * forwards to an activity method. Those eight views are kept in fields so that unbind can detach
 * their listeners. unbind may run only once after binding, and it clears this class's bindings
 * before the base toolbar binding's.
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
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class EnterpriseClockDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null marks the bindings
   * as already cleared.
   */
  private EnterpriseClockDetailsActivity target;

  /**
   * This field and the seven like it below hold each view that got a click listener, so unbind can
   * remove the listener later without looking the view up again.
   */
  private View view7f09062c;

  private View view7f090697;

  private View view7f090645;

  private View view7f090643;

  private View view7f090690;

  private View view7f090667;

  private View view7f090623;

  private View view7f09074a;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set before
   * this runs, or the required lookups will fail.
   */
  public EnterpriseClockDetailsActivity_ViewBinding(EnterpriseClockDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, so the toolbar views from the parent class are bound before this
   * class binds its own views.
   */
  public EnterpriseClockDetailsActivity_ViewBinding(final EnterpriseClockDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored for
    // unbind, and given its listener.
    View view;
    // The description string goes into ButterKnife's exception message if the id is missing.
    // castView then checks the type and uses the same text if the cast fails.
    view = Utils.findRequiredView(source, R.id.tiv_contact, "field 'mTivContact' and method 'onClickContact'");
    target.mTivContact = Utils.castView(view, R.id.tiv_contact, "field 'mTivContact'", TextItemView.class);
    view7f09062c = view;
    // The listener captures the final target parameter. Rapid repeat clicks are filtered by the
    // debouncing base class before doClick forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContact(p0);
      }
    });
    // Views with no click handler are found and type-checked in one step, and no reference to them
    // is kept here.
    target.mTivPhone = Utils.findRequiredViewAsType(source, R.id.tiv_phone, "field 'mTivPhone'", TextItemView.class);
    target.mTivIndustry = Utils.findRequiredViewAsType(source, R.id.tiv_industry, "field 'mTivIndustry'", TextItemView.class);
    target.mTivCompany = Utils.findRequiredViewAsType(source, R.id.tiv_company, "field 'mTivCompany'", TextItemView.class);
    target.mEtvLastRevenue = Utils.findRequiredViewAsType(source, R.id.etv_last_revenue, "field 'mEtvLastRevenue'", EditTextView.class);
    target.mEtvCurrentRevenue = Utils.findRequiredViewAsType(source, R.id.etv_current_revenue, "field 'mEtvCurrentRevenue'", EditTextView.class);
    target.mTivStaffSize = Utils.findRequiredViewAsType(source, R.id.tiv_staff_size, "field 'mTivStaffSize'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.tiv_training, "field 'mTivTraining' and method 'onClickTraining'");
    target.mTivTraining = Utils.castView(view, R.id.tiv_training, "field 'mTivTraining'", TextItemView.class);
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTraining(p0);
      }
    });
    target.mTivContactType = Utils.findRequiredViewAsType(source, R.id.tiv_contact_type, "field 'mTivContactType'", TextItemView.class);
    target.mTivServiceType = Utils.findRequiredViewAsType(source, R.id.tiv_service_type, "field 'mTivServiceType'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.tiv_enterprise_start_date, "field 'mTivEnterpriseStartDate' and method 'onClickEnterpriseStartDate'");
    target.mTivEnterpriseStartDate = Utils.castView(view, R.id.tiv_enterprise_start_date, "field 'mTivEnterpriseStartDate'", TextItemView.class);
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterpriseStartDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_enterprise_end_date, "field 'mTivEnterpriseEndDate' and method 'onClickEnterpriseEndDate'");
    target.mTivEnterpriseEndDate = Utils.castView(view, R.id.tiv_enterprise_end_date, "field 'mTivEnterpriseEndDate'", TextItemView.class);
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterpriseEndDate(p0);
      }
    });
    target.mEtBewilderment = Utils.findRequiredViewAsType(source, R.id.et_bewilderment, "field 'mEtBewilderment'", EditText.class);
    target.mEtTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'mEtTarget'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tiv_stay_person, "field 'mTivStayPerson' and method 'onClickStayPerson'");
    target.mTivStayPerson = Utils.castView(view, R.id.tiv_stay_person, "field 'mTivStayPerson'", TextItemView.class);
    view7f090690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStayPerson(p0);
      }
    });
    target.mTivTravelTeam = Utils.findRequiredViewAsType(source, R.id.tiv_travel_team, "field 'mTivTravelTeam'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.tiv_pay_team, "field 'mTivPayTeam' and method 'onClickPayTeam'");
    target.mTivPayTeam = Utils.castView(view, R.id.tiv_pay_team, "field 'mTivPayTeam'", TextItemView.class);
    view7f090667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayTeam(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_coach, "field 'mTivCoach' and method 'onClickCoach'");
    target.mTivCoach = Utils.castView(view, R.id.tiv_coach, "field 'mTivCoach'", TextItemView.class);
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoach(p0);
      }
    });
    // The card is bound only as a field. The submit click is wired to the text view with id
    // tv_button, so only taps landing on that view reach onClickSubmit.
    target.mCvConfirm = Utils.findRequiredViewAsType(source, R.id.cv_button, "field 'mCvConfirm'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvConfirm' and method 'onClickSubmit'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_button, "field 'mTvConfirm'", TextView.class);
    view7f09074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    target.mTivClassName = Utils.findRequiredViewAsType(source, R.id.tiv_class_name, "field 'mTivClassName'", TextItemView.class);
    target.mTivClassCode = Utils.findRequiredViewAsType(source, R.id.tiv_class_code, "field 'mTivClassCode'", TextItemView.class);
    // These two are bound as plain View with no cast, so any view type with these ids is accepted.
    target.mVClassName = Utils.findRequiredView(source, R.id.v_class_name, "field 'mVClassName'");
    target.mVClassCode = Utils.findRequiredView(source, R.id.v_class_code, "field 'mVClassCode'");
    target.ll_confused = Utils.findRequiredViewAsType(source, R.id.ll_confused, "field 'll_confused'", LinearLayout.class);
    target.rv_student_confused = Utils.findRequiredViewAsType(source, R.id.rv_student_confused, "field 'rv_student_confused'", RecyclerView.class);
  }

  /**
   * Releases everything bound in the constructor. Calling it a second time throws, because the
   * stored target is already null.
   */
  @Override
  public void unbind() {
    EnterpriseClockDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so an exception later in this method still
    // leaves the binding marked as cleared.
    this.target = null;

    target.mTivContact = null;
    target.mTivPhone = null;
    target.mTivIndustry = null;
    target.mTivCompany = null;
    target.mEtvLastRevenue = null;
    target.mEtvCurrentRevenue = null;
    target.mTivStaffSize = null;
    target.mTivTraining = null;
    target.mTivContactType = null;
    target.mTivServiceType = null;
    target.mTivEnterpriseStartDate = null;
    target.mTivEnterpriseEndDate = null;
    target.mEtBewilderment = null;
    target.mEtTarget = null;
    target.mEtRemark = null;
    target.mTivStayPerson = null;
    target.mTivTravelTeam = null;
    target.mTivPayTeam = null;
    target.mTivCoach = null;
    target.mCvConfirm = null;
    target.mTvConfirm = null;
    target.mTivClassName = null;
    target.mTivClassCode = null;
    target.mVClassName = null;
    target.mVClassCode = null;
    target.ll_confused = null;
    target.rv_student_confused = null;

    // Removing each listener drops the anonymous instances that hold the activity, so the views no
    // longer keep it reachable.
    view7f09062c.setOnClickListener(null);
    view7f09062c = null;
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f090690.setOnClickListener(null);
    view7f090690 = null;
    view7f090667.setOnClickListener(null);
    view7f090667 = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f09074a.setOnClickListener(null);
    view7f09074a = null;

    // The parent's bindings are released last, mirroring the constructor, where the parent bound
    // first.
    super.unbind();
  }
}
