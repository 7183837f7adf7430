/*
 * Binds PersonalActivity's eight views after the base bindings and routes taps on the phone row
 * and the back icon to onViewClicked(View), which tells them apart by id. unbind clears every
 * field and both listeners once; a second call throws.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class PersonalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalActivity target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners.
   */
  private View phoneClickView;
  private View backClickView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no root view given, the window decor view is searched for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCivAvater = Utils.findRequiredViewAsType(source, R.id.civ_avater, "field 'mCivAvater'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTivDept = Utils.findRequiredViewAsType(source, R.id.tiv_dept, "field 'mTivDept'", TextItemView.class);
    View view;
    // The phone row is found once and used both as the field and as the click source; the tapped
    // view is passed on so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tiv_phone, "field 'mTivPhone' and method 'onViewClicked'");
    target.mTivPhone = Utils.castView(view, R.id.tiv_phone, "field 'mTivPhone'", TextItemView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mTivMail = Utils.findRequiredViewAsType(source, R.id.tiv_mail, "field 'mTivMail'", TextItemView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // mVSex is declared as a plain View, so it is found without a type cast.
    target.mVSex = Utils.findRequiredView(source, R.id.v_sex, "field 'mVSex'");}

  @Override
  public void unbind() {

    PersonalActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    target.mCivAvater = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mTivDept = null;
    target.mTivPhone = null;
    target.mTivMail = null;
    target.mIvBack = null;
    target.mVSex = null;


    // Removing both listeners drops their references to the activity, which would otherwise
    // outlive unbind through the views.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;


    super.unbind();

  }
}
