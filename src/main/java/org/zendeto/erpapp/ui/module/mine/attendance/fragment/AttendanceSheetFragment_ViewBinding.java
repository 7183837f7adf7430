/*
 * Binds the fragment's fields to views found by id in the given root view, routes iv_paint clicks
 * to onSign through a debouncing listener, and routes cb_agree changes to onAgreeCheck. unbind
 * reverses this by clearing the fields and detaching both listeners. It may run only once, since a
 * second call throws.
 */
package org.zendeto.erpapp.ui.module.mine.attendance.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment_ViewBinding;
import org.zendeto.erpapp.ui.widget.EmptyLayout;

public class AttendanceSheetFragment_ViewBinding extends BaseFragment_ViewBinding {

  /**
   * Non-null until unbind, and null marks the bindings as cleared.
   */
  private AttendanceSheetFragment target;

  /**
   * These two fields keep the only views given listeners so that unbind can detach them.
   */
  private View view2131296461;

  private View view2131297014;

  public AttendanceSheetFragment_ViewBinding(final AttendanceSheetFragment target, View source) {
    // The base class binds its own fields before this class binds the fragment's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.mTvTableCount = Utils
        .findRequiredViewAsType(source, R.id.tv_table_count, "field 'mTvTableCount'",
            TextView.class);
    target.mRlTableContainer = Utils
        .findRequiredViewAsType(source, R.id.rl_table_container, "field 'mRlTableContainer'",
            RelativeLayout.class);
    View view;
    // The view is fetched untyped and then cast because it serves both as the field and as the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.iv_paint, "field 'mIvPaint' and method 'onSign'");
    target.mIvPaint = Utils.castView(view, R.id.iv_paint, "field 'mIvPaint'", ImageView.class);
    view2131297014 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so onSign is not
    // started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSign(clicked);
      }
    });
    target.iv_top_year = Utils
        .findRequiredViewAsType(source, R.id.iv_top_year, "field 'iv_top_year'", ImageView.class);
    target.iv_top_moth = Utils
        .findRequiredViewAsType(source, R.id.iv_top_moth, "field 'iv_top_moth'", ImageView.class);
    target.iv_next_moth = Utils
        .findRequiredViewAsType(source, R.id.iv_next_moth, "field 'iv_next_moth'", ImageView.class);
    target.iv_next_year = Utils
        .findRequiredViewAsType(source, R.id.iv_next_year, "field 'iv_next_year'", ImageView.class);
    target.tv_rejected = Utils
        .findRequiredViewAsType(source, R.id.tv_rejected, "field 'tv_rejected'", TextView.class);
    target.tv_agree = Utils
        .findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    target.rl_date_layout = Utils
        .findRequiredViewAsType(source, R.id.rl_date_layout, "field 'rl_date_layout'",
            RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_layout = Utils
        .findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.cv_sign = Utils.findRequiredViewAsType(source, R.id.cv_sign, "field 'cv_sign'", CardView.class);
    target.cv_image_paint = Utils.findRequiredViewAsType(source, R.id.cv_image_paint, "field 'cv_image_paint'", CardView.class);
    // The checkbox listener calls onAgreeCheck with the new state on each change, including
    // changes made by setChecked in the fragment.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cb_agree' and method 'onAgreeCheck'");
    target.cb_agree = Utils.castView(view, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    view2131296461 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onAgreeCheck(checked);
      }
    });
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceSheetFragment target = this.target;
    // A second unbind call fails here instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTableCount = null;
    target.mRlTableContainer = null;
    target.mIvPaint = null;
    target.iv_top_year = null;
    target.iv_top_moth = null;
    target.iv_next_moth = null;
    target.iv_next_year = null;
    target.tv_rejected = null;
    target.tv_agree = null;
    target.rl_date_layout = null;
    target.tv = null;
    target.ll_layout = null;
    target.cv_sign = null;
    target.cv_image_paint = null;
    target.cb_agree = null;
    target.empty_layout = null;

    // Detaching the listeners stops the views from holding the fragment through the binding.
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    ((CompoundButton) view2131296461).setOnCheckedChangeListener(null);
    view2131296461 = null;

    // The base class unbinds its own fields last, after this class has cleared its own.
    super.unbind();
  }
}
