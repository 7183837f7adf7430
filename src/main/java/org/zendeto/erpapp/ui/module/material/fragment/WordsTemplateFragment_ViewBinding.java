/*
 * Binds WordsTemplateFragment's five view fields from the inflated layout and routes taps on
 * tv_sort to onSort through a debouncing listener. unbind reverses this: it nulls the fields,
 * removes the click listener and then lets the base binding clean up. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;

public class WordsTemplateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WordsTemplateFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View mTvSortView;

  public WordsTemplateFragment_ViewBinding(final WordsTemplateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onSort'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    mTvSortView = view;
    // DebouncingOnClickListener collapses taps in quick succession into one onSort call, so a fast
    // double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort();
      }
    });
    target.mVShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'mVShadow'");
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'mRvLeft'", RecyclerView.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    WordsTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
    target.mVShadow = null;
    target.mRvLeft = null;
    target.mClRoot = null;
    target.mTvTotal = null;

    mTvSortView.setOnClickListener(null);
    mTvSortView = null;

    super.unbind();
  }
}
