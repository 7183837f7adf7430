/*
 * Loads and shows the words-template list, calling refresh() when a category label, sort key,
 * search keyword or bare refresh request arrives over EventBus. getDataList passes label, sort,
 * keyword, page and an own-author flag to the presenter, which answers through loadData and
 * loadMoreData. Unlike MaterialListFragment, these events carry no type, so every registered
 * instance reacts to each one. Tapping copy on an item raises its use count, copies its text and
 * shows a toast.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.WordsTemplateEntity;
import org.zendeto.erpapp.backend.eventbus.ChangeWordsTemplateSortEvent;
import org.zendeto.erpapp.backend.eventbus.ChangeWordsTemplateTypeEvent;
import org.zendeto.erpapp.backend.eventbus.RefreshWordsTemplateEvent;
import org.zendeto.erpapp.backend.eventbus.SearchWordsTemplateEvent;
import org.zendeto.erpapp.ui.adapter.material.WordsTemplateListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.material.presenter.WordsTemplateListPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：话术模板列表Fragment
 */
public class WordsTemplateListFragment extends BaseRecycleViewFragment<WordsTemplateListPresenter>
        implements ILoadDataView<List<WordsTemplateEntity>>, WordsTemplateListAdapter.WordsTemplateListener {
    
    /**
     * Category from ChangeWordsTemplateTypeEvent. It starts empty, the same value
     * WordsTemplateFragment sends for "全部".
     */
    private String                label;
    /**
     * Null until the first sort event. After that it holds "createDate" or "useNumber", as posted
     * by WordsTemplateFragment.
     */
    private String                sort;
    private String                mStrWhere;
    private WordsTemplateListAdapter mAdapter;
    
    public static WordsTemplateListFragment newInstance() {
        Bundle bundle = new Bundle();
        WordsTemplateListFragment fragment = new WordsTemplateListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public WordsTemplateListFragment() {
        label = "";
        mStrWhere = "";
    }
    
    @Override
    protected WordsTemplateListPresenter createPresenter() {
        return new WordsTemplateListPresenter(this);
    }
    
    @Override
    protected void initData() {
        setIsDivide(false);
        // The cast needs a SmartRefreshLayout parent; the top margin is cleared before the base
        // set-up runs.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRvList.getLayoutParams();
        layoutParams.topMargin = 0;
        mRvList.setLayoutParams(layoutParams);
        super.initData();
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is assigned only in setAdapter, so that method must have run by this point or
        // this line throws.
        mAdapter.setWordsTemplateListener(this);
    }
    
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new WordsTemplateListAdapter(mContext);
        return mAdapter;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLabel(ChangeWordsTemplateTypeEvent event) {
        label = event.getLabel();
        refresh();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSort(ChangeWordsTemplateSortEvent event) {
        sort = event.getSort();
        refresh();
    }
    
    // 使用粘性事件，接收搜索需要重新接受
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchMaterial(SearchWordsTemplateEvent searchWordsTemplateEvent) {
        if (searchWordsTemplateEvent == null) {
            return;
        }
        mStrWhere = searchWordsTemplateEvent.getKeyStr();
        refresh();
    }

    /**
     * The event carries no data; any post simply reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWordsTemplate(RefreshWordsTemplateEvent refreshWordsTemplateEvent) {
        refresh();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    
    @Override
    protected void getDataList() {
        // The label is still sent when it is "我的话术", alongside the flag it turns on.
        boolean isFollowAuthor = "我的话术".equals(label);
        mPresenter.getWordsTemplateList(label, sort, mStrWhere, isFollowAuthor, getCurrentPage());
    }
    
    @Override
    public void loadData(List<WordsTemplateEntity> listData) {
        finishRefresh();
        mAdapter.setData(listData);
    }
    
    @Override
    public void loadMoreData(List<WordsTemplateEntity> listData) {
        finishLoadMore();
        mAdapter.addData(listData);
    }

    @Override
    public void onCopyWords(WordsTemplateEntity item) {
        if (item == null){
            return;
        }
        // The use count is requested before the copy, and the toast is shown without waiting for
        // or checking that request.
        mPresenter.useNumberAdd(item.getVerbalTrickId());
        CommonUtil.copyClipboard(item.getContent());
        ToastUtils.showShortCenterToast(mContext,"复制成功");
    }
}
