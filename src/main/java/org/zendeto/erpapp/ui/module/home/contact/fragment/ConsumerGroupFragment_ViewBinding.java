/*
 * Connects ConsumerGroupFragment to its layout. The list, grade container, grade text and filter
 * bar are looked up by id, typed and stored in the fragment's fields. Only the grade text gets a
 * click listener, which calls onGradeClick. unbind clears those fields, detaches that listener and
 * then releases the base binding; a second call throws.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.ScrollRecycleView;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;

public class ConsumerGroupFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConsumerGroupFragment target;

  private View viewGrade;

  public ConsumerGroupFragment_ViewBinding(final ConsumerGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ScrollRecycleView.class);
    target.mClGrade = Utils.findRequiredViewAsType(source, R.id.cl_dept_container, "field 'mClGrade'", ConstraintLayout.class);
    // The grade TextView is also kept as viewGrade, so unbind can remove its listener after the
    // fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade' and method 'onGradeClick'");
    target.mTvGrade = Utils.castView(view, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    viewGrade = view;
    // Debounced, so a rapid double tap starts the grade picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGradeClick();
      }
    });
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", SelectAndOrderView.class);
  }

  @Override
  public void unbind() {
    ConsumerGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvList = null;
    target.mClGrade = null;
    target.mTvGrade = null;
    target.mTopView = null;

    viewGrade.setOnClickListener(null);
    viewGrade = null;

    super.unbind();
  }
}
