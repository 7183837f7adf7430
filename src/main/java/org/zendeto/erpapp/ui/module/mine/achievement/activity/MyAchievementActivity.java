/*
 * Shows the user's commission summaries and release entries, filtered by a date range chosen from
 * the title popup and a status chosen from tabs. Either choice resets paging and calls
 * getDataList, which sends the status, start and end dates, and page to the presenter. loadData
 * first drops summaries whose status differs from the selected tab, then replaces the header
 * summaries and entries in a two-layout adapter. loadMoreData appends both lists without that
 * filtering.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MyAchievementEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.mine.MyAchievementAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.achievement.presenter.MyAchievementPresenter;
import org.zendeto.erpapp.ui.module.mine.achievement.util.AchievementContants;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

public class MyAchievementActivity extends BaseRvActivity<MyAchievementPresenter> implements ILoadDataView<MyAchievementEntity> {
    /**
     * Date range sent with each request. It is set by convertDate from a popup label, or cleared
     * to empty strings by the third option.
     */
    private String startDate;
    private String endDate;
    /**
     * Status filter; null until a tab is selected, empty for the first tab, and the tab's label
     * otherwise.
     */
    private String status;
  @BindView(R.id.tl_title)
    TabLayout mTlTitle;
    private List<String> mSelectDates;
    private MyAchievementAdapter mMyCommissionAdapter;
    /**
     * Index of the selected tab, used by loadData to filter summaries; 0 by default.
     */
    private int selectPos;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.my_commission) + "-" + getString(R.string.current_month), R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                createTitlePop();
            }
        });
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    private void createTitlePop() {
        final ListPopWindow listPopWindow = new ListPopWindow(MyAchievementActivity.this, mSelectDates);
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listPopWindow.dismiss();
                // The first two options are converted into dates and the third clears the range.
                // Any later option keeps the previous dates but still renames the title.
                if (i == 0 || i == 1) {
                    convertDate(i);
                } else if (i == 2) {
                    startDate = "";
                    endDate = "";
                }
                setTitle(getString(R.string.my_commission) + "-" + mSelectDates.get(i));
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
    }

    private void convertDate(int i) {
        // ChineseConverToStr turns the label into a start and end pair; any other result leaves
        // the previous dates in place.
        String[] choose = DateUtils.ChineseConverToStr(mSelectDates.get(i));
        if (choose != null && choose.length == 2) {
            startDate = choose[0];
            endDate = choose[1];
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        for (String head : AchievementContants.COMMISSION_HEAD_LIST) {
            mTlTitle.addTab(mTlTitle.newTab().setText(head));
        }
        mSelectDates = Arrays.asList(getResources().getStringArray(R.array.commission_date_choose));
        // Seeds the range from the first entry of the date list.
        convertDate(0);

        mTlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saved so that loadData can compare summary statuses with this tab's label.
                selectPos = tab.getPosition();
                if (tab.getPosition() == 0) {
                    status = "";
                } else {
                    status = AchievementContants.COMMISSION_HEAD_LIST.get(tab.getPosition());
                }
                setIsLoadMore(false);
                setCurrentPage(1);
                getDataList();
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
        return R.layout.activity_my_achievement;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMyCommissionAdapter = new MyAchievementAdapter(this, null, new int[]{R.layout.item_my_achievement_head, R.layout.item_my_achievement});
        return mMyCommissionAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getMyCommission(status, startDate, endDate, "", new SearchEntity(), getCurrentPage());
    }

    @Override
    protected MyAchievementPresenter createPresenter() {
        return new MyAchievementPresenter(this);
    }

    @Override
    public void loadData(MyAchievementEntity entity) {
        if (entity == null) {
            return;
        }
        // Filtering is skipped when the summary list is empty or when the selected tab's label
        // equals this literal.
        if (!ValidationUtil.isEmpty(entity.getSumReleaseAmountList()) && !"\u5168\u90e8".equals(AchievementContants.COMMISSION_HEAD_LIST.get(selectPos))) {
            // Walks backwards so that removing by index does not skip entries. For example,
            // statuses [A, B, C] with tab B selected: index 2 is removed, index 1 is kept and
            // index 0 is removed, leaving [B].
            for (int i = entity.getSumReleaseAmountList().size() - 1; i >= 0; i--) {
                MyAchievementEntity.SumReleaseAmountEntity amountEntity = entity.getSumReleaseAmountList().get(i);
                if (!AchievementContants.COMMISSION_HEAD_LIST.get(selectPos).equals(amountEntity.getStatus())) {
                    entity.getSumReleaseAmountList().remove(i);
                }
            }
        }
        // The summary list was changed in place above before being handed to the adapter.
        mMyCommissionAdapter.setHeadAndContentData(entity.getSumReleaseAmountList(), entity.getUserReleases());
        finishRefresh();
    }

    @Override
    public void loadMoreData(MyAchievementEntity entity) {
        if (entity == null) {
            return;
        }
        // Appended pages are not filtered by status, unlike the first page in loadData.
        mMyCommissionAdapter.addHeadAndContentData(entity.getSumReleaseAmountList(), entity.getUserReleases());
        finishLoadMore();
    }
}
