/*
 * Wires the views of one contact-person row holder for CreateAttnAdatpter using ButterKnife. The
 * constructor looks up each view by id in the inflated row and assigns it to the matching holder
 * field, and unbind reverses that. The position, sex and education level views also get a
 * debounced click listener that forwards to the holder's onViewClicked. The constructor must run
 * before unbind, and unbind may run only once.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class CreateAttnAdatpter$CreateAttnHolder_ViewBinding implements Unbinder {
  private CreateAttnAdatpter.CreateAttnHolder target;

  /**
   * Kept, like the two view fields below it, only so that unbind can detach the click listener
   * from the same view.
   */
  private View tivPositionView;

  private View tivSexView;

  private View tivEducationalLevelView;

  public CreateAttnAdatpter$CreateAttnHolder_ViewBinding(final CreateAttnAdatpter.CreateAttnHolder target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the row layout, so the layout must
    // contain each of these ids; the quoted string names the field in that error.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mEtvName = Utils.findRequiredViewAsType(source, R.id.etv_name, "field 'mEtvName'", EditTextView.class);
    target.mEtvPhone = Utils.findRequiredViewAsType(source, R.id.etv_phone, "field 'mEtvPhone'", EditTextView.class);
    // Looked up as a plain View first, so the same reference can receive the listener and also be
    // cast to TextItemView.
    view = Utils.findRequiredView(source, R.id.tiv_position, "field 'mTivPosition' and method 'onViewClicked'");
    target.mTivPosition = Utils.castView(view, R.id.tiv_position, "field 'mTivPosition'", TextItemView.class);
    tivPositionView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens only one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiv_sex, "field 'mTivSex' and method 'onViewClicked'");
    target.mTivSex = Utils.castView(view, R.id.tiv_sex, "field 'mTivSex'", TextItemView.class);
    tivSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtvWechat = Utils.findRequiredViewAsType(source, R.id.etv_wechat, "field 'mEtvWechat'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tiv_educational_level, "field 'mTivEducationalLevel' and method 'onViewClicked'");
    target.mTivEducationalLevel = Utils.castView(view, R.id.tiv_educational_level, "field 'mTivEducationalLevel'", TextItemView.class);
    tivEducationalLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtvMail = Utils.findRequiredViewAsType(source, R.id.etv_mail, "field 'mEtvMail'", EditTextView.class);
    target.mEtvAddress = Utils.findRequiredViewAsType(source, R.id.etv_address, "field 'mEtvAddress'", EditTextView.class);
    target.mEtvHobby = Utils.findRequiredViewAsType(source, R.id.etv_hobby, "field 'mEtvHobby'", EditTextView.class);
  }

  @Override
  public void unbind() {
    CreateAttnAdatpter.CreateAttnHolder target = this.target;
    // A second call to unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mEtvName = null;
    target.mEtvPhone = null;
    target.mTivPosition = null;
    target.mTivSex = null;
    target.mEtvWechat = null;
    target.mTivEducationalLevel = null;
    target.mEtvMail = null;
    target.mEtvAddress = null;
    target.mEtvHobby = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // holder through the anonymous listeners.
    tivPositionView.setOnClickListener(null);
    tivPositionView = null;
    tivSexView.setOnClickListener(null);
    tivSexView = null;
    tivEducationalLevelView.setOnClickListener(null);
    tivEducationalLevelView = null;
  }
}
