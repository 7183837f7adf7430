/*
 * Butter Knife binding for ConsumerGroupActivity. The constructor finds the tab layout and view
 * pager in the given root view and stores them in the activity's fields; unbind sets them to null
 * and then runs the base unbind.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;

public class ConsumerGroupActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ConsumerGroupActivity target;

  public ConsumerGroupActivity_ViewBinding(ConsumerGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsumerGroupActivity_ViewBinding(ConsumerGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsumerGroupActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTitle = null;
    target.mVpContent = null;

    super.unbind();
  }
}
