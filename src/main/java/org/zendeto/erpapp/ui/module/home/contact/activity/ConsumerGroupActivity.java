/*
 * Two-tab screen that pairs a tab layout with a view pager, each page a ConsumerGroupFragment.
 * initViews builds the title and fragment lists in matching order and tags the fragments with a
 * consumer_group_type argument. It then hands both lists to the pager adapter and links the tabs
 * to the pager. There is no presenter.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ConsumerGroupFragment;
import org.zendeto.erpapp.ui.util.CommonUtil;

/**
 * 描述：客户画像 || 等级画像 活动
 */
public class ConsumerGroupActivity extends BaseToolbarActivity implements IBaseView {

	@BindView(R.id.tl_title)
	TabLayout mTlTitle;
	@BindView(R.id.vp_content)
	ViewPager mVpContent;

	/**
	 * Titles and fragments are matched by index: entry 0 in one list goes with entry 0 in the
	 * other.
	 */
	private List<Fragment> mFragments = null;
	private List<String> mTabTitle = null;

	@Override
	protected void initToolbar() {
		super.initToolbar();
		setTitle(getString(R.string.consumer_group));
		setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {

			@Override
			public void onMenuClick() {
				finish();
			}
		});
	}

	@Override
	protected int setResLayoutId() {
		return R.layout.activity_consumer_group;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Resets the alpha to 1f, fully opaque, on every return to the screen.
		CommonUtil.setAlpha(1f, this);
	}
	@Override
	protected void initViews() {
		mTabTitle = new ArrayList<>();
		mFragments = new ArrayList<>();
		addTitleAndFragment(mTabTitle, mFragments);
	}

	/**
	 * Both tabs must be added before setTab runs, because initFragment reads indexes 0 and 1 and
	 * throws IndexOutOfBoundsException if either is missing.
	 */
	private void addTitleAndFragment(List<String> tabTitle, List<Fragment> fragments) {
		tabTitle.add(getString(R.string.customer_consumer_group));
		fragments.add(new ConsumerGroupFragment());
		tabTitle.add(getString(R.string.grade_consumer_group));
		fragments.add(new ConsumerGroupFragment());
		setTab();
	}
	private void setTab() {
		initFragment(mFragments);
		SimpleFragmentPageAdapter adapter = new SimpleFragmentPageAdapter(getSupportFragmentManager(),
				mFragments, mTabTitle);
		mVpContent.setAdapter(adapter);
		mTlTitle.setupWithViewPager(mVpContent);
	}

	/**
	 * The two fragment instances are of the same class and differ only in this argument:
	 * CONSUMER_GROUP_TYPE for the first tab and GRADE_GROUP_TYPE for the second.
	 */
	private void initFragment(List<Fragment> fragments) {
		Fragment fragment1 = fragments.get(0);
		Bundle b = new Bundle();
		b.putString("consumer_group_type", "CONSUMER_GROUP_TYPE");
		fragment1.setArguments(b);

		Fragment fragment2 = fragments.get(1);
		Bundle b2 = new Bundle();
		b2.putString("consumer_group_type", "GRADE_GROUP_TYPE");
		fragment2.setArguments(b2);
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}
}
