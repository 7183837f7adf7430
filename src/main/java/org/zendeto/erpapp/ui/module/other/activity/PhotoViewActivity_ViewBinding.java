/*
 * Binds PhotoViewActivity's pager and progress bar after the base bindings; it adds no click
 * handlers.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;

public class PhotoViewActivity_ViewBinding extends BaseActivity_ViewBinding {

  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mVpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'mVpPhoto'", ViewPager.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so bindings can be released only once.
    PhotoViewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mVpPhoto = null;
    target.mPbProgress = null;

    super.unbind();
  }
}
