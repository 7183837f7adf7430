/*
 * Routes both buttons of ClaimCustomersSuccessDialog to its single onViewClicked handler, which
 * picks the action by view id. No dialog fields are assigned, so unbind only detaches the two
 * listeners and drops its own references. Calling unbind a second time throws.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ClaimCustomersSuccessDialog_ViewBinding implements Unbinder {
  private ClaimCustomersSuccessDialog target;

  private View btnCancelView;
  private View btnChangeResourceView;

  public ClaimCustomersSuccessDialog_ViewBinding(ClaimCustomersSuccessDialog dialog) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ClaimCustomersSuccessDialog_ViewBinding(final ClaimCustomersSuccessDialog target,
      View view) {
    this.target = target;

    // Throws if the id is missing from the layout; the quoted text names the handler in that
    // error.
    View view2 = Utils.findRequiredView(view, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancelView = view2;
    // Debounced, so rapid repeat taps do not call the handler twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_change_resource, "method 'onViewClicked'");
    btnChangeResourceView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected, since the view references below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnChangeResourceView.setOnClickListener(null);
    btnChangeResourceView = null;
  }
}
