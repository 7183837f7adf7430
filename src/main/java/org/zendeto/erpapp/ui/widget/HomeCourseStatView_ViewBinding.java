/*
 * Connects HomeCourseStatView's list, container and empty-layout fields to the views with matching
 * ids, and routes clicks on the container to onViewClicked. All three fields are set before
 * ButterKnife.bind returns, which is before the view's init reads them. unbind nulls the fields,
 * detaches the click listener, and throws if called twice.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class HomeCourseStatView_ViewBinding implements Unbinder {
  private HomeCourseStatView target;

  /**
   * Keeps its own reference to the container, so unbind can detach the listener after the target's
   * fields are cleared.
   */
  private View view7f0904a6;

  @UiThread
  public HomeCourseStatView_ViewBinding(HomeCourseStatView target) {
    this(target, target);
  }

  @UiThread
  public HomeCourseStatView_ViewBinding(final HomeCourseStatView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ListViewScroll.
    target.mLvsCourse = Utils.findRequiredViewAsType(source, R.id.lvs_course, "field 'mLvsCourse'", ListViewScroll.class);
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'mRlCourse' and method 'onViewClicked'");
    // The container is found once as a plain View and then type-checked separately, because the
    // untyped reference is also what receives the click listener.
    target.mRlCourse = Utils.castView(view, R.id.rl_course, "field 'mRlCourse'", RelativeLayout.class);
    view7f0904a6 = view;
    // Clicks arriving in quick succession are debounced, so a double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mEmptyLayoutCourse = Utils.findRequiredViewAsType(source, R.id.empty_layout_course, "field 'mEmptyLayoutCourse'", ChartEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCourseStatView target = this.target;
    // A second unbind throws rather than running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvsCourse = null;
    target.mRlCourse = null;
    target.mEmptyLayoutCourse = null;

    // Detaching the listener stops the anonymous class from holding on to the cleared target.
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
  }
}
