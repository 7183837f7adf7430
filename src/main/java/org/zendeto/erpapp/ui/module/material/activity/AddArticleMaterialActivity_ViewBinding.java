/*
 * Looks up AddArticleMaterialActivity's title EditText in the layout on top of what
 * BaseToolbarActivity_ViewBinding binds, and clears it again on unbind. The one-argument
 * constructor uses the window's decor view as the lookup root.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AddArticleMaterialActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AddArticleMaterialActivity target;

    public AddArticleMaterialActivity_ViewBinding(AddArticleMaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddArticleMaterialActivity_ViewBinding(AddArticleMaterialActivity target, View source) {
        super(target, source);

        this.target = target;

        // This fails if et_title is missing or is not an EditText, so the activity never runs with
        // a null title field.
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'",
                EditText.class);
    }

    @Override
    public void unbind() {
        AddArticleMaterialActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTitle = null;

        super.unbind();
    }
}
