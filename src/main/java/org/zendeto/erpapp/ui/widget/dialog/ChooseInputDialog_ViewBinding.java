/*
 * Connects a ChooseInputDialog's list, text field and two tap targets to the dialog's fields and
 * handlers, and undoes that on unbind. The constructor finds each view by id under the given root,
 * stores the list and text field into the dialog, and attaches debounced listeners that forward
 * confirm and close taps to the dialog. unbind clears those fields and listeners, and a second
 * call throws.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ChooseInputDialog_ViewBinding implements Unbinder {
  private ChooseInputDialog target;

  /**
   * Only kept so unbind can detach the listener later; the dialog itself has no field for this
   * view.
   */
  private View tvConfirmView;
  private View ivCloseView;

  public ChooseInputDialog_ViewBinding(ChooseInputDialog dialog) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set
    // when this runs.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ChooseInputDialog_ViewBinding(final ChooseInputDialog target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(view, R.id.rv_label, "field 'mRv'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    View view2 = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onConfirm'");
    tvConfirmView = view2;
    // A debounced listener, so a quick second tap does not run onConfirm twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClose'");
    ivCloseView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseInputDialog target = this.target;
    // Guards against a second unbind, since the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mEtContent = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
