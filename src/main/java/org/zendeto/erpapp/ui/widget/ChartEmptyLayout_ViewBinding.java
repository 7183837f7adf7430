/*
 * ButterKnife binding for ChartEmptyLayout: it fills the four view fields from source and routes
 * taps on tv_no_data to target.onClick. The tv_no_data view is kept in tvNoDataView so that unbind
 * can remove the listener after clearing the fields.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class ChartEmptyLayout_ViewBinding implements Unbinder {
  private ChartEmptyLayout target;

  private View tvNoDataView;

  public ChartEmptyLayout_ViewBinding(ChartEmptyLayout target) {
    this(target, target);
  }

  public ChartEmptyLayout_ViewBinding(final ChartEmptyLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData' and method 'onClick'");
    target.mTvNoData = Utils.castView(view, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    tvNoDataView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one doClick call; the anonymous
    // listener holds a reference to target, which is why target is final here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mProgreBar = Utils.findRequiredViewAsType(source, R.id.progre_bar, "field 'mProgreBar'", ProgressBar.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChartEmptyLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoData = null;
    target.mProgreBar = null;
    target.mRlLoading = null;
    target.mEmptyLayout = null;

    // Removing the listener drops that listener's hold on the target layout.
    tvNoDataView.setOnClickListener(null);
    tvNoDataView = null;
  }
}
