/*
 * Binds ExerciseListActivity's type TabLayout from the root view after the base class binds its
 * own views. unbind clears that field and then calls the base unbind. A second unbind throws
 * because target is already null.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class ExerciseListActivity_ViewBinding extends BaseRvActivity_ViewBinding {
    private ExerciseListActivity target;

    public ExerciseListActivity_ViewBinding(ExerciseListActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ExerciseListActivity_ViewBinding(ExerciseListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ExerciseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlType = null;

        super.unbind();
    }
}
