/*
 * Shows one material type's items in a two-column grid and reloads them when a label filter, sort
 * key or search keyword arrives over EventBus. The type comes from the fragment arguments. It is
 * used both to ignore label and sort events meant for other types and to tag the total that is
 * posted back out. Each event handler stores its value in a field and calls refresh(). getDataList
 * then turns the label into the presenter's flag arguments, and the presenter answers through
 * loadData, loadMoreData and setTotal. Picasso loading is paused while the user drags the list.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.eventbus.ChangeMaterialListSortEvent;
import org.zendeto.erpapp.backend.eventbus.ChangeMaterialListTypeInfoEvent;
import org.zendeto.erpapp.backend.eventbus.MaterialListTotalEvent;
import org.zendeto.erpapp.backend.eventbus.SearchMaterialEvent;
import org.zendeto.erpapp.ui.adapter.material.MaterialListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.material.constant.MaterialConstant;
import org.zendeto.erpapp.ui.module.material.presenter.MaterialListPresenter;
import org.zendeto.erpapp.ui.module.material.view.IMaterialListView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：材料列表的类型Fragment
 */
public class MaterialListFragment extends BaseRecycleViewFragment<MaterialListPresenter>
        implements IMaterialListView {
    
    /**
     * Current filter label from ChangeMaterialListTypeInfoEvent. It starts as an empty string,
     * which getDataList sends as a plain label with both flags false.
     */
    private String             label;
    /**
     * Sort key from ChangeMaterialListSortEvent; it stays null until the first such event and is
     * passed to the presenter unchanged.
     */
    private String             sort;
    private String             mStrWhere;
    private MaterialListAdapter mAdapter;
    /**
     * Material type read from the arguments; it remains 0 if no arguments were set, because
     * nothing else assigns it.
     */
    private int                mType;
    
    /**
     * Stores the type under the "materialType" key that initViews reads back.
     */
    public static MaterialListFragment newInstance(int materialType) {
        Bundle bundle = new Bundle();
        bundle.putInt("materialType", materialType);
        MaterialListFragment fragment = new MaterialListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MaterialListFragment() {
        label = "";
        mStrWhere = "";
    }
    
    @Override
    protected MaterialListPresenter createPresenter() {
        return new MaterialListPresenter(this);
    }
    
    @Override
    protected void initData() {
        setIsDivide(false);
        // The cast requires mRvList's layout params to be SmartRefreshLayout.LayoutParams, so the
        // list must sit directly inside a SmartRefreshLayout.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRvList.getLayoutParams();
        layoutParams.topMargin = 0;
        mRvList.setLayoutParams(layoutParams);
        super.initData();
    }
    
    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // setAdapter hands mType to the adapter's constructor, so the type has to be in place
        // before any set-up that builds the adapter.
        if (arguments != null) {
            mType = arguments.getInt("materialType");
        }
        super.initViews();
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Picasso mPicasso = Picasso.with(mContext);
                // IDLE and SETTLING resume requests tagged with mContext, and the remaining state,
                // DRAGGING, pauses them. Only requests tagged with mContext are affected.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 恢复Picasso请求
                        mPicasso.resumeTag(mContext);
                        break;
                    default:
                        // 暂停Picasso请求
                        mPicasso.pauseTag(mContext);
                        break;
                }
            }
        });
    }
    
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new MaterialListAdapter(mContext, mType);
        return mAdapter;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLabel(ChangeMaterialListTypeInfoEvent event) {
        // Every registered MaterialListFragment receives this event, so each one drops events
        // whose type is not its own.
        if (mType != event.getType()) {
            return;
        }
        label = event.getLabel();
        refresh();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSort(ChangeMaterialListSortEvent event) {
        if (mType != event.getType()) {
            return;
        }
        sort = event.getSort();
        refresh();
    }
    
    // 使用粘性事件，接收搜索需要重新接受
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchMaterial(SearchMaterialEvent searchMaterialEvent) {
        // Because the subscription is sticky, registering in onStart delivers the last posted
        // SearchMaterialEvent at once, so a keyword searched before this fragment started still
        // filters it.
        if (searchMaterialEvent == null) {
            return;
        }
        mStrWhere = searchMaterialEvent.getKeyStr();
        refresh();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while only onDestroy unregisters, so the check keeps EventBus
        // from rejecting a second registration. Events keep arriving while the fragment is
        // stopped.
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
        String infoType = MaterialConstant.getTitle4Type(mType);
        // "全部" sends no label and no flags, and "最近分享" sets the fifth argument. "我的" plus the type
        // title sets the fourth, and any other label, including the initial empty one, is sent as
        // the label itself. With type title T, the label "我的T" takes the third branch.
        if ("全部".equals(label)) {
            mPresenter.getMaterialList(getCurrentPage(), infoType, "", false, false, sort, mStrWhere);
        } else if ("最近分享".equals(label)) {
            mPresenter.getMaterialList(getCurrentPage(), infoType, "", false, true, sort, mStrWhere);
        } else if (("我的" + infoType).equals(label)) {
            mPresenter.getMaterialList(getCurrentPage(), infoType, "", true, false, sort, mStrWhere);
        } else {
            
            mPresenter.getMaterialList(getCurrentPage(), infoType, label, false, false, sort, mStrWhere);
        }
    }
    
    @Override
    public void loadData(List<MaterialListEntity> listData) {
        finishRefresh();
        mAdapter.setData(listData);
    }
    
    @Override
    public void loadMoreData(List<MaterialListEntity> listData) {
        finishLoadMore();
        mAdapter.addData(listData);
    }
    
    @Override
    public void setTotal(int total) {
        // mType goes with the total so a listener can tell which type's list it counts.
        EventBus.getDefault().post(new MaterialListTotalEvent(total, mType));
    }
}
