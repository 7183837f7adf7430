/*
 * Connects VideoMaterialDetailsActivity's nine view fields to its layout and routes clicks on the
 * edit and share views to onEdit and onShare. Each field is found by id under the given root and
 * cast to its declared type. The two click views are also kept in view7f0904ea and view7f0904f0 so
 * that unbind can detach their listeners. unbind nulls the activity's fields, removes both
 * listeners and finally lets the base binding release its own.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.SampleVideo;

public class VideoMaterialDetailsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private VideoMaterialDetailsActivity target;

  private View view7f0904ea;

  private View view7f0904f0;

  @UiThread
  public VideoMaterialDetailsActivity_ViewBinding(VideoMaterialDetailsActivity target) {
    // Roots the lookup at the window's decor view, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMaterialDetailsActivity_ViewBinding(final VideoMaterialDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and each cast throws if the view has
    // another type, so a layout mismatch surfaces here when binding.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_material_name, "field 'mTvMaterialName'");
    target.mTvMaterialName = Utils.castView(view, R.id.tv_material_name, "field 'mTvMaterialName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_item_player, "field 'mSvPlayer'");
    target.mSvPlayer = Utils.castView(view, R.id.video_item_player, "field 'mSvPlayer'", SampleVideo.class);
    // The edit view is found once and serves both as mRslEdit and as the onEdit click target.
    view = Utils.findRequiredView(source, R.id.rsl_edit, "field 'mRslEdit' and method 'onEdit'");
    target.mRslEdit = Utils.castView(view, R.id.rsl_edit, "field 'mRslEdit'", RoundShadowLayout.class);
    view7f0904ea = view;
    // Debounced, so a tap that arrives before the previous one has gone through the main loop is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onEdit takes no argument, so the clicked view p0 is not passed on.
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rsl_to_share, "field 'mRslShare' and method 'onShare'");
    target.mRslShare = Utils.castView(view, R.id.rsl_to_share, "field 'mRslShare'", RoundShadowLayout.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onShare likewise takes no argument and ignores which view was clicked.
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    VideoMaterialDetailsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvMaterialName = null;
    target.mTvTime = null;
    target.mTvLike = null;
    target.mTvShare = null;
    target.mSvPlayer = null;
    target.mRslEdit = null;
    target.mRslShare = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;

    super.unbind();
  }
}
