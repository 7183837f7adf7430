/*
 * Binds BaseRvSearchFragment's search row, search text and filter label as required views after
 * BaseRvFragment's bindings. Because the same source view is used, fragment_base_rv_search must
 * also contain srl_list and rv_list. unbind clears the three fields and then lets the parent
 * binding clear the rest.
 */
package org.zendeto.erpapp.ui.module.base.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BaseRvSearchFragment_ViewBinding extends BaseRvFragment_ViewBinding {
  private BaseRvSearchFragment target;

  public BaseRvSearchFragment_ViewBinding(BaseRvSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ll_search_layout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'll_search_layout'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRvSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.ll_search_layout = null;
    target.tv_search = null;
    target.tv_screen = null;

    super.unbind();
  }
}
