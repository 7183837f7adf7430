/*
 * Butter Knife binding for the invoice history screen. It looks up the search field, and wires the
 * back and search views to onClickBack and onSearch. unbind detaches those listeners and clears
 * the references before the base binding does its own part.
 */
package org.zendeto.erpapp.ui.module.home.invoice.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity_ViewBinding;

public class InvoiceHistoryActivity_ViewBinding extends BaseSelectRvActivity_ViewBinding {
    private InvoiceHistoryActivity target;

    private View view2131296963;

    private View view2131298653;

    public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
        // Binds against the window's decor view, so all ids are resolved within the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceHistoryActivity_ViewBinding(final InvoiceHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mEtSearchInvoice = Utils.findRequiredViewAsType(source, R.id.et_search_invoice, "field 'mEtSearchInvoice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        view2131296963 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearch'");
        view2131298653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onSearch();
            }
        });


    }

    @Override
    public void unbind() {
        InvoiceHistoryActivity target = this.target;
        // Unbinding twice is an error; target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearchInvoice = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the released activity.
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
        view2131298653.setOnClickListener(null);
        view2131298653 = null;


        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
