/*
 * Connects HeadExpandableView's title and toggle fields to the views with matching ids, and routes
 * clicks on the toggle to onViewClicked. The one-argument constructor searches inside the target
 * itself. unbind clears the fields and the click listener.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class HeadExpandableView_ViewBinding implements Unbinder {
  private HeadExpandableView target;

  /**
   * Keeps its own reference to the toggle, so unbind can still remove the listener after the
   * target's fields are nulled.
   */
  private View view7f090a64;

  @UiThread
  public HeadExpandableView_ViewBinding(HeadExpandableView target) {
    this(target, target);
  }

  @UiThread
  public HeadExpandableView_ViewBinding(final HeadExpandableView target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvTitle'", TextView.class);
    // Throws if no view with this id exists; the message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus' and method 'onViewClicked'");
    target.mVStatus = view;
    view7f090a64 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // flips the state once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadExpandableView target = this.target;
    // unbind works only once; a second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVStatus = null;

    view7f090a64.setOnClickListener(null);
    view7f090a64 = null;
  }
}
