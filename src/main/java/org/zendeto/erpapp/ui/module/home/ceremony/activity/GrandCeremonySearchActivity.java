/*
 * Search version of the ceremony list. The base search activity supplies the typed text and page
 * number, and getData forwards both to GrandCeremonyPresenter.getList. Results come back through
 * loadData to replace rows or loadMoreData to append them, using the same row layout and adapter
 * as GrandCeremonyActivity.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.GrandCeremonyAdapter;
import org.zendeto.erpapp.ui.module.home.ceremony.presenter.GrandCeremonyPresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.GrandCeremonyView;

public class GrandCeremonySearchActivity extends BaseSearchActivity<GrandCeremonyPresenter> implements GrandCeremonyView {

    private GrandCeremonyAdapter grandCeremonyAdapter;

    @Override
    protected GrandCeremonyPresenter createPresenter() {
        return new GrandCeremonyPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts empty; rows appear once the first search result arrives.
        grandCeremonyAdapter = new GrandCeremonyAdapter(this, null, R.layout.item_grande_ceremony_list);

        return grandCeremonyAdapter;
    }

    @Override
    protected void getData(String searchCode, int currentPage) {

        // Unlike the plain list, which passes null, this passes the user's search text to the
        // presenter.
        mPresenter.getList(searchCode, currentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return "请输入盛典名称";
    }

    @Override
    public void loadData(List<GrandCeremonyEntity> data) {
        grandCeremonyAdapter.setData(data);
        finishRefresh();

    }

    @Override
    public void loadMoreData(List<GrandCeremonyEntity> data) {
        grandCeremonyAdapter.addData(data);
        finishLoadMore();
    }
}
