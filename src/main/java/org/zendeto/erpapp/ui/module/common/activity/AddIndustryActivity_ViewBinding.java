/*
 * Connects AddIndustryActivity's list container, search field, result list and title to views in
 * its layout, and routes clicks on the confirm button to onAdd. unbind reverses all of this so the
 * activity's view fields and the button's listener are released.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AddIndustryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AddIndustryActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View rslConfirmView;

    public AddIndustryActivity_ViewBinding(AddIndustryActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AddIndustryActivity_ViewBinding(final AddIndustryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mLlList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLlList'", LinearLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mRvSecondIndustry = Utils.findRequiredViewAsType(source, R.id.rv_second_industry, "field 'mRvSecondIndustry'", RecyclerView.class);
        target.mTvIndustryTitle = Utils.findRequiredViewAsType(source, R.id.tv_industry_title, "field 'mTvIndustryTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rsl_confirm, "method 'onAdd'");
        rslConfirmView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a double tap does not call onAdd twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAdd(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddIndustryActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlList = null;
        target.mEtSearch = null;
        target.mRvSecondIndustry = null;
        target.mTvIndustryTitle = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        rslConfirmView.setOnClickListener(null);
        rslConfirmView = null;

        super.unbind();
    }
}
