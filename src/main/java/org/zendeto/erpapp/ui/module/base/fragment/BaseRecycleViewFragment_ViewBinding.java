/*
 * Binds BaseRecycleViewFragment's views on top of BaseFragment's bindings: the superclass
 * constructor runs first, then the refresh container and list are looked up as required views and
 * the add icon as optional. unbind clears these fields before delegating upward.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;

public class BaseRecycleViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseRecycleViewFragment target;

  public BaseRecycleViewFragment_ViewBinding(BaseRecycleViewFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The optional lookup leaves mIvAdd null when the layout has no iv_add, which is why the
    // add-icon methods check for null.
    target.mIvAdd = Utils.findOptionalViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseRecycleViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;
    target.mIvAdd = null;

    super.unbind();
  }
}
