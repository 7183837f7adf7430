/*
 * Project picker that works in single-select or multi-select mode, chosen by the
 * "multi_choose_project" extra. In single mode a tap returns the tapped ProjectListEntity as
 * "project_choose". In multi mode selectedList holds the chosen projects, which appear as chips in
 * a reversed four-column grid at the top. Each tap toggles the entity's appLocal_selected flag and
 * adds or removes it by project id. The confirm button has the presenter check budget levels for
 * the selection before returning the list. Default selections and an optional fixed local project
 * list come from intent extras; with the local list, no paging or network request happens.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.home.ChooseProjectAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApplyChooseProjectPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyChooseProjectActivity extends BaseRvActivity<ApplyChooseProjectPresenter> implements ILoadDataView<List<ProjectListEntity>> {

    @BindView(R.id.ll_selected)
    LinearLayout mLlSelected;
    @BindView(R.id.rv_selected)
    RecyclerView mRvSelected;
    private ChooseProjectAdapter mChooseAdapter;
    /**
     * 是否多选项目
     */
    private boolean isMultiSelect = false;
    private BaseSimpleRecyclerViewAdapter<ProjectListEntity> selectedAdapter;
    /**
     * Shared by the chip grid and the confirm result; addSelected and checkDefault replace entries
     * with the list's own instances so that equals-based removal can still find them.
     */
    private ArrayList<ProjectListEntity> selectedList = new ArrayList<>();
    private String mApplyType;
    /**
     * Set when "defaultDataIds" is present; getDataList, onRefresh and onLoadmore then skip the
     * presenter.
     */
    private boolean useLocalData = false;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        isMultiSelect = getIntent().getBooleanExtra("multi_choose_project", false);
        mApplyType = getIntent().getStringExtra("apply_type");
        setTitle(getString(R.string.choose_please1));
        setLeftMenu(R.drawable.common_back, this::finish);

        // 如果是多选项目，右上角展示确定按钮
        if (isMultiSelect) {
            setRightText("确定", () -> {
                // empty alarm
                if (ValidationUtil.isEmpty(selectedList)) {
                    ToastUtils.showShortCenterToast(this, "请选择项目");
                    return;
                }
                // The screen closes only inside the presenter's callback, so the result is
                // returned only if the budget-level step calls back. The callback returns null
                // because its interface expects a return value.
                mPresenter.getMultiProjectBudgetLevel(selectedList, mApplyType, projects -> {
                    Intent intent = new Intent();
                    intent.putExtra("multiSelectedProject", selectedList);
                    setResult(RESULT_OK, intent);
                    finish();
                    return null;
                });
            });
            mLlSelected.setVisibility(View.VISIBLE);
        }
        // Four chips per row, and reverse layout makes items run from right to left.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // 逆向布局(item从右至左；内容从小到大排列)
        layoutManager.setReverseLayout(true);
        mRvSelected.setLayoutManager(layoutManager);
        mRvSelected.setAdapter(selectedAdapter = getMultiSelectedAdapter());

        // Default selections arrive as two parallel strings. convertProjectEntity pairs names with
        // ids by index, so the names list must be at least as long as the ids list.
        ArrayList<String> defaultIds = StringUtils.string2List(getIntent().getStringExtra("defaultSelectedIds"));
        ArrayList<String> defaultNames = StringUtils.string2List(getIntent().getStringExtra("defaultSelectedNames"));
        selectedList.addAll(convertProjectEntity(defaultIds, defaultNames));
        selectedAdapter.setData(selectedList);
        // 滑动到最底部
        mRvSelected.smoothScrollToPosition(selectedList.size());

        // Only the presence of the key is checked here; its value is parsed later in initViews.
        if (getIntent().hasExtra("defaultDataIds")) {
            // 不做接口请求
            useLocalData = true;
        }
    }

    @Override
    protected ApplyChooseProjectPresenter createPresenter() {
        return new ApplyChooseProjectPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (useLocalData) {
            // 通过key拿到value
            ArrayList<String> defaultDataIds = StringUtils.string2List(getIntent().getStringExtra("defaultDataIds"));
            ArrayList<String> defaultDataNames = StringUtils.string2List(getIntent().getStringExtra("defaultDataNames"));
            List<ProjectListEntity> localData = convertProjectEntity(defaultDataIds, defaultDataNames);
            for (ProjectListEntity entity : localData) {
                entity.setAppLocal_selected(false);
            }
            loadData(localData);
        }
    }

    /**
     * Builds one entity per id, each marked as selected; an empty ids list gives an empty result.
     */
    private List<ProjectListEntity> convertProjectEntity(ArrayList<String> defaultIds, ArrayList<String> defaultNames) {
        List<ProjectListEntity> result = new ArrayList<>();
        for (int i = 0; i < defaultIds.size(); i++) {
            ProjectListEntity projectListEntity = new ProjectListEntity();
            projectListEntity.setProjectId(defaultIds.get(i));
            projectListEntity.setProjectName(defaultNames.get(i));
            projectListEntity.setAppLocal_selected(true);
            result.add(projectListEntity);
        }
        return result;
    }

    /**
     * 顶部已选中项目样式
     */
    private BaseSimpleRecyclerViewAdapter<ProjectListEntity> getMultiSelectedAdapter() {
        return new BaseSimpleRecyclerViewAdapter<ProjectListEntity>(this, R.layout.item_multi_selected) {
            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, ProjectListEntity item, int position) {
                holder.setText(R.id.tv_name, item.getProjectName());
                // Tapping a chip clears its flag first, so the matching row in the main list also
                // shows as unselected after removeSelected refreshes it.
                holder.itemView.setOnClickListener(view -> {
                    // remove it from select list
                    item.setAppLocal_selected(false);
                    removeSelected(item);
                });
            }
        };
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mChooseAdapter = new ChooseProjectAdapter(this, isMultiSelect);
        // In multi mode the flag is flipped before addSelected or removeSelected is chosen, so the
        // branch taken follows the new state.
        mChooseAdapter.setOnProjectItemClickListener(entity -> {
            if (isMultiSelect) {
                // 切换状态
                boolean selected = entity.isAppLocal_selected();
                entity.setAppLocal_selected(!selected);
                if (entity.isAppLocal_selected()) {
                    addSelected(entity);
                    // 添加已选项目
                } else {
                    removeSelected(entity);
                    // 移除已选项目
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("project_choose", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        return mChooseAdapter;
    }

    //取消选择节点
    private void removeSelected(ProjectListEntity item) {
        // Removal first tries equals, then falls back to the first entry with the same project id.
        // An item that matches neither leaves the list unchanged, but both adapters are still
        // refreshed.
        if (selectedList.contains(item)) {
            // 直接移除
            selectedList.remove(item);
        } else {
            // id相同即可
            int index = -1;
            for (ProjectListEntity p : selectedList) {
                if (p.getProjectId().equals(item.getProjectId())) {
                    index = selectedList.indexOf(p);
                    break;
                }
            }

            if (index > -1) {
                selectedList.remove(index);
            }
        }
        // 刷新已选列表
        selectedAdapter.notifyDataSetChanged();

        // 刷新单选列表
        mChooseAdapter.notifyDataSetChanged();
    }

    //选择新的节点
    private void addSelected(ProjectListEntity item) {
        // An item already in the list, as judged by equals, is left in place. If another entry has
        // the same id it is replaced by the tapped instance, so later removals by equals work;
        // otherwise the item is appended. For example, a default chip for id 7 is swapped for the
        // list row with id 7 when that row is tapped.
        if (!selectedList.contains(item)) {
            boolean contain = false;

            ProjectListEntity temp = null;
            for (ProjectListEntity p : selectedList) {
                if (p.getProjectId().equals(item.getProjectId())) {
                    temp = p;
                    contain = true;
                    break;
                }
            }
            if (contain) {
                // 覆盖
                selectedList.set(selectedList.indexOf(temp), item);
            } else {
                selectedList.add(item);
            }
        }
        // 刷新已选列表
        selectedAdapter.notifyDataSetChanged();
        // 刷新单选列表
        mChooseAdapter.notifyDataSetChanged();

        // 滑动到最底部
        mRvSelected.smoothScrollToPosition(selectedList.size());
    }

    @Override
    protected void getDataList() {
        // Page loading only happens when the list comes from the network.
        if (!useLocalData) {
            mPresenter.getProjectList(getCurrentPage());
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_all_multi_select_recycleview;
    }

    /**
     * Marks incoming items whose id is already selected and swaps them into selectedList, so the
     * chip and the row share one object. Only the chip grid is refreshed here, because the callers
     * then hand data to mChooseAdapter themselves.
     */
    private void checkDefault(List<ProjectListEntity> data) {
        // 检测是否默认选中
        for (ProjectListEntity item : data) {
            int index = -1;
            for (ProjectListEntity p : selectedList) {
                if (item.getProjectId().equals(p.getProjectId())) {
                    item.setAppLocal_selected(true);
                    index = selectedList.indexOf(p);
                    break;
                }
            }
            if (index > -1) {
                // 更新
                selectedList.set(index, item);
            }
        }
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With local data there is nothing to reload, so the indicator is simply stopped.
        if (useLocalData) {
            finishRefresh();
        } else {
            super.onRefresh(refreshLayout);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if (useLocalData) {
            finishLoadMore();
        } else {
            super.onLoadmore(refreshLayout);
        }
    }

    @Override
    public void loadData(List<ProjectListEntity> data) {
        // checkDefault runs before the rows are set, so the selected flags are already in place
        // when the rows are bound.
        checkDefault(data);
        mChooseAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProjectListEntity> data) {
        checkDefault(data);
        // Appended pages go through the same default check, so a selected id found on a later page
        // is also marked.
        mChooseAdapter.addData(data);
        finishLoadMore();
    }
}
