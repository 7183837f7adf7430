/*
 * Binds the two image views of an AlbumListAdapter row holder from an inflated item view and
 * clears them on unbind. The constructor looks up each view by id and fails if it is missing or
 * has the wrong type.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class AlbumListAdapter$AlbumListHolder_ViewBinding implements Unbinder {
  private AlbumListAdapter.AlbumListHolder target;

  public AlbumListAdapter$AlbumListHolder_ViewBinding(AlbumListAdapter.AlbumListHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumListAdapter.AlbumListHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mIvDelete = null;
  }
}
