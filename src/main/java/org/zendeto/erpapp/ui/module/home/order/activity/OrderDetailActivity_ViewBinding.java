/*
 * Binds the seventeen views of the order-detail layout to fields of OrderDetailActivity and clears
 * them again in unbind. No listeners are attached, so binding is only field lookup and assignment.
 * Missing ids or wrong view types throw while binding, before the activity uses any field. unbind
 * can run only once; a second call throws, and the superclass is cleared after this class.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class OrderDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    /**
     * Held only so unbind can null the activity's fields; null afterwards marks the binding as
     * cleared.
     */
    private OrderDetailActivity target;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // With no root given, lookups start at the activity window's decor view, which requires
        // the content layout to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // Base toolbar views are bound before the detail rows.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the stated class;
        // the quoted text only appears in that error.
        target.mTivContact = Utils.findRequiredViewAsType(source, R.id.tiv_contact, "field 'mTivContact'", TextItemView.class);
        target.mTivProduct = Utils.findRequiredViewAsType(source, R.id.tiv_product, "field 'mTivProduct'", TextItemView.class);
        target.mTivShouldPay = Utils.findRequiredViewAsType(source, R.id.tiv_should_pay, "field 'mTivShouldPay'", TextItemView.class);
        target.mTivDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tiv_discount_amount, "field 'mTivDiscountAmount'", TextItemView.class);
        target.mTivOrderCode = Utils.findRequiredViewAsType(source, R.id.tiv_order_code, "field 'mTivOrderCode'", TextItemView.class);
        target.mTivContactSource = Utils.findRequiredViewAsType(source, R.id.tiv_contact_source, "field 'mTivContactSource'", TextItemView.class);
        target.mTivCoursePrice = Utils.findRequiredViewAsType(source, R.id.tiv_course_price, "field 'mTivCoursePrice'", TextItemView.class);
        target.mTivSignFee = Utils.findRequiredViewAsType(source, R.id.tiv_sign_fee, "field 'mTivSignFee'", TextItemView.class);
        target.mTivExchangePoint = Utils.findRequiredViewAsType(source, R.id.tiv_exchange_point, "field 'mTivExchangePoint'", TextItemView.class);
        target.mTivChangeAmount = Utils.findRequiredViewAsType(source, R.id.tiv_change_amount, "field 'mTivChangeAmount'", TextItemView.class);
        target.mTivPayed = Utils.findRequiredViewAsType(source, R.id.tiv_payed, "field 'mTivPayed'", TextItemView.class);
        target.mTivType = Utils.findRequiredViewAsType(source, R.id.tiv_type, "field 'mTivType'", TextItemView.class);
        target.mTivCreateDate = Utils.findRequiredViewAsType(source, R.id.tiv_create_date, "field 'mTivCreateDate'", TextItemView.class);
        target.mTivGrossProfit = Utils.findRequiredViewAsType(source, R.id.tiv_gross_profit, "field 'mTivGrossProfit'", TextItemView.class);
        target.mLlContactNum = Utils.findRequiredViewAsType(source, R.id.ll_contact_num, "field 'mLlContactNum'", LinearLayout.class);
        target.mTivContactNum = Utils.findRequiredViewAsType(source, R.id.tiv_contact_num, "field 'mTivContactNum'", TextItemView.class);
        // This field keeps its underscored name as declared in the activity; the name here must
        // match the activity's field exactly.
        target.tiv_pre_class = Utils.findRequiredViewAsType(source, R.id.tiv_pre_class, "field 'tiv_pre_class'",TextItemView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Reading into a local and nulling the field first makes any later unbind call throw
        // rather than clear again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTivContact = null;
        target.mTivProduct = null;
        target.mTivShouldPay = null;
        target.mTivDiscountAmount = null;
        target.mTivOrderCode = null;
        target.mTivContactSource = null;
        target.mTivCoursePrice = null;
        target.mTivSignFee = null;
        target.mTivExchangePoint = null;
        target.mTivChangeAmount = null;
        target.mTivPayed = null;
        target.mTivType = null;
        target.mTivCreateDate = null;
        target.mTivGrossProfit = null;
        target.mLlContactNum = null;
        target.mTivContactNum = null;
        target.tiv_pre_class = null;

        // The superclass releases its own toolbar bindings last, after the detail rows are
        // cleared.
        super.unbind();
    }
}
