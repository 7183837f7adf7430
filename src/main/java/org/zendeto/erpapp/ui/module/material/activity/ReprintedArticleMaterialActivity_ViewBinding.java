/*
 * Binds ReprintedArticleMaterialActivity's link field and confirm view from its layout and routes
 * clicks on the confirm view to onConfirm. The confirm view both fills mRslConfirm and carries the
 * listener. view7f0904e9 holds that view so unbind can detach the listener. unbind clears the
 * activity's fields, removes the listener, then lets the base binding release its own.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;

public class ReprintedArticleMaterialActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReprintedArticleMaterialActivity target;

  private View view7f0904e9;

  @UiThread
  public ReprintedArticleMaterialActivity_ViewBinding(
      ReprintedArticleMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReprintedArticleMaterialActivity_ViewBinding(
      final ReprintedArticleMaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = Utils.castView(view, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // One lookup serves both the field and the click method; a missing id throws with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.rsl_confirm, "field 'mRslConfirm' and method 'onConfirm'");
    target.mRslConfirm = Utils.castView(view, R.id.rsl_confirm, "field 'mRslConfirm'", RoundShadowLayout.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReprintedArticleMaterialActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mRslConfirm = null;

    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;

    super.unbind();
  }
}
