/*
 * Finds the industry RecyclerView in AllIndustryActivity's layout, assigns it to the activity's
 * field, and clears that field on unbind.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AllIndustryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AllIndustryActivity target;

    public AllIndustryActivity_ViewBinding(AllIndustryActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AllIndustryActivity_ViewBinding(AllIndustryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvAllIndustry = Utils.findRequiredViewAsType(source, R.id.rv_all_industry, "field 'mRvAllIndustry'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllIndustryActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAllIndustry = null;

        super.unbind();
    }
}
