/*
 * Binds BaseRvFragment's refresh container (srl_list) and list (rv_list) after BaseFragment's
 * bindings, and clears them in unbind before delegating upward. Both lookups are required, so a
 * layout without either id fails at bind time.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;

public class BaseRvFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseRvFragment target;

  public BaseRvFragment_ViewBinding(BaseRvFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;

    super.unbind();
  }
}
