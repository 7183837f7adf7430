/*
 * Binds the views of the case selection screen to its activity, then takes that wiring apart
 * again. The constructor looks up the two RecyclerViews and the ll_anli_layout view. It also gives
 * cl_container, btm_reset and btn_sure debouncing click listeners, and all three forward to
 * target.onViewClicked. unbind clears the fields and listeners, and it may run only once per
 * binding.
 */
package org.zendeto.erpapp.ui.module.home.casebase.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class CaseBaseSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CaseBaseSelectActivity target;

    private View view7f0900fc;

    private View view7f090087;

    private View view7f0900ae;

    public CaseBaseSelectActivity_ViewBinding(CaseBaseSelectActivity target) {
        // The source is the window's decor view, so setContentView must already have run.
        // Otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CaseBaseSelectActivity_ViewBinding(final CaseBaseSelectActivity target, View source) {
        // The base binding attaches its own fields first. This class then fills in the fields of
        // this screen.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view is not a
        // RecyclerView. The quoted string goes into that error message.
        target.rv_list_anli = Utils.findRequiredViewAsType(source, R.id.rv_list_anli, "field 'rv_list_anli'", RecyclerView.class);
        target.rv_list_hangye = Utils.findRequiredViewAsType(source, R.id.rv_list_hangye, "field 'rv_list_hangye'", RecyclerView.class);
        target.ll_anli_layout = Utils.findRequiredView(source, R.id.ll_anli_layout, "field 'll_anli_layout'");
        view = Utils.findRequiredView(source, R.id.cl_container, "method 'onViewClicked'");
        // The view is kept in a field so that unbind can detach its listener later.
        view7f0900fc = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share one handler, so onViewClicked must tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_reset, "method 'onViewClicked'");
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CaseBaseSelectActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list_anli = null;
        target.rv_list_hangye = null;
        target.ll_anli_layout = null;

        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;

        // The base class is cleared only after the fields of this screen are released.
        super.unbind();
    }
}
