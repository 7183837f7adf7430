/*
 * Binds RecurrentTrainingFragment's four required views into its fields. Clicks on the member,
 * class and course rows all go to the fragment's single onClick, which tells them apart by view
 * id. Each row gets its own debouncing listener. unbind clears the fields and detaches all three
 * listeners, and throws IllegalStateException if called again.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class RecurrentTrainingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecurrentTrainingFragment target;

  /**
   * The three row views are kept so that unbind can remove their listeners.
   */
  private View view7f0904d4;

  private View view7f0904d2;

  private View view7f0904bb;

  @UiThread
  public RecurrentTrainingFragment_ViewBinding(final RecurrentTrainingFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.ed_select = Utils.findRequiredViewAsType(source, R.id.ed_select, "field 'ed_select'", EditText.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    view7f0904d4 = Utils.findRequiredView(source, R.id.rl_select_grade, "method 'onClick'");
    view7f0904d4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0904d2 = Utils.findRequiredView(source, R.id.rl_select_courses, "method 'onClick'");
    view7f0904d2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0904bb = Utils.findRequiredView(source, R.id.rl_makeup_person, "method 'onClick'");
    view7f0904bb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecurrentTrainingFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_select = null;
    target.tv_student_name = null;
    target.tv_course = null;
    target.tv_grade = null;

    // Listeners are removed so these rows can no longer call onClick on a fragment whose view
    // fields are now null.
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;

    super.unbind();
  }
}
