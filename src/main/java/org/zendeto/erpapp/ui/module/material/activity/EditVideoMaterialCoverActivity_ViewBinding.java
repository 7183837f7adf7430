/*
 * Attaches EditVideoMaterialCoverActivity's frame list and cover image by id from the given root,
 * by default the window's decor view, after the base toolbar bindings. unbind nulls both fields
 * and then clears the base bindings.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class EditVideoMaterialCoverActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private EditVideoMaterialCoverActivity target;

    public EditVideoMaterialCoverActivity_ViewBinding(EditVideoMaterialCoverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditVideoMaterialCoverActivity_ViewBinding(EditVideoMaterialCoverActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvCoverList = Utils.findRequiredViewAsType(source, R.id.rv_cover_list, "field 'mRvCoverList'", RecyclerView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditVideoMaterialCoverActivity target = this.target;
        // target is cleared after the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCoverList = null;
        target.mIvCover = null;

        super.unbind();
    }
}
