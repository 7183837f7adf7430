/*
 * Keyword search over online invites. BaseSearchActivity supplies the keyword and page to getData,
 * which forwards them to the same InvitePresenter.getReportList used by InviteActivity. Results
 * come back through loadData or loadMoreData, which set the title with the clamped total and
 * replace or append rows in the adapter.
 */
package org.zendeto.erpapp.ui.module.mine.invite;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.InviteEntity;
import org.zendeto.erpapp.ui.adapter.mine.InviteAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;

public class InviteSearchActivity extends BaseSearchActivity<InvitePresenter> implements IInviteView {

    private InviteAdapter mInviteAdapter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.search_invite_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mInviteAdapter = new InviteAdapter(this);
        return mInviteAdapter;
    }

    @Override
    protected void getData(String keyword, int currentPage) {
        // The keyword is passed through unchanged, and page 1 from the base class yields a
        // replacing loadData callback.
        mPresenter.getReportList(keyword, currentPage);
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void loadData(List<InviteEntity> dataLst, int totalRows) {
        // Same clamp as the main list: a negative total becomes 0 before it is shown in the title.
        if (totalRows < 0) {
            totalRows = 0;
        }
        setTitle(getString(R.string.online_invite) + "(" + totalRows + ")");
        mInviteAdapter.setData(dataLst);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<InviteEntity> dataLst) {
        mInviteAdapter.addData(dataLst);
        finishLoadMore();
    }
}
