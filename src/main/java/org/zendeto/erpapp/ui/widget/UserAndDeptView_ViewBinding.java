/*
 * Binds UserAndDeptView for ButterKnife: it finds each child by id, casts it to the field's type,
 * stores it on the target and routes both labels' clicks to onViewClicked. The two label views are
 * also kept here so unbind can detach their listeners. Binding happens once in the constructor;
 * unbind clears every field and works only once.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import org.zendeto.erpapp.R;

public class UserAndDeptView_ViewBinding implements Unbinder {
    private UserAndDeptView target;

    private View view2131298253;

    private View view2131298819;

    public UserAndDeptView_ViewBinding(UserAndDeptView target) {
        // Uses the target itself as the root to search, since its children are already inside it.
        this(target, target);
    }

    public UserAndDeptView_ViewBinding(final UserAndDeptView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an error naming the field and method if the id is not in the
        // source, so a layout without tv_dept fails at bind time.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_dept, "field 'mTvDept' and method 'onViewClicked'");
        target.mTvDept = butterknife.internal.Utils.castView(view, R.id.tv_dept, "field 'mTvDept'", TextView.class);
        view2131298253 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlChoose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_user, "field 'mTvUser' and method 'onViewClicked'");
        target.mTvUser = butterknife.internal.Utils.castView(view, R.id.tv_user, "field 'mTvUser'", TextView.class);
        view2131298819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlOrder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
        target.mLlTopContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'mLlTopContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserAndDeptView target = this.target;
        // A null target means the bindings are already cleared, so a second unbind throws instead
        // of failing on the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDept = null;
        target.mLlChoose = null;
        target.mTvUser = null;
        target.mLlOrder = null;
        target.mLlTopContainer = null;

        // Removing the listeners drops their captured reference to target.
        view2131298253.setOnClickListener(null);
        view2131298253 = null;
        view2131298819.setOnClickListener(null);
        view2131298819 = null;
    }
}
