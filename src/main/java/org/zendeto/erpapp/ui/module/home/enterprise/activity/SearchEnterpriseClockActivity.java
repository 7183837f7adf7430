/*
 * Search screen for enterprise clock records: the base class hosts the fragment this supplies and
 * forwards each search string to it through searchData.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import androidx.fragment.app.Fragment;

import org.zendeto.erpapp.ui.module.base.activity.BaseSearchFragmentActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.fragment.EnterpriseClockFragment;

//企业服务活动-搜索
public class SearchEnterpriseClockActivity extends BaseSearchFragmentActivity {

  private EnterpriseClockFragment mEnterpriseClockFragment;

  @Override
  protected Fragment getFragmentInstance() {
    mEnterpriseClockFragment = EnterpriseClockFragment.newInstance();
    return mEnterpriseClockFragment;
  }

  @Override
  protected void onSearch(String str) {
    // The fragment reference is null after onDestroy, so a late search is ignored.
    if (null != mEnterpriseClockFragment) {
      mEnterpriseClockFragment.searchData(str);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.mEnterpriseClockFragment = null;
  }

  @Override
  protected String setEditSearchHint() {
    return "请输入搜索公司名称/客户姓名";
  }
}
