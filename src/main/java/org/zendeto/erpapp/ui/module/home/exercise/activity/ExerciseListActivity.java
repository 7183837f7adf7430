/*
 * Lists activities in a paged RecyclerView, filtered by date range through the title popup and by
 * type through tabs. Both filters are kept in fields that getDataList copies into the
 * SelectExcerciseListVO before each request, and changing either one restarts from page 1. The
 * intent extra "collection_activity" switches the screen into collection or fee mode. In those
 * modes the adapter's check-amount callback leads to ExerciseAddFeeActivity and closes this
 * screen. Type tabs arrive from the presenter through setExerciseType, after the fixed first tab
 * for all types.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.vo.SelectExcerciseListVO;
import org.zendeto.erpapp.ui.adapter.home.ExerciseListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseListPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseListView;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

/**
 * @desc 活动列表
 */
public class ExerciseListActivity extends BaseRvActivity<ExerciseListPresenter>
        implements IExerciseListView {

    @BindView(R.id.tl_type)
    TabLayout mTlType;

    /**
     * Created once in initViews and reused for every request, with only its filter fields
     * overwritten.
     */
    private SelectExcerciseListVO mSelectExcerciseListVO;

    /**
     * Loaded from a string array; index 0 means no date filter, while indices 1 and 2 are parsed
     * into start and end dates.
     */
    private List<String> mSelectDates;

    /**
     * Stored in tab order offset by one, because tab 0 is the fixed all-types tab.
     */
    private List<String> mExerciseTypes;

    private String startDate;

    private String endDate;

    private String exerciseType;

    private ExerciseListAdapter mExerciseListAdapter;

    /**
     * Set from the intent in initToolbar and read by setAdapter when it configures the adapter.
     */
    private boolean isCollection;

    private String phone;

    private String name;

    private boolean isFeeActivity;

    private String position;

    private String companyName;

    private RelevanceFeeEntity relevanceFeeEntity;

    /**
     * Holds the entity from the last check-amount tap until setAmount decides whether to continue
     * with it.
     */
    private ExerciseListEntity exerciseListEntity1;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title suffix shows the current date choice and is rewritten when the popup selection
        // changes.
        setTitle(getString(R.string.exercise_list) + "-全部", R.drawable.project_status,
                () -> createTitlePop());
        Intent intent = getIntent();
        String type = intent.getStringExtra("collection_activity");
        // The extras are read only when the mode string is non-empty; otherwise both flags stay
        // false and the list is plain browsing.
        if (!TextUtils.isEmpty(type)) {
            phone = intent.getStringExtra("phone");
            name = intent.getStringExtra("name");
            position = intent.getStringExtra("position");
            companyName = intent.getStringExtra("companyName");
            relevanceFeeEntity = (RelevanceFeeEntity)intent.getSerializableExtra("relevanceFeeEntity");
            if ("collection_activity".equals(type)) { // 活动收款
                isCollection = true;
            } else if ("fee_activity".equals(type)){
                isFeeActivity = true;
            }
        }
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuOne(R.drawable.common_search2, () -> {
            Intent newIntent = new Intent(this, SearchExerciseActivity.class);
            // Forwarding every extra lets the search screen run in the same mode.
            if (intent.getExtras() != null) {
                newIntent.putExtras(intent.getExtras());
            }
            // Only fee mode waits for a result, which onActivityResult relays back to this
            // screen's caller.
            if (isFeeActivity) {
                startActivityForResult(newIntent, PageCodeConstant.COLLECTION_ACTIVITY_CODE);
            } else {
                startActivity(newIntent);
            }
        });

    }

    //活动时间选择弹窗
    private void createTitlePop() {
        ListPopWindow listPopWindow = new ListPopWindow(this, mSelectDates);
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener((parent, view, position, id) -> {
            listPopWindow.dismiss();
            switch (position) {
                case 0:
                    //全部
                    startDate = "";
                    endDate = "";
                    break;
                case 1:
                case 2:
                    // For choices 1 and 2 the label is converted into two date strings. If that
                    // yields null or not exactly two entries, the previous start and end are kept,
                    // although the title still changes.
                    String[] strArr = DateUtils.ChineseConverToStr(mSelectDates.get(position));
                    if (strArr != null && strArr.length == 2) {
                        startDate = strArr[0];
                        endDate = strArr[1];
                    }
                    break;
                default:
                    break;
            }
            setTitle(getString(R.string.exercise_list) + "-" + mSelectDates.get(position));
            // Page 1 with load-more off makes the response replace the list through loadData
            // instead of appending to it.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
    }

    @Override
    protected ExerciseListPresenter createPresenter() {
        return new ExerciseListPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mExerciseListAdapter = new ExerciseListAdapter(this, null, R.layout.item_exercise_list);
        mExerciseListAdapter.setCollection(isCollection);
        mExerciseListAdapter.setFeeActivity(isFeeActivity);
        // With a phone, the presenter fetches the sign-up amount and the flow continues in
        // setAmount; without one, it goes straight to the add-fee screen and closes this list.
        mExerciseListAdapter.setCheckAmountCallBack(exerciseListEntity -> {
            exerciseListEntity1 = exerciseListEntity;
            if (!TextUtils.isEmpty(phone)) {
                mPresenter.getSignAmount(exerciseListEntity.getActivityId(), phone);
            } else {
                //跳转到新建收款页
                ExerciseAddFeeActivity.start(this, exerciseListEntity, true, phone, name, relevanceFeeEntity, position
                        , companyName);
                finish();
            }

        });
        return mExerciseListAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        mSelectExcerciseListVO = new SelectExcerciseListVO();
        mSelectDates = Arrays.asList(getResources().getStringArray(R.array.exercise_date_choose));
        mTlType.addTab(mTlType.newTab().setText(getString(R.string.all)));
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 clears the type filter, and position n maps to mExerciseTypes[n-1],
                // so tab 2 selects the second type.
                exerciseType = position == 0 ? "" : mExerciseTypes.get(position - 1);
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

        // Requests the type list under the "ACTIVITY_TYPE" key; the tabs are added later in
        // setExerciseType.
        mPresenter.getExerciseType("ACTIVITY_TYPE");

    }

    @Override
    protected void getDataList() {
        mSelectExcerciseListVO.setActivityType(exerciseType);
        mSelectExcerciseListVO.setActivityStar(startDate);
        mSelectExcerciseListVO.setActivityEnd(endDate);
        // The current page comes from the base class and is reset to 1 whenever a filter changes.
        mPresenter.getExerciseList(mSelectExcerciseListVO, "", getCurrentPage(), null);
    }

    @Override
    public void loadData(List<ExerciseListEntity> data) {
        // setData replaces the list for a fresh load, while loadMoreData appends the next page.
        mExerciseListAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ExerciseListEntity> data) {
        mExerciseListAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // In collection mode, coming back to this screen from another closes it.
        if (isCollection) {
            finish();
        }
    }

    @Override
    public void setExerciseType(List<String> exerciseTypes) {
        mExerciseTypes = exerciseTypes;
        if (!ValidationUtil.isEmpty(exerciseTypes)) {
            for (String exerciseType : exerciseTypes) {
                mTlType.addTab(mTlType.newTab().setText(exerciseType));
            }
        }
    }



    @Override
    public void setAmount(double amount) {
        // Continues only if the usable amount covers the sign-up amount. For example, 500 against
        // 300 proceeds, while 200 against 300 shows the toast.
        if (relevanceFeeEntity.getCanUseAmount() >= amount) {
            //跳转到新建收款页
            ExerciseAddFeeActivity.start(this, exerciseListEntity1, true, phone, name, relevanceFeeEntity, position,
                    companyName);
            finish();
        } else {
            ToastUtils.showShortCenterToast(this, "费用可用金额不能小于报名金额");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the search screen's result data back to whoever opened this list and closes, so a
        // choice made in search reaches that caller.
        if (RESULT_OK == resultCode && requestCode == PageCodeConstant.COLLECTION_ACTIVITY_CODE) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_exercise_list;
    }
}
