/*
 * Binds MaterialFragment's five views against the fragment's root view and routes taps on tv_sort
 * to onSort through a debouncing listener. tv_sort is looked up once and serves both as the
 * mTvSort field and as the click source; the stored reference lets unbind remove that listener.
 * unbind throws if the binding was already cleared, then nulls the fields and the listener before
 * the base unbind.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class MaterialFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MaterialFragment target;

    private View view7f090998;

    @UiThread
    public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onSort'");
        // castView checks the view already found, throwing with "field 'mTvSort'" in the message
        // if it is not a TextView.
        target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
        view7f090998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSort();
            }
        });
        target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
        target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any repeat unbind throw instead of touching views twice.
        this.target = null;

        target.mTvSort = null;
        target.mVShadow = null;
        target.mRvLeft = null;
        target.mClRoot = null;
        target.mTvTotal = null;

        view7f090998.setOnClickListener(null);
        view7f090998 = null;

        super.unbind();
    }
}
