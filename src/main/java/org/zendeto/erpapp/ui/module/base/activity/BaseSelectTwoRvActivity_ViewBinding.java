/*
 * Binds a BaseSelectTwoRvActivity's refresh layout, list, sort view, overlay and ll_layout row
 * under a root view, once the parent binding has handled the toolbar level. Each view is required,
 * so a layout lacking one fails during construction. The overlay is bound as a plain View without
 * a type check. unbind clears the five fields once, then calls the parent.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class BaseSelectTwoRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseSelectTwoRvActivity target;

  public BaseSelectTwoRvActivity_ViewBinding(BaseSelectTwoRvActivity target) {
    // Without a root argument, the window's decor view is searched, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSelectTwoRvActivity_ViewBinding(BaseSelectTwoRvActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", SelectAndOrderView.class);
    target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    // The row is looked up in the same root as the other views and cast to LinearLayout.
    target.ll_layout=Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseSelectTwoRvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;
    target.mTopView = null;
    target.mVTransparent = null;
    target.ll_layout = null;

    super.unbind();
  }
}
