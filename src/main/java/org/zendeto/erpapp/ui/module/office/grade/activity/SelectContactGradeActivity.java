/*
 * Lists the grades linked to one contact so that one can be picked. start opens the screen for a
 * result with the contact id, and initViews stores that id before the base list setup runs.
 * getDataList asks SelectContactPresenter for the current page of that contact's grades. loadData
 * replaces the SelectGradeAdapter's items and loadMoreData appends them.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.ui.adapter.office.SelectGradeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.SelectContactPresenter;

public class SelectContactGradeActivity extends BaseRvActivity<SelectContactPresenter>
        implements ILoadDataView<List<MyGradeEntity>> {
    private SelectGradeAdapter mMyGradeAdapter;
    private String mContactId;

    /**
     * reqCode identifies this screen's result in the caller's onActivityResult.
     */
    public static void start(Activity activity, String id, int reqCode) {
        Intent intent = new Intent(activity, SelectContactGradeActivity.class);
        intent.putExtra("contact_id", id);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMyGradeAdapter = new SelectGradeAdapter(this, null, R.layout.item_select_my_grade);
        return mMyGradeAdapter;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("选择班级");
        setLeftMenu(R.drawable.common_back, this::finish);
    }

    @Override
    protected void initViews() {
        // Read before super.initViews(), so the id is already set if the base setup triggers the
        // first getDataList call.
        mContactId = getIntent().getStringExtra("contact_id");
        super.initViews();
    }

    @Override
    protected void getDataList() {
        // Each call sends the same contact id with whatever page the base class currently holds.
        mPresenter.getGradesByContactId(mContactId, getCurrentPage());
    }

    @Override
    protected SelectContactPresenter createPresenter() {
        return new SelectContactPresenter(this);
    }

    @Override
    public void loadData(List<MyGradeEntity> data) {
        finishRefresh();
        mMyGradeAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<MyGradeEntity> data) {
        finishLoadMore();
        mMyGradeAdapter.addData(data);
    }
}
