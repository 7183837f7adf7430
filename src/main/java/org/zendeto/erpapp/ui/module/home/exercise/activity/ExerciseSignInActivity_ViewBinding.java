/*
 * Binds ExerciseSignInActivity's tab layout after the base list bindings, and on unbind clears it
 * before releasing the base bindings.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity_ViewBinding;

public class ExerciseSignInActivity_ViewBinding extends BaseRvActivity_ViewBinding {
    private ExerciseSignInActivity target;

    public ExerciseSignInActivity_ViewBinding(ExerciseSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExerciseSignInActivity_ViewBinding(ExerciseSignInActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'mTlTop'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ExerciseSignInActivity target = this.target;
        // Unbinding twice throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlTop = null;

        super.unbind();
    }
}
