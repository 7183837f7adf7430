/*
 * Binds the single RecyclerView of the photo editing screen to its mRvImg field, after the base
 * toolbar bindings. unbind clears that field, and a second call to unbind throws.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class EditMineBusinessCardImagesActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EditMineBusinessCardImagesActivity target;

  public EditMineBusinessCardImagesActivity_ViewBinding(EditMineBusinessCardImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMineBusinessCardImagesActivity_ViewBinding(EditMineBusinessCardImagesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the window has no rv_img view or if that view is not a RecyclerView.
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditMineBusinessCardImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvImg = null;

    super.unbind();
  }
}
