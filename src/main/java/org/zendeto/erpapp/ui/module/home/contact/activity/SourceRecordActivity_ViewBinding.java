/*
 * Binds the activity's list view. The one-argument constructor uses the window's decor view as the
 * root; the other looks up rv_source_record after the base binding runs. unbind nulls the field
 * and then delegates to the base.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class SourceRecordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SourceRecordActivity target;

  public SourceRecordActivity_ViewBinding(SourceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceRecordActivity_ViewBinding(SourceRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_source_record = Utils.findRequiredViewAsType(source, R.id.rv_source_record, "field 'rv_source_record'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourceRecordActivity target = this.target;
    // Once target has been cleared, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_source_record = null;

    super.unbind();
  }
}
