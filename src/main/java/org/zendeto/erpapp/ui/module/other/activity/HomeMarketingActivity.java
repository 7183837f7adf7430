/*
 * Shows the activity_home_marketing layout with a toolbar and a HomeMarketingPresenter, and adds
 * no view setup or click handling of its own.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.HomeMarketingPresenter;
import org.zendeto.erpapp.ui.module.other.view.IHomeMarketingView;

public class HomeMarketingActivity extends BaseToolbarActivity<HomeMarketingPresenter> implements
    IHomeMarketingView {

  @Override
  protected HomeMarketingPresenter createPresenter() {
    return new HomeMarketingPresenter(this);
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_home_marketing;
  }
}
