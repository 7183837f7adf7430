/*
 * Wires the fragment's views from the inflated layout. Each bound field is looked up by id with a
 * type check. The submit TextView is also kept in tvButtonView and given a debouncing listener
 * that calls onSubmit. unbind nulls every field, removes that listener, and then delegates to the
 * base.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class ClassificationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClassificationFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the field on the fragment has
   * been cleared.
   */
  private View tvButtonView;

  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTivTeachingScore = Utils.findRequiredViewAsType(source, R.id.tiv_teaching_score, "field 'mTivTeachingScore'", TextItemView.class);
    target.mTivSalesScore = Utils.findRequiredViewAsType(source, R.id.tiv_sales_score, "field 'mTivSalesScore'", TextItemView.class);
    target.mTivFinalScore = Utils.findRequiredViewAsType(source, R.id.tiv_final_score, "field 'mTivFinalScore'", TextItemView.class);
    target.mTivLevel = Utils.findRequiredViewAsType(source, R.id.tiv_level, "field 'mTivLevel'", TextItemView.class);
    target.mCtvSales = Utils.findRequiredViewAsType(source, R.id.ctv_sales, "field 'mCtvSales'", CommonTitleView.class);
    target.mCvButton = Utils.findRequiredViewAsType(source, R.id.cv_button, "field 'mCvButton'", CardView.class);
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    target.mLlTeaching = Utils.findRequiredViewAsType(source, R.id.ll_teaching, "field 'mLlTeaching'", LinearLayout.class);
    target.mTivSalesPerson = Utils.findRequiredViewAsType(source, R.id.tiv_sales_person, "field 'mTivSalesPerson'", TextItemView.class);
    target.mTivSalesDate = Utils.findRequiredViewAsType(source, R.id.tiv_sales_date, "field 'mTivSalesDate'", TextItemView.class);
    target.mTivTeachingPerson = Utils.findRequiredViewAsType(source, R.id.tiv_teaching_person, "field 'mTivTeachingPerson'", TextItemView.class);
    target.mTivTeachingDate = Utils.findRequiredViewAsType(source, R.id.tiv_teaching_date, "field 'mTivTeachingDate'", TextItemView.class);
    // findRequiredView throws when the id is absent, naming both the field and onSubmit in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvSubmit' and method 'onSubmit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_button, "field 'mTvSubmit'", TextView.class);
    tvButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, and onSubmit adds its own 2000 ms
    // check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // Clearing target first makes any second unbind throw here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTivTeachingScore = null;
    target.mTivSalesScore = null;
    target.mTivFinalScore = null;
    target.mTivLevel = null;
    target.mCtvSales = null;
    target.mCvButton = null;
    target.mLlSales = null;
    target.mLlTeaching = null;
    target.mTivSalesPerson = null;
    target.mTivSalesDate = null;
    target.mTivTeachingPerson = null;
    target.mTivTeachingDate = null;
    target.mTvSubmit = null;

    // Removing the listener drops the anonymous class that captured target, so the old view no
    // longer refers to the fragment through it.
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;

    super.unbind();
  }
}
