/*
 * Binds the ll_layout view of MakeUpCourseExerciseActivity to its field, on top of the bindings of
 * the base search screen, and clears it on unbind.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity_ViewBinding;

public class MakeUpCourseExerciseActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private MakeUpCourseExerciseActivity target;

  public MakeUpCourseExerciseActivity_ViewBinding(MakeUpCourseExerciseActivity target) {
    // Uses the window's decor view as the root for looking up the view.
    this(target, target.getWindow().getDecorView());
  }

  public MakeUpCourseExerciseActivity_ViewBinding(MakeUpCourseExerciseActivity target, View source
  ) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the layout has no ll_layout view or it is not a
    // LinearLayout.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MakeUpCourseExerciseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;

    super.unbind();
  }
}
