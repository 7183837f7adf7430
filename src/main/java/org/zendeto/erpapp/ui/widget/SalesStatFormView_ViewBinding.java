/*
 * Wires a SalesStatFormView to its inflated children. The constructor looks up the six amount
 * TextViews and the six clickable rows under source, stores them on the target or in its own
 * fields, and gives each row a debouncing click listener that forwards to target.onClickItem.
 * unbind reverses this by clearing the target's fields and every row listener, and it may run only
 * once. The one-argument constructor uses the view itself as the search root.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class SalesStatFormView_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, so a second unbind finds null and throws.
     */
    private SalesStatFormView target;

    /**
     * Each row view is kept here so that unbind can detach its listener. A field's name does not
     * show which row it holds, so check the assignments in the constructor.
     */
    private View view2131297203;
    private View view2131297204;
    private View view2131297126;
    private View view2131297115;
    private View view2131297159;
    private View view2131297170;

    public SalesStatFormView_ViewBinding(SalesStatFormView target) {
        this(target, target);
    }

    public SalesStatFormView_ViewBinding(final SalesStatFormView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
        // description string names the field in that error.
        target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product_course, "field 'mTvProduct'", TextView.class);
        target.mTvTickets = Utils.findRequiredViewAsType(source, R.id.tv_tickets, "field 'mTvTickets'", TextView.class);
        target.mTvTiktok = Utils.findRequiredViewAsType(source, R.id.tv_tiktok, "field 'mTvTiktok'", TextView.class);
        target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
        target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community_dues, "field 'mTvCommunity'", TextView.class);
        target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
        // view is reused as a scratch variable for each row, and its reference is saved in a field
        // before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.ll_product_course, "method 'onClickItem'");
        view2131297170 = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap on a row reaches onClickItem once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on unchanged so that onClickItem can switch on its
                // id.
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tickets, "method 'onClickItem'");
        view2131297203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tiktok, "method 'onClickItem'");
        view2131297204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClickItem'");
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_community, "method 'onClickItem'");
        view2131297115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        // This last row is handled like the others, and only the id and the field that keeps the
        // view differ.
        view = Utils.findRequiredView(source, R.id.ll_online, "method 'onClickItem'");
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is then nulled, so a repeated call fails
        // on the check below instead of clearing again.
        SalesStatFormView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, setData on the target would hit null TextViews, so the
        // view must not be fed data once it is unbound.
        target.mTvProduct = null;
        target.mTvTickets = null;
        target.mTvTiktok = null;
        target.mTvContract = null;
        target.mTvCommunity = null;
        target.mTvOnline = null;

        // Each listener is removed before its stored reference is dropped, so no row keeps a
        // listener that refers to the target.
        view2131297170.setOnClickListener(null);
        view2131297170 = null;
        view2131297203.setOnClickListener(null);
        view2131297203 = null;
        view2131297204.setOnClickListener(null);
        view2131297204 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297115.setOnClickListener(null);
        view2131297115 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
    }
}
