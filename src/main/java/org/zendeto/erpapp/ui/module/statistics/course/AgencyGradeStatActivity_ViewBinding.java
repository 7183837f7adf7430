/*
 * Looks up the activity's tab layout and list by ID in a root view and stores them in its fields,
 * then clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package org.zendeto.erpapp.ui.module.statistics.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class AgencyGradeStatActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AgencyGradeStatActivity target;

  public AgencyGradeStatActivity_ViewBinding(AgencyGradeStatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyGradeStatActivity_ViewBinding(AgencyGradeStatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTlGrade = Utils.findRequiredViewAsType(source, R.id.tl_grade, "field 'mTlGrade'", TabLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgencyGradeStatActivity target = this.target;
    // A second unbind throws because the first one nulled target. The activity's fields are
    // cleared before the parent binding releases its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlGrade = null;
    target.mRvList = null;

    super.unbind();
  }
}
