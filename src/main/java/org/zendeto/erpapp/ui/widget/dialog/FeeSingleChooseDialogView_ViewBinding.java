/*
 * Connects FeeSingleChooseDialogView's annotated fields to the views in its layout and sends
 * clicks on the cancel and confirm labels to onViewClicked. The one-argument constructor searches
 * the dialog window's decor view, so binding must happen after setContentView has filled it.
 * unbind undoes the field assignments and listeners, and works only once per binding.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

public class FeeSingleChooseDialogView_ViewBinding implements Unbinder {
  private FeeSingleChooseDialogView target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View tvCancleView;
  private View tvSureView;

  public FeeSingleChooseDialogView_ViewBinding(FeeSingleChooseDialogView target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeeSingleChooseDialogView_ViewBinding(final FeeSingleChooseDialogView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.mWpChoose = Utils.findRequiredViewAsType(source, R.id.wp_choose, "field 'mWpChoose'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_choose is bound as a field only; it gets no click handler.
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeSingleChooseDialogView target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWpChoose = null;
    target.mTvCancle = null;
    target.mTvChoose = null;
    target.mTvSure = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
