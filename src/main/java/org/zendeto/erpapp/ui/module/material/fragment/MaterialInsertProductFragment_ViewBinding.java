/*
 * Binds MaterialInsertProductFragment's list and its two add controls against the fragment's root
 * view. rl_add and rsl_add both forward clicks to onInsert through debouncing listeners, so
 * whichever one showAdd has made visible opens the same action sheet. Both views are kept so
 * unbind can remove their listeners. unbind throws if already cleared, then nulls the three fields
 * and both listeners before the base unbind.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

public class MaterialInsertProductFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MaterialInsertProductFragment target;

    private View view7f090499;

    private View view7f0904e6;

    @UiThread
    public MaterialInsertProductFragment_ViewBinding(final MaterialInsertProductFragment target,
            View source) {
        super(target, source);

        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onInsert'");
        // castView throws, naming mRlAdd, if the found view is not a RelativeLayout.
        target.mRlAdd = Utils.castView(view, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
        view7f090499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInsert();
            }
        });
        view = Utils.findRequiredView(source, R.id.rsl_add, "field 'mRslAdd' and method 'onInsert'");
        // Likewise checks that rsl_add is a RoundShadowLayout before assigning it.
        target.mRslAdd = Utils.castView(view, R.id.rsl_add, "field 'mRslAdd'", RoundShadowLayout.class);
        view7f0904e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInsert();
            }
        });
    }

    @Override
    public void unbind() {
        MaterialInsertProductFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first means a second unbind throws rather than running again.
        this.target = null;

        target.mRvList = null;
        target.mRlAdd = null;
        target.mRslAdd = null;

        view7f090499.setOnClickListener(null);
        view7f090499 = null;
        view7f0904e6.setOnClickListener(null);
        view7f0904e6 = null;

        super.unbind();
    }
}
