/*
 * Binds a DragListHolder to the title text and the delete and handle icons of its row, and sets
 * those fields back to null on unbind. A missing id fails at bind time with the quoted field name.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class DragListAdapter$DragListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind, which nulls it to mark the bindings as cleared.
   */
  private DragListAdapter.DragListHolder target;

  public DragListAdapter$DragListHolder_ViewBinding(DragListAdapter.DragListHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvHandle = Utils.findRequiredViewAsType(source, R.id.iv_handle, "field 'mIvHandle'", ImageView.class);
  }

  @Override
  public void unbind() {
    DragListAdapter.DragListHolder target = this.target;
    // Calling unbind a second time throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvDelete = null;
    target.mIvHandle = null;
  }
}
