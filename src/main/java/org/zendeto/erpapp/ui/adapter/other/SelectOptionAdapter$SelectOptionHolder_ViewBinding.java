/*
 * Fills the two view fields of a select-option row holder from its inflated row and empties them
 * again: the constructor finds each view by id and casts it, failing if one is absent, and unbind
 * nulls both.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class SelectOptionAdapter$SelectOptionHolder_ViewBinding implements Unbinder {
  private SelectOptionAdapter.SelectOptionHolder target;

  public SelectOptionAdapter$SelectOptionHolder_ViewBinding(
      SelectOptionAdapter.SelectOptionHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectOptionAdapter.SelectOptionHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvCancle = null;
  }
}
