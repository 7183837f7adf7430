/*
 * Connects ProjectProcessExplainActivity to its layout. The constructor finds the explanation
 * EditText and the release button in the given root view and fails if either is missing. Button
 * clicks go through a debouncing listener to onViewClicked. unbind undoes all of this and may run
 * only once.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class ProjectProcessExplainActivity_ViewBinding extends BaseRvActivity_ViewBinding {
    private ProjectProcessExplainActivity target;

    private View tvReleaseView;

    public ProjectProcessExplainActivity_ViewBinding(ProjectProcessExplainActivity target) {
        // Without an explicit root view, the views are looked up in the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectProcessExplainActivity_ViewBinding(final ProjectProcessExplainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtExplainContent = Utils.findRequiredViewAsType(source, R.id.et_explain_content, "field 'mEtExplainContent'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
        tvReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectProcessExplainActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtExplainContent = null;

        // Removing the listener stops the button from calling into the released activity.
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;

        super.unbind();
    }
}
