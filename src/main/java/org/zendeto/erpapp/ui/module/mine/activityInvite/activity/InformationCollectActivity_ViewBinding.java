/*
 * Binds the poster ImageView of InformationCollectActivity's layout to its iv_poster field, on top
 * of the toolbar binding, and clears it on unbind. The single-argument constructor searches the
 * window decor view, so the content view must be set first. A missing or mistyped iv_poster view
 * throws at bind time, and a second unbind throws.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class InformationCollectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private InformationCollectActivity target;

  @UiThread
  public InformationCollectActivity_ViewBinding(InformationCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationCollectActivity_ViewBinding(InformationCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
  }

  @Override
  public void unbind() {
    InformationCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_poster = null;

    super.unbind();
  }
}
