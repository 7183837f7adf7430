/*
 * Connects a CurrentCourseHolder to the five text views in its row layout and later releases them.
 * The constructor looks up each view by id and assigns it to the holder's matching field, throwing
 * if a view is missing or has another type. unbind drops the holder and nulls those same fields,
 * and it may run only once per binding.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class LastestCourseAdapter$CurrentCourseHolder_ViewBinding implements Unbinder {
  private LastestCourseAdapter.CurrentCourseHolder target;

  public LastestCourseAdapter$CurrentCourseHolder_ViewBinding(
      LastestCourseAdapter.CurrentCourseHolder target, View source) {
    this.target = target;

    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvHeadTeacher = Utils.findRequiredViewAsType(source, R.id.tv_head_teacher, "field 'mTvHeadTeacher'", TextView.class);
    target.mTvLecture = Utils.findRequiredViewAsType(source, R.id.tv_lecture, "field 'mTvLecture'", TextView.class);
    target.mTvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'mTvAgency'", TextView.class);
  }

  @Override
  public void unbind() {
    LastestCourseAdapter.CurrentCourseHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCourseName = null;
    target.mTvDate = null;
    target.mTvHeadTeacher = null;
    target.mTvLecture = null;
    target.mTvAgency = null;
  }
}
