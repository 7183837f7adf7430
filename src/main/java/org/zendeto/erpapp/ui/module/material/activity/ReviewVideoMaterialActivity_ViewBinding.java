/*
 * Binds the preview activity's player and next view from its layout and sends clicks on the next
 * view to onNext. The one-argument constructor roots the lookup at the window's decor view. The
 * next view is kept in view7f0904eb so unbind can remove its listener. unbind does this after
 * nulling the activity's fields, and before the base binding releases its own.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.SampleVideo;

public class ReviewVideoMaterialActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReviewVideoMaterialActivity target;

  private View view7f0904eb;

  @UiThread
  public ReviewVideoMaterialActivity_ViewBinding(ReviewVideoMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewVideoMaterialActivity_ViewBinding(final ReviewVideoMaterialActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_item_player, "field 'mSvPlayer'");
    target.mSvPlayer = Utils.castView(view, R.id.video_item_player, "field 'mSvPlayer'", SampleVideo.class);
    // A missing id throws with a message naming both the field and the method; a view of another
    // type fails the cast.
    view = Utils.findRequiredView(source, R.id.rsl_next, "field 'mRslNext' and method 'onNext'");
    target.mRslNext = Utils.castView(view, R.id.rsl_next, "field 'mRslNext'", RoundShadowLayout.class);
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewVideoMaterialActivity target = this.target;
    // Throws on a repeated unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvPlayer = null;
    target.mRslNext = null;

    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;

    super.unbind();
  }
}
