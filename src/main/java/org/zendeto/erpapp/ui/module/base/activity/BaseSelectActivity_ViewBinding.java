/*
 * Connects a BaseSelectActivity to its layout. It looks up the ll_container frame, the reset and
 * confirm buttons and the cl_container constraint layout under a root view, stores them in the
 * activity's fields, and sends clicks on the last three to onViewClicked. Construction binds, and
 * unbind undoes it once by nulling the fields, detaching the listeners and then calling the
 * parent's unbind. A view that is missing from the layout, or has another type, makes construction
 * fail at its lookup.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseSelectActivity target;
    private View view7f090087;
    private View view7f0900ae;
    private View view7f0900fc;

    public BaseSelectActivity_ViewBinding(BaseSelectActivity target) {
        // With no explicit root, the whole window's decor view is searched, so the views are found
        // only if the content view was set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSelectActivity_ViewBinding(final BaseSelectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // ll_container is bound as a field only; no click listener is attached to it.
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btm_reset, "field 'mBtmReset' and method 'onViewClicked'");
        target.mBtmReset = Utils.castView(view, R.id.btm_reset, "field 'mBtmReset'", Button.class);
        view7f090087 = view;
        // Clicks pass through DebouncingOnClickListener, which calls doClick; the three views
        // share onViewClicked, which gets the clicked View so it can tell them apart.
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
        view = Utils.findRequiredView(source, R.id.cl_container, "field 'mClContainer' and method 'onViewClicked'");
        target.mClContainer = Utils.castView(view, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
        // The view is kept so that unbind can detach its listener after the field is cleared.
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
        BaseSelectActivity target = this.target;
        // A second unbind, or any unbind after target was cleared, fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlContainer = null;
        target.mBtmReset = null;
        target.mBtnSure = null;
        target.mClContainer = null;

        // The listeners are removed so the views no longer refer to the activity through the
        // anonymous handlers that captured target.
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;

        super.unbind();
    }
}
