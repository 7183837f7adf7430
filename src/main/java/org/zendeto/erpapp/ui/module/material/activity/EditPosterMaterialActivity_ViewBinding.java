/*
 * Wires the poster-editing screen to its layout with Butter Knife. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward taps on the change-type, change-style, tip,
 * change-QR-code and change-image controls to the matching activity methods. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content view must
 * already be set. unbind undoes all of this once, then hands off to the base toolbar binding.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class EditPosterMaterialActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held only until unbind, which treats a null value here as a second call.
   */
  private EditPosterMaterialActivity target;

  /**
   * Kept so unbind can detach the click listeners; four of these controls have no activity field,
   * so these are the only references to them.
   */
  private View tvChangeTypeView;
  private View tvChangeStyleView;
  private View tvTipView;
  private View tvChangeQrcodeView;
  private View tvChangeImgView;

  public EditPosterMaterialActivity_ViewBinding(EditPosterMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPosterMaterialActivity_ViewBinding(final EditPosterMaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // layout, so a removed id fails when the screen is created.
    target.mIvQrcodeCenter = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_center, "field 'mIvQrcodeCenter'", ImageView.class);
    target.mGBottom = Utils.findRequiredViewAsType(source, R.id.g_bottom, "field 'mGBottom'", Group.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvQrcodeBottom = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_bottom, "field 'mIvQrcodeBottom'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mScrollView'", ScrollView.class);
    target.mCvPoster = Utils.findRequiredViewAsType(source, R.id.cv_poster, "field 'mCvPoster'", CardView.class);
    target.mGButton = Utils.findRequiredViewAsType(source, R.id.g_button, "field 'mGButton'", Group.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'mTvChangeType' and method 'onChangeType'");
    target.mTvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'mTvChangeType'", TextView.class);
    tvChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops further clicks that arrive before the main thread
        // re-enables it, so a double tap runs onChangeType once.
        target.onChangeType(p0);
      }
    });
    target.mClTip = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'mClTip'", ConstraintLayout.class);
    // Stored without a cast, so any view type can sit under this id.
    target.mVTip = Utils.findRequiredView(source, R.id.v_tip_triangle, "field 'mVTip'");
    view = Utils.findRequiredView(source, R.id.tv_change_style, "method 'onChangeStyle'");
    tvChangeStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onChangeStyle takes no argument, so the clicked view is not passed on.
        target.onChangeStyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onTip'");
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTip(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_qrcode, "method 'onChangeQrcode'");
    tvChangeQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeQrcode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_img, "method 'onChangeImg'");
    tvChangeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeImg(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPosterMaterialActivity target = this.target;
    // A second call finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcodeCenter = null;
    target.mGBottom = null;
    target.mIvPoster = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mIvQrcodeBottom = null;
    target.mScrollView = null;
    target.mCvPoster = null;
    target.mGButton = null;
    target.mTvChangeType = null;
    target.mClTip = null;
    target.mVTip = null;

    // Removing the listeners means the views no longer hold the activity through them.
    tvChangeTypeView.setOnClickListener(null);
    tvChangeTypeView = null;
    tvChangeStyleView.setOnClickListener(null);
    tvChangeStyleView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    tvChangeQrcodeView.setOnClickListener(null);
    tvChangeQrcodeView = null;
    tvChangeImgView.setOnClickListener(null);
    tvChangeImgView = null;

    super.unbind();
  }
}
