/*
 * Binds the views of the order-creation screen's layout to fields of CreateOrderActivity and
 * routes clicks on four of them (contact, product, the points icon and the pre-class item) to its
 * single onViewClicked handler, which must tell them apart by the clicked view. The superclass
 * binding runs first, so toolbar bindings exist before these are made. unbind reverses everything:
 * it clears the activity's fields, removes the four click listeners, then hands over to the
 * superclass. unbind may run only once per binding; a second call throws.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private CreateOrderActivity target;

    /**
     * Each clickable view is kept here only so unbind can detach its listener; the activity fields
     * alone are nulled and would no longer reach the view.
     */
    private View viewContact;

    private View viewProduct;

    private View viewUserPoint;
    private View viewPreClass;

    public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view, so
        // the content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
        // Lets the base toolbar binding resolve its own views from the same root before this class
        // adds its fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.tiv_contact, "field 'mTivContact' and method 'onViewClicked'");
        target.mTivContact = Utils.castView(view, R.id.tiv_contact, "field 'mTivContact'", TextItemView.class);
        viewContact = view;
        // The debouncing listener drops clicks arriving in quick succession, so a double tap does
        // not open two pickers; every click is forwarded with the clicked view so onViewClicked
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_product, "field 'mTivProduct' and method 'onViewClicked'");
        target.mTivProduct = Utils.castView(view, R.id.tiv_product, "field 'mTivProduct'", TextItemView.class);
        viewProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views below are bound by type only, with no listener; castView and
        // findRequiredViewAsType throw if the view is not of the stated class.
        target.mEtvPubPrice = Utils.findRequiredViewAsType(source, R.id.tiv_pub_price, "field 'mEtvPubPrice'", EditTextView.class);
        target.mTivIntroInfo = Utils.findRequiredViewAsType(source, R.id.tiv_intro_info, "field 'mTivIntroInfo'", TextItemView.class);
        target.mTivIntroTeacher = Utils.findRequiredViewAsType(source, R.id.tiv_intro_teacher, "field 'mTivIntroTeacher'", TextItemView.class);
        target.mTivCurrentPoint = Utils.findRequiredViewAsType(source, R.id.tiv_intro_point, "field 'mTivCurrentPoint'", TextItemView.class);
        target.mEtUserPoint = Utils.findRequiredViewAsType(source, R.id.et_use_point, "field 'mEtUserPoint'", NoEmojiEditText.class);
        target.mTivChangeAmount = Utils.findRequiredViewAsType(source, R.id.tiv_change_amount, "field 'mTivChangeAmount'", TextItemView.class);
        target.mLlPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLlPoint'", LinearLayout.class);
        // The id is used exactly as declared in the layout resources; renaming it here alone would
        // fail at lookup.
        view = Utils.findRequiredView(source, R.id.iv_use_ponit, "field 'mIvUserPoint' and method 'onViewClicked'");
        target.mIvUserPoint = Utils.castView(view, R.id.iv_use_ponit, "field 'mIvUserPoint'", ImageView.class);
        viewUserPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'mRlCheck'", RelativeLayout.class);
        target.mTivCompanyConsume = Utils.findRequiredViewAsType(source, R.id.tiv_company_consume, "field 'mTivCompanyConsume'", TextItemView.class);
        target.mTivContactLevel = Utils.findRequiredViewAsType(source, R.id.tiv_contact_level, "field 'mTivContactLevel'", TextItemView.class);
        target.mLlCompanyConsume = Utils.findRequiredViewAsType(source, R.id.ll_company_consume, "field 'mLlCompanyConsume'", LinearLayout.class);
        target.mEtvGrossProfit = Utils.findRequiredViewAsType(source, R.id.etv_gross_profit, "field 'mEtvGrossProfit'", EditTextView.class);
        target.mRlContactNum = Utils.findRequiredViewAsType(source, R.id.rl_contact_num, "field 'mRlContactNum'", RelativeLayout.class);
        target.mEtContactNum = Utils.findRequiredViewAsType(source, R.id.et_contact_num, "field 'mEtContactNum'", NoEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.tiv_pre_class, "field 'mTivPreClass' and method 'onViewClicked'");
        target.mTivPreClass = Utils.castView(view, R.id.tiv_pre_class, "field 'mTivPreClass'", TextItemView.class);
        viewPreClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copy to a local and null the field first, so a second unbind call reaches the exception
        // instead of clearing fields twice.
        CreateOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTivContact = null;
        target.mTivProduct = null;
        target.mEtvPubPrice = null;
        target.mTivIntroInfo = null;
        target.mTivIntroTeacher = null;
        target.mTivCurrentPoint = null;
        target.mEtUserPoint = null;
        target.mTivChangeAmount = null;
        target.mLlPoint = null;
        target.mIvUserPoint = null;
        target.mRlCheck = null;
        target.mTivCompanyConsume = null;
        target.mTivContactLevel = null;
        target.mLlCompanyConsume = null;
        target.mEtvGrossProfit = null;
        target.mRlContactNum = null;
        target.mEtContactNum = null;
        target.mTivPreClass = null;

        // Detaching listeners keeps the anonymous listeners, which hold the activity, from
        // outliving it through the views.
        viewContact.setOnClickListener(null);
        viewContact = null;
        viewProduct.setOnClickListener(null);
        viewProduct = null;
        viewUserPoint.setOnClickListener(null);
        viewUserPoint = null;
        viewPreClass.setOnClickListener(null);
        viewPreClass = null;

        // The superclass is cleared last, mirroring the constructor where it was bound first.
        super.unbind();
    }
}
