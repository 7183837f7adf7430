/*
 * Connects MakeUpALessonFragment to its layout. The constructor finds the four required views by
 * id and casts them into the fragment's fields. Clicks on the member row are routed to the
 * fragment's onClick through a debouncing listener. unbind reverses this and may run only once.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class MakeUpALessonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MakeUpALessonFragment target;

  /**
   * Kept so that unbind can detach the click listener from the member row.
   */
  private View view7f0904bb;

  @UiThread
  public MakeUpALessonFragment_ViewBinding(final MakeUpALessonFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv_absence_list = Utils.findRequiredViewAsType(source, R.id.rv_absence_list, "field 'rv_absence_list'", RecyclerView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ed_select = Utils.findRequiredViewAsType(source, R.id.ed_select, "field 'ed_select'", EditText.class);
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
    MakeUpALessonFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_absence_list = null;
    target.tv_student_name = null;
    target.tv_tip = null;
    target.ed_select = null;

    // The listener is removed so the row can no longer call onClick on a fragment whose view
    // fields are now null.
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;

    super.unbind();
  }
}
