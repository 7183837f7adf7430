/*
 * Connects CreateProjectActivity's annotated fields to the views in a layout and routes clicks on
 * its seven picker rows to onViewClicked. The constructor looks up each view by id, casts it and
 * stores it in the target's field. For the clickable rows it also keeps the view in a field of its
 * own and attaches a DebouncingOnClickListener. unbind reverses this: it nulls the target's
 * fields, detaches the listeners, then lets the superclass release its own bindings. A second
 * unbind throws.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateProjectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind, which uses it to detect a repeated unbind.
     */
    private CreateProjectActivity target;

    /**
     * Each of these fields keeps a clickable row so that unbind can remove its listener after the
     * target's field has been nulled.
     */
    private View view2131297903;
    private View view2131297884;
    private View view2131297935;
    private View view2131297912;
    private View view2131297858;
    private View view2131297909;
    private View view2131297839;

    /**
     * Uses the window's decor view as the root for every lookup, so all the ids must be inside the
     * activity's content.
     */
    public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first so that the base toolbar views are bound before this class's fields.
     */
    public CreateProjectActivity_ViewBinding(final CreateProjectActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The required lookups throw when an id is missing or its view has a different type, and
        // the message names the field given in the description string.
        target.mEtvProjectName = Utils.findRequiredViewAsType(source, R.id.etv_project_name, "field 'mEtvProjectName'", EditTextView.class);
        view = Utils.findRequiredView(source, R.id.tiv_project_type, "field 'mTivProjectType' and method 'onViewClicked'");
        target.mTivProjectType = Utils.castView(view, R.id.tiv_project_type, "field 'mTivProjectType'", TextItemView.class);
        view2131297912 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before handing the view to
        // onViewClicked, which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_contact_name, "field 'mTivContactName' and method 'onViewClicked'");
        target.mTivContactName = Utils.castView(view, R.id.tiv_contact_name, "field 'mTivContactName'", TextItemView.class);
        view2131297858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code row, budget, word counter and intro fields are bound without click handlers
        // because onViewClicked lists no case for them.
        target.mTivProjectCode = Utils.findRequiredViewAsType(source, R.id.tiv_project_code, "field 'mTivProjectCode'", TextItemView.class);
        view = Utils.findRequiredView(source, R.id.tiv_priority, "field 'mTivPriority' and method 'onViewClicked'");
        target.mTivPriority = Utils.castView(view, R.id.tiv_priority, "field 'mTivPriority'", TextItemView.class);
        view2131297903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_main_cheif, "field 'mTivMainCheif' and method 'onViewClicked'");
        target.mTivMainCheif = Utils.castView(view, R.id.tiv_main_cheif, "field 'mTivMainCheif'", TextItemView.class);
        view2131297884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtBudget = Utils.findRequiredViewAsType(source, R.id.etv_budget, "field 'mEtBudget'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tiv_start_time, "field 'mTivStartTime' and method 'onViewClicked'");
        target.mTivStartTime = Utils.castView(view, R.id.tiv_start_time, "field 'mTivStartTime'", TextItemView.class);
        view2131297935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_end_time, "field 'mTivEndTime' and method 'onViewClicked'");
        target.mTivEndTime = Utils.castView(view, R.id.tiv_end_time, "field 'mTivEndTime'", TextItemView.class);
        view2131297839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_project_member, "field 'mTivProjectMember' and method 'onViewClicked'");
        target.mTivProjectMember = Utils.castView(view, R.id.tiv_project_member, "field 'mTivProjectMember'", TextItemView.class);
        view2131297909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
        target.mEtProjectIntro = Utils.findRequiredViewAsType(source, R.id.et_project_intro, "field 'mEtProjectIntro'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateProjectActivity target = this.target;
        // Clearing the target first makes any later unbind call fail with this exception instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtvProjectName = null;
        target.mTivProjectType = null;
        target.mTivContactName = null;
        target.mTivProjectCode = null;
        target.mTivPriority = null;
        target.mTivMainCheif = null;
        target.mEtBudget = null;
        target.mTivStartTime = null;
        target.mTivEndTime = null;
        target.mTivProjectMember = null;
        target.mTvWordCount = null;
        target.mEtProjectIntro = null;

        // Removing each listener drops the anonymous listener's reference to the activity. The
        // view field is nulled afterwards.
        view2131297912.setOnClickListener(null);
        view2131297912 = null;
        view2131297858.setOnClickListener(null);
        view2131297858 = null;
        view2131297903.setOnClickListener(null);
        view2131297903 = null;
        view2131297884.setOnClickListener(null);
        view2131297884 = null;
        view2131297935.setOnClickListener(null);
        view2131297935 = null;
        view2131297839.setOnClickListener(null);
        view2131297839 = null;
        view2131297909.setOnClickListener(null);
        view2131297909 = null;

        // Called last, so this class's bindings are gone before the toolbar bindings are released.
        super.unbind();
    }
}
