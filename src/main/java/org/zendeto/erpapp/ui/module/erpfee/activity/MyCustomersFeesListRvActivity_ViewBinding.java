/*
 * Butter Knife view binding for the paged list base activity. The constructor finds srl_list and
 * rv_list in the given root view and assigns them to the activity's fields; a missing view or
 * wrong type makes Utils fail with the quoted field name. unbind() clears both fields and then the
 * superclass bindings.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class MyCustomersFeesListRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MyCustomersFeesListRvActivity target;

  public MyCustomersFeesListRvActivity_ViewBinding(MyCustomersFeesListRvActivity target) {
    // With no root view given, the activity window's decor view is searched, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCustomersFeesListRvActivity_ViewBinding(MyCustomersFeesListRvActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCustomersFeesListRvActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;

    super.unbind();
  }
}
