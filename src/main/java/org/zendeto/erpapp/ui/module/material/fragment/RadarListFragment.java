/*
 * Lists radar entries for one radar type, filtered by a search keyword, and groups adjacent
 * entries that belong together. The type comes from the arguments, with "全部" turned into an empty
 * string. getDataList sends it to the presenter together with the current keyword and page. Every
 * page returned passes through foldItem before reaching the adapter. There, runs of consecutive
 * entries that needFold matches are attached to the first entry of the run as its child list and
 * marked hidden and sub.
 */
package org.zendeto.erpapp.ui.module.material.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.material.RadarListEntity;
import org.zendeto.erpapp.backend.eventbus.SearchRadarEvent;
import org.zendeto.erpapp.ui.adapter.material.RadarListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.material.presenter.RadarListPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功  能:同行雷达列表
 */

public class RadarListFragment extends BaseRecycleViewFragment<RadarListPresenter>
        implements ILoadDataView<List<RadarListEntity>> {
    
    private String            mStrWhere;
    private RadarListAdapter mRadarListAdapter;
    
    /**
     * Radar type sent to the presenter. "全部" is stored as an empty string, and the value stays
     * null if no arguments were given.
     */
    private String mRadarType;

    public RadarListFragment() {
        mStrWhere = "";
    }
    
    public static RadarListFragment newInstance(String radarType) {
        Bundle bundle = new Bundle();
        bundle.putString("radarType", radarType);
        RadarListFragment radarListFragment = new RadarListFragment();
        radarListFragment.setArguments(bundle);
        return radarListFragment;
    }
    
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "全部" check runs on the raw argument, so any other label, or null, is passed
            // through unchanged.
            mRadarType = bundle.getString("radarType");
            if ("全部".equals(mRadarType)) {
                mRadarType = "";
            }
        }
        super.initViews();
        setIsDivide(false);
    }
    
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mRadarListAdapter = new RadarListAdapter(mContext);
        return mRadarListAdapter;
    }
    
    @Override
    protected void getDataList() {
        mPresenter.getRadarList(mRadarType, mStrWhere, getCurrentPage());
    }
    
    @Override
    protected RadarListPresenter createPresenter() {
        return new RadarListPresenter(this);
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
    
    // 使用粘性事件，接收搜索需要重新接受
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchMaterial(SearchRadarEvent searchRadarEvent) {
        // Sticky delivery means the keyword last posted before onStart registered this fragment is
        // applied as soon as it registers.
        if (searchRadarEvent == null) {
            return;
        }
        mStrWhere = searchRadarEvent.getKeyStr();
        refresh();
    }
    
    @Override
    public void loadData(List<RadarListEntity> listData) {
        // Folding edits the entities in place before the adapter sees them. On a later page only
        // that page's entries are compared, so a run is not joined across the page boundary.
        foldItem(listData);
        mRadarListAdapter.setData(listData);
        finishRefresh();
    }
    
    @Override
    public void loadMoreData(List<RadarListEntity> listData) {
        foldItem(listData);
        mRadarListAdapter.addData(listData);
        finishLoadMore();
    }

    /**
     * 描述: 拼接同行雷达数据
     */
    private void foldItem(List<RadarListEntity> dataList) {
        // 该类的name拼接相等的accessId或者sourceMaterialUseId拼接在一起，形成一对多
        int i = 0;
        // Only neighbours are compared: each pass takes the entry at i as the head, then absorbs
        // following entries while needFold holds. Example: in [a, b, c], where a and b share name
        // and sourceMaterialUseId but c does not, the first pass gives a the children [b]. i stops
        // at 2, and since 2 is not below size-1 the loop ends with c unchanged.
        while (i < dataList.size() - 1) {
            RadarListEntity temp = dataList.get(i);
            i++;
            // A head whose next entry does not match still gets an empty child list and keeps its
            // hidden flag as it was.
            List<RadarListEntity> childList = new ArrayList<>();
            for (; i < dataList.size(); i++) {
                RadarListEntity inner = dataList.get(i);
                if (!needFold(temp, inner)) {
                    break;
                }
                // The outer loop resumes at the first non-matching entry, so an absorbed entry
                // never becomes a head in the same call.
                childList.add(inner);
                // 多的那条是主数据
                temp.setAppLocal_hidden(false);
                // 少的那条
                inner.setAppLocal_child_list(new ArrayList<RadarListEntity>());
                // 子数据
                inner.setAppLocal_hidden(true);
                // 副数据
                inner.setAppLocal_isSub(true);
            }
            // 被包含的list中去除主数据本身
            // 主数据
            temp.setAppLocal_child_list(childList);
        }
    }

    /**
     * 描述: 判断同行雷达某一项是否需要折叠
     */
    private boolean needFold(RadarListEntity target, RadarListEntity current) {
        // Entries fold only when the names are equal, and then by one key. sourceMaterialUseId is
        // used when the head has one, else accessId; a head with neither never folds. The key
        // comes from the head, so a current entry lacking it simply fails equals.
        if (!target.getName().equals(current.getName())) {
            return false;
        }
        if (StringUtils.isNotEmpty(target.getSourceMaterialUseId())) {
            return target.getSourceMaterialUseId().equals(current.getSourceMaterialUseId());
        } else if (StringUtils.isNotEmpty(target.getAccessId())) {
            return target.getAccessId().equals(current.getAccessId());
        }
        return false;
    }
}
