/*
 * Connects GradeMemberDetailActivity's annotated fields and click handler to views under the
 * activity's decor view, and undoes the wiring in unbind. The constructor looks up each required
 * view by id and assigns it to the target's field. It registers one debouncing listener on each of
 * the three clickable views, and all three forward to onViewClicked, which dispatches on the view
 * id. unbind clears the fields and listeners and may run only once.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class GradeMemberDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private GradeMemberDetailActivity target;

  private View view2131297445;

  private View view2131296900;

  private View view2131296908;

  public GradeMemberDetailActivity_ViewBinding(GradeMemberDetailActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public GradeMemberDetailActivity_ViewBinding(final GradeMemberDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so the layout and the fields must agree.
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTlDetail = Utils.findRequiredViewAsType(source, R.id.tl_detail, "field 'mTlDetail'", TabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", ViewPager.class);
    // mVMore is bound as a plain View because the activity only changes its visibility.
    target.mVMore = Utils.findRequiredView(source, R.id.v_more, "field 'mVMore'");
    // The three click views are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_container, "method 'onViewClicked'");
    view2131297445 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_phone, "method 'onViewClicked'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_collection, "method 'onViewClicked'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GradeMemberDetailActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvIndustry = null;
    target.mTvName = null;
    target.mTvCompany = null;
    target.mTvAddress = null;
    target.mTlDetail = null;
    target.mVpDetail = null;
    target.mVMore = null;

    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;

    super.unbind();
  }
}
