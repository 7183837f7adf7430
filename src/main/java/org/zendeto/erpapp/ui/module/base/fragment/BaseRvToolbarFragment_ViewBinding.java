/*
 * Binds BaseRvToolbarFragment's refresh container and list as required views on top of
 * BaseToolbarFragment's bindings. unbind clears both fields before delegating upward, and calling
 * it a second time throws IllegalStateException.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;

public class BaseRvToolbarFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  private BaseRvToolbarFragment target;

  public BaseRvToolbarFragment_ViewBinding(BaseRvToolbarFragment target, View source) {
    super(target, source);

    this.target = target;

    // Runs after the superclass constructor, so the parent binding's views are looked up first in
    // the same source view.
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRvToolbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;

    super.unbind();
  }
}
