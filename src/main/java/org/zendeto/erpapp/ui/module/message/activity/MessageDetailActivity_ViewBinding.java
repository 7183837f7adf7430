/*
 * Binds the MessageDetailActivity views by id and wires the container click to onViewClicked, then
 * undoes all of it in unbind. The binding holds the activity until unbind runs, and unbind may run
 * only once.
 */
package org.zendeto.erpapp.ui.module.message.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class MessageDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MessageDetailActivity target;

  private View clContainerView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with a message naming the field when the id is missing or has the
    // wrong type, so a layout change shows up here and not as a null later.
    target.mTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTvMessageTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.cl_container, "field 'mClContainer' and method 'onViewClicked'");
    target.mClContainer = Utils.castView(view, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
    clContainerView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mTvCheckDetails = Utils.findRequiredViewAsType(source, R.id.tv_check_details, "field 'mTvCheckDetails'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessageTitle = null;
    target.mTvContent = null;
    target.mClContainer = null;
    target.mWvDetail = null;
    target.mTvCheckDetails = null;
    target.mTvDate = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    clContainerView.setOnClickListener(null);
    clContainerView = null;

    super.unbind();
  }
}
