/*
 * Butter Knife binding that looks up the details screen's content TextView. unbind clears that
 * field, then releases the base toolbar binding.
 */
package org.zendeto.erpapp.ui.module.home.invoice.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class InvoiceHistoryDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private InvoiceHistoryDetailsActivity target;

    public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target) {
        // Uses the window's decor view as the root for the id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);


    }

    @Override
    public void unbind() {
        InvoiceHistoryDetailsActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;


        super.unbind();
    }
}
