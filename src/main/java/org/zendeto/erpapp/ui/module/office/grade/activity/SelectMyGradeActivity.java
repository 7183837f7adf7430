/*
 * Lets the user choose one of their grades from a searchable list. initToolbar reads the
 * use_permit flag, which defaults to true, and requests the first page with an empty query.
 * getData forwards each search to MyGradePresenter.getGradeList with that flag, and loadData and
 * loadMoreData replace or extend the SelectGradeAdapter's items.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.office.SelectGradeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.MyGradePresenter;

/**
 * 选择我的班级
 *
 */
public class SelectMyGradeActivity extends BaseSearchActivity<MyGradePresenter> implements ILoadDataView<List<MyGradeEntity>> {

    private SelectGradeAdapter mMyGradeAdapter;
    private boolean mUsePermit = true;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The flag must be read before the getData call below, which passes it to the presenter.
        mUsePermit = getIntent().getBooleanExtra("use_permit", true);
        // Loads page 1 with an empty keyword, so the list fills before anything is typed.
        getData("", 1);
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.grade_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMyGradeAdapter = new SelectGradeAdapter(this, null, R.layout.item_select_my_grade);
        return mMyGradeAdapter;
    }

    @Override
    protected void getData(String text, int currentPageIndex) {
        mPresenter.getGradeList(mUsePermit, text, currentPageIndex);
    }

    @Override
    protected MyGradePresenter createPresenter() {
        return new MyGradePresenter(this);
    }

    @Override
    public void loadData(List<MyGradeEntity> data) {
        finishRefresh();
        mMyGradeAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<MyGradeEntity> data) {
        mMyGradeAdapter.addData(data);
        finishLoadMore();
    }
}
