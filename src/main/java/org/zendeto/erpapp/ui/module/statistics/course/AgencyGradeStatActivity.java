/*
 * Shows this month's class statistics for one agency at a time as a scrolling list with one tab
 * per class group, and lets the user switch agency from a popup under the toolbar title. The
 * agency id, name and list arrive as intent extras. initData builds the popup's name list and asks
 * the presenter for data, and the presenter calls back setGradeData. setGradeData rebuilds the
 * tabs and the flat item list together, and selecting a tab scrolls that list to the matching
 * group.
 */
package org.zendeto.erpapp.ui.module.statistics.course;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.AgencyGradeDetailEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.ui.adapter.home.AgencyGradeStatAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

/**
 * @desc 当前月上课班级（按班级统计,切换机构）
 */

public class AgencyGradeStatActivity extends BaseToolbarActivity<AgencyGradeStatPresenter>
        implements ICurrentGradeStatView {

    @BindView(R.id.tl_grade)
    TabLayout mTlGrade;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private List<AgencyGradeDetailEntity> mGradeDetailList;
    private List<AgencyEntity> mAgencyList;
    /**
     * Names in the same order as mAgencyList, so a popup position indexes both lists.
     */
    private List<String> agencyNames;
    private AgencyGradeStatAdapter mAgencyGradeStatAdapter;
    /**
     * The agency whose data is shown. It is set from the intent, replaced on each popup choice and
     * read by refreshData.
     */
    private String mAgencyId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        Intent intent = getIntent();
        mAgencyId = intent.getStringExtra("AGENCY_ID");
        String agencyName = intent.getStringExtra("AGENCY_NAME");
        // mAgencyList must be set here because initData iterates it and the popup resolves clicks
        // by index into it; a missing extra leaves it null.
        mAgencyList = (List<AgencyEntity>) intent.getSerializableExtra("AGENCY_MODEL");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setTitle("上课班级-" + agencyName, R.drawable.project_status, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                createTitlePop();
            }
        });
    }

    private void createTitlePop() {
        ListPopWindow listPopWindow = new ListPopWindow(AgencyGradeStatActivity.this, agencyNames);
        // The popup is anchored to the title view with no offset.
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                // 点击菜单，再次设置标题
                setTitle("上课班级-" + mAgencyList.get(position).getName());
                mAgencyId = mAgencyList.get(position).getId();
                refreshData();
            }
        });
    }

    @Override
    protected AgencyGradeStatPresenter createPresenter() {
        return new AgencyGradeStatPresenter(this);
    }

    @Override
    protected void initViews() {
        mRvList.setHasFixedSize(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; setGradeData supplies the list once the presenter
        // responds.
        mAgencyGradeStatAdapter = new AgencyGradeStatAdapter(this, null, R.layout.item_agency_grade_stat_body);
        mRvList.setAdapter(mAgencyGradeStatAdapter);
        // tab点击时滚动列表到相应班级的位置
        mTlGrade.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String name = tab.getText().toString();
                // Picks the first item whose grade name equals the tab text and scrolls it to the
                // top with offset 0; if none matches, the list does not move.
                for (int i = 0; i < mGradeDetailList.size(); i++) {
                    if (name.equals(mGradeDetailList.get(i).getGradeName())) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_agency_grade_stat;
    }

    @Override
    protected void initData() {
        super.initData();
        agencyNames = new ArrayList<>();
        for (AgencyEntity agencyEntity : mAgencyList) {
            agencyNames.add(agencyEntity.getName());
        }
        refreshData();
    }

    private void refreshData() {
        // Start and end dates are passed as empty strings on every refresh.
        mPresenter.getCurrentMonthGradeDetail(mAgencyId, "", "");
    }

    @Override
    public void setGradeData(LinkedHashMap<String, List<AgencyGradeDetailEntity>> gradeMap) {
        // The list is replaced before any tab is added because TabLayout selects the first tab
        // added to an empty layout and fires onTabSelected, which iterates mGradeDetailList.
        mGradeDetailList = new ArrayList<>();
        mTlGrade.removeAllTabs();
        // Entries are read in the map's insertion order, and empty groups get neither a tab nor
        // items. For example {A:[a1,a2], B:[], C:[c1]} yields tabs A and C and list [a1,a2,c1],
        // with a1 and c1 marked first. Tapping C then scrolls to index 2, if c1's grade name is C.
        for (Map.Entry<String, List<AgencyGradeDetailEntity>> item : gradeMap.entrySet()) {
            if (ValidationUtil.isEmpty(item.getValue())) {
                continue;
            }
            mTlGrade.addTab(mTlGrade.newTab().setText(item.getKey()));
            mGradeDetailList.addAll(item.getValue());
            if (item.getValue().size() > 0) {
                // Only the first item of each group is flagged here.
                item.getValue().get(0).setFirst(true);
            }
        }
        mAgencyGradeStatAdapter.setData(mGradeDetailList);
    }

}
