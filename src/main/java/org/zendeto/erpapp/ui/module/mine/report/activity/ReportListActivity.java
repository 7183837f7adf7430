/*
 * Lists reports with paging, sorting, filtering and a role scope, on top of BaseSelectRvActivity,
 * which supplies the recycler, refresh layout, top sort and filter bar, and page state. Every
 * reload path resets to page 1, turns off load-more mode and calls getDataList. These paths are
 * choosing a scope in the title popup, changing the sort, returning from the filter or create
 * screen, and receiving a ReportUpdateEvent. getDataList packs the scope and search filters into
 * mSelectReportListVO and asks the presenter for the current page. loadData replaces the adapter
 * contents and loadMoreData appends to them, each ending the matching refresh or load-more
 * animation.
 */
package org.zendeto.erpapp.ui.module.mine.report.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.eventbus.ReportUpdateEvent;
import org.zendeto.erpapp.backend.vo.SelectReportListVO;
import org.zendeto.erpapp.backend.vo.TempReportSelectVO;
import org.zendeto.erpapp.ui.adapter.mine.ReportListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.report.presenter.ReportListPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListActivity extends BaseSelectRvActivity<ReportListPresenter> implements ILoadDataView<List<ReportListEntity>> {

    private ReportListAdapter mReportListAdapter;
    /**
     * Query state held in these fields persists across reloads until a popup, sort or filter
     * result replaces it.
     */
    private SelectReportListVO mSelectReportListVO;
    private SearchEntity mSearchEntity;
    private TempReportSelectVO mTempReportSelectVO;
    /**
     * The default sort is descending on the first key of SortConstant.REPORT_SORT. The empty query
     * type matches the first scope popup entry.
     */
    private String mOrderType = "desc";
    private String mOrderBy = SortConstant.REPORT_SORT.get(0);
    private String mQueryType = "";

    @Override
    protected ReportListPresenter createPresenter() {
        return new ReportListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title itself is clickable and shows an icon; tapping it opens the scope popup.
        setTitle(getString(R.string.all_report), R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                createAddPop();
            }
        });
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_add, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                // Started with a request code so that onActivityResult reloads the list when
                // creation returns RESULT_OK.
                IntentUtil.showIntentWithCode(ReportListActivity.this, CreateReportActivity.class, PageCodeConstant.REPORT_CREATE);
            }
        });
    }

    private void createAddPop() {
        final String[] permissionTypes = getResources().getStringArray(R.array.report_permission_type);
        final ListPopWindow listPopWindow = new ListPopWindow(this, Arrays.asList(permissionTypes));
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                // Maps the popup index to a query type: 0 to "", 1 to "report" and 2 to "accept",
                // so R.array.report_permission_type must keep that order. Any other index keeps
                // the old type, but the title still changes.
                switch (position) {
                    case 0:
                        mQueryType = "";
                        break;
                    case 1:
                        mQueryType = "report";
                        break;
                    case 2:
                        mQueryType = "accept";
                        break;
                    default:
                        break;
                }
                setTitle(permissionTypes[position]);
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mSelectReportListVO = new SelectReportListVO();
        mTopView.setOnOrderItemClickListener((position, text, desc) -> {
            // The sort item position indexes into REPORT_SORT, so report_sort_list must line up
            // with it. For example, tapping index 1 with desc false sets mOrderBy to
            // REPORT_SORT.get(1) and mOrderType to "asc".
            mOrderBy = SortConstant.REPORT_SORT.get(position);
            mOrderType = desc ? "desc" : "asc";
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        // 设置筛选监听
        mTopView.setOnRightClickViewListener(view -> {
            // Dims the window to 0.7 alpha before opening the filter screen. The filter screen
            // receives the last temp selection model, which is null on first open.
            CommonUtil.setAlpha(0.7f, this);
            Intent intent = new Intent(ReportListActivity.this, ReportSelectActivity.class);
            intent.putExtra("temp_select_model", mTempReportSelectVO);
            startActivityForResult(intent, PageCodeConstant.REPORT_SELECT);
        });
    }

    @Override
    protected List<String> setSortList() {
        String[] mProjectStatuses = getResources().getStringArray(R.array.report_sort_list);
        return Arrays.asList(mProjectStatuses);
    }


    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with null data. The divider and sticky header decorations are both
        // attached to the recycler.
        mReportListAdapter = new ReportListAdapter(this, null, R.layout.item_report_list_content);
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mReportListAdapter);
        setDivide(headersDecor);
        // Cached sticky headers are rebuilt whenever the adapter reports a full change, so groups
        // match the new data.
        mReportListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        return mReportListAdapter;
    }

    @Override
    protected void getDataList() {
        mSelectReportListVO.setQueryType(mQueryType);
        // Creates an empty SearchEntity on first use, so the request always carries a search
        // entity.
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        mSelectReportListVO.setSearchEntity(mSearchEntity);
        mPresenter.getReportList(mSelectReportListVO, getCurrentPage(), mOrderBy, mOrderType);
    }

    @Override
    public void loadData(List<ReportListEntity> data) {
        mReportListAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ReportListEntity> data) {
        mReportListAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && PageCodeConstant.REPORT_SELECT == requestCode) {
            mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
            mTempReportSelectVO = (TempReportSelectVO) data.getSerializableExtra("temp_select_model");
            // The filter indicator is highlighted only when the returned entity has non-empty
            // search fields.
            if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                setChooseSelected(true);
            } else {
                setChooseSelected(false);
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        } else if (resultCode == RESULT_OK && PageCodeConstant.REPORT_CREATE == requestCode) {
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReport(ReportUpdateEvent event) {
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same guard as the detail screen; events keep arriving until onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
