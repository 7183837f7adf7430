/*
 * Connects a NoDragHolder to its title text and add icon, and routes clicks on the icon to the
 * holder's onViewClicked. unbind clears the holder's fields and removes the click listener. It may
 * run only once.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class NoDragListAdapter$NoDragHolder_ViewBinding implements Unbinder {
  private NoDragListAdapter.NoDragHolder target;

  /**
   * Keeps the add icon view so that unbind can detach the click listener set on it.
   */
  private View view2131296955;

  public NoDragListAdapter$NoDragHolder_ViewBinding(final NoDragListAdapter.NoDragHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131296955 = view;
    // ButterKnife's debouncing listener drops a click that arrives immediately after another one,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoDragListAdapter.NoDragHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvAdd = null;

    // Removing the listener stops later clicks from reaching a holder whose bindings are gone.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
