/*
 * Connects AssetDetailsActivity to its layout. The constructor looks up the allocate, cancel and
 * confirm buttons and the rl_on_state view inside source, stores the buttons in the activity's
 * fields and sends every click to onViewClicked through debouncing listeners. unbind reverses this
 * once, clearing the fields and listeners before the base class releases its own bindings.
 */
package org.zendeto.erpapp.ui.module.home.assets.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

/**
 * 资产详情
 */
public class AssetDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AssetDetailsActivity target;
    /**
     * Kept only so unbind can detach the listeners; rlOnStateView has no matching field in the
     * activity.
     */
    private View btnAllocateView;
    private View btnCancellationView;
    private View btnOkView;
    private View rlOnStateView;

    public AssetDetailsActivity_ViewBinding(AssetDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set as
        // the activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AssetDetailsActivity_ViewBinding(final AssetDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws an exception that names
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_allocate, "field 'btn_allocate' and method 'onViewClicked'");
        target.btn_allocate = Utils.castView(view, R.id.btn_allocate, "field 'btn_allocate'", Button.class);
        btnAllocateView = view;
        // The debouncing listener ignores a click that arrives right after another on any view
        // using it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancellation, "field 'btn_cancellation' and method 'onViewClicked'");
        target.btn_cancellation = Utils.castView(view, R.id.btn_cancellation, "field 'btn_cancellation'", Button.class);
        btnCancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_on_state, "method 'onViewClicked'");
        rlOnStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssetDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_allocate = null;
        target.btn_cancellation = null;
        target.btn_ok = null;

        btnAllocateView.setOnClickListener(null);
        btnAllocateView = null;
        btnCancellationView.setOnClickListener(null);
        btnCancellationView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        rlOnStateView.setOnClickListener(null);
        rlOnStateView = null;

        super.unbind();
    }
}
