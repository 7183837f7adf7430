/*
 * Searchable contact picker: getData takes a query and page, reads filter extras from the
 * launching intent and asks the presenter for contacts. loadData replaces the list with the
 * results and loadMoreData appends them. Checking a contact posts a ChooseContactEvent over
 * EventBus, carrying the entity and the check state, and closes the screen. Only one pick is
 * returned per visit.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseContactEvent;
import org.zendeto.erpapp.ui.adapter.home.ChooseContactAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ChooseContactPresenter;
import org.greenrobot.eventbus.EventBus;

/**
 * @description 选择联系人
 */
public class ChooseContactActivity extends BaseSearchActivity<ChooseContactPresenter> implements ILoadDataView<List<ChooseContactEntity>> {

    private ChooseContactAdapter mContactAdapter;

    @Override
    protected ChooseContactPresenter createPresenter() {
        return new ChooseContactPresenter(this);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.search_contact_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContactAdapter = new ChooseContactAdapter(this, null, R.layout.item_choose_contact);
        // The first check change posts its event and ends the screen at once.
        mContactAdapter.setOnCheckContactListener((entity, check) -> {
            ChooseContactEvent event = new ChooseContactEvent();
            event.setEntity(entity);
            event.setCheck(check);
            EventBus.getDefault().post(event);
            finish();
        });
        return mContactAdapter;
    }

    @Override
    protected void getData(String value, int currentPage) {
        // Filters are reread from the intent on every call, so each page and each search uses the
        // same launch parameters; USER_PERMIT defaults to true.
        Intent intent = getIntent();
        String userId = intent.getStringExtra("user_id");
        String contactType = intent.getStringExtra("serice_people_type");
        String contactTypegory = intent.getStringExtra("contact_type");
        boolean userPermit = intent.getBooleanExtra("USER_PERMIT", true);
        String comFalg = intent.getStringExtra("contact_nature");
        mPresenter.queryContact(value, userPermit, contactTypegory,  userId, contactType, comFalg, currentPage);
    }

    @Override
    protected void initData() {
        super.initData();
        boolean userPermit = getIntent().getBooleanExtra("USER_PERMIT", true);
        // When USER_PERMIT is false, no first page is requested on open, and the list stays empty
        // until getData is called for a search.
        if (userPermit) {
            getData("", 1);
        }
    }

    @Override
    public void loadData(List<ChooseContactEntity> data) {
        finishRefresh();
        mContactAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<ChooseContactEntity> data) {
        finishLoadMore();
        mContactAdapter.addData(data);
    }
}
