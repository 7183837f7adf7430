/*
 * Binds MaterialSelectProductActivity's sort and filter bar, overlay, bottom bar and count label
 * from its view tree and wires the cancel and confirm clicks to its handlers, after the base class
 * binds the shared search views. unbind undoes this in reverse: it clears this class's fields and
 * listeners first, then calls the base unbind.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class MaterialSelectProductActivity_ViewBinding extends BaseSearchActivity_ViewBinding {

    /**
     * Cleared in unbind; null marks the bindings as already released.
     */
    private MaterialSelectProductActivity target;
    /**
     * The two clicked views are kept so unbind can detach their listeners.
     */
    private View view7f0904e8;
    private View view7f0904e9;

    public MaterialSelectProductActivity_ViewBinding(MaterialSelectProductActivity target) {
        // Uses the window's decor view as the root in which the bound views are found.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialSelectProductActivity_ViewBinding(final MaterialSelectProductActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout lacking these views fails at bind time.
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", SelectAndOrderView.class);
        // The overlay field is a plain View, so findRequiredView needs no type argument.
        target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
        target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
        target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rsl_cancel, "method 'onCancel'");
        view7f0904e8 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rsl_confirm, "method 'onConfirm'");
        view7f0904e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialSelectProductActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mVTransparent = null;
        target.mClBottom = null;
        target.mTvSelected = null;

        view7f0904e8.setOnClickListener(null);
        view7f0904e8 = null;
        view7f0904e9.setOnClickListener(null);
        view7f0904e9 = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
