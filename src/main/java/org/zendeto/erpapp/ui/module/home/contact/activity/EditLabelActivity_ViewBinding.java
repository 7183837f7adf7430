/*
 * Binds the RecyclerView with id rv_label to the activity's mRvLabel. This happens after the base
 * class binds its own views, and the default source is the window's decor view. unbind clears that
 * reference and then lets the base class clear its own.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class EditLabelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EditLabelActivity target;

  public EditLabelActivity_ViewBinding(EditLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditLabelActivity_ViewBinding(EditLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mRvLabel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditLabelActivity target = this.target;
    // unbind works only once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLabel = null;

    super.unbind();
  }
}
