/*
 * Connects BaseRvActivity's list, refresh layout and add button to their views in the window, and
 * clears those fields on unbind before the parent binding runs its own unbind.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;

public class BaseRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseRvActivity target;

  public BaseRvActivity_ViewBinding(BaseRvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseRvActivity_ViewBinding(BaseRvActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // Optional lookup: mIvAdd stays null when the layout has no iv_add, rather than binding
    // throwing.
    target.mIvAdd = Utils.findOptionalViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseRvActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;
    target.mIvAdd = null;

    super.unbind();
  }
}
