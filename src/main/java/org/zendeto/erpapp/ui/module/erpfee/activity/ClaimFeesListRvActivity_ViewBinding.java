/*
 * Binds the list's RecyclerView to mRvList for the claim list base activity and unbinds it later.
 * Subclass bindings call this constructor first, so the list is bound before their own fields.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ClaimFeesListRvActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ClaimFeesListRvActivity target;

  public ClaimFeesListRvActivity_ViewBinding(ClaimFeesListRvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimFeesListRvActivity_ViewBinding(ClaimFeesListRvActivity target, View source) {
    super(target, source);

    this.target = target;

    // This fails if the layout has no rv_list view or if that view is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClaimFeesListRvActivity target = this.target;
    // The target is taken and nulled first, so only the first unbind clears the field and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Done before super.unbind so the fields are cleared from the most specific class down to the
    // base.
    target.mRvList = null;

    super.unbind();
  }
}
