/*
 * Lists ceremonies with refresh and paging driven by the base list activity. The base calls
 * getDataList for a page, and the presenter fetches it with no search text. Results come back
 * through loadData, which replaces the rows, or loadMoreData, which appends them. The toolbar
 * search button opens GrandCeremonySearchActivity, which uses the same presenter type and adapter.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.home.ceremony.GrandCeremonyAdapter;
import org.zendeto.erpapp.ui.module.home.ceremony.presenter.GrandCeremonyPresenter;
import org.zendeto.erpapp.ui.module.home.ceremony.view.GrandCeremonyView;
import org.zendeto.erpapp.ui.util.IntentUtil;

/**
 * 描述        名企盛典
 */
public class GrandCeremonyActivity extends BaseRvActivity<GrandCeremonyPresenter> implements GrandCeremonyView {

    private GrandCeremonyAdapter grandCeremonyAdapter;

    @Override
    protected GrandCeremonyPresenter createPresenter() {
        return new GrandCeremonyPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with null data; rows arrive later through setData or addData.
        grandCeremonyAdapter = new GrandCeremonyAdapter(this, null, R.layout.item_grande_ceremony_list);

        return grandCeremonyAdapter;
    }

    @Override
    protected void getDataList() {
        // A null search text asks for the unfiltered list. The page number comes from the base
        // class.
        mPresenter.getList(null, getCurrentPage());
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("名企盛典");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        setRightMenuOne(R.drawable.common_search2, () -> {
            IntentUtil.showIntent(this, GrandCeremonySearchActivity.class);
        });
    }

    @Override
    public void loadData(List<GrandCeremonyEntity> data) {
        grandCeremonyAdapter.setData(data);
        // Ends the base class's refresh indicator once the rows have been replaced.
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<GrandCeremonyEntity> data) {
        grandCeremonyAdapter.addData(data);
        finishLoadMore();
    }
}
