/*
 * Connects SalesStatTicktokActivity's annotated fields to views in its layout and disconnects them
 * again. The constructor looks up each id and stores the typed view in the activity field. unbind
 * clears the fields and then lets the base binding release its own views, so each instance can be
 * unbound only once.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;

public class SalesStatTicktokActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SalesStatTicktokActivity target;

  public SalesStatTicktokActivity_ViewBinding(SalesStatTicktokActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatTicktokActivity_ViewBinding(SalesStatTicktokActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // so every one of these views must exist in the layout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTabLayout'", CommonTabLayout.class);
    target.mCtvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'mCtvTitle'", CommonTitleView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvGroupText = Utils.findRequiredViewAsType(source, R.id.tv_group_text, "field 'mTvGroupText'", TextView.class);
    target.mTvShopSum = Utils.findRequiredViewAsType(source, R.id.tv_shop_sum, "field 'mTvShopSum'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvOrderSum = Utils.findRequiredViewAsType(source, R.id.tv_order_sum, "field 'mTvOrderSum'", TextView.class);
    target.mTvMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'mTvMoneySum'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesStatTicktokActivity target = this.target;
    // A second call finds target already null and throws, instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mCtvTitle = null;
    target.mTvDate = null;
    target.mTvGroupText = null;
    target.mTvShopSum = null;
    target.mRvList = null;
    target.mTvOrderSum = null;
    target.mTvMoneySum = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
