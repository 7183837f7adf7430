/*
 * Binds MyCustomersFeeDetailActivity's tab strip, pager, two buttons and five balance text views
 * through ButterKnife's Utils lookups, and releases them on unbind. The one-argument constructor
 * searches under the window's decor view. The parent binding runs before this class fills its own
 * fields, and on unbind this class clears its fields before calling the parent. Every lookup is
 * required and typed, so a missing id or a view of another class fails during construction.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class MyCustomersFeeDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null while the views are bound; unbind clears it, so a second unbind throws.
     */
    private MyCustomersFeeDetailActivity target;

    public MyCustomersFeeDetailActivity_ViewBinding(MyCustomersFeeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCustomersFeeDetailActivity_ViewBinding(MyCustomersFeeDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", SlidingTabLayout.class);
        // The pager is bound from vp_content, an id that does not match the field name.
        target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpDetail'", ViewPager.class);
        target.btn_recharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
        target.btn_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btn_refund'", Button.class);
        target.tv_total_balance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tv_total_balance'", TextView.class);
        target.tv_available_balance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tv_available_balance'", TextView.class);

        target.tv_freeze_amount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_amount, "field 'tv_freeze_amount'", TextView.class);
        target.tv_accumulate_use = Utils.findRequiredViewAsType(source, R.id.tv_accumulate_use, "field 'tv_accumulate_use'", TextView.class);
        target.tv_accumulate_refund = Utils.findRequiredViewAsType(source, R.id.tv_accumulate_refund, "field 'tv_accumulate_refund'", TextView.class);

    }

    @Override
    public void unbind() {
        MyCustomersFeeDetailActivity target = this.target;
        // Stops a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlTitle = null;
        target.mVpDetail = null;
        target.btn_recharge = null;
        target.btn_refund = null;
        target.tv_total_balance = null;
        target.tv_available_balance = null;

        target.tv_freeze_amount = null;
        target.tv_accumulate_use = null;
        target.tv_accumulate_refund = null;

        // The parent's bindings are cleared last, the reverse of construction.
        super.unbind();
    }
}
