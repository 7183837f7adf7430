/*
 * Wires ClockInFragment's map, text, image and layout fields to views found in the given root. It
 * also attaches click handlers to the not-entered row, the clock-in image and the finish view.
 * Each handler is a DebouncingOnClickListener, which drops a click arriving right after another,
 * so one tap cannot fire a handler twice. The clicked views are kept in fields so unbind can
 * detach their listeners; unbind then nulls every field and may run only once.
 */
package org.zendeto.erpapp.ui.module.office.clock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.map.MapView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class ClockInFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClockInFragment target;

  /**
   * Holds the not-entered row so that unbind can remove its listener.
   */
  private View view7f090386;

  /**
   * Holds the clock-in image for the same reason.
   */
  private View view7f0902d1;

  /**
   * Holds the finish view, which has a click handler but no field in the fragment.
   */
  private View view7f09080a;

  public ClockInFragment_ViewBinding(final ClockInFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // Lookup and cast are split so the same view can receive both a field and a click listener.
    // The error text names both.
    view = Utils.findRequiredView(source, R.id.ll_not_enter, "field 'mLlNotEnter' and method 'onClickNotEnter'");
    target.mLlNotEnter = Utils.castView(view, R.id.ll_not_enter, "field 'mLlNotEnter'", LinearLayout.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view to the fragment's handler method.
        target.onClickNotEnter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock_in, "field 'mIvClockIn' and method 'onClickClockIn'");
    target.mIvClockIn = Utils.castView(view, R.id.iv_clock_in, "field 'mIvClockIn'", ImageView.class);
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClockIn(p0);
      }
    });
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mIvSign'", TextView.class);
    target.mLlClockIn = Utils.findRequiredViewAsType(source, R.id.ll_clock_in, "field 'mLlClockIn'", LinearLayout.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'mTvResultTip'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'mTvTimeTip'", TextView.class);
    target.mTvNeedSignTime = Utils.findRequiredViewAsType(source, R.id.tv_need_sign_time, "field 'mTvNeedSignTime'", TextView.class);
    // Only a method is bound here, so this class's field is the only reference kept to the view.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClickFinish'");
    view7f09080a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then listeners are detached, all before the base class unbinds.
    target.mMapView = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mClHead = null;
    target.mTvCompany = null;
    target.mLlNotEnter = null;
    target.mIvClockIn = null;
    target.mIvSign = null;
    target.mLlClockIn = null;
    target.mLlResult = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mTvResultTip = null;
    target.mTvSignTime = null;
    target.mTvAddress = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTimeTip = null;
    target.mTvNeedSignTime = null;

    // Removing each listener drops that view's reference, through the listener, to the fragment.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f09080a.setOnClickListener(null);
    view7f09080a = null;

    super.unbind();
  }
}
