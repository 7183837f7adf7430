/*
 * ButterKnife view binding for BookmarksView: the constructor finds the four child views inside
 * source and stores them in the target's fields, and unbind sets those fields back to null.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class BookmarksView_ViewBinding implements Unbinder {
  private BookmarksView target;

  public BookmarksView_ViewBinding(BookmarksView target) {
    this(target, target);
  }

  public BookmarksView_ViewBinding(BookmarksView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id makes ButterKnife throw with the field named in its
    // message.
    target.mVLeft = Utils.findRequiredView(source, R.id.v_left, "field 'mVLeft'");
    target.mVRight = Utils.findRequiredView(source, R.id.v_right, "field 'mVRight'");
    target.mTVLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTVLabel'", TextView.class);
    target.tv_add_point = Utils.findRequiredViewAsType(source, R.id.tv_add_point, "field 'tv_add_point'", TextView.class);
  }

  @Override
  public void unbind() {
    BookmarksView target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVLeft = null;
    target.mVRight = null;
    target.mTVLabel = null;
      target.tv_add_point = null;
  }
}
