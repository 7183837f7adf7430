/*
 * Binds the visit-detail screen's views onto VisitDetailActivity's fields and clears them again on
 * unbind. Each id is looked up in the given root and checked against the field's type, and a
 * missing one throws, so the layout must contain every one of these views. No listeners are
 * attached, so unbind only has to null the fields before the base class releases the toolbar
 * bindings.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class VisitDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private VisitDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailActivity_ViewBinding(VisitDetailActivity target, View source) {
    // The base class binds its toolbar views first.
    super(target, source);

    this.target = target;

    // Each lookup finds and casts in one call, so a wrong view type in the layout fails here with
    // the field name in the message instead of failing later on first use.
    target.mTivVisitMethod = Utils.findRequiredViewAsType(source, R.id.tiv_visit_method, "field 'mTivVisitMethod'", TextItemView.class);
    target.mTivContactName = Utils.findRequiredViewAsType(source, R.id.tiv_contact_name, "field 'mTivContactName'", TextItemView.class);
    target.mTivVisitDate = Utils.findRequiredViewAsType(source, R.id.tiv_visit_date, "field 'mTivVisitDate'", TextItemView.class);
    target.mTivNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tiv_next_visit_date, "field 'mTivNextVisitDate'", TextItemView.class);
    target.mTvVisitContent = Utils.findRequiredViewAsType(source, R.id.tv_visit_content, "field 'mTvVisitContent'", TextView.class);
    target.mTivPurpose = Utils.findRequiredViewAsType(source, R.id.tiv_purpose, "field 'mTivPurpose'", TextItemView.class);
    target.mTivVisitAddress = Utils.findRequiredViewAsType(source, R.id.tiv_visit_address, "field 'mTivVisitAddress'", TextItemView.class);
    target.mLvsParticipant = Utils.findRequiredViewAsType(source, R.id.lvs_participant, "field 'mLvsParticipant'", ListViewScroll.class);
    target.mTivTripMethod = Utils.findRequiredViewAsType(source, R.id.tiv_trip_method, "field 'mTivTripMethod'", TextItemView.class);
    target.mTivTripFee = Utils.findRequiredViewAsType(source, R.id.tiv_trip_fee, "field 'mTivTripFee'", TextItemView.class);
    target.mTivVisitor = Utils.findRequiredViewAsType(source, R.id.tiv_visitor, "field 'mTivVisitor'", TextItemView.class);
    target.mTvPainPoint = Utils.findRequiredViewAsType(source, R.id.tv_pain_point, "field 'mTvPainPoint'", TextView.class);
    target.mTvContactFront = Utils.findRequiredViewAsType(source, R.id.tv_contact_front, "field 'mTvContactFront'", TextView.class);
    target.mTvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'mTvRefuseCause'", TextView.class);
    target.mLlFace = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'mLlFace'", LinearLayout.class);
    target.mTivGrade = Utils.findRequiredViewAsType(source, R.id.tiv_grade, "field 'mTivGrade'", TextItemView.class);
    // The grade divider is a plain View, so only its presence is checked.
    target.mVGrade = Utils.findRequiredView(source, R.id.v_grade_line, "field 'mVGrade'");
  }

  @Override
  public void unbind() {
    VisitDetailActivity target = this.target;
    // A second call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views it was bound to.
    target.mTivVisitMethod = null;
    target.mTivContactName = null;
    target.mTivVisitDate = null;
    target.mTivNextVisitDate = null;
    target.mTvVisitContent = null;
    target.mTivPurpose = null;
    target.mTivVisitAddress = null;
    target.mLvsParticipant = null;
    target.mTivTripMethod = null;
    target.mTivTripFee = null;
    target.mTivVisitor = null;
    target.mTvPainPoint = null;
    target.mTvContactFront = null;
    target.mTvRefuseCause = null;
    target.mLlFace = null;
    target.mTivGrade = null;
    target.mVGrade = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
