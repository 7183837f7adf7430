/*
 * Butter Knife binding for `CustomersFeeRvFragment`. It looks up five views by id in the inflated
 * layout and stores them in the fragment's fields, then nulls those fields again on `unbind`.
 */
package org.zendeto.erpapp.ui.module.erpfee.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class CustomersFeeRvFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CustomersFeeRvFragment target;

  public CustomersFeeRvFragment_ViewBinding(CustomersFeeRvFragment target, View source) {
    // The base fragment's own bindings are made first.
    super(target, source);
    this.target = target;

    // Throws if the id is absent from the layout or the view has another type. The quoted text
    // names the field in that error.
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlContainer'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.ll_accumulated_reset = Utils.findRequiredViewAsType(source, R.id.ll_accumulated_reset, "field 'll_accumulated_reset'", LinearLayout.class);
    target.tv_accumulated_reset = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_reset, "field 'tv_accumulated_reset'", TextView.class);
    target.tv_select_tag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tv_select_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomersFeeRvFragment target = this.target;
    // A second `unbind` throws, because the first one has already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlContainer = null;
    target.mRvList = null;
    target.ll_accumulated_reset = null;
    target.tv_accumulated_reset = null;
    target.tv_select_tag = null;

    // The base bindings are cleared after this class's fields.
    super.unbind();
  }
}
