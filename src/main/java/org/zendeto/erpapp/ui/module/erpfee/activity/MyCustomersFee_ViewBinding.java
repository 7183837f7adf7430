/*
 * Binds MyCustomersFee's five summary text views, its refresh layout and its list to the layout,
 * and clears them on unbind. It extends MyCustomersFeesListRvActivity_ViewBinding, whose
 * constructor runs first and whose unbind runs last, so the parent's fields stay live for as long
 * as this class's fields. The one-argument constructor looks views up under the window's decor
 * view. Every lookup is required and typed, so construction fails on a missing id or a view of the
 * wrong class.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;

public class MyCustomersFee_ViewBinding extends MyCustomersFeesListRvActivity_ViewBinding {
    /**
     * Set to null by unbind, which makes a repeated unbind throw.
     */
    private MyCustomersFee target;

    public MyCustomersFee_ViewBinding(MyCustomersFee target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCustomersFee_ViewBinding(MyCustomersFee target, View source) {
        super(target, source);

        this.target = target;

        target.tv_total_balance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tv_total_balance'", TextView.class);
        target.tv_available_balance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tv_available_balance'", TextView.class);
        target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
        target.tv_accumulated_consumption = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_consumption, "field 'tv_accumulated_consumption'", TextView.class);
        target.tv_accumulated_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_refund_amount, "field 'tv_accumulated_refund_amount'", TextView.class);

        // srl_list and rv_list are fields declared on MyCustomersFee itself, bound here next to
        // the summary views.
        target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCustomersFee target = this.target;
        // Fails at once on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_total_balance = null;
        target.tv_available_balance = null;
        target.tv_frozen_amount = null;
        target.tv_accumulated_consumption = null;
        target.tv_accumulated_refund_amount = null;

        target.srl_list = null;
        target.rv_list = null;

        super.unbind();
    }
}
