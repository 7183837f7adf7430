/*
 * Connects a ServiceTypeHolder to its inflated row: the constructor finds the name TextView and
 * the cancel ImageView in source and stores them on the holder, and unbind clears them again.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ServiceTypeAdapter$ServiceTypeHolder_ViewBinding implements Unbinder {
  private ServiceTypeAdapter.ServiceTypeHolder target;

  public ServiceTypeAdapter$ServiceTypeHolder_ViewBinding(ServiceTypeAdapter.ServiceTypeHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceTypeAdapter.ServiceTypeHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvCancle = null;
  }
}
