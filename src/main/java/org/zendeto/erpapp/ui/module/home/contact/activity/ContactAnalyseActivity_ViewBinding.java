/*
 * ButterKnife view binding for ContactAnalyseActivity. On construction it finds the tab layout,
 * the view pager and the message text view by id and stores them in the activity's fields. On
 * unbind it clears them before the base binding releases its own views.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ContactAnalyseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ContactAnalyseActivity target;

  public ContactAnalyseActivity_ViewBinding(ContactAnalyseActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ContactAnalyseActivity_ViewBinding(ContactAnalyseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.mTlAnalyse = Utils.findRequiredViewAsType(source, R.id.tl_analyse, "field 'mTlAnalyse'", TabLayout.class);
    target.mVpAnalyse = Utils.findRequiredViewAsType(source, R.id.vp_analyse, "field 'mVpAnalyse'", ViewPager.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAnalyseActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlAnalyse = null;
    target.mVpAnalyse = null;
    target.mTvMessage = null;

    super.unbind();
  }
}
