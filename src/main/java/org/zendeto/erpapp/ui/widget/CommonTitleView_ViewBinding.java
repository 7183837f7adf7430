/*
 * Populates the five view fields of a title view by looking up each id under a source view and
 * checking its type. It then clears them again on unbind, which may be done once only.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class CommonTitleView_ViewBinding implements Unbinder {
  private CommonTitleView target;

  public CommonTitleView_ViewBinding(CommonTitleView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  public CommonTitleView_ViewBinding(CommonTitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong type, and the quoted
    // field name appears in that error.
    target.mTvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'mTvMainTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw, "field 'mSwitch'", SwitchCompat.class);
    target.mIvComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'mIvComplete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonTitleView target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMainTitle = null;
    target.mTvSubTitle = null;
    target.mTvMore = null;
    target.mSwitch = null;
    target.mIvComplete = null;
  }
}
