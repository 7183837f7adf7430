/*
 * Lists the makeup-class persons for one grade member in a paged list. The start method is the
 * entry point and puts the id under page_grade_member. getDataList reads that id back on every
 * request and asks MakeupPersonListPresenter for the current page. The presenter answers through
 * loadData, which replaces the adapter contents, or loadMoreData, which appends.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonEntity;
import org.zendeto.erpapp.ui.adapter.office.MakeupPersonListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.MakeupPersonListPresenter;

/**
 * 功能描述:补课人员列表
 *
  */
public class MakeupPersonListActivity extends BaseRvActivity<MakeupPersonListPresenter> implements ILoadDataView<List<MakeupPersonEntity>> {

    private MakeupPersonListAdapter mAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.makeup_person));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    /**
     * Launching the screen any other way leaves the extra missing, so getDataList sends a null id.
     */
    public static void start(Context context, String gradeMemberId) {
        Intent intent = new Intent(context, MakeupPersonListActivity.class);
        intent.putExtra("page_grade_member", gradeMemberId);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new MakeupPersonListAdapter(this);
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        String gradeMemberId = getIntent().getStringExtra("page_grade_member");
        // An empty makeup state is always sent; the screen offers no state filter.
        String makeupState = "";
        mPresenter.getMakeupPersonList(gradeMemberId, makeupState, getCurrentPage());
    }

    @Override
    protected MakeupPersonListPresenter createPresenter() {
        return new MakeupPersonListPresenter(this);
    }

    @Override
    public void loadData(List<MakeupPersonEntity> beans) {
        // The refresh state is closed before the new list replaces the old one.
        finishRefresh();
        mAdapter.setData(beans);
    }

    @Override
    public void loadMoreData(List<MakeupPersonEntity> t) {
        finishLoadMore();
        mAdapter.addData(t);
    }
}
