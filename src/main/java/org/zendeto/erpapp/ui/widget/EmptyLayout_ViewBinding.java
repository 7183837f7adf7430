/*
 * Binds EmptyLayout's four child fields by id and sends taps on the message view to its onClick.
 * The message view is kept, so that unbind can remove the click listener as well as clearing the
 * fields.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  private View errorView;

  public EmptyLayout_ViewBinding(EmptyLayout target) {
    this(target, target);
  }

  public EmptyLayout_ViewBinding(final EmptyLayout target, View source) {
    this.target = target;

    View view;
    // One view serves as both the mTvEmptyMessage field and the click target for onClick.
    view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'mTvEmptyMessage' and method 'onClick'");
    target.mTvEmptyMessage = Utils.castView(view, R.id.tv_net_error, "field 'mTvEmptyMessage'", TextView.class);
    // Kept here because, after unbind, the target's own field is null and could no longer be used
    // to remove the listener.
    errorView = view;
    // DebouncingOnClickListener passes the tap to doClick, which forwards it to the target's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlEmptyContainer = Utils.findRequiredView(source, R.id.rl_empty_container, "field 'mRlEmptyContainer'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmptyLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyMessage = null;
    target.mRlEmptyContainer = null;
    target.mEmptyLayout = null;
    target.mRlLoading = null;

    // Removing the listener stops later taps from reaching a target whose fields are already null.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
