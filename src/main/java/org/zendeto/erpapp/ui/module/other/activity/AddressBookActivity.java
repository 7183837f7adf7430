/*
 * Shows users as an address book sorted by pinyin, with a letter side bar to jump between sections
 * and a header row that opens the organization screen. initData asks UserAndOrganizationPresenter
 * for the list. Its setUserAndDeptList callback has the presenter work on mSortItemList, which the
 * adapter and the section-title decoration then both read. The layout manager and adapter are
 * created in initViews before any data arrives.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.adapter.other.SortAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.other.presenter.UserAndOrganizationPresenter;
import org.zendeto.erpapp.ui.module.other.view.IUserAndOrganizationView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.TitleItemDecoration;
import org.zendeto.erpapp.ui.widget.WaveSideBar;

public class AddressBookActivity extends BaseToolbarActivity<UserAndOrganizationPresenter>
        implements IUserAndOrganizationView, SortAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sb_list)
    WaveSideBar mSbList;
    private SortAdapter mSortAdapter;
    private LinearLayoutManager manager;
    private List<SortItem> mSortItemList;
    @BindView(R.id.rl_organization)
    RelativeLayout mRlOrganization;

    @Override
    protected UserAndOrganizationPresenter createPresenter() {
        return new UserAndOrganizationPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.address_book));
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected void initViews() {
        mSortItemList = new ArrayList<>();
        // The side-bar listener reads mSortAdapter and manager, which are assigned just below;
        // this works because the lambda only runs on touch, after initViews has finished.
        mSbList.setOnTouchLetterChangeListener(letter -> {
            int position = mSortAdapter.getPositionForSection(letter.charAt(0));
            // getPositionForSection returns -1 for a letter with no entry, and then no scroll
            // happens.
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvList.setLayoutManager(manager);
        mSortAdapter = new SortAdapter(this, null, R.layout.item_address_book);
        mRvList.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getOrganizationList("", "N", "ALL");
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void setUserAndDeptList(UserAndOrganizationEntity deptAndUserEntity) {
        // A null entity or a null user list leaves the screen unchanged.
        if (deptAndUserEntity != null && deptAndUserEntity.getUserLVOs() != null) {
            // The presenter is handed the shared mSortItemList, the same list instance the title
            // decoration and the adapter are given right after.
            mPresenter.orderByPinyin(deptAndUserEntity, mSortItemList);
            mRvList.addItemDecoration(new TitleItemDecoration(this, mSortItemList));
            mSortAdapter.setData(mSortItemList);
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void setDeptList(List<UserAndOrganizationEntity.DeptVO> deptList) {

    }

    @OnClick({R.id.rl_organization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_organization:
                // Keys and values pair up by index, so organization_stucture_type gets no_choose
                // and organization_stucture_premission gets N.
                String[] keys = {"organization_stucture_type", "organization_stucture_premission"};
                String[] values = {"no_choose", "N"};
                IntentUtil.showIntent(this, OrganizationActivity.class, keys, values);
                break;
            default:
                break;
        }
    }
}
