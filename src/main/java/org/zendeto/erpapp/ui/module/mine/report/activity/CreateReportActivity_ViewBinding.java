/*
 * Connects CreateReportActivity to its layout: each annotated field is filled with the view of the
 * same id under a root view. The report-type view, the accepter row and the submit button are
 * wired to the activity's onViewClicked. Those three views are also kept in fields so that unbind
 * can remove their listeners and clear every reference to the activity.
 */
package org.zendeto.erpapp.ui.module.mine.report.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateReportActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private CreateReportActivity target;
    /**
     * This field and the two after it hold the views that got click listeners; unbind needs them
     * to detach those listeners.
     */
    private View view2131297814;
    private View view2131298625;
    private View view2131296429;

    public CreateReportActivity_ViewBinding(CreateReportActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreateReportActivity_ViewBinding(final CreateReportActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is absent from source or the view is not of the
        // stated type.
        target.mTvCurrentWork = Utils.findRequiredViewAsType(source, R.id.tv_current_work, "field 'mTvCurrentWork'", TextView.class);
        target.mEtCurrentWork = Utils.findRequiredViewAsType(source, R.id.et_current_work, "field 'mEtCurrentWork'", EditText.class);
        target.mTvNextWork = Utils.findRequiredViewAsType(source, R.id.tv_next_work, "field 'mTvNextWork'", TextView.class);
        target.mEtNextWork = Utils.findRequiredViewAsType(source, R.id.et_next_work, "field 'mEtNextWork'", EditText.class);
        target.mTvOtherWork = Utils.findRequiredViewAsType(source, R.id.tv_other_work, "field 'mTvOtherWork'", TextView.class);
        target.mEtOtherWork = Utils.findRequiredViewAsType(source, R.id.et_other_work, "field 'mEtOtherWork'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_report_type, "field 'mTvReportType' and method 'onViewClicked'");
        target.mTvReportType = Utils.castView(view, R.id.tv_report_type, "field 'mTvReportType'", TextView.class);
        view2131298625 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap cannot
        // reach onViewClicked twice, for example submitting the report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_accepter, "field 'mTivAccepter' and method 'onViewClicked'");
        target.mTivAccepter = Utils.castView(view, R.id.tiv_accepter, "field 'mTivAccepter'", TextItemView.class);
        view2131297814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateReportActivity target = this.target;
        // Clearing target makes a second unbind throw rather than run against stale references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCurrentWork = null;
        target.mEtCurrentWork = null;
        target.mTvNextWork = null;
        target.mEtNextWork = null;
        target.mTvOtherWork = null;
        target.mEtOtherWork = null;
        target.mTvReportType = null;
        target.mTivAccepter = null;
        target.mBtnSubmit = null;

        // The listeners capture target, so they are detached before the view references are
        // dropped.
        view2131298625.setOnClickListener(null);
        view2131298625 = null;
        view2131297814.setOnClickListener(null);
        view2131297814 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;

        // The base class clears its own bindings only after this class has cleared its fields.
        super.unbind();
    }
}
