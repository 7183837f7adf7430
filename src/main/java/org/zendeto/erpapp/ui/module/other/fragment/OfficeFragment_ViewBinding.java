/*
 * Connects OfficeFragment to its inflated layout. The constructor runs the base binding, looks up
 * three views into the fragment's fields, and wires eight click ids to onViewClicked. Each
 * clickable view is kept in its own field so unbind can detach it. unbind reverses this work: it
 * clears the fragment fields, removes each listener, and calls the base unbind last. One instance
 * serves one bind, and a second unbind throws.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseToolbarFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

public class OfficeFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OfficeFragment target;

  /**
   * Holds the iv_apply view so unbind can remove its listener; each of the seven fields below
   * holds one other click view for the same reason.
   */
  private View view2131296959;

  private View view2131296960;

  private View view2131297044;

  private View view2131298666;

  private View view2131298647;

  private View view2131298343;

  private View view2131298547;

  private View view2131298687;

  public OfficeFragment_ViewBinding(final OfficeFragment target, View source) {
    // The base bindings are made before this class touches the target.
    super(target, source);

    this.target = target;

    // findRequiredView throws an exception naming the field when the layout lacks this id, so the
    // layout must contain every id used here.
    target.mVStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mVStatusBar'");
    target.mCtvAttendance = Utils.findRequiredViewAsType(source, R.id.ctv_attendance, "field 'mCtvAttendance'", CommonTitleView.class);
    target.mLlAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'mLlAttendance'", LinearLayout.class);
    view2131296959 = Utils.findRequiredView(source, R.id.iv_apply, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself,
    // so a quick double tap starts only one activity. doClick forwards the clicked view so
    // onViewClicked can switch on its id.
    view2131296959.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131296960 = Utils.findRequiredView(source, R.id.iv_apporve, "method 'onViewClicked'");
    view2131296960.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131297044 = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    view2131297044.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131298666 = Utils.findRequiredView(source, R.id.tv_service_people, "method 'onViewClicked'");
    view2131298666.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131298647 = Utils.findRequiredView(source, R.id.tv_school_schedule, "method 'onViewClicked'");
    view2131298647.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131298343 = Utils.findRequiredView(source, R.id.tv_have_class, "method 'onViewClicked'");
    view2131298343.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131298547 = Utils.findRequiredView(source, R.id.tv_plan_class, "method 'onViewClicked'");
    view2131298547.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

    view2131298687 = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onViewClicked'");
    view2131298687.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);

      }
    });

  }

  @Override
  public void unbind() {
    OfficeFragment target = this.target;
    // Reads target into a local, checks it, and nulls the field before anything else, so a second
    // unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVStatusBar = null;
    target.mCtvAttendance = null;
    target.mLlAttendance = null;

    // Each listener is detached before its field is dropped, so the views no longer hold anonymous
    // listeners that capture the fragment.
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131298666.setOnClickListener(null);
    view2131298666 = null;
    view2131298647.setOnClickListener(null);
    view2131298647 = null;
    view2131298343.setOnClickListener(null);
    view2131298343 = null;
    view2131298547.setOnClickListener(null);
    view2131298547 = null;
    view2131298687.setOnClickListener(null);
    view2131298687 = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
