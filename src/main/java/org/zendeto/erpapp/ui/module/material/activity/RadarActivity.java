/*
 * Shows a search box above a tab strip whose pages each list radar entries for one menu item. On
 * start the presenter is asked for the menu, and its answer comes back through setRadarMenu. That
 * method builds one RadarListFragment per entry plus a leading all tab, then binds the strip to
 * the pager. A search from the button or the Enter key is not passed to the pages directly; it is
 * posted as a sticky SearchRadarEvent on the default EventBus.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.SearchRadarEvent;
import org.zendeto.erpapp.ui.adapter.common.SimpleFragmentPageAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.material.fragment.RadarListFragment;
import org.zendeto.erpapp.ui.module.material.presenter.RadarPresenter;
import org.zendeto.erpapp.ui.module.material.view.IRadarView;
import org.greenrobot.eventbus.EventBus;

/**
 * radar
 */
public class RadarActivity extends BaseActivity<RadarPresenter> implements View.OnKeyListener, IRadarView {

    @BindView(R.id.tl_title)
    SlidingTabLayout mTlTitle;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    /**
     * Title of the extra first tab; it is also passed to RadarListFragment.newInstance like any
     * other menu entry.
     */
    public static final String ALL = "全部";

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_radar;
    }

    @Override
    protected RadarPresenter createPresenter() {
        return new RadarPresenter(this);
    }

    @Override
    protected void initViews() {
        mEtSearch.setOnKeyListener(this);
        mEtSearch.setHint("请输入搜索内容...");

        // The presenter answers through setRadarMenu, which is what fills the pager; until then
        // the pager has no adapter.
        mPresenter.getRadarMenu();
    }

    @Override
    public void setRadarMenu(List<String> listData) {
        // Adds the all entry at position 0 of the given list itself, so titles and fragments share
        // indexes: a menu [A, B] becomes the pages 全部, A, B in that order.
        listData.add(0, ALL);
        // 设置fragment下标的文字
        List<Fragment> listFragment = new ArrayList<>();
        for (String car : listData) {
            listFragment.add(RadarListFragment.newInstance(car));
        }
        mVpContent.setAdapter(new SimpleFragmentPageAdapter(getSupportFragmentManager(),
                listFragment, listData));
        // TabLayout和ViewPager绑定
        mTlTitle.setViewPager(mVpContent);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View v) {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch(View v) {
        processSearch(mEtSearch.getText().toString());
    }

    private void processSearch(String keyword) {
        // Sticky posting keeps the last event in EventBus, so a subscriber that registers later
        // still receives the current keyword.
        EventBus.getDefault().postSticky(new SearchRadarEvent(keyword));
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release triggers a search, so one Enter press, which delivers both a down
        // and an up event, searches once. Returning false leaves the event unconsumed for the
        // EditText's normal handling.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            // 隐藏键盘
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            processSearch(mEtSearch.getText().toString());
        }
        return false;
    }
}
