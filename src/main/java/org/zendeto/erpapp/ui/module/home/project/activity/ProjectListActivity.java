/*
 * Lists projects with sorting, a filter screen, a permission scope chosen from the title, refresh
 * and paging, most of which come from `BaseSelectRvActivity`. Each change follows the same reset:
 * page 1, load-more flag off, then `getDataList`. `getDataList` sends the sort field, order,
 * search entity, permission type and page to the presenter. The presenter answers through
 * `loadData`, which replaces the list, or `loadMoreData`, which appends to it. Project status
 * edits made here or posted as EventBus events from the detail screen run the same reset.
 */
package org.zendeto.erpapp.ui.module.home.project.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.ProjectProgressExpEvent;
import org.zendeto.erpapp.backend.eventbus.ProjectUpdateEvent;
import org.zendeto.erpapp.backend.vo.TempProjectSelectVO;
import org.zendeto.erpapp.ui.adapter.home.ProjectListAdatpter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.project.presenter.ProjectListPresenter;
import org.zendeto.erpapp.ui.module.home.project.view.IProjectListView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:项目列表
 *
 */
public class ProjectListActivity extends BaseSelectRvActivity<ProjectListPresenter> implements IProjectListView, OnRefreshListener, OnLoadmoreListener {
    /**
     * Labels from `R.array.query_type`, loaded in `initViews`. Both the title pop-up and the title
     * text index into this array by position.
     */
    private String[] mPermissionTypes;
    private ProjectListAdatpter mProjectListAdatpter;
    private SearchEntity mSearchEntity;
    private TempProjectSelectVO mProjectTempSelectVO;
    /**
     * Defaults to the first sort key. Menu positions index this same list, so
     * `SortConstant.PROJECT_SORT` must keep the order of `R.array.project_sort_list`.
     */
    private String mOrderBy = SortConstant.PROJECT_SORT.get(0);
    private String mOrderType = "desc";
    /**
     * Empty string for all projects, or `"1"` or `"2"` as chosen in the title pop-up.
     */
    private String mPermissionType = "";

    @Override
    protected void processOper(View v) {
        super.processOper(v);
        ImageView iv = v.findViewById(R.id.iv_rignt_menu1);
        ButtonUtil.removePermissionView(v, new View[]{iv},
                new String[]{getString(R.string.project_add_id)});
    }

    @Override
    protected ProjectListPresenter createPresenter() {
        return new ProjectListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setTitle(getString(R.string.project) + "-" + "全部", R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                createTitlePop();
            }
        });
        setRightMenuOne(R.drawable.common_add, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(ProjectListActivity.this, CreateProjectActivity.class,
                        new String[]{"project_page_type"},
                        new String[]{"project_create"});
            }
        });
        setRightMenuTwo(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(ProjectListActivity.this, SearchProjectActivity.class);
            }
        });
    }

    private void createTitlePop() {
        // A new pop-up is built on each title tap from the current labels, anchored under the
        // title view.
        final ListPopWindow listPopWindow = new ListPopWindow(this, Arrays.asList(mPermissionTypes));
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listPopWindow.dismiss();
                // 0: all projects, 1: my projects, 2: projects I oversee
                switch (position) {
                    case 0:
                        mPermissionType = "";
                        break;
                    case 1:
                        mPermissionType = "1";
                        break;
                    case 2:
                        mPermissionType = "2";
                        break;
                }
                setTitle(getString(R.string.project) + "-" + mPermissionTypes[position]);
                // Resetting the page and the load-more flag makes the response replace the list
                // rather than append to it.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPermissionTypes = getResources().getStringArray(R.array.query_type);
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {

            @Override
            public void onOrderItemClick(int position, String selectedItemString, boolean desc) {
                // The menu position picks the server field. For example, position 0 gives
                // `PROJECT_SORT.get(0)`, the same key as the default.
                mOrderBy = SortConstant.PROJECT_SORT.get(position);
                mOrderType = desc ? "desc" : "asc";
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });

        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View v) {
                // Dims the window to 0.7 alpha before opening the filter screen. The previous
                // `TempProjectSelectVO` goes along so that screen can show earlier choices; it is
                // null on the first visit.
                CommonUtil.setAlpha(0.7f, ProjectListActivity.this);
                Intent mIntent = new Intent(ProjectListActivity.this, ProjectSelectActivity.class);
                mIntent.putExtra("temp_select_model", mProjectTempSelectVO);
                startActivityForResult(mIntent, PageCodeConstant.PROJECT_SELECT);
            }
        });
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.project_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Created empty; rows arrive through `loadData` and `loadMoreData`.
        mProjectListAdatpter = new ProjectListAdatpter(this, null, R.layout.item_project_list);
        mProjectListAdatpter.setOnProjectStatusClickListener(new ProjectListAdatpter.OnProjectStatusClickListener() {

            @Override
            public void onProjectStatusClick(ProjectListEntity projectListEntity, String exp) {
                // Same rule as on the detail screen: with no explanation text only the status and
                // progress are sent.
                if (StringUtils.isEmpty(exp)) {
                    mPresenter.changeProjectStatus(projectListEntity.getProjectId(),
                            projectListEntity.getProjectStatus(), projectListEntity.getProgressNum());
                } else {
                    mPresenter.updateStatusAndExplain(projectListEntity.getProjectId(),
                            exp, projectListEntity.getProjectStatus(), projectListEntity.getProgressNum());
                }
            }
        });
        return mProjectListAdatpter;
    }

    @Override
    protected void getDataList() {
        // Created lazily, so the presenter always gets a search entity, even before any filter is
        // applied.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        // The page from `getCurrentPage` tells the presenter which of `loadData` and
        // `loadMoreData` to call back.
        mPresenter.getProjectList(mOrderBy, mOrderType, mSearchEntity,
                false, "", mPermissionType, getCurrentPage());
    }

    @Override
    public void loadData(List<ProjectListEntity> dataList) {
        // Replaces every row, then ends the refresh animation. `loadMoreData` appends and ends the
        // load-more animation instead.
        mProjectListAdatpter.setData(dataList);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ProjectListEntity> moreDataList) {
        mProjectListAdatpter.addData(moreDataList);
        mSrlContainer.finishLoadmore();
    }

    @Override
    public void updateStatusAndExplainSuccessful() {
        ToastUtils.showShortCenterToast(ProjectListActivity.this, getString(R.string.update_status_and_progress_exp_successful));
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ProjectUpdateEvent update) {
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgressExpData(ProjectProgressExpEvent update) {
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && PageCodeConstant.PROJECT_SELECT == requestCode) {
            // Both extras come from `ProjectSelectActivity`. The search entity drives the query,
            // and the temp model is kept only to hand back on the next visit.
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mProjectTempSelectVO = (TempProjectSelectVO) data.getSerializableExtra("temp_select_model");
            // The filter indicator is shown only when at least one search field is set; null or
            // empty means no filter.
            if (mSearchEntity == null || ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(false);
            } else {
                setChooseSelected(true);
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops update events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
