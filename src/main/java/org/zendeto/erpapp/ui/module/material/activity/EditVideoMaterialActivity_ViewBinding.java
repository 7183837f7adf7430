/*
 * Binds the video material editing screen's views to the activity's fields with Butter Knife.
 * Debounced taps on the type row, type card, share button and cover card are forwarded to onType,
 * toShare and onCover. The one-argument constructor roots the lookup at the window's decor view,
 * so the content view must already be set. unbind can run only once; it clears the fields and
 * listeners, then lets the base toolbar binding clean up.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.TitleTextView;

public class EditVideoMaterialActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private EditVideoMaterialActivity target;

  /**
   * Held for unbind only; cvTypeView has no matching activity field, so this is its sole
   * reference.
   */
  private View ttvTypeView;
  private View rslToShareView;
  private View cvCoverView;
  private View cvTypeView;

  public EditVideoMaterialActivity_ViewBinding(EditVideoMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditVideoMaterialActivity_ViewBinding(final EditVideoMaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    // Found once and used both for the field and for the listener, so the cast and the click
    // target are the same view.
    view = Utils.findRequiredView(source, R.id.ttv_type, "field 'mTtvType' and method 'onType'");
    target.mTtvType = Utils.castView(view, R.id.ttv_type, "field 'mTtvType'", TitleTextView.class);
    ttvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType(p0);
      }
    });
    target.mTtvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTtvTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rsl_to_share, "field 'mRslShare' and method 'toShare'");
    target.mRslShare = Utils.castView(view, R.id.rsl_to_share, "field 'mRslShare'", RoundShadowLayout.class);
    rslToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_cover, "field 'mCvCover' and method 'onCover'");
    target.mCvCover = Utils.castView(view, R.id.cv_cover, "field 'mCvCover'", CardView.class);
    cvCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover(p0);
      }
    });
    // A second route into onType: both the title row and this card open the type dialog, which
    // onType allows only in add mode.
    view = Utils.findRequiredView(source, R.id.cv_type, "method 'onType'");
    cvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditVideoMaterialActivity target = this.target;
    // Rejects a second unbind, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mIvCover = null;
    target.mTtvType = null;
    target.mTtvTextCount = null;
    target.mRslShare = null;
    target.mCvCover = null;

    // Detaching the listeners removes their hold on the activity once the screen is torn down.
    ttvTypeView.setOnClickListener(null);
    ttvTypeView = null;
    rslToShareView.setOnClickListener(null);
    rslToShareView = null;
    cvCoverView.setOnClickListener(null);
    cvCoverView = null;
    cvTypeView.setOnClickListener(null);
    cvTypeView = null;

    super.unbind();
  }
}
