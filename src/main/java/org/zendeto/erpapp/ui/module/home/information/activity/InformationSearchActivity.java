/*
 * Keyword search over information articles that reuses the list presenter and adapter.
 * BaseSearchActivity supplies the keyword and page number through getData, and the results either
 * replace the list in loadData or extend it in loadMoreData.
 */
package org.zendeto.erpapp.ui.module.home.information.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.ui.adapter.home.InformationListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.information.presenter.InformationListPresenter;
import org.zendeto.erpapp.ui.module.home.information.view.IInformationListView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class InformationSearchActivity extends BaseSearchActivity<InformationListPresenter>
        implements ILoadDataView<List<InformationListEntity>>, IInformationListView{

    private InformationListAdapter mInformationListAdapter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.search_info_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mInformationListAdapter = new InformationListAdapter(this, null, R.layout.item_information_list);
        return mInformationListAdapter;
    }

    @Override
    protected void getData(String keyWord, int currentPage) {
        // Searches across all types by passing an empty type filter along with the keyword.
        mPresenter.getInfoList(keyWord, "", currentPage);
    }

    @Override
    protected InformationListPresenter createPresenter() {
        return new InformationListPresenter(this);
    }

    @Override
    public void loadData(List<InformationListEntity> data) {
        // Replaces whatever the previous search or page showed.
        mInformationListAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<InformationListEntity> data) {
        // Empty pages append nothing, but finishLoadMore still ends the load-more state.
        if (!ValidationUtil.isEmpty(data)) {
            mInformationListAdapter.addData(data);
        }
        finishLoadMore();
    }

    @Override
    public void setCodeValue(String type, List<String> data) {

    }
}
