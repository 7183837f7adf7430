/*
 * Connects TeachMemberRecordFeeActivity to its layout: it looks up tv_button into mTvButton and
 * routes clicks on cv_img to onImage and on rsl_button to onNext through debouncing listeners.
 * unbind undoes all of this, and a second call throws because target is already cleared.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class TeachMemberRecordFeeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private TeachMemberRecordFeeActivity target;

  /**
   * Kept so unbind can detach the click listener from the cv_img view.
   */
  private View view2131296606;

  private View view2131297511;

  public TeachMemberRecordFeeActivity_ViewBinding(TeachMemberRecordFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachMemberRecordFeeActivity_ViewBinding(final TeachMemberRecordFeeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail at bind time if an id is missing from the layout, naming the field
    // or method in the message.
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_img, "method 'onImage'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImage(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsl_button, "method 'onNext'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeachMemberRecordFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;

    super.unbind();
  }
}
