/*
 * Shows a searchable, paged list of exercises as selectable rows, filtered by an activity-type
 * tab, and returns the choice to the caller as an activity result. The start methods put a
 * single-select flag, preselected rows and a count into the intent; initViews reads them before
 * the base search setup, and setAdapter hands them to the adapter. ExerciseListPresenter fills the
 * type tabs through setExerciseType and the rows through loadData and loadMoreData, which convert
 * each exercise to a MaterialProductEntity. In single mode a check finishes the screen at once;
 * otherwise the bottom bar counts checks and confirm returns the checked list.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.vo.SelectExcerciseListVO;
import org.zendeto.erpapp.ui.adapter.base.other.BaseCheckRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.material.MaterialContentSelectAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.exercise.presenter.ExerciseListPresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.IExerciseListView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * Acts as its own load-data view, exercise-type view and check listener for the adapter, so
 * presenter callbacks and row checks all arrive at this one instance.
 */
public class MaterialSelectExerciseActivity extends BaseSearchActivity<ExerciseListPresenter> implements ILoadDataView<List<ExerciseListEntity>>, IExerciseListView, BaseCheckRecyclerViewAdapter.MultipleCheckListener<MaterialProductEntity> {

    @BindView(R.id.tl_type)
    TabLayout mTlType;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;

    /**
     * Activity type copied into every list request; null until the tab listener first runs, and an
     * empty string whenever the All tab is picked.
     */
    private String exerciseType;
    /**
     * Type names from the presenter in tab order; tab i+1 maps to index i, because tab 0 is the
     * fixed All tab.
     */
    private List<String> mExerciseTypes;
    private MaterialContentSelectAdapter mContentSelectAdapter;
    private SelectExcerciseListVO mSelectExcerciseListVO;
    private boolean mIsSingle = false;
    /**
     * Count of items the caller already chose elsewhere, added to the checked count in the bottom
     * bar; 0 when the extra is absent.
     */
    private int mProductSize;
    /**
     * Rows the adapter shows as preselected; replaced by the caller's list when one was passed,
     * else kept empty.
     */
    private ArrayList<MaterialProductEntity> mDefaultList = new ArrayList<>();

