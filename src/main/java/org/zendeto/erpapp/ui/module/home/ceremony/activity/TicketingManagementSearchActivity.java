/*
 * A search screen over the same ticket list as TicketingManagementActivity, filtered by the
 * keyword the user types. BaseSearchActivity supplies the keyword and page number to getData. The
 * shared presenter returns results through loadData for page 1 and loadMoreData for later pages,
 * which refill the adapter and stop the search layout's spinners.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.VoteDataEntity;
import org.zendeto.erpapp.backend.entity.home.VoteEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.TicketingManagementAdapter;
import org.zendeto.erpapp.ui.module.home.ceremony.presenter.TicketingManagementPresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.TicketingManagementView;

/**
 * 盛典搜索
 *
 */
public class TicketingManagementSearchActivity extends BaseSearchActivity<TicketingManagementPresenter> implements TicketingManagementView {

    private TicketingManagementAdapter mTicketingManagementAdapter;
    private String exercise_id;

    @Override
    protected TicketingManagementPresenter createPresenter() {
        return new TicketingManagementPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The event id comes from the launching intent under "exercise_id", the same key the
        // ticket list screen puts there; every search is scoped to that event.
        exercise_id = getIntent().getStringExtra("exercise_id");
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        return mTicketingManagementAdapter = new TicketingManagementAdapter(this, null, R.layout.item_ticketing_management);
    }

    @Override
    protected void getData(String keyword, int currentPage) {
        // The keyword and page both come from the base class. Page 1 replaces the rows and any
        // later page appends to them.
        mPresenter.getList(exercise_id, keyword, currentPage);
    }

    @Override
    public void loadData(List<VoteEntity> list) {
        mTicketingManagementAdapter.setData(list);
        mSrlSearch.finishRefresh();
    }

    @Override
    public void loadMoreData(List<VoteEntity> list) {
        mTicketingManagementAdapter.addData(list);
        mSrlSearch.finishLoadmore();
    }

    @Override
    protected String setEditSearchHint() {
        // The hint tells the user to search by customer name or customer number.
        return "请输入客户姓名或客户编号";
    }

    @Override
    protected boolean setDivide() {
        return false;
    }

    /**
     * Required by the shared view interface. This screen never calls getVoteData, so this callback
     * has nothing to update.
     */
    @Override
    public void voteDataSuccess(VoteDataEntity voteDataEntity) {

    }
}
