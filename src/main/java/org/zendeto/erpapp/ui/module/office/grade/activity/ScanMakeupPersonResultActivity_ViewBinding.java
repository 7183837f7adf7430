/*
 * Looks up ScanMakeupPersonResultActivity's result icon, title, message, name and phone views and
 * stores them in its fields. It also sends taps on the scan card to onClickScan. unbind clears
 * those fields and the listener before the parent binding does its own cleanup.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ScanMakeupPersonResultActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ScanMakeupPersonResultActivity target;

  private View view7f090167;

  public ScanMakeupPersonResultActivity_ViewBinding(ScanMakeupPersonResultActivity target) {
    // Binds against the decor view, which holds the activity's full window content.
    this(target, target.getWindow().getDecorView());
  }

  public ScanMakeupPersonResultActivity_ViewBinding(final ScanMakeupPersonResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later in setResultView.
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'mTvResultTitle'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The card is kept only in view7f090167, because the activity has no field for it; unbind
    // needs this reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.cv_scan, "method 'onClickScan'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan();
      }
    });
  }

  @Override
  public void unbind() {
    ScanMakeupPersonResultActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvResult = null;
    target.mTvResultTitle = null;
    target.mTvMessage = null;
    target.mTvName = null;
    target.mTvPhone = null;

    view7f090167.setOnClickListener(null);
    view7f090167 = null;

    super.unbind();
  }
}
