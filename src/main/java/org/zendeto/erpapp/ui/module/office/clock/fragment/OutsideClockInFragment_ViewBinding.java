/*
 * Binds the views of the OutsideClockInFragment layout into that fragment's fields and attaches
 * its click handlers, and unbind undoes both. The constructor looks up each view by resource id
 * under the source view. It keeps the four clickable views in fields of its own so their listeners
 * can be removed later. unbind clears the target reference first, so a second call throws instead
 * of running twice. It nulls the fragment's view fields, detaches the listeners and finally hands
 * over to the base binding's unbind.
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
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class OutsideClockInFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment that receives the views; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private OutsideClockInFragment target;

  /**
   * Kept only so unbind can remove the click listener; iv_clock_in and tv_finish have no field on
   * the fragment, so these references are the only handle on them.
   */
  private View clRemarkView;
  private View tvAddRemarkView;
  private View ivClockInView;
  private View tvFinishView;

  public OutsideClockInFragment_ViewBinding(final OutsideClockInFragment target, View source) {
    // The base binding binds the fields declared by the base fragment before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted description names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mIvSign'", TextView.class);
    target.mLlClockIn = Utils.findRequiredViewAsType(source, R.id.ll_clock_in, "field 'mLlClockIn'", LinearLayout.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'mTvResultTip'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'mTvAddressDetails'", TextView.class);
    // The remark container and the add-remark text both call onClickRemark, so either tap reaches
    // the same handler with the tapped view as argument.
    view = Utils.findRequiredView(source, R.id.cl_remark, "field 'mClRemark' and method 'onClickRemark'");
    target.mClRemark = Utils.castView(view, R.id.cl_remark, "field 'mClRemark'", ConstraintLayout.class);
    clRemarkView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one quick double tap does not
    // run onClickRemark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemark(p0);
      }
    });
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mIvRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'mIvRemark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_remark, "field 'mTvAddRemark' and method 'onClickRemark'");
    target.mTvAddRemark = Utils.castView(view, R.id.tv_add_remark, "field 'mTvAddRemark'", TextView.class);
    tvAddRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemark(p0);
      }
    });
    target.civ_avater = Utils.findRequiredViewAsType(source, R.id.civ_avater, "field 'civ_avater'", CircleImageView.class);
    // Only a click handler is bound here; the fragment keeps no field for the clock-in button.
    view = Utils.findRequiredView(source, R.id.iv_clock_in, "method 'onClickClockIn'");
    ivClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClockIn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClickFinish'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutsideClockInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its destroyed view hierarchy without
    // holding on to it.
    target.mMapView = null;
    target.mTvTime = null;
    target.mIvSign = null;
    target.mLlClockIn = null;
    target.mLlResult = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mTvResultTip = null;
    target.mTvSignTime = null;
    target.mTvAddress = null;
    target.mTvAddressName = null;
    target.mTvAddressDetails = null;
    target.mClRemark = null;
    target.mTvRemark = null;
    target.mIvRemark = null;
    target.mTvAddRemark = null;
    target.civ_avater = null;

    // The listeners are removed before their views are nulled, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    clRemarkView.setOnClickListener(null);
    clRemarkView = null;
    tvAddRemarkView.setOnClickListener(null);
    tvAddRemarkView = null;
    ivClockInView.setOnClickListener(null);
    ivClockInView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;

    // The base fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
