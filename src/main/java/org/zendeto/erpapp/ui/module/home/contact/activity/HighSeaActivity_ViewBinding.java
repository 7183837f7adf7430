/*
 * Binds the RecyclerView rv_list and the SmartRefreshLayout srl_list to the activity's fields
 * after the base class binds its own views. The constructor without a source view looks them up in
 * the window's decor view. unbind nulls both fields before delegating to the base class.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class HighSeaActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HighSeaActivity target;

  public HighSeaActivity_ViewBinding(HighSeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HighSeaActivity_ViewBinding(HighSeaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HighSeaActivity target = this.target;
    // Only the first unbind call goes through; target is nulled there, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;

    super.unbind();
  }
}
