/*
 * Connects OrderFeeDetailActivity's annotated view fields and click handlers to views found under
 * a root view, and releases them again in unbind. Every field view and every clicked view except
 * cl_top_container is required, so a missing one throws while binding. cl_top_container is looked
 * up plainly and may be absent. Each view that gets a listener is kept in a field so unbind can
 * detach that listener.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

/**
 * Extends the toolbar base binding, so the base views are bound first and released last.
 */
public class OrderFeeDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private OrderFeeDetailActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View view7f090293;

  private View view7f090288;

  /**
   * Stays null when the layout has no cl_top_container.
   */
  private View view7f090117;

  private View view7f090292;

  public OrderFeeDetailActivity_ViewBinding(OrderFeeDetailActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderFeeDetailActivity_ViewBinding(final OrderFeeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'mTvOrderCode'", TextView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvShoulePay = Utils.findRequiredViewAsType(source, R.id.tv_shoule_pay, "field 'mTvShoulePay'", TextView.class);
    target.mTvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'mTvPaid'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", ViewPager.class);
    // These views need both a field and a listener, so they are found once and then cast. The
    // message names both uses for the failure text.
    view = Utils.findRequiredView(source, R.id.ib_urcode, "field 'mIbUrcode' and method 'onViewClicked'");
    target.mIbUrcode = Utils.castView(view, R.id.ib_urcode, "field 'mIbUrcode'", ImageButton.class);
    view7f090293 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it is re-enabled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_contract, "field 'ib_contract' and method 'onContractClicked'");
    target.ib_contract = Utils.castView(view, R.id.ib_contract, "field 'ib_contract'", ImageButton.class);
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContractClicked();
      }
    });
    target.mTvPointRate = Utils.findRequiredViewAsType(source, R.id.tv_point_rate, "field 'mTvPointRate'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    // A plain lookup matches the @Optional handler: an absent view leaves it unbound without an
    // error.
    view = source.findViewById(R.id.cl_top_container);
    if (view != null) {
      view7f090117 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // ib_ticket_code has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.ib_ticket_code, "method 'onTicketCode'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketCode();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFeeDetailActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds its views after unbinding.
    target.mTvProduct = null;
    target.mTvOrderCode = null;
    target.mTvContactName = null;
    target.mTvShoulePay = null;
    target.mTvPaid = null;
    target.mTvStatus = null;
    target.mTvOrderTime = null;
    target.mTlTitle = null;
    target.mVpDetail = null;
    target.mIbUrcode = null;
    target.ib_contract = null;
    target.mTvPointRate = null;
    target.tv_discount = null;

    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    // The optional view is skipped when it was never found.
    if (view7f090117 != null) {
      view7f090117.setOnClickListener(null);
      view7f090117 = null;
    }
    view7f090292.setOnClickListener(null);
    view7f090292 = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
