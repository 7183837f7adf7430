/*
 * Binds SelectAndOrderView to its inflated layout. The constructor finds each required child by id
 * in source, casts it and stores it in the target's field. It gives both tappable areas a
 * DebouncingOnClickListener that calls target.onViewClicked. The two clickable views are kept so
 * unbind can detach their listeners, and unbind clears every field the constructor set.
 */
package org.zendeto.erpapp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;

public class SelectAndOrderView_ViewBinding implements Unbinder {
  private SelectAndOrderView target;

  private View viewOrder;

  private View viewChoose;

  public SelectAndOrderView_ViewBinding(SelectAndOrderView target) {
    // With a single argument, the target view itself is searched for its children.
    this(target, target);
  }

  public SelectAndOrderView_ViewBinding(final SelectAndOrderView target, View source) {
    this.target = target;

    View view;
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    // findRequiredView throws, naming the field and method in the given text, if the id is not
    // found in source.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onViewClicked'");
    target.mLlOrder = Utils.castView(view, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    viewOrder = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'mLlChoose' and method 'onViewClicked'");
    target.mLlChoose = Utils.castView(view, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
    viewChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
  }

  @Override
  public void unbind() {
    SelectAndOrderView target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrder = null;
    target.mLlOrder = null;
    target.mTvChoose = null;
    target.mLlChoose = null;
    target.mIvOrder = null;
    target.mIvChoose = null;
    target.mVDivide = null;

    // Removing the listeners stops them from holding a reference to the target after unbinding.
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewChoose.setOnClickListener(null);
    viewChoose = null;
  }
}
