/*
 * A task list screen with four status tabs, a sort popup and a filter screen. Any change of tab,
 * sort, filter or a returning detail page resets paging to page 1 and calls getDataList, which
 * passes the page, filter, tab label and sort fields to TaskPresenter. The presenter answers
 * through loadData for a fresh list or loadMoreData for an appended page. The shared state is
 * mType, mSearchEntity, orderBy, orderType and selectPopPosition, and each must be set before
 * getDataList reads it.
 */
package org.zendeto.erpapp.ui.module.other.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.task.TaskAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvToolbarFragment;
import org.zendeto.erpapp.ui.module.other.activity.SearchTaskActivity;
import org.zendeto.erpapp.ui.module.task.activity.TaskSelectActivity;
import org.zendeto.erpapp.ui.module.task.presenter.TaskPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StatusBarUtil2;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

public class TaskFragment extends BaseRvToolbarFragment<TaskPresenter> implements ITaskView,
                TaskAdapter.OnFilterListener, TaskAdapter.TaskAdapterListener {

    /**
     * Filter returned by TaskSelectActivity; it stays null until the filter screen first returns
     * OK and is passed to the presenter as is.
     */
    private SearchEntity mSearchEntity;
    /**
     * Raw selections from the filter screen, sent back when it reopens so it can show the previous
     * choices.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * The defaults match popup position 0, so the first load sorts by startDate descending.
     */
    private String orderBy = "startDate";
    private String orderType = "desc";
    @BindView(R.id.tl_type)
    TabLayout mTlType;
    private TaskAdapter mTaskAdapter;
    /**
     * Label of the selected tab, sent verbatim as the task type.
     */
    String mType;
    @BindView(R.id.v_status_bar)
    View mVStatusBar;
    // 0:创建时间降序，1：创建时间升序，2：到期时间降序，3：到期时间升序
    private int selectPopPosition = 0;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Sizes the spacer view to the status bar height so the toolbar content sits below it.
        mVStatusBar.getLayoutParams().height = StatusBarUtil2.getStatusBarHeight(mContext);
        setTitle(getString(R.string.task));
        // The second right-hand menu icon opens the task search screen.
        setRightMenuTwo(R.drawable.common_search2, () -> IntentUtil.showIntent(getActivity(), SearchTaskActivity.class));
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The fragment listens for the adapter's filter, sort and call-out clicks.
        mTaskAdapter = new TaskAdapter(this);
        mTaskAdapter.setOnFilterListener(this);
        mTaskAdapter.setTaskAdapterListener(this);
        return mTaskAdapter;
    }

    @Override
    protected void initData() {
        mTlType.addTab(mTlType.newTab().setText("未完成"));
        mTlType.addTab(mTlType.newTab().setText("进行中"));
        mTlType.addTab(mTlType.newTab().setText("已完成"));
        mTlType.addTab(mTlType.newTab().setText("已终止"));
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text itself becomes the type filter, so renaming a tab changes what is
                // requested.
                mType = tab.getText().toString();
                // Clears the rows of the previous tab before the new page 1 arrives.
                mTaskAdapter.setData(new ArrayList<>());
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
        // Adding the first tab already selects it, so this select reports a reselect, which the
        // listener ignores; mType is therefore assigned directly below.
        mTlType.getTabAt(0).select();
        mType = mTlType.getTabAt(0).getText().toString();
        super.initData();
    }

    @Override
    protected void getDataList() {
        // Reads the current page, filter, tab and sort state at call time, so callers update these
        // before calling.
        mPresenter.getTaskList(getCurrentPage(), mSearchEntity, mType, "", orderBy, orderType);
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void loadData(TaskEntity member) {
        // A full result replaces the adapter contents and ends the refresh indicator; loadMoreData
        // instead appends and ends load-more.
        mTaskAdapter.setData(member);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<TaskListEntity> memberList) {
        mTaskAdapter.addData(memberList);
        finishLoadMore();
    }

    @Override
    public void callResult(String res) {
        ToastUtils.showShortCenterToast(mContext, res);
    }

    @Override
    public void showNoData() {
        super.showNoData();
        // Keeps pull-to-refresh available while the empty state is shown, so the list can still be
        // reloaded.
        mSrlContainer.setEnableRefresh(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the list, filter and sort unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.TASK_DETAIL:
                    // 重新加载列表
                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();
                    break;
                case PageCodeConstant.TASK_SELECT:
                    // Relies on the filter screen returning an Intent with both extras under these
                    // keys; either may be null.
                    mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
                    mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                    // The filter counts as active only when it has non-empty search fields.
                    if (mSearchEntity == null || ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                        setChooseSelected(false);
                    } else {
                        setChooseSelected(true);
                    }
                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClickFilter() {
        // Dims the activity while the filter screen is open; onResume restores full opacity when
        // the fragment returns.
        CommonUtil.setAlpha(0.7f, getActivity());
        Intent intent = new Intent(mContext, TaskSelectActivity.class);
        // Null on the first open, before any selection has been returned.
        intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
        startActivityForResult(intent, PageCodeConstant.TASK_SELECT);
    }

    @Override
    public void onClickSort(View view) {
        createListPopupWindow(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtil.setAlpha(1.0f, getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCallOut(String mobile) {
        mPresenter.callContact(mContext, mobile);
    }

    // 创建自定义PopupWindow
    private void createListPopupWindow(View view) {
        List<String> list = new ArrayList<>();
        list.add("创建时间降序");
        list.add("创建时间升序");
        list.add("到期时间降序");
        list.add("到期时间升序");
        final ListPopWindow window = new ListPopWindow(getActivity(), list);
        // Tints the popup's top triangle in the main color and centers it.
        window.setTopTriColor(getResources().getColor(R.color.main_color), Gravity.CENTER, 0);
        window.selectPosition(selectPopPosition, getResources().getColor(R.color.text_color_666), getResources().getColor(R.color.main_color));
        window.show(view, 0, 0);
        // The popup position maps to a sort, for example position 3 gives endDate ascending; the
        // final else also catches any position beyond 3.
        window.setItemClickListener((parent, view1, position, id) -> {
            selectPopPosition = position;
            window.dismiss();
            if (position == 0) {
                orderBy = "startDate";
                orderType = "desc";
            } else if (position == 1) {
                orderBy = "startDate";
                orderType = "asc";
            } else if (position == 2) {
                orderBy = "endDate";
                orderType = "desc";
            } else {
                orderBy = "endDate";
                orderType = "asc";
            }
            // A new sort invalidates the loaded pages, so loading restarts from page 1 without
            // appending.
            setIsLoadMore(false);
            setCurrentPage(1);
            getDataList();
        });
    }

    private void setChooseSelected(boolean selected) {
    }
}
