/*
 * Binding helper for SelectLabelActivity that finds the label list view by id under a root view
 * and assigns it to mRvLabel, after the base binding runs. unbind nulls that field before the base
 * unbind and throws if called again.
 */
package org.zendeto.erpapp.ui.module.common.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

/**
 * 选择标签页的butterknife框架自动生成的
 */
@SuppressWarnings("UnusedDeclaration")
public class SelectLabelActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SelectLabelActivity target;

  @UiThread
  public SelectLabelActivity_ViewBinding(SelectLabelActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLabelActivity_ViewBinding(SelectLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the layout lacks rv_label or if that view is not a
    // RecyclerView, so a layout mismatch shows up at bind time.
    target.mRvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mRvLabel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLabel = null;

    super.unbind();
  }
}
