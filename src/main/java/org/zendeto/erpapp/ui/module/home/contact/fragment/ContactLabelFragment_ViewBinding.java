/*
 * Connects ContactLabelFragment to its view. fl_label must be present, while iv_add is optional
 * and, when found, gets a debounced click listener that calls onViewClicked. unbind releases both
 * fields and the listener, and it may be called only once.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.FlowLayout;

public class ContactLabelFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ContactLabelFragment target;

    private View addClickView;

    public ContactLabelFragment_ViewBinding(final ContactLabelFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mFlLabel'", FlowLayout.class);
        View view;
        // Uses a plain findViewById instead of a required lookup, so a layout without iv_add
        // leaves mIvAdd null instead of failing.
        view = source.findViewById(R.id.iv_add);
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);

        if (view != null) {
            addClickView = view;
            // DebouncingOnClickListener ignores clicks that arrive while a previous one is still
            // being dispatched, so a quick double tap calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {

                    target.onViewClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        ContactLabelFragment target = this.target;
        // Clearing twice finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlLabel = null;
        target.mIvAdd = null;

        // addClickView is set only when the listener was attached, so this check covers layouts
        // without iv_add.
        if (addClickView != null) {
            addClickView.setOnClickListener(null);
            addClickView = null;
        }

        super.unbind();
    }
}
