/*
 * Sets HomeGradeStatView's grid and empty-layout fields from the views with matching ids, and
 * nulls them in unbind. There are no click bindings; item clicks are set up in the view's own
 * constructor.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class HomeGradeStatView_ViewBinding implements Unbinder {
  private HomeGradeStatView target;

  @UiThread
  public HomeGradeStatView_ViewBinding(HomeGradeStatView target) {
    this(target, target);
  }

  @UiThread
  public HomeGradeStatView_ViewBinding(HomeGradeStatView target, View source) {
    this.target = target;

    // Throws if either id is missing or the view's type does not match the field.
    target.mGvsCourse = Utils.findRequiredViewAsType(source, R.id.gvs_course, "field 'mGvsCourse'", GridViewScroll.class);
    target.mElGrade = Utils.findRequiredViewAsType(source, R.id.el_grade, "field 'mElGrade'", ChartEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGradeStatView target = this.target;
    // A second unbind throws rather than running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvsCourse = null;
    target.mElGrade = null;
  }
}
