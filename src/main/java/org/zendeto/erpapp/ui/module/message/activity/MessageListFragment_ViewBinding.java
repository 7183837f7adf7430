/*
 * Connects a MessageListFragment to the views inside a source view and sends clicks on four of
 * them (unread, read, mark-all-read and search) to the fragment's single onViewClicked handler.
 * The constructor fills the fragment's view fields and keeps each clickable view in its own field.
 * unbind must run after the constructor, and only once: it clears the fragment fields, detaches
 * the click listeners and then calls the base binding's unbind.
 */
package org.zendeto.erpapp.ui.module.message.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class MessageListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Stays set until unbind runs; null means the bindings are already cleared, so a second unbind
   * throws.
   */
  private MessageListFragment target;

  private View view2131296395;

  private View view2131296419;

  private View view2131296433;

  private View view2131297036;

  public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_unread, "field 'mBtnUnread' and method 'onViewClicked'");
    target.mBtnUnread = Utils.castView(view, R.id.btn_unread, "field 'mBtnUnread'", Button.class);
    view2131296433 = view;
    // A ButterKnife debouncing listener ignores further clicks until it is re-enabled on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_readed, "field 'mBtnReaded' and method 'onViewClicked'");
    target.mBtnReaded = Utils.castView(view, R.id.btn_readed, "field 'mBtnReaded'", Button.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_read, "field 'btn_all_read' and method 'onViewClicked'");
    target.btn_all_read = Utils.castView(view, R.id.btn_all_read, "field 'btn_all_read'", TextView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    // The status bar is kept as a plain View, so no cast is needed.
    target.mVStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mVStatusBar'");
    // The search icon only has a click handler and no fragment field, but its view is still stored
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above instead of running twice.
    this.target = null;

    target.mBtnUnread = null;
    target.mBtnReaded = null;
    target.btn_all_read = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.mVStatusBar = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through the
    // anonymous handlers.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
