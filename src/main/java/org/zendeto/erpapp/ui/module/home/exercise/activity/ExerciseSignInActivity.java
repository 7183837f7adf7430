/*
 * Lists sign-ins for one activity in pages, filtered by tabs, with per-tab counts shown in the tab
 * titles. The activity id comes from the "exercise_id" extra. Selecting a tab sets the hasSignIn
 * filter, resets paging to page 1 and calls getDataList, which asks the presenter for the current
 * page. The presenter answers through loadData, which replaces the rows, or loadMoreData, which
 * appends them. initData separately requests the counts, which come back through setSignInCount
 * and are written into the tab titles.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.SignInEntity;
import org.zendeto.erpapp.ui.adapter.home.ExerciseSignInAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseSignInPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.util.ExerciseConstants;
import org.zendeto.erpapp.ui.module.home.exercise.view.ISignInListView;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ExerciseSignInActivity extends BaseRvActivity<ExerciseSignInPresenter> implements ISignInListView {
    @BindView(R.id.tl_top)
    TabLayout mTlTop;

    private ExerciseSignInAdapter mSignInAdapter;
    /**
     * When null or empty, the search button, list requests and count request all do nothing.
     */
    private String mActivityId;
    // 签到情况Y 签到N 未签到
    private String hasSignIn;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.sign_list));
        setLeftMenu(R.drawable.common_back, () -> finish());
        // Search opens only once the activity id is known and passes it on under the same
        // "exercise_id" key.
        setRightMenuOne(R.drawable.common_search2, () -> {
            if (!StringUtils.isEmpty(mActivityId)) {
                IntentUtil.showIntent(this, SearchExerciseSignInActivity.class,
                        new String[]{"exercise_id"}, new String[]{mActivityId});
            }
        });
    }

    @Override
    protected ExerciseSignInPresenter createPresenter() {
        return new ExerciseSignInPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // 设置分割线
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));

        mActivityId = getIntent().getStringExtra("exercise_id");

        // Tabs follow SIGNIN_HEAD_LIST order, and onTabSelected maps positions 0, 1 and 2 to the
        // all, "Y" and "N" filters, so the list must keep that order.
        for (int i = 0; i < ExerciseConstants.SIGNIN_HEAD_LIST.size(); i++) {
            mTlTop.addTab(mTlTop.newTab().setText(ExerciseConstants.SIGNIN_HEAD_LIST.get(i)));
        }

        // 切换Tab时按签到状态重新加载列表
        mTlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position above 2 leaves hasSignIn unchanged. Until some selection fires,
                // hasSignIn is null, so an earlier request passes null rather than the empty
                // all-filter.
                switch (tab.getPosition()) {
                    case 0:
                        hasSignIn = "";
                        break;
                    case 1:
                        hasSignIn = "Y";
                        break;
                    case 2:
                        hasSignIn = "N";
                        break;
                }
                // Resetting to page 1 before fetching starts the new filter from its first page
                // instead of continuing the previous filter's paging.
                setIsLoadMore(false);
                setCurrentPage(1);
                getDataList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Counts are requested only here, not on tab switches, so titles show the counts from this
        // call.
        if (!ValidationUtil.isEmpty(mActivityId)) {
            mPresenter.getSignInCount(mActivityId);
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; rows arrive through loadData and loadMoreData.
        mSignInAdapter = new ExerciseSignInAdapter(this, null, R.layout.item_exercise_sign_in);
        return mSignInAdapter;
    }

    @Override
    protected void getDataList() {
        if (!StringUtils.isEmpty(mActivityId)) {
            mPresenter.getSignInList(mActivityId, hasSignIn, "", getCurrentPage());
        }
    }

    @Override
    public void loadMoreData(List<SignInEntity> signInEntityList) {
        mSignInAdapter.addData(signInEntityList);
        finishLoadMore();
    }

    @Override
    public void loadData(List<SignInEntity> signInEntityList) {
        mSignInAdapter.setData(signInEntityList);
        finishRefresh();
    }

    @Override
    public void setSignInCount(HashMap<String, Integer> data) {
        // Each title is rebuilt from its header text, not from the current title, so repeated
        // calls never stack counts. A header H with count 5 becomes "H(5)". A header missing from
        // the map, or a null map, leaves that title unchanged.
        for (int i = 0; i < ExerciseConstants.SIGNIN_HEAD_LIST.size(); i++) {
            String key = ExerciseConstants.SIGNIN_HEAD_LIST.get(i);
            if (data != null && data.containsKey(key)) {
                mTlTop.getTabAt(i).setText(key + "(" + String.valueOf(data.get(key)) + ")");
            }
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_exercise_sign_in;
    }
}
