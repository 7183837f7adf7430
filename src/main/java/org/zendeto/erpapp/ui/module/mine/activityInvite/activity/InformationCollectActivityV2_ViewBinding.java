/*
 * Binds the views of InformationCollectActivityV2's layout to its fields and wires click handling,
 * then undoes both on unbind. The constructor looks up each required view by id under the source
 * view and stores the text-entry and item views into the activity's fields. For the clickable
 * items it also keeps the view here, so the listener can be removed later. Every click listener,
 * including the one on the license row that has no field, forwards to the activity's onClickView,
 * which has to tell the views apart by id. unbind clears the activity's fields, detaches the
 * listeners and then lets the base binding release its own views.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class InformationCollectActivityV2_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InformationCollectActivityV2 target;

  /**
   * Each view7f... field holds one view that received a click listener and is kept only so unbind
   * can remove that listener; all are set in the constructor and nulled in unbind.
   */
  private View view7f09066d;

  private View view7f090689;

  private View view7f090619;

  private View view7f09064f;

  private View view7f090660;

  private View view7f090651;

  private View view7f090629;

  private View view7f090650;

  private View view7f09068e;

  private View view7f09069c;

  private View view7f090683;

  private View view7f090653;

  private View view7f0904b8;

  /**
   * Convenience constructor that searches the activity's whole window decor view, so the
   * activity's content view must already be set or the required lookups fail.
   */
  @UiThread
  public InformationCollectActivityV2_ViewBinding(InformationCollectActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which must contain every id looked up below or construction
   * throws.
   */
  @UiThread
  public InformationCollectActivityV2_ViewBinding(final InformationCollectActivityV2 target,
      View source) {
    // The base toolbar binding runs first, so its views are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has a different type, so a layout change shows up at bind time rather
    // than as a later null.
    target.mEtvContactName = Utils.findRequiredViewAsType(source, R.id.etv_contact_name, "field 'mEtvContactName'", EditTextView.class);
    target.mTivPhone = Utils.findRequiredViewAsType(source, R.id.tiv_phone, "field 'mTivPhone'", TextItemView.class);
    target.mTivContactSource = Utils.findRequiredViewAsType(source, R.id.tiv_contact_source, "field 'mTivContactSource'", TextItemView.class);
    // Reused scratch variable for the views that also get a listener.
    View view;
    // For clickable items the view is first fetched untyped and then cast for the field, so the
    // same instance is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tiv_position, "field 'mTivPosition' and method 'onClickView'");
    target.mTivPosition = Utils.castView(view, R.id.tiv_position, "field 'mTivPosition'", TextItemView.class);
    // Kept for unbind, because unbind nulls the activity's field before it removes the listeners.
    view7f09066d = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not run onClickView twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_sex, "field 'mTivSex' and method 'onClickView'");
    target.mTivSex = Utils.castView(view, R.id.tiv_sex, "field 'mTivSex'", TextItemView.class);
    view7f090689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_age, "field 'mTivAge' and method 'onClickView'");
    target.mTivAge = Utils.castView(view, R.id.tiv_age, "field 'mTivAge'", TextItemView.class);
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_hotel, "field 'mTivHotel' and method 'onClickView'");
    target.mTivHotel = Utils.castView(view, R.id.tiv_hotel, "field 'mTivHotel'", TextItemView.class);
    view7f09064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Fee, pay type and reference code items are bound without any listener from this class.
    target.mTivFee = Utils.findRequiredViewAsType(source, R.id.tiv_fee, "field 'mTivFee'", TextItemView.class);
    target.mTivPayType = Utils.findRequiredViewAsType(source, R.id.tiv_pay_type, "field 'mTivPayType'", TextItemView.class);
    target.mTivReferenceCode = Utils.findRequiredViewAsType(source, R.id.tiv_reference_code, "field 'mTivReferenceCode'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.tiv_need_resolve_question, "field 'mTivNeedResolveQuestion' and method 'onClickView'");
    target.mTivNeedResolveQuestion = Utils.castView(view, R.id.tiv_need_resolve_question, "field 'mTivNeedResolveQuestion'", TextItemView.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_intended_course, "field 'mTivIntendedCourse' and method 'onClickView'");
    target.mTivIntendedCourse = Utils.castView(view, R.id.tiv_intended_course, "field 'mTivIntendedCourse'", TextItemView.class);
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEtvCompany = Utils.findRequiredViewAsType(source, R.id.etv_company, "field 'mEtvCompany'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_company_date, "field 'mTivCompanyDate' and method 'onClickView'");
    target.mTivCompanyDate = Utils.castView(view, R.id.tiv_company_date, "field 'mTivCompanyDate'", TextItemView.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEtvBusiness = Utils.findRequiredViewAsType(source, R.id.etv_business, "field 'mEtvBusiness'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_industry, "field 'mTivIndustry' and method 'onClickView'");
    target.mTivIndustry = Utils.castView(view, R.id.tiv_industry, "field 'mTivIndustry'", TextItemView.class);
    view7f090650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_staff_size, "field 'mTivStaffSize' and method 'onClickView'");
    target.mTivStaffSize = Utils.castView(view, R.id.tiv_staff_size, "field 'mTivStaffSize'", TextItemView.class);
    view7f09068e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_turnover, "field 'mTivTurnover' and method 'onClickView'");
    target.mTivTurnover = Utils.castView(view, R.id.tiv_turnover, "field 'mTivTurnover'", TextItemView.class);
    view7f09069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_sales_staff, "field 'mTivSalesStaff' and method 'onClickView'");
    target.mTivSalesStaff = Utils.castView(view, R.id.tiv_sales_staff, "field 'mTivSalesStaff'", TextItemView.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEtvCompanyCity = Utils.findRequiredViewAsType(source, R.id.etv_company_city, "field 'mEtvCompanyCity'", EditTextView.class);
    target.mTivInvitePerson = Utils.findRequiredViewAsType(source, R.id.tiv_invite_person, "field 'mTivInvitePerson'", TextItemView.class);
    target.mTivTeam = Utils.findRequiredViewAsType(source, R.id.tiv_team, "field 'mTivTeam'", TextItemView.class);
    // The field mEtvRemark is bound to the id etv_remarks; the id, not the field name, decides
    // which view is found.
    target.mEtvRemark = Utils.findRequiredViewAsType(source, R.id.etv_remarks, "field 'mEtvRemark'", EditTextView.class);
    target.etv_real_name = Utils.findRequiredViewAsType(source, R.id.etv_real_name, "field 'etv_real_name'", EditTextView.class);
    target.mIvLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tiv_intent_teacher, "field 'mTivIntentTeacher' and method 'onClickView'");
    target.mTivIntentTeacher = Utils.castView(view, R.id.tiv_intent_teacher, "field 'mTivIntentTeacher'", TextItemView.class);
    view7f090653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The license row is looked up only to attach a click listener; no activity field receives it,
    // so this listener and the view7f0904b8 reference are its only ties to the binding.
    view = Utils.findRequiredView(source, R.id.rl_license, "method 'onClickView'");
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Releases the binding; a second call throws IllegalStateException because the first call clears
   * this.target.
   */
  @Override
  public void unbind() {
    InformationCollectActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call is rejected even if a later step throws.
    this.target = null;

    // Nulling the activity's fields makes code that runs after unbind see null instead of a stale
    // view.
    target.mEtvContactName = null;
    target.mTivPhone = null;
    target.mTivContactSource = null;
    target.mTivPosition = null;
    target.mTivSex = null;
    target.mTivAge = null;
    target.mTivHotel = null;
    target.mTivFee = null;
    target.mTivPayType = null;
    target.mTivReferenceCode = null;
    target.mTivNeedResolveQuestion = null;
    target.mTivIntendedCourse = null;
    target.mEtvCompany = null;
    target.mTivCompanyDate = null;
    target.mEtvBusiness = null;
    target.mTivIndustry = null;
    target.mTivStaffSize = null;
    target.mTivTurnover = null;
    target.mTivSalesStaff = null;
    target.mEtvCompanyCity = null;
    target.mTivInvitePerson = null;
    target.mTivTeam = null;
    target.mEtvRemark = null;
    target.etv_real_name = null;
    target.mIvLicense = null;
    target.mTivIntentTeacher = null;

    // Listeners are removed because each anonymous listener captures the activity; left on the
    // views, they would keep the activity reachable.
    view7f09066d.setOnClickListener(null);
    view7f09066d = null;
    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
    view7f09068e.setOnClickListener(null);
    view7f09068e = null;
    view7f09069c.setOnClickListener(null);
    view7f09069c = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f090653.setOnClickListener(null);
    view7f090653 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;

    // The base binding is released last, after this class has finished with its own fields.
    super.unbind();
  }
}
