/*
 * Connects the make-up lesson screen's layout to its activity. The constructor finds each required
 * view by id, stores it in the activity's fields, and sends taps on six views to the activity's
 * single onClick(View) through ButterKnife's debouncing listener. The base toolbar binding runs
 * first through super. Those six clickable views are also kept here so unbind can detach their
 * listeners before super clears the base bindings. A binding can be unbound once; a second unbind
 * throws.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class MakeUpALessonActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null while bound. Unbind sets it to null and checks it to detect a repeated call.
   */
  private MakeUpALessonActivity target;

  /**
   * Views that got a click listener, held only so unbind can remove it. Three of them (cancel,
   * make-up person, select grade) have no matching field on the activity.
   */
  private View view_rl_absenteeism_courses;
  private View view_tv_cancel;
  private View view_tv_submit;
  private View view_rl_makeup_person;
  private View view_rl_select_grade;
  private View view_rl_select_courses;

  @UiThread
  public MakeUpALessonActivity_ViewBinding(MakeUpALessonActivity target) {
    // For an activity the window's decor view is the search root, so every id below must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeUpALessonActivity_ViewBinding(final MakeUpALessonActivity target, View source) {
    // Base toolbar views are bound before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    target.mTlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'mTlType'", TabLayout.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_lack_course = Utils.findRequiredViewAsType(source, R.id.tv_lack_course, "field 'tv_lack_course'", TextView.class);
    // The submit view is looked up once as a plain View, then cast to Button for the field and
    // reused as the click source. A missing id or a wrong view type fails here with an exception
    // that quotes the description string.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", Button.class);
    view_tv_submit = view;
    // Every handler passes the tapped view to the same onClick, which must tell the sources apart
    // by the view. The debouncing base ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_select = Utils.findRequiredViewAsType(source, R.id.ed_select, "field 'ed_select'", EditText.class);
    target.tv_makeup_person = Utils.findRequiredViewAsType(source, R.id.tv_makeup_person, "field 'tv_makeup_person'", TextView.class);
    target.tv_select_grade = Utils.findRequiredViewAsType(source, R.id.tv_select_grade, "field 'tv_select_grade'", TextView.class);
    target.tv_select_course = Utils.findRequiredViewAsType(source, R.id.tv_select_course, "field 'tv_select_course'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_absenteeism_courses, "field 'rl_absenteeism_courses' and method 'onClick'");
    target.rl_absenteeism_courses = Utils.castView(view, R.id.rl_absenteeism_courses, "field 'rl_absenteeism_courses'", RelativeLayout.class);
    view_rl_absenteeism_courses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_courses, "field 'rl_select_courses' and method 'onClick'");
    target.rl_select_courses = Utils.castView(view, R.id.rl_select_courses, "field 'rl_select_courses'", RelativeLayout.class);
    view_rl_select_courses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_makeup_person, "method 'onClick'");
    view_rl_makeup_person = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_grade, "method 'onClick'");
    view_rl_select_grade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeUpALessonActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are not held after unbinding.
    target.mTlType = null;
    target.tv_student_name = null;
    target.tv_grade = null;
    target.tv_course = null;
    target.tv_lack_course = null;
    target.tv_submit = null;
    target.ed_select = null;
    target.tv_makeup_person = null;
    target.tv_select_grade = null;
    target.tv_select_course = null;
    target.rl_absenteeism_courses = null;
    target.rl_select_courses = null;

    // Listeners are removed before the view references are dropped, since each anonymous listener
    // holds the activity.
    view_rl_absenteeism_courses.setOnClickListener(null);
    view_rl_absenteeism_courses = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
    view_rl_makeup_person.setOnClickListener(null);
    view_rl_makeup_person = null;
    view_rl_select_grade.setOnClickListener(null);
    view_rl_select_grade = null;
    view_rl_select_courses.setOnClickListener(null);
    view_rl_select_courses = null;

    // Super runs last, so the base toolbar bindings are cleared after this screen's.
    super.unbind();
  }
}
