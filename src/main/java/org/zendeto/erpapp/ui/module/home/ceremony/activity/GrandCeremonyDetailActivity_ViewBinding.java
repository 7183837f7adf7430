/*
 * Assigns each annotated field of GrandCeremonyDetailActivity the view with its id under a root
 * view. It also wires the sign-people button to onViewClicked through a debouncing listener.
 * unbind reverses every assignment and detaches the listener. Construction is marked to run on the
 * UI thread, and each binding can be unbound once.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class GrandCeremonyDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GrandCeremonyDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button it was set on.
   */
  private View view7f0900ab;

  @UiThread
  public GrandCeremonyDetailActivity_ViewBinding(GrandCeremonyDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrandCeremonyDetailActivity_ViewBinding(final GrandCeremonyDetailActivity target,
      View source) {
    // The base binding handles the BaseToolbarActivity views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvLimitPeople = Utils.findRequiredViewAsType(source, R.id.tv_limit_people, "field 'mTvLimitPeople'", TextView.class);
    target.mWvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'mWvDetail'", WebView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.tv_remaining_total_tickets = Utils.findRequiredViewAsType(source, R.id.tv_remaining_total_tickets, "field 'tv_remaining_total_tickets'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_people, "method 'onViewClicked'");
    view7f0900ab = view;
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // quick double tap opens one ticket screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GrandCeremonyDetailActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvDate = null;
    target.mTvAddress = null;
    target.mTvLimitPeople = null;
    target.mWvDetail = null;
    target.mTvName = null;
    target.mTvRemark = null;
    target.tv_remaining_total_tickets = null;

    // Removing the listener drops its reference to the activity.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
