/*
 * Lets the user search for a team and pick one, handing the choice back by posting a
 * ChooseTeamEvent on the default EventBus. The base search screen calls getData for each keyword
 * and page. ChooseTeamPresenter answers through loadData or loadMoreData.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.TeamListEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseTeamEvent;
import org.zendeto.erpapp.ui.adapter.other.ChooseTeamAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.other.presenter.ChooseTeamPresenter;
import org.greenrobot.eventbus.EventBus;

public class ChooseTeamActivity extends BaseSearchActivity<ChooseTeamPresenter> implements ILoadDataView<List<TeamListEntity>> {

    private ChooseTeamAdapter mChooseTeamAdapter;

    @Override
    protected ChooseTeamPresenter createPresenter() {
        return new ChooseTeamPresenter(this);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.search_team_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mChooseTeamAdapter = new ChooseTeamAdapter(this, null, R.layout.item_choose_team_list);
        // The event carries the team and its checked state, and the screen closes right after, so
        // one tap both reports the choice and ends it.
        mChooseTeamAdapter.setOnCheckTeamListener((entity, isChecked) -> {
            ChooseTeamEvent event = new ChooseTeamEvent();
            event.setEntity(entity);
            event.setCheck(isChecked);
            EventBus.getDefault().post(event);
            finish();
        });
        return mChooseTeamAdapter;
    }

    @Override
    protected void getData(String keyword, int page) {
        // The choose_team_permit extra is read again on every request and passed through
        // unchanged; it is null when the caller did not set it.
        String permit = getIntent().getStringExtra("choose_team_permit");
        mPresenter.getTeamList(keyword, permit, page);
    }

    @Override
    protected void initData() {
        super.initData();
        // An absent USER_PERMIT extra counts as true, so only an explicit false skips the initial
        // empty-keyword load of page 1.
        if (getIntent().getBooleanExtra("USER_PERMIT", true)) {
            getData("", 1);
        }
    }

    @Override
    public void loadData(List<TeamListEntity> data) {
        finishRefresh();
        mChooseTeamAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<TeamListEntity> data) {
        finishLoadMore();
        mChooseTeamAdapter.addData(data);
    }
}
