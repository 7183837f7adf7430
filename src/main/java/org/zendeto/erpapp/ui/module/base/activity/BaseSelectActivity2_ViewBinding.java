/*
 * Binds the reset and confirm buttons, the list and the container of a BaseSelectActivity2 to its
 * fields, and sends clicks on those three views to its onViewClicked. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches the given root, so a
 * missing id or a wrong type fails during construction. unbind must run once after construction:
 * it clears the target's fields and the click listeners, then passes on to the parent binding, and
 * a second call throws.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseSelectActivity2_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind runs; null marks the binding as already cleared.
     */
    private BaseSelectActivity2 target;
    /**
     * view7f090087, view7f0900ae and view7f0900fc each keep a clicked view so that unbind can
     * remove its listener later.
     */
    private View view7f090087;
    private View view7f0900ae;
    private View view7f0900fc;

    public BaseSelectActivity2_ViewBinding(BaseSelectActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseSelectActivity2_ViewBinding(final BaseSelectActivity2 target, View source) {
        // The parent binds the base class's views first, from the same source root.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btm_reset, "field 'mBtmReset' and method 'onViewClicked'");
        target.mBtmReset = Utils.castView(view, R.id.btm_reset, "field 'mBtmReset'", Button.class);
        view7f090087 = view;
        // DebouncingOnClickListener hands the click to doClick; all three views share one handler,
        // which tells them apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        // cl_container gets only a click listener, since the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.cl_container, "method 'onViewClicked'");
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseSelectActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the check above instead of nulling
        // the fields twice.
        this.target = null;

        target.mBtmReset = null;
        target.mBtnSure = null;
        target.mRvList = null;

        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;

        // The parent's unbind runs last, after this level's references are gone.
        super.unbind();
    }
}
