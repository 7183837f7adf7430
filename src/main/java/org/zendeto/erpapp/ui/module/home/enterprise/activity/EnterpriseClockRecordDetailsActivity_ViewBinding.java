/*
 * Connects the views of EnterpriseClockRecordDetailsActivity's layout to its fields and routes
 * clicks on three of them to its handler methods. The two-argument constructor looks up each view
 * by id and stores the three clickable views. unbind() clears the activity's fields, detaches
 * those click listeners, and then lets the base class release its own bindings. After the first
 * unbind() the object is spent, and a second call throws.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class EnterpriseClockRecordDetailsActivity_ViewBinding extends
        BaseToolbarActivity_ViewBinding {

    /**
     * Set to null by unbind(), so it also serves as the "still bound" flag.
     */
    private EnterpriseClockRecordDetailsActivity target;
    /**
     * The three clickable views are kept only so unbind() can remove their listeners.
     */
    private View view2131297942;
    private View view2131297865;
    private View view2131298122;

    public EnterpriseClockRecordDetailsActivity_ViewBinding(
            EnterpriseClockRecordDetailsActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseClockRecordDetailsActivity_ViewBinding(
            final EnterpriseClockRecordDetailsActivity target, View source) {
        // The base class binds the toolbar views before this class binds its own.
        super(target, source);

        this.target = target;

        target.mTivPerson = Utils.findRequiredViewAsType(source, R.id.tiv_person,
                "field 'mTivPerson'", TextItemView.class);
        target.mTivPlan = Utils.findRequiredViewAsType(source, R.id.tiv_plan,
                "field 'mTivPlan'", TextItemView.class);
        // Looked up as a plain View first because the same object is both stored as a typed field
        // and given a click listener.
        View view = Utils.findRequiredView(source, R.id.tiv_time,
                "field 'mTivTime' and method 'onClickEnterpriseStartDate'");
        target.mTivTime = Utils.castView(view, R.id.tiv_time,
                "field 'mTivTime'", TextItemView.class);
        view2131297942 = view;
        // Butterknife's debouncing listener ignores a second click delivered before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEnterpriseStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiv_feedback,
                "field 'mTivFeedBack' and method 'onClickTraining'");
        target.mTivFeedBack = Utils.castView(view, R.id.tiv_feedback,
                "field 'mTivFeedBack'", TextItemView.class);
        view2131297865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTraining(p0);
            }
        });
        target.mEtvFeedBack = Utils.findRequiredViewAsType(source, R.id.et_content,
                "field 'mEtvFeedBack'", NoEmojiEditText.class);
        target.mCvButton = Utils.findRequiredViewAsType(source, R.id.cv_button,
                "field 'mCvButton'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_button,
                "field 'mTvConfirm' and method 'onClickSave'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_button,
                "field 'mTvConfirm'", TextView.class);
        view2131298122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, which makes this call an error.
        EnterpriseClockRecordDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields keeps stale views from being used after unbinding.
        target.mTivPerson = null;
        target.mTivPlan = null;
        target.mTivTime = null;
        target.mTivFeedBack = null;
        target.mEtvFeedBack = null;
        target.mCvButton = null;
        target.mTvConfirm = null;

        // Removing the listeners drops each view's reference back to the activity.
        view2131297942.setOnClickListener(null);
        view2131297942 = null;
        view2131297865.setOnClickListener(null);
        view2131297865 = null;
        view2131298122.setOnClickListener(null);
        view2131298122 = null;

        // The base class is unbound last, after this class's own bindings are gone.
        super.unbind();
    }
}
