/*
 * Connects IndustryDialog's two wheels and its reset and sure labels to the annotated fields, and
 * sends clicks on both labels to onViewClicked. The one-argument constructor searches the dialog
 * window's decor view, so binding must follow setContentView in onCreate. unbind clears the fields
 * and click listeners and can run only once.
 */
package org.zendeto.erpapp.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.wheelpicker.WheelPicker;

public class IndustryDialog_ViewBinding implements Unbinder {
  private IndustryDialog target;

  /**
   * Stored only so that unbind can detach their click listeners.
   */
  private View tvResetView;
  private View tvSureView;

  public IndustryDialog_ViewBinding(IndustryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustryDialog_ViewBinding(final IndustryDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_reset is missing from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    // Debounced, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheels get no listener here; IndustryDialog.initView attaches them after binding.
    target.mWpFirst = Utils.findRequiredViewAsType(source, R.id.wp_first, "field 'mWpFirst'", WheelPicker.class);
    target.mWpSecond = Utils.findRequiredViewAsType(source, R.id.wp_second, "field 'mWpSecond'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    IndustryDialog target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReset = null;
    target.mTvSure = null;
    target.mWpFirst = null;
    target.mWpSecond = null;

    // Detaching the listeners drops the anonymous classes' hold on the dialog.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
