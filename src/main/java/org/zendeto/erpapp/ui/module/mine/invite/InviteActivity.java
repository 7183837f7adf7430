/*
 * Shows the online invite list with paging supplied by BaseRvActivity. getDataList asks
 * InvitePresenter for the current page with an empty keyword. The presenter answers through
 * loadData for page 1 or loadMoreData for later pages. These callbacks replace or append rows in
 * the adapter and end the matching refresh or load-more state. The toolbar has a back button and a
 * search button that opens InviteSearchActivity, and the title carries the total count.
 */
package org.zendeto.erpapp.ui.module.mine.invite;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.InviteEntity;
import org.zendeto.erpapp.ui.adapter.mine.InviteAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;

public class InviteActivity extends BaseRvActivity<InvitePresenter> implements IInviteView {

    private InviteAdapter mInviteAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.online_invite));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        setRightMenuOne(R.drawable.common_search2, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(InviteActivity.this, InviteSearchActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        // The divider is registered before super.initViews runs, keeping the horizontal divider in
        // place ahead of the base list setup.
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        super.initViews();
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // The adapter is kept in a field because loadData and loadMoreData write to it, so those
        // callbacks rely on setAdapter having run first.
        mInviteAdapter = new InviteAdapter(this);
        return mInviteAdapter;
    }

    @Override
    protected void getDataList() {
        // An empty keyword is always passed here; keyword searches go through InviteSearchActivity
        // instead.
        mPresenter.getReportList("", getCurrentPage());
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void loadData(List<InviteEntity> dataLst, int totalRows) {
        // Negative totals are clamped, so a server total of -1 shows as "(0)" in the title rather
        // than a negative count.
        if (totalRows < 0) {
            totalRows = 0;
        }
        setTitle(getString(R.string.online_invite) + "(" + totalRows + ")");
        mInviteAdapter.setData(dataLst);
        // finishRefresh is called only after the new rows are set, so the refresh indicator stops
        // once page one is shown.
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<InviteEntity> dataLst) {
        mInviteAdapter.addData(dataLst);
        finishLoadMore();
    }
}
