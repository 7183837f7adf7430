/*
 * Finds the type row, content field and publish button for AddWordsTemplateActivity, and wires two
 * click handlers: rsl_publish to onPublish and cv_type to onType. Each clickable view is kept in a
 * field so unbind can detach its listener later. unbind nulls the activity's view fields, removes
 * both listeners, drops the stored views and then runs the parent unbind.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.TitleTextView;

public class AddWordsTemplateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AddWordsTemplateActivity target;

    /**
     * Holds the cv_type view only so its click listener can be removed in unbind.
     */
    private View view2131296618;

    /**
     * Holds the rsl_publish view only so its click listener can be removed in unbind.
     */
    private View view2131297516;

    public AddWordsTemplateActivity_ViewBinding(AddWordsTemplateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddWordsTemplateActivity_ViewBinding(final AddWordsTemplateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTtvType = Utils.findRequiredViewAsType(source, R.id.ttv_type, "field 'mTtvType'", TitleTextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        // rsl_publish is both the mRslPublish field and the onPublish click target, so it is found
        // once and then cast to RoundShadowLayout.
        view = Utils.findRequiredView(source, R.id.rsl_publish, "field 'mRslPublish' and method 'onPublish'");
        target.mRslPublish = Utils.castView(view, R.id.rsl_publish, "field 'mRslPublish'", RoundShadowLayout.class);
        view2131297516 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run, so a fast double tap reaches onPublish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPublish(clicked);
            }
        });
        // cv_type has no field in the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.cv_type, "method 'onType'");
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onType(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddWordsTemplateActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTtvType = null;
        target.mEtContent = null;
        target.mRslPublish = null;

        // Listeners are removed before the stored views are dropped, so those views no longer hold
        // the activity through their listeners.
        view2131297516.setOnClickListener(null);
        view2131297516 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;

        super.unbind();
    }
}
