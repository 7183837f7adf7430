/*
 * Connects the contact-creation screen's layout views to fields on a CreateContactActivity and
 * sends their taps to that activity, using Butter Knife's lookup helpers. The constructor looks up
 * each view by resource id in a source view and writes it into a field on the activity. For each
 * tappable control it also attaches a debouncing listener that forwards to the activity's
 * onViewClicked, and keeps its own reference to that view. unbind reverses this once: it clears
 * the activity's fields, removes every listener it attached, drops its own references and then
 * lets the base binding clean up.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.EmptyLayout;
import org.zendeto.erpapp.ui.widget.HeadExpandableView;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * The view helpers return generic types that are cast to each field's declared class, and this
 * annotation silences the unchecked-cast warnings that result.
 */
@SuppressWarnings("unchecked")
public class CreateContactActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

  /**
   * Non-null from construction until unbind runs; unbind sets it back to null, and that null is
   * how a second unbind call is detected and rejected.
   */
  private CreateContactActivity target;

  /**
   * These fields keep a private reference to every view that received a click listener, 25 in all.
   * unbind nulls the activity's own fields before it removes listeners, so these copies are what
   * it still holds at that point to detach each listener.
   */
  private View tivContactNatureClickView;
  private View tivCompanyClickView;
  private View tivAddressLocationClickView;
  private View tivPositionClickView;
  private View tivSexClickView;
  private View tivIndustryClickView;
  private View tivBirthdayClickView;
  private View tivEducationalLevelClickView;
  private View tivBusinessScaleClickView;
  private View tivYearProfitClickView;
  private View ivAddClickView;
  private View tivContactSourceClickView;
  private View ivResoucreClickView;
  private View tivIntentProjectClickView;
  private View tivCustomLevelClickView;
  private View tivContactCategoryClickView;
  private View tivManagerExpClickView;
  private View tivWorkExpClickView;
  private View tivStaffSizeClickView;
  private View tivCompanyNatureClickView;
  private View tivIntroPersonClickView;
  private View tivHoldingRatioClickView;
  private View tivGetMethodClickView;
  private View tivIntroPersonRelationClickView;
  private View tivCompanySocialCodeClickView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window content. The activity must therefore have its content view set before this runs,
   * or the required lookups will not find their views.
   */
  public CreateContactActivity_ViewBinding(CreateContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. If an id is absent from source, Butter Knife's
   * findRequiredView throws IllegalStateException, with the quoted field description in its
   * message; castView fails in the same way when the view has a different class. Any one missing
   * or mistyped view therefore aborts the whole binding part-way, with the earlier fields already
   * assigned.
   */
  public CreateContactActivity_ViewBinding(final CreateContactActivity target, View source) {
    super(target, source);

    this.target = target;

    // The same local is reused for every tappable control, so each click view must be copied to
    // its own field before the next lookup replaces it.
    View view;
    // Views with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in a single call.
    target.mHevBasicInfo = Utils
        .findRequiredViewAsType(source, R.id.hev_basic_info, "field 'mHevBasicInfo'",
            HeadExpandableView.class);
    target.mEtvContactName = Utils
        .findRequiredViewAsType(source, R.id.etv_contact_name, "field 'mEtvContactName'",
            EditTextView.class);
    // Tappable controls take three steps: an untyped findRequiredView, then castView to fill the
    // activity field, then storing the raw view so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.tiv_contact_nature,
        "field 'mTivContactNature' and method 'onViewClicked'");
    target.mTivContactNature = Utils
        .castView(view, R.id.tiv_contact_nature, "field 'mTivContactNature'",
            TextItemView.class);
    tivContactNatureClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before a previous debounced tap has
    // finished being handled, so quick double taps do not run the handler twice. Every listener in
    // this class calls the same onViewClicked, so the View passed in is the only way to tell which
    // control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtvCommonPhone = Utils
        .findRequiredViewAsType(source, R.id.etv_common_phone, "field 'mEtvCommonPhone'",
            EditTextView.class);
    target.mEtvStandbyPhone = Utils
        .findRequiredViewAsType(source, R.id.etv_standby_phone, "field 'mEtvStandbyPhone'",
            EditTextView.class);
    // The company row follows the same pattern, with its own listener and its own stored view.
    view = Utils
        .findRequiredView(source, R.id.tiv_company, "field 'mTivCompany' and method 'onViewClicked'");
    target.mTivCompany = Utils.castView(view, R.id.tiv_company, "field 'mTivCompany'",
        TextItemView.class);
    tivCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The door field is typed EditTextView and has no listener, so only the activity field holds
    // it.
    target.mEtDoor = Utils
        .findRequiredViewAsType(source, R.id.etv_door, "field 'mEtDoor'", EditTextView.class);
    // The address-location row is tappable, unlike the door and detail-address text fields on
    // either side of it.
    view = Utils.findRequiredView(source, R.id.tiv_address_location,
        "field 'mTivAddressLocation' and method 'onViewClicked'");
    target.mTivAddressLocation = Utils
        .castView(view, R.id.tiv_address_location, "field 'mTivAddressLocation'",
            TextItemView.class);
    tivAddressLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDetailAddress = Utils
        .findRequiredViewAsType(source, R.id.etv_detail_address, "field 'mEtDetailAddress'",
            EditTextView.class);
    target.mEtvEmail = Utils
        .findRequiredViewAsType(source, R.id.etv_email, "field 'mEtvEmail'", EditTextView.class);
    target.mEtvWechat = Utils
        .findRequiredViewAsType(source, R.id.etv_wechat, "field 'mEtvWechat'", EditTextView.class);
    view = Utils
        .findRequiredView(source, R.id.tiv_position, "field 'mTivPosition' and method 'onViewClicked'");
    target.mTivPosition = Utils.castView(view, R.id.tiv_position, "field 'mTivPosition'",
        TextItemView.class);
    tivPositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sex and industry rows repeat the same lookup, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.tiv_sex, "field 'mTivSex' and method 'onViewClicked'");
    target.mTivSex = Utils.castView(view, R.id.tiv_sex, "field 'mTivSex'", TextItemView.class);
    tivSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_industry, "field 'mTivIndustry' and method 'onViewClicked'");
    target.mTivIndustry = Utils.castView(view, R.id.tiv_industry, "field 'mTivIndustry'", TextItemView.class);
    tivIndustryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This LinearLayout is bound as a plain container for the basic-info section and gets no click
    // handling.
    target.mLlBasicInfo = Utils
        .findRequiredViewAsType(source, R.id.ll_basic_info, "field 'mLlBasicInfo'", LinearLayout.class);
    // Birthday, educational level, business scale and yearly profit are all tappable TextItemView
    // rows that route to the shared handler.
    view = Utils.findRequiredView(source, R.id.tiv_birthday, "field 'mTivBirthday' and method 'onViewClicked'");
    target.mTivBirthday = Utils.castView(view, R.id.tiv_birthday, "field 'mTivBirthday'", TextItemView.class);
    tivBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_educational_level,
        "field 'mTivEducationalLevel' and method 'onViewClicked'");
    target.mTivEducationalLevel = Utils
        .castView(view, R.id.tiv_educational_level, "field 'mTivEducationalLevel'",
            TextItemView.class);
    tivEducationalLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtvCompanyFax = Utils
        .findRequiredViewAsType(source, R.id.etv_company_fax, "field 'mEtvCompanyFax'",
            EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_business_scale,
        "field 'mTivBusinessScale' and method 'onViewClicked'");
    target.mTivBusinessScale = Utils
        .castView(view, R.id.tiv_business_scale, "field 'mTivBusinessScale'",
            TextItemView.class);
    tivBusinessScaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.tiv_year_profit, "field 'mTivYearProfit' and method 'onViewClicked'");
    target.mTivYearProfit = Utils.castView(view, R.id.tiv_year_profit, "field 'mTivYearProfit'",
        TextItemView.class);
    tivYearProfitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The attn group binds a HeadExpandableView header, a ListViewScroll list and, after the add
    // button, a LinearLayout container.
    target.mHevAttn = Utils.findRequiredViewAsType(source, R.id.hev_attn, "field 'mHevAttn'", HeadExpandableView.class);
    target.mLvsAttn = Utils.findRequiredViewAsType(source, R.id.lvs_attn, "field 'mLvsAttn'", ListViewScroll.class);
    // The add control is an ImageView rather than a TextItemView, but it is wired to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAttn = Utils.findRequiredViewAsType(source, R.id.ll_attn, "field 'mLlAttn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tiv_contact_source,
        "field 'mTivContactSource' and method 'onViewClicked'");
    target.mTivContactSource = Utils
        .castView(view, R.id.tiv_contact_source, "field 'mTivContactSource'",
            TextItemView.class);
    tivContactSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field here is literally named iv_resoucre, the same as the id; the private copy
    // is ivResoucreClickView, and unbind must use both of those names.
    view = Utils.findRequiredView(source, R.id.iv_resoucre, "field 'iv_resoucre' and method 'onViewClicked'");
    target.iv_resoucre = Utils.castView(view, R.id.iv_resoucre, "field 'iv_resoucre'", ImageView.class);
    ivResoucreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Intent project, custom level, contact category, manager experience and work experience each
    // get a stored view and a debounced listener.
    view = Utils.findRequiredView(source, R.id.tiv_intent_project,
        "field 'mTivIntentProject' and method 'onViewClicked'");
    target.mTivIntentProject = Utils
        .castView(view, R.id.tiv_intent_project, "field 'mTivIntentProject'",
            TextItemView.class);
    tivIntentProjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_custom_level,
        "field 'mTivCustomLevel' and method 'onViewClicked'");
    target.mTivCustomLevel = Utils
        .castView(view, R.id.tiv_custom_level, "field 'mTivCustomLevel'",
            TextItemView.class);
    tivCustomLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_contact_category,
        "field 'mTivContactCategory' and method 'onViewClicked'");
    target.mTivContactCategory = Utils
        .castView(view, R.id.tiv_contact_category, "field 'mTivContactCategory'",
            TextItemView.class);
    tivContactCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_manager_exp,
        "field 'mTivManagerExp' and method 'onViewClicked'");
    target.mTivManagerExp = Utils
        .castView(view, R.id.tiv_manager_exp, "field 'mTivManagerExp'",
            TextItemView.class);
    tivManagerExpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_work_exp,
        "field 'mTivWorkExp' and method 'onViewClicked'");
    target.mTivWorkExp = Utils.castView(view, R.id.tiv_work_exp, "field 'mTivWorkExp'",
        TextItemView.class);
    tivWorkExpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark input is typed NoEmojiEditText, which differs from the EditTextView used for the
    // other text fields. A layout that declares another class for this id will make the type check
    // throw.
    target.mEtContactRemark = Utils
        .findRequiredViewAsType(source, R.id.et_contact_remark, "field 'mEtContactRemark'",
            NoEmojiEditText.class);
    // The company-info section gets a header view here, and its LinearLayout container is bound a
    // few lines below.
    target.mHevCompanyInfo = Utils
        .findRequiredViewAsType(source, R.id.hev_company_info, "field 'mHevCompanyInfo'",
            HeadExpandableView.class);
    // Staff size is the only tappable row between the company header and the company container.
    view = Utils.findRequiredView(source, R.id.tiv_staff_size,
        "field 'mTivStaffSize' and method 'onViewClicked'");
    target.mTivStaffSize = Utils
        .castView(view, R.id.tiv_staff_size, "field 'mTivStaffSize'", TextItemView.class);
    tivStaffSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtvMainProduct = Utils
        .findRequiredViewAsType(source, R.id.etv_main_product, "field 'mEtvMainProduct'",
            EditTextView.class);
    target.mLlCompanyInfo = Utils
        .findRequiredViewAsType(source, R.id.ll_company_info, "field 'mLlCompanyInfo'",
            LinearLayout.class);
    // The alias text field and the company-nature row are bound here, with a listener only on the
    // row.
    target.mEtvContactAlias = Utils
        .findRequiredViewAsType(source, R.id.etv_contact_alias, "field 'mEtvContactAlias'",
            EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_company_nature,
        "field 'mTivCompanyNature' and method 'onViewClicked'");
    target.mTivCompanyNature = Utils
        .castView(view, R.id.tiv_company_nature, "field 'mTivCompanyNature'",
            TextItemView.class);
    tivCompanyNatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtvWebsite = Utils
        .findRequiredViewAsType(source, R.id.etv_website, "field 'mEtvWebsite'", EditTextView.class);
    // The NestedScrollView is bound as mSv with no listener and is cleared in unbind like the
    // other fields.
    target.mSv = Utils
        .findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    // The more-field section gets a header and a container, neither of which is tappable.
    target.mHevMoreField = Utils
        .findRequiredViewAsType(source, R.id.hev_more_field, "field 'mHevMoreField'",
            HeadExpandableView.class);
    target.mLlMoreField = Utils
        .findRequiredViewAsType(source, R.id.ll_more_field, "field 'mLlMoreField'",
            LinearLayout.class);
    // The introducer row is tappable and stored as tivIntroPersonClickView.
    view = Utils.findRequiredView(source, R.id.tiv_intro_person,
        "field 'mTivIntroPerson' and method 'onViewClicked'");
    target.mTivIntroPerson = Utils
        .castView(view, R.id.tiv_intro_person, "field 'mTivIntroPerson'",
            TextItemView.class);
    tivIntroPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tiv_holding_ratio is bound to the activity field mTivStakePercent, while the private
    // copy is named tivHoldingRatioClickView after the id. Renaming either one means updating both
    // the constructor and unbind.
    view = Utils.findRequiredView(source, R.id.tiv_holding_ratio,
        "field 'mTivStakePercent' and method 'onViewClicked'");
    target.mTivStakePercent = Utils
        .castView(view, R.id.tiv_holding_ratio, "field 'mTivStakePercent'",
            TextItemView.class);
    tivHoldingRatioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EmptyLayout is bound with a type check only.
    target.mEmptyLayout = Utils
        .findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'",
            EmptyLayout.class);
    // The id tiv_get_method fills mTivSourceAccess, and its stored view is tivGetMethodClickView;
    // the field and the id do not share a name.
    view = Utils.findRequiredView(source, R.id.tiv_get_method,
        "field 'mTivSourceAccess' and method 'onViewClicked'");
    target.mTivSourceAccess = Utils
        .castView(view, R.id.tiv_get_method, "field 'mTivSourceAccess'",
            TextItemView.class);
    tivGetMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The introducer-relation row is wired the same way as the introducer row above it.
    view = Utils.findRequiredView(source, R.id.tiv_intro_person_relation,
        "field 'mTivIntroPersonRelation' and method 'onViewClicked'");
    target.mTivIntroPersonRelation = Utils
        .castView(view, R.id.tiv_intro_person_relation, "field 'mTivIntroPersonRelation'",
            TextItemView.class);
    tivIntroPersonRelationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last tappable control. Each control added to the constructor needs a matching
    // pair of lines in unbind, or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.tiv_company_social_code,
        "field 'mTivCompanySocialCode' and method 'onViewClicked'");
    target.mTivCompanySocialCode = Utils
        .castView(view, R.id.tiv_company_social_code, "field 'mTivCompanySocialCode'",
            TextItemView.class);
    tivCompanySocialCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once per binding. Afterwards the activity's view fields are null, so code
   * that uses them after unbind will get null.
   */
  @Override
  public void unbind() {
    CreateContactActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of running
    // the clean-up steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a later call fails at the check above even though the
    // clean-up below still continues through the local copy.
    this.target = null;

    // Nulling each bound field drops the activity's references to the layout views. The fields are
    // listed in the same order the constructor assigned them.
    target.mHevBasicInfo = null;
    target.mEtvContactName = null;
    target.mTivContactNature = null;
    target.mEtvCommonPhone = null;
    target.mEtvStandbyPhone = null;
    target.mTivCompany = null;
    target.mEtDoor = null;
    target.mTivAddressLocation = null;
    target.mEtDetailAddress = null;
    target.mEtvEmail = null;
    target.mEtvWechat = null;
    target.mTivPosition = null;
    target.mTivSex = null;
    target.mTivIndustry = null;
    target.mLlBasicInfo = null;
    target.mTivBirthday = null;
    target.mTivEducationalLevel = null;
    target.mEtvCompanyFax = null;
    target.mTivBusinessScale = null;
    target.mTivYearProfit = null;
    target.mHevAttn = null;
    target.mLvsAttn = null;
    target.mIvAdd = null;
    target.mLlAttn = null;
    target.mTivContactSource = null;
    target.iv_resoucre = null;
    target.mTivIntentProject = null;
    target.mTivCustomLevel = null;
    target.mTivContactCategory = null;
    target.mTivManagerExp = null;
    target.mTivWorkExp = null;
    target.mEtContactRemark = null;
    target.mHevCompanyInfo = null;
    target.mTivStaffSize = null;
    target.mEtvMainProduct = null;
    target.mLlCompanyInfo = null;
    target.mEtvContactAlias = null;
    target.mTivCompanyNature = null;
    target.mEtvWebsite = null;
    target.mSv = null;
    target.mHevMoreField = null;
    target.mLlMoreField = null;
    target.mTivIntroPerson = null;
    target.mTivStakePercent = null;
    target.mEmptyLayout = null;
    target.mTivSourceAccess = null;
    target.mTivIntroPersonRelation = null;
    target.mTivCompanySocialCode = null;

    // The anonymous listeners capture the final target parameter. Removing each one breaks the
    // link from a view back to the activity, and nulling the stored reference then drops this
    // binding's hold on the view as well.
    tivContactNatureClickView.setOnClickListener(null);
    tivContactNatureClickView = null;
    tivCompanyClickView.setOnClickListener(null);
    tivCompanyClickView = null;
    tivAddressLocationClickView.setOnClickListener(null);
    tivAddressLocationClickView = null;
    tivPositionClickView.setOnClickListener(null);
    tivPositionClickView = null;
    tivSexClickView.setOnClickListener(null);
    tivSexClickView = null;
    tivIndustryClickView.setOnClickListener(null);
    tivIndustryClickView = null;
    tivBirthdayClickView.setOnClickListener(null);
    tivBirthdayClickView = null;
    tivEducationalLevelClickView.setOnClickListener(null);
    tivEducationalLevelClickView = null;
    tivBusinessScaleClickView.setOnClickListener(null);
    tivBusinessScaleClickView = null;
    tivYearProfitClickView.setOnClickListener(null);
    tivYearProfitClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    tivContactSourceClickView.setOnClickListener(null);
    tivContactSourceClickView = null;
    // This stored view belongs to the iv_resoucre ImageView and is detached in the same way as the
    // TextItemView rows.
    ivResoucreClickView.setOnClickListener(null);
    ivResoucreClickView = null;
    tivIntentProjectClickView.setOnClickListener(null);
    tivIntentProjectClickView = null;
    tivCustomLevelClickView.setOnClickListener(null);
    tivCustomLevelClickView = null;
    tivContactCategoryClickView.setOnClickListener(null);
    tivContactCategoryClickView = null;
    tivManagerExpClickView.setOnClickListener(null);
    tivManagerExpClickView = null;
    tivWorkExpClickView.setOnClickListener(null);
    tivWorkExpClickView = null;
    tivStaffSizeClickView.setOnClickListener(null);
    tivStaffSizeClickView = null;
    tivCompanyNatureClickView.setOnClickListener(null);
    tivCompanyNatureClickView = null;
    tivIntroPersonClickView.setOnClickListener(null);
    tivIntroPersonClickView = null;
    // The holding-ratio and get-method views are the ones whose fields on the activity were named
    // mTivStakePercent and mTivSourceAccess.
    tivHoldingRatioClickView.setOnClickListener(null);
    tivHoldingRatioClickView = null;
    tivGetMethodClickView.setOnClickListener(null);
    tivGetMethodClickView = null;
    tivIntroPersonRelationClickView.setOnClickListener(null);
    tivIntroPersonRelationClickView = null;
    tivCompanySocialCodeClickView.setOnClickListener(null);
    tivCompanySocialCodeClickView = null;

    // The base class clears its own bindings last, after every field and listener on this level
    // has been released.
    super.unbind();
  }
}
