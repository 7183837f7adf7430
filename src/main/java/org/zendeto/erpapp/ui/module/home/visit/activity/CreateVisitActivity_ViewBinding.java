/*
 * Wires the create-visit screen's views into fields of CreateVisitActivity, routes their clicks
 * back to it, and undoes both on unbind. The constructor looks up each id in the given root, casts
 * the view to the field's type and stores it on the activity. Eight rows also get a debounced
 * click listener: seven call onViewClicked and the grade row calls onClickGrade, so the activity
 * has to tell the rows apart by the view it receives. The clickable views are also kept here so
 * unbind can detach their listeners after the activity's fields are cleared, and the superclass
 * binds its toolbar views first and releases them last.
 */
package org.zendeto.erpapp.ui.module.home.visit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateVisitActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held until unbind; setting it to null afterwards marks the binding as released, and that is
   * how a second unbind is caught.
   */
  private CreateVisitActivity target;

  /**
   * Views that received click listeners, kept so unbind can still remove the listeners after the
   * activity's own fields are set to null.
   */
  private View mTivVisitMethodView;
  private View mTivContactNameView;
  private View mTivVisitDateView;
  private View mTivNextVisitDateView;
  private View mTivPurposeView;
  private View mTivParticipantView;
  private View mTivTripMethodView;
  private View mTivGradeView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * layout; the activity's content must already be set when this runs.
   */
  public CreateVisitActivity_ViewBinding(CreateVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateVisitActivity_ViewBinding(final CreateVisitActivity target, View source) {
    // Runs first so the base class's toolbar views are bound before this screen's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.tiv_visit_method, "field 'mTivVisitMethod' and method 'onViewClicked'");
    target.mTivVisitMethod = Utils.castView(view, R.id.tiv_visit_method, "field 'mTivVisitMethod'", TextItemView.class);
    mTivVisitMethodView = view;
    // The debouncing listener lets one click through and drops repeats that arrive before the next
    // frame, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_contact_name, "field 'mTivContactName' and method 'onViewClicked'");
    target.mTivContactName = Utils.castView(view, R.id.tiv_contact_name, "field 'mTivContactName'", TextItemView.class);
    mTivContactNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_visit_date, "field 'mTivVisitDate' and method 'onViewClicked'");
    target.mTivVisitDate = Utils.castView(view, R.id.tiv_visit_date, "field 'mTivVisitDate'", TextItemView.class);
    mTivVisitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_next_visit_date, "field 'mTivNextVisitDate' and method 'onViewClicked'");
    target.mTivNextVisitDate = Utils.castView(view, R.id.tiv_next_visit_date, "field 'mTivNextVisitDate'", TextItemView.class);
    mTivNextVisitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a listener use findRequiredViewAsType, which finds and casts in one call and
    // throws on a missing id or a wrong type.
    target.mEtVisitContent = Utils.findRequiredViewAsType(source, R.id.et_visit_content, "field 'mEtVisitContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tiv_purpose, "field 'mTivPurpose' and method 'onViewClicked'");
    target.mTivPurpose = Utils.castView(view, R.id.tiv_purpose, "field 'mTivPurpose'", TextItemView.class);
    mTivPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtvVisitAddress = Utils.findRequiredViewAsType(source, R.id.etv_visit_address, "field 'mEtvVisitAddress'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_participant, "field 'mTivParticipant' and method 'onViewClicked'");
    target.mTivParticipant = Utils.castView(view, R.id.tiv_participant, "field 'mTivParticipant'", TextItemView.class);
    mTivParticipantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_trip_method, "field 'mTivTripMethod' and method 'onViewClicked'");
    target.mTivTripMethod = Utils.castView(view, R.id.tiv_trip_method, "field 'mTivTripMethod'", TextItemView.class);
    mTivTripMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtvTripFee = Utils.findRequiredViewAsType(source, R.id.etv_trip_fee, "field 'mEtvTripFee'", EditTextView.class);
    target.mEtPainPoint = Utils.findRequiredViewAsType(source, R.id.et_pain_point, "field 'mEtPainPoint'", NoEmojiEditText.class);
    target.mEtContactFront = Utils.findRequiredViewAsType(source, R.id.et_contact_front, "field 'mEtContactFront'", NoEmojiEditText.class);
    target.mEtRefuseCause = Utils.findRequiredViewAsType(source, R.id.et_refuse_cause, "field 'mEtRefuseCause'", NoEmojiEditText.class);
    target.mLlFace = Utils.findRequiredViewAsType(source, R.id.ll_face, "field 'mLlFace'", LinearLayout.class);
    // Only the grade row goes to onClickGrade instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tiv_grade, "field 'mTivGrade' and method 'onClickGrade'");
    target.mTivGrade = Utils.castView(view, R.id.tiv_grade, "field 'mTivGrade'", TextItemView.class);
    mTivGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrade(p0);
      }
    });
    // Kept as a plain View, so only its presence is checked and no cast is made.
    target.mVGrade = Utils.findRequiredView(source, R.id.v_grade_line, "field 'mVGrade'");
  }

  @Override
  public void unbind() {
    CreateVisitActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTivVisitMethod = null;
    target.mTivContactName = null;
    target.mTivVisitDate = null;
    target.mTivNextVisitDate = null;
    target.mEtVisitContent = null;
    target.mTivPurpose = null;
    target.mEtvVisitAddress = null;
    target.mTivParticipant = null;
    target.mTivTripMethod = null;
    target.mEtvTripFee = null;
    target.mEtPainPoint = null;
    target.mEtContactFront = null;
    target.mEtRefuseCause = null;
    target.mLlFace = null;
    target.mTivGrade = null;
    target.mVGrade = null;

    // Detaching each listener removes the path from the view back to the activity through the
    // anonymous listener, which would otherwise keep the activity reachable for as long as the
    // views live.
    mTivVisitMethodView.setOnClickListener(null);
    mTivVisitMethodView = null;
    mTivContactNameView.setOnClickListener(null);
    mTivContactNameView = null;
    mTivVisitDateView.setOnClickListener(null);
    mTivVisitDateView = null;
    mTivNextVisitDateView.setOnClickListener(null);
    mTivNextVisitDateView = null;
    mTivPurposeView.setOnClickListener(null);
    mTivPurposeView = null;
    mTivParticipantView.setOnClickListener(null);
    mTivParticipantView = null;
    mTivTripMethodView.setOnClickListener(null);
    mTivTripMethodView = null;
    mTivGradeView.setOnClickListener(null);
    mTivGradeView = null;

    // The base class releases its own bindings last, after everything set by this class is
    // cleared.
    super.unbind();
  }
}
