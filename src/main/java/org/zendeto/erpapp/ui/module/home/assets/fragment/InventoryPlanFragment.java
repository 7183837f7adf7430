/*
 * Shows a paged list of inventory plans in a RecyclerView. The base class asks for a page through
 * getDataList, and the presenter fetches it for getCurrentPage(). The presenter then calls
 * loadData for page 1, which replaces the rows and ends the pull-to-refresh, or loadMoreData for
 * later pages, which appends rows and ends the load-more. The adapter starts with a fixed list of
 * five identical strings until loadData hands it a new list. newInstance stores its flag under
 * "case_type", but this class never reads that argument back.
 */
package org.zendeto.erpapp.ui.module.home.assets.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvFragment;
import org.zendeto.erpapp.ui.module.home.assets.presenter.InventoryPlanPresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.InventoryPlanView;

public class InventoryPlanFragment extends BaseRvFragment<InventoryPlanPresenter> implements InventoryPlanView {
    private RevBaseAdapter<String> mAdapter;
    @Override
    protected InventoryPlanPresenter createPresenter() {
        return new InventoryPlanPresenter(this);
    }


    @Override
    protected RecyclerView.Adapter setAdapter() {
        List<String> list = new ArrayList<>();
        list.add("123");
        list.add("123");
        list.add("123");
        list.add("123");
        list.add("123");
        // Each row looks up its four text views by id, but binding does not yet write the item
        // into them.
        mAdapter = new RevBaseAdapter<String>(getContext(), list, R.layout.item_inventory_plan) {
            @Override
            public void onBind(RevBaseHolder holder, String item, int pos) {
                TextView tvPlanTime = holder.getView(R.id.tv_plan_time);
                TextView tvAll = holder.getView(R.id.tv_all);
                TextView tvWait = holder.getView(R.id.tv_wait);
                TextView tvSuccess = holder.getView(R.id.tv_success);
                holder.setOnClickListener(v -> {

                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getDataList() {
        // The page number comes from the base fragment, and page 1 is the value that makes the
        // presenter route the result to loadData rather than loadMoreData.
        mPresenter.getInventoryList(getCurrentPage());
    }

    public static InventoryPlanFragment newInstance(String flag) {
        Bundle bundle = new Bundle();
        bundle.putString("case_type", flag);
        InventoryPlanFragment fragment = new InventoryPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData(List<String> data) {
        mAdapter.setData(data);
        // The refresh indicator is stopped only after the new rows are set, so the spinner stays
        // until the list is in place.
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<String> data) {
        mAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }
}
