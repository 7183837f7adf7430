/*
 * Lists commission entries, with tabs that filter by status and paged loading inherited from
 * BaseRvActivity. A tab change resets to page one and calls getDataList, which sends the current
 * status and page to the presenter; results come back through loadData or loadMoreData. Tapping
 * confirm on an item opens a TipDialog, and after the presenter reports success the list reloads.
 * The toolbar search icon opens SearchAchievementConfirmActivity.
 */
package org.zendeto.erpapp.ui.module.mine.achievement.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.ui.adapter.mine.AchievementConfirmAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.achievement.presenter.AchievementConfirmPresenter;
import org.zendeto.erpapp.ui.module.mine.achievement.util.AchievementContants;
import org.zendeto.erpapp.ui.module.mine.achievement.view.IAchievementConfirmView;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * 确认佣金
 */
public class AchievementConfirmActivity extends BaseRvActivity<AchievementConfirmPresenter> implements IAchievementConfirmView {

    @BindView(R.id.tl_top)
    TabLayout mTlTop;
    private AchievementConfirmAdapter mCommissionConfirmAdapter;
    /**
     * Status filter sent with each request. It is null until the user selects a tab, empty for the
     * first tab, and the tab's own label otherwise.
     */
    private String status;
    /**
     * Positions reported by the adapter for the item being confirmed; they are stored before the
     * dialog opens.
     */
    private int mDetailPos;
    private int mItemPos;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.commission_confirm));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(AchievementConfirmActivity.this, SearchAchievementConfirmActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Tabs are added before the listener is attached, so building them does not trigger a
        // load.
        for (String head : AchievementContants.CONFIRM_COMMISSION_HEAD_LIST) {
            mTlTop.addTab(mTlTop.newTab().setText(head));
        }
        mTlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // The first tab means no status filter. Any other tab sends its label; for
                // example, the third tab sends element 2 of CONFIRM_COMMISSION_HEAD_LIST.
                if (pos == 0) {
                    status = "";
                } else {
                    status = AchievementContants.CONFIRM_COMMISSION_HEAD_LIST.get(pos);
                }
                // Clears the load-more flag and restarts at page one, so the new filter does not
                // continue an old page count.
                setCurrentPage(1);
                setIsLoadMore(false);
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
        return R.layout.activity_achievement_confirm;
    }

    @Override
    protected AchievementConfirmPresenter createPresenter() {
        return new AchievementConfirmPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no data; rows arrive through loadData.
        mCommissionConfirmAdapter = new AchievementConfirmAdapter(this, null, R.layout.item_commission_confirm);
        mCommissionConfirmAdapter.setOnConfirmCommissionListener(new AchievementConfirmAdapter.OnConfirmCommissionListener() {
            @Override
            public void onConfirmCommission(String userAchId, int detailPos, int itemPos) {
                mDetailPos = detailPos;
                mItemPos = itemPos;
                createTipDialog(userAchId);
            }
        });
        return mCommissionConfirmAdapter;
    }

    public void createTipDialog(final String userAchId) {
        TipDialog tipDialog = new TipDialog(this, 0);
        tipDialog.show();
        tipDialog.setTipContent(getString(R.string.sure_to_confirm_commission));
        tipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
            @Override
            public void onDialogSureClick() {
                // The confirmation request is sent only from the dialog's sure button.
                mPresenter.confirmCommission(userAchId);
            }
        });
    }

    @Override
    protected void getDataList() {
        mPresenter.getCommissionList(status, "", getCurrentPage());
    }

    @Override
    public void confirmSuccessful() {
        // Reloads with the current page number instead of resetting it to one.
        getDataList();
    }

    @Override
    public void loadData(List<CommissionConfirmEntity> confirmEntities) {
        // Replaces the adapter's rows and ends the refresh indicator; loadMoreData appends rows
        // instead.
        mCommissionConfirmAdapter.setData(confirmEntities);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<CommissionConfirmEntity> confirmEntities) {
        mCommissionConfirmAdapter.addData(confirmEntities);
        finishLoadMore();
    }
}
