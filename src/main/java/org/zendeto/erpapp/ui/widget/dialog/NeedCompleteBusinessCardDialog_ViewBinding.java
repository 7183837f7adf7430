/*
 * Binds a NeedCompleteBusinessCardDialog to its layout. It fills the avatar field and forwards
 * taps on the cancel and confirm views to onViewClicked. The dialog holds no fields for those two
 * views, so this binding alone keeps them, only so unbind can remove their debounced listeners.
 * unbind throws if called twice.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class NeedCompleteBusinessCardDialog_ViewBinding implements Unbinder {
  private NeedCompleteBusinessCardDialog target;

  private View view7f09074d;

  private View view7f0904e9;

  public NeedCompleteBusinessCardDialog_ViewBinding(NeedCompleteBusinessCardDialog target) {
    // The decor view serves as the root, so the layout must already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  public NeedCompleteBusinessCardDialog_ViewBinding(final NeedCompleteBusinessCardDialog target,
      View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mIvAvatar'", ImageView.class);
    // The description names only the method, since this view fills no field and a missing view is
    // reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm view is looked up as a plain View, so any clickable view type in the layout
    // works.
    view = Utils.findRequiredView(source, R.id.rsl_confirm, "method 'onViewClicked'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NeedCompleteBusinessCardDialog target = this.target;
    // Nulling target before clearing makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;

    // The listeners must be removed here because the dialog has no other handle on these two
    // views.
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
  }
}
