/*
 * Supplies the list setup for a grade search screen. It returns an empty hint, a QueryGradeAdapter
 * with no initial items over the item_grade_list row layout, and a GradeListPresenter.
 */
package org.zendeto.erpapp.ui.module.office.grade.activity;

import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.office.QueryGradeAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.office.grade.presenter.GradeListPresenter;

/**
 * 搜索班级
 *
 */
public class SearchGradeActivity extends BaseSearchActivity<GradeListPresenter> implements ILoadDataView {

    @Override
    protected String setEditSearchHint() {
        return "";
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        return new QueryGradeAdapter(this, null, R.layout.item_grade_list);
    }

    @Override
    protected void getData(String text, int currentPageIndex) {

    }

    @Override
    protected GradeListPresenter createPresenter() {
        // The presenter receives this activity, which implements ILoadDataView.
        return new GradeListPresenter(this);
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadMoreData(Object object) {

    }
}
