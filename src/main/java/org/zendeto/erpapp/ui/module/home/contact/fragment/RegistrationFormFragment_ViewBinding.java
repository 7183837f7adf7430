/*
 * Binds the iv_add view of RegistrationFormFragment to its onAdd method through a debouncing click
 * listener, and keeps the view so that unbind can detach it. unbind clears the target, removes the
 * listener and then hands over to the base binding. A second call to unbind throws
 * IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment_ViewBinding;

public class RegistrationFormFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {
    private RegistrationFormFragment target;

    private View view2131296955;

    public RegistrationFormFragment_ViewBinding(final RegistrationFormFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if iv_add is missing from the layout; the text names the bound method in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAdd'");
        view2131296955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdd();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296955.setOnClickListener(null);
        view2131296955 = null;

        super.unbind();
    }
}
