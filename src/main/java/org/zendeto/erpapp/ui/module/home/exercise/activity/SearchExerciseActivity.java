/*
 * A searchable, paged list of exercises that also serves as a picker when the intent asks for
 * selection. The "collection_activity" extra chooses a collection or fee mode and brings in
 * contact details. These flags are copied into the adapter when it is created. When the adapter
 * reports a chosen row, the screen either asks the presenter for the amount already signed, with
 * the answer arriving in setAmount, or goes straight to ExerciseAddFeeActivity. Search results
 * replace the list, and later pages are appended to it.
 */
package org.zendeto.erpapp.ui.module.home.exercise.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.vo.SelectExcerciseListVO;
import org.zendeto.erpapp.ui.adapter.home.ExerciseListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseListPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseListView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * 描述: 搜索活动
 *
 */
public class SearchExerciseActivity extends BaseSearchActivity<ExerciseListPresenter> implements ILoadDataView<List<ExerciseListEntity>>, IExerciseListView {

    private ExerciseListAdapter mExerciseListAdapter;
    /**
     * Keeps the row picked in the callback, because setAmount receives only the amount and still
     * needs this row to open the fee screen.
     */
    private ExerciseListEntity exerciseListEntity1;
    private boolean mIsSelect = false;// 是否是选择活动页面

    private String name;
    private String phone;

    private String companyName;

    private String position;

    private boolean isFeeActivity;

    private boolean isCollection;

    /**
     * Carries the fee's usable amount that setAmount compares against; it is also passed on to the
     * fee screen.
     */
    private RelevanceFeeEntity relevanceFeeEntity;

    /**
     * Passed unchanged to the presenter on every list request.
     */
    private String isFilter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.exercise_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The selection, collection and fee flags are copied here when the adapter is created, so
        // initViews must set them before this runs.
        mExerciseListAdapter = new ExerciseListAdapter(this, null, R.layout.item_exercise_list);
        mExerciseListAdapter.setSelect(mIsSelect);
        mExerciseListAdapter.setCollection(isCollection);
        mExerciseListAdapter.setFeeActivity(isFeeActivity);
        mExerciseListAdapter.setCheckAmountCallBack(exerciseListEntity -> {
            exerciseListEntity1 = exerciseListEntity;
            // With a phone number the signed amount is checked asynchronously and the flow
            // continues in setAmount; without one, the fee screen opens at once with no amount
            // check.
            if (!TextUtils.isEmpty(phone)) {
                //获取已签金额
                mPresenter.getSignAmount(exerciseListEntity.getActivityId(), phone);
            } else {
                ExerciseAddFeeActivity.start(this, exerciseListEntity, true, phone, name, relevanceFeeEntity, position, companyName);
                finish();
            }
        });
        return mExerciseListAdapter;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mIsSelect = intent.getBooleanExtra("isSelect", false);
        isFilter = intent.getStringExtra("isFilter");
        String mode = intent.getStringExtra("collection_activity");
        // Contact and fee extras are read only when a mode is given; a mode other than the two
        // known values loads them but sets neither flag.
        if (!TextUtils.isEmpty(mode)) {
            phone = intent.getStringExtra("phone");
            name = intent.getStringExtra("name");
            position = intent.getStringExtra("position");
            companyName = intent.getStringExtra("companyName");
            relevanceFeeEntity = (RelevanceFeeEntity) intent.getSerializableExtra("relevanceFeeEntity");
            if ("collection_activity".equals(mode)) {
                isCollection = true;
            } else if ("fee_activity".equals(mode)) {
                isFeeActivity = true;
            }
        }
        // The extras are read before the base initialisation so the flags are in place before the
        // adapter is created.
        super.initViews();
        // An empty key loads the unfiltered list when the screen opens.
        processSearch("");
    }

    @Override
    protected void processSearch(String searchKey) {
        CommonUtil.hideSoftInput(SearchExerciseActivity.this);
        getData(searchKey, currentPage);
    }

    @Override
    protected void getData(String searchKey, int currentPage) {
        // A fresh, empty VO is sent each time, so only the key, page and isFilter narrow the
        // results.
        mPresenter.getExerciseList(new SelectExcerciseListVO(), searchKey, currentPage, isFilter);
    }

    @Override
    protected ExerciseListPresenter createPresenter() {
        return new ExerciseListPresenter(this);
    }

    @Override
    public void loadData(List<ExerciseListEntity> data) {
        finishRefresh();
        mExerciseListAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ExerciseListEntity> data) {
        mExerciseListAdapter.addData(data);
        finishLoadMore();
    }

    /**
     * Exercise types are not used on this screen.
     */
    @Override
    public void setExerciseType(List<String> typeList) {

    }

    @Override
    public void setAmount(double amount) {
        // An equal amount passes; for example, usable 500 against signed 300 opens the fee screen,
        // while usable 500 against 600 shows the toast and stays here.
        if (relevanceFeeEntity.getCanUseAmount() >= amount) {
            ExerciseAddFeeActivity.start(this, exerciseListEntity1, true, phone, name, relevanceFeeEntity, position, companyName);
            finish();
        } else {
            ToastUtils.showShortCenterToast(this, "费用可用金额不能小于报名金额");
        }
    }
}
