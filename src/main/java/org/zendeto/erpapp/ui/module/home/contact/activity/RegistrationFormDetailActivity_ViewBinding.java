/*
 * Binds the registration-form detail screen's views to fields of RegistrationFormDetailActivity
 * and wires their clicks, using ButterKnife's Utils lookups against one root view. The constructor
 * first lets the base toolbar binding bind its own views. It then looks up each field by resource
 * id, and for tappable views it also installs a debouncing listener that forwards to
 * target.onViewClick. Views that carry a listener are also kept in this class's own fields,
 * because unbind needs them to detach the listeners after the activity's fields have been cleared.
 * unbind may run only once per binding, and a second call throws.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

/**
 * Extends the base toolbar binding so that the shared base activity's toolbar views are bound and
 * released in the same constructor and unbind calls as this screen's views.
 */
public class RegistrationFormDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private RegistrationFormDetailActivity target;

    /**
     * Kept references to each view that is given a click listener, sixteen in all. They include
     * tv_customer_type and tv_purchase_type, which have no matching activity field. unbind uses
     * these references to remove the listeners.
     */
    private View tvAgencyView;
    private View tvSexView;
    private View tvEducationView;
    private View tvBirthDateView;
    private View tvPotionView;
    private View tvManageYearView;
    private View tvCompanyNatureView;
    private View tvYearSalesView;
    private View tvCompanyStageView;
    private View tvEmployeeCountView;
    private View tvSalesEmployeeCountView;
    private View tvBusinessWillView;
    private View tvCommunityWillView;
    private View btnDeleteView;
    private View tvCustomerTypeView;
    private View tvPurchaseTypeView;

    /**
     * Convenience form for an activity that uses the window's decor view as the root. Every id
     * must therefore be found somewhere in the activity's whole window hierarchy. The content must
     * already be set, or the required lookups below throw.
     */
    public RegistrationFormDetailActivity_ViewBinding(RegistrationFormDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationFormDetailActivity_ViewBinding(final RegistrationFormDetailActivity target, View source) {
        // The base bindings run first, as Java requires, so the toolbar fields are set before this
        // screen's fields.
        super(target, source);

        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener.
        View view;
        // Each findRequiredViewAsType call throws an IllegalStateException quoting the description
        // string if the id is absent under source or the view is not of the given class. A layout
        // missing any of these ids therefore fails here at construction, not later with a null
        // field.
        target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        // Clickable views are found once and then cast separately. The same View object thus
        // becomes both the activity field and the listener owner kept in tvAgencyView.
        view = Utils.findRequiredView(source, R.id.tv_agency, "field 'tv_agency' and method 'onViewClick'");
        target.tv_agency = Utils.castView(view, R.id.tv_agency, "field 'tv_agency'", TextView.class);
        tvAgencyView = view;
        // Every clickable view funnels into the single onViewClick, which receives the clicked
        // view and must tell the views apart, for example by id. DebouncingOnClickListener drops
        // further clicks on any bound view until the main thread has run the re-enable step it
        // posts after the first click, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.et_fee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'et_fee'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onViewClick'");
        target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        tvSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_education, "field 'tv_education' and method 'onViewClick'");
        target.tv_education = Utils.castView(view, R.id.tv_education, "field 'tv_education'", TextView.class);
        tvEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'tv_birth_date' and method 'onViewClick'");
        target.tv_birth_date = Utils.castView(view, R.id.tv_birth_date, "field 'tv_birth_date'", TextView.class);
        tvBirthDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_potion, "field 'tv_potion' and method 'onViewClick'");
        target.tv_potion = Utils.castView(view, R.id.tv_potion, "field 'tv_potion'", TextView.class);
        tvPotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manage_year, "field 'tv_manage_year' and method 'onViewClick'");
        target.tv_manage_year = Utils.castView(view, R.id.tv_manage_year, "field 'tv_manage_year'", TextView.class);
        tvManageYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_nature, "field 'tv_company_nature' and method 'onViewClick'");
        target.tv_company_nature = Utils.castView(view, R.id.tv_company_nature, "field 'tv_company_nature'", TextView.class);
        tvCompanyNatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year_sales, "field 'tv_year_sales' and method 'onViewClick'");
        target.tv_year_sales = Utils.castView(view, R.id.tv_year_sales, "field 'tv_year_sales'", TextView.class);
        tvYearSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_stage, "field 'tv_company_stage' and method 'onViewClick'");
        target.tv_company_stage = Utils.castView(view, R.id.tv_company_stage, "field 'tv_company_stage'", TextView.class);
        tvCompanyStageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_employee_count, "field 'tv_employee_count' and method 'onViewClick'");
        target.tv_employee_count = Utils.castView(view, R.id.tv_employee_count, "field 'tv_employee_count'", TextView.class);
        tvEmployeeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_employee_count, "field 'tv_sales_employee_count' and method 'onViewClick'");
        target.tv_sales_employee_count = Utils.castView(view, R.id.tv_sales_employee_count, "field 'tv_sales_employee_count'", TextView.class);
        tvSalesEmployeeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_business_will, "field 'tv_business_will' and method 'onViewClick'");
        target.tv_business_will = Utils.castView(view, R.id.tv_business_will, "field 'tv_business_will'", TextView.class);
        tvBusinessWillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_community_will, "field 'tv_community_will' and method 'onViewClick'");
        target.tv_community_will = Utils.castView(view, R.id.tv_community_will, "field 'tv_community_will'", TextView.class);
        tvCommunityWillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These inputs and lists have no click handler. They are bound as fields only, so unbind
        // clears them but has no listener to remove from them.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_company_web = Utils.findRequiredViewAsType(source, R.id.et_company_web, "field 'et_company_web'", EditText.class);
        target.et_products = Utils.findRequiredViewAsType(source, R.id.et_products, "field 'et_products'", EditText.class);
        target.et_emergent_name = Utils.findRequiredViewAsType(source, R.id.et_emergent_name, "field 'et_emergent_name'", EditText.class);
        target.et_emergent_phone = Utils.findRequiredViewAsType(source, R.id.et_emergent_phone, "field 'et_emergent_phone'", EditText.class);
        target.et_emergent_relationship = Utils.findRequiredViewAsType(source, R.id.et_emergent_relationship, "field 'et_emergent_relationship'", EditText.class);
        target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
        target.rv_customer_label = Utils.findRequiredViewAsType(source, R.id.rv_customer_label, "field 'rv_customer_label'", RecyclerView.class);
        target.rv_company_label = Utils.findRequiredViewAsType(source, R.id.rv_company_label, "field 'rv_company_label'", RecyclerView.class);
        target.rv_community_will = Utils.findRequiredViewAsType(source, R.id.rv_community_will, "field 'rv_community_will'", RecyclerView.class);
        // btn_delete is stored without a cast, as a plain View, and it is routed to onViewClick
        // like the text rows.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClick'");
        target.btn_delete = view;
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_customer_type and tv_purchase_type have only a click handler and no activity field.
        // Their description names just the method, and each view lives only in this binding's own
        // field.
        view = Utils.findRequiredView(source, R.id.tv_customer_type, "method 'onViewClick'");
        tvCustomerTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_type, "method 'onViewClick'");
        tvPurchaseTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Releases everything the constructor bound. this.target is set to null before anything else,
     * so a second call fails the check and throws instead of touching already cleared fields.
     */
    @Override
    public void unbind() {
        RegistrationFormDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the view tree be collected even if the
        // activity object outlives it.
        target.tv_welcome = null;
        target.et_name = null;
        target.tv_phone = null;
        target.tv_agency = null;
        target.tv_product = null;
        target.et_fee = null;
        target.tv_sex = null;
        target.tv_education = null;
        target.tv_birth_date = null;
        target.tv_potion = null;
        target.tv_manage_year = null;
        target.tv_company_nature = null;
        target.tv_year_sales = null;
        target.tv_company_stage = null;
        target.tv_employee_count = null;
        target.tv_sales_employee_count = null;
        target.tv_business_will = null;
        target.tv_community_will = null;
        target.et_address = null;
        target.et_company_name = null;
        target.et_company_web = null;
        target.et_products = null;
        target.et_emergent_name = null;
        target.et_emergent_phone = null;
        target.et_emergent_relationship = null;
        target.ll_fee = null;
        target.rv_customer_label = null;
        target.rv_company_label = null;
        target.rv_community_will = null;
        target.btn_delete = null;

        // Listeners are removed through the kept references, because the activity fields were just
        // set to null and two of the views never had a field. Each removal also breaks the link
        // from the view back to target that the anonymous listener holds.
        tvAgencyView.setOnClickListener(null);
        tvAgencyView = null;
        tvSexView.setOnClickListener(null);
        tvSexView = null;
        tvEducationView.setOnClickListener(null);
        tvEducationView = null;
        tvBirthDateView.setOnClickListener(null);
        tvBirthDateView = null;
        tvPotionView.setOnClickListener(null);
        tvPotionView = null;
        tvManageYearView.setOnClickListener(null);
        tvManageYearView = null;
        tvCompanyNatureView.setOnClickListener(null);
        tvCompanyNatureView = null;
        tvYearSalesView.setOnClickListener(null);
        tvYearSalesView = null;
        tvCompanyStageView.setOnClickListener(null);
        tvCompanyStageView = null;
        tvEmployeeCountView.setOnClickListener(null);
        tvEmployeeCountView = null;
        tvSalesEmployeeCountView.setOnClickListener(null);
        tvSalesEmployeeCountView = null;
        tvBusinessWillView.setOnClickListener(null);
        tvBusinessWillView = null;
        tvCommunityWillView.setOnClickListener(null);
        tvCommunityWillView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        tvCustomerTypeView.setOnClickListener(null);
        tvCustomerTypeView = null;
        tvPurchaseTypeView.setOnClickListener(null);
        tvPurchaseTypeView = null;

        // The base bindings are released last, mirroring the constructor, which bound them first.
        super.unbind();
    }
}