    /**
     * Opens the picker from an activity without a preselected list, so productSize falls back to
     * 0; the result reaches the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, boolean isSingle, int requestCode) {
        Intent intent = new Intent(activity, MaterialSelectExerciseActivity.class);
        initIntent(intent, isSingle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker from a fragment with rows to preselect and a count of products already
     * chosen; the result goes to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, boolean isSingle, ArrayList<MaterialProductEntity> defaultList, int productSize, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MaterialSelectExerciseActivity.class);
        intent.putExtra("defaultSelectedList", defaultList);
        intent.putExtra("productSize", productSize);
        initIntent(intent, isSingle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Shared by both start methods so the single-select flag is always written under the same key
     * that initViews reads.
     */
    private static void initIntent(Intent intent, boolean isSingle) {
        intent.putExtra("isSingle", isSingle);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_material_select_exercise;
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.exercise_search_hint);
    }

    /**
     * Builds the adapter from mIsSingle and mDefaultList, so those fields must already hold the
     * intent's values; the kept reference supplies check counts and the confirm result.
     */
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContentSelectAdapter = new MaterialContentSelectAdapter(this);
        mContentSelectAdapter.setSingle(mIsSingle);
        mContentSelectAdapter.setMultipleCheckListener(this);
        mContentSelectAdapter.setDefaultList(mDefaultList);
        return mContentSelectAdapter;
    }

    @Override
    protected void initViews() {
        // The flag, preselected list and count are read ahead of the base setup so the adapter and
        // the request object are built from them.
        mIsSingle = getIntent().getBooleanExtra("isSingle", false);
        Serializable serializable = getIntent().getSerializableExtra("defaultSelectedList");
        // The instanceof test also skips a missing extra, since null is never an instance; element
        // types are not checked.
        if (serializable instanceof ArrayList) {
            mDefaultList = (ArrayList) serializable;
        }
        mProductSize = getIntent().getIntExtra("productSize", 0);
        mSelectExcerciseListVO = new SelectExcerciseListVO();
        super.initViews();
        // mRvSearch is ready only after super.initViews(), so the 14 dp side margins, converted to
        // pixels, are applied here.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRvSearch.getLayoutParams();
        layoutParams.leftMargin = UIUtil.dip2px(this, 14.0F);
        layoutParams.rightMargin = UIUtil.dip2px(this, 14.0F);
        mRvSearch.setLayoutParams(layoutParams);
        // The All tab is added before the listener is attached, so TabLayout's automatic selection
        // of the first tab does not fire a refresh; the explicit refresh below loads the first
        // page.
        mTlType.addTab(mTlType.newTab().setText(getString(R.string.all)));
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Example: with types [A, B], tab 2 picks B and tab 0 gives an empty type; each
                // change then calls refresh.
                exerciseType = position == 0 ? "" : mExerciseTypes.get(position - 1);
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The type tabs arrive later through setExerciseType.
        mPresenter.getExerciseType("ACTIVITY_TYPE");

        // Single mode hides the count and confirm bar, because a check returns a result at once.
        mClBottom.setVisibility(mIsSingle ? View.GONE : View.VISIBLE);
        setSelectedText();
        refresh();
    }

    @Override
    protected void processSearch(String text) {
        // Hides the keyboard, then requests currentPage with the typed text.
        CommonUtil.hideSoftInput(this);
        getData(text, currentPage);
    }

    @Override
    protected void getData(String searchText, int pageNo) {
        // The chosen type is written into the reused request object just before each request, so a
        // tab change applies to every later page and search.
        mSelectExcerciseListVO.setActivityType(exerciseType);
        mPresenter.getExerciseList(mSelectExcerciseListVO, searchText, pageNo, null);
    }

    @OnClick(R.id.rsl_cancel)
    public void onCancel(View view) {
        finish();
    }

    @OnClick(R.id.rsl_confirm)
    public void onConfirm(View view) {
        Intent intent = new Intent();
        // Returns every checked row under the key the caller reads; reachable only in multi mode,
        // where the bottom bar is visible.
        intent.putExtra("materialSelectedContent", mContentSelectAdapter.getCheckedList());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected ExerciseListPresenter createPresenter() {
        return new ExerciseListPresenter(this);
    }

    @Override
    public void loadData(List<ExerciseListEntity> data) {
        // Stops the refresh indicator, then replaces all rows with the converted first page.
        finishRefresh();
        mContentSelectAdapter.setData(MaterialProductEntity.copyExerciseList(data));
    }

    @Override
    public void loadMoreData(List<ExerciseListEntity> data) {
        // Appends the converted page after the existing rows, then stops the load-more indicator.
        mContentSelectAdapter.addData(MaterialProductEntity.copyExerciseList(data));
        finishLoadMore();
    }

    /**
     * Adds one tab per type after All, in list order; a null or empty list leaves only the All
     * tab.
     */
    @Override
    public void setExerciseType(List<String> mExerciseTypes) {
        this.mExerciseTypes = mExerciseTypes;
        if (!ValidationUtil.isEmpty(mExerciseTypes)) {
            for (String exerciseType : mExerciseTypes) {
                mTlType.addTab(mTlType.newTab().setText(exerciseType));
            }
        }
    }

    /**
     * Required by IExerciseListView; nothing is done with the amount here.
     */
    @Override
    public void setAmount(double amount) {
    }

    /**
     * Shows the caller's count plus the adapter's current checks, e.g. productSize 3 with 2 rows
     * checked shows 5.
     */
    public void setSelectedText() {
        mTvSelected.setText(String.format("已选中 %d  件商品", mProductSize + mContentSelectAdapter.getCheckedList().size()));
    }

    /**
     * Called by the adapter when a row's check changes. The label is updated first; in single mode
     * a row that wraps an exercise ends the picker with it as the result, while a row without one
     * leaves the screen open.
     */
    @Override
    public void onCheckItem(boolean isChecked, MaterialProductEntity item) {
        setSelectedText();
        if (mIsSingle && item.getExerciseListEntity() != null) {
            Intent intent = new Intent();
            intent.putExtra("exerciseListEntity", item.getExerciseListEntity());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
