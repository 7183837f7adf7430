/*
 * Lists information articles with paging and a type filter. Tapping the title asks the presenter
 * for INFORMATION_TYPE codes; setCodeValue prepends an all entry and opens a popup, and choosing
 * an entry sets mQueryType and reloads from page one. getDataList always sends an empty keyword
 * with the current type and page, and results arrive in loadData or loadMoreData.
 */
package org.zendeto.erpapp.ui.module.home.information.activity;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.ui.adapter.home.InformationListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.information.presenter.InformationListPresenter;
import org.zendeto.erpapp.ui.module.home.information.view.IInformationListView;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;

public class InformationListActivity extends BaseRvActivity<InformationListPresenter> implements IInformationListView {

    private InformationListAdapter mInformationListAdapter;
    /**
     * Type filter sent to the presenter: null until the user picks an entry, empty string after
     * picking the first (all) entry.
     */
    private String mQueryType;

    @Override
    protected InformationListPresenter createPresenter() {
        return new InformationListPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Tapping the title only requests the type codes; the popup is built when they come back
        // through setCodeValue.
        setTitle(getString(R.string.information) + "-全部", R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                mPresenter.getCodeValue("INFORMATION_TYPE");
            }
        });
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(InformationListActivity.this, InformationSearchActivity.class);
            }
        });
    }

    private void createTitlePop(List<String> titles) {
        // An empty code list shows no popup.
        if (ValidationUtil.isEmpty(titles)) return;

        ListPopWindow listPopWindow = new ListPopWindow(this, titles);
        listPopWindow.show(mTvTitle, 0, 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setTitle(getString(R.string.information) + "-" + titles.get(position));
                // Index 0 is the all entry added in setCodeValue; for titles [All, News, Tips],
                // picking 2 sets mQueryType to Tips and the title to the information label plus
                // -Tips.
                if (position == 0) {
                    mQueryType = "";
                } else {
                    mQueryType = titles.get(position);
                }
                listPopWindow.dismiss();
                // Resetting to page 1 with load-more off makes the reload start from the first
                // page instead of continuing after the current one.
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter starts with no data; the first loadData fills it.
        mInformationListAdapter = new InformationListAdapter(this, null, R.layout.item_information_list);
        return mInformationListAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getInfoList("", mQueryType, getCurrentPage());
    }

    @Override
    public void loadData(List<InformationListEntity> data) {
        mInformationListAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<InformationListEntity> data) {
        // An empty next page appends nothing, but finishLoadMore still runs to end the load-more
        // state.
        if (!ValidationUtil.isEmpty(data)) {
            mInformationListAdapter.addData(data);
        }
        finishLoadMore();
    }

    @Override
    public void setCodeValue(String type, List<String> data) {
        switch (type) {
            case "INFORMATION_TYPE":
                if(data != null) {
                    // Inserting the localized all label at index 0 changes the presenter's list in
                    // place and shifts every type one position later.
                    data.add(0, getString(R.string.all));
                }
                createTitlePop(data);
                break;

            default:
                break;
        }
    }
}
