/*
 * Shows a searchable list of fixed assets. Tapping a row opens the asset details screen. The
 * "case_type" flag set by newInstance is read in initViews and decides whether the screen filter
 * view stays visible. The presenter's loadData and loadMoreData callbacks replace or append
 * adapter rows and close the matching refresh or load-more indicator on mSrlContainer. getDataList
 * is empty here, so this fragment requests no pages itself. Its adapter shows a fixed list of four
 * identical strings until a callback supplies data.
 */
package org.zendeto.erpapp.ui.module.home.assets.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRvSearchFragment;
import org.zendeto.erpapp.ui.module.home.assets.activity.AssetDetailsActivity;
import org.zendeto.erpapp.ui.module.home.assets.presenter.AssetManagementListPresenter;
import org.zendeto.erpapp.ui.module.home.assets.view.AssetManagementListView;

public class MyAssetFragment extends BaseRvSearchFragment<AssetManagementListPresenter> implements AssetManagementListView{
    private RevBaseAdapter<String> mAdapter;
    /**
     * Holds the "case_type" argument read in initViews, for example "1" to keep the screen filter.
     */
    private String type;
    @Override
    protected AssetManagementListPresenter createPresenter() {
        return new AssetManagementListPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance, which always sets the bundle.
        type =  getArguments().getString("case_type");
        // Only the exact string "1" keeps the filter visible; a null type or any other value, such
        // as "2", hides it with GONE so it takes no layout space.
        if(!"1".equals(type)){
            tv_screen.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void getDataList() {

    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        List<String> list = new ArrayList<>();
        list.add("123213");
        list.add("123213");
        list.add("123213");
        list.add("123213");
        mAdapter = new RevBaseAdapter<String>(getContext(),list,R.layout.item_property) {
            @Override
            public void onBind(RevBaseHolder holder, String item, int pos) {
                TextView tvPropertyName = holder.getView(R.id.tv_property_name);
                TextView tvPropertyCode = holder.getView(R.id.tv_property_code);
                TextView tvSpecifications = holder.getView(R.id.tv_specifications);
                TextView tvConfiguration = holder.getView(R.id.tv_configuration);
                TextView tvChannel = holder.getView(R.id.tv_channel);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView tvLocation = holder.getView(R.id.tv_location);

                holder.setOnClickListener(v -> {
                    // The intent carries no extras, so the details screen is not told which row
                    // was tapped.
                    Intent intent = new Intent(mContext,AssetDetailsActivity.class);
                    startActivity(intent);
                });
            }
        };
        return mAdapter;
    }

    @Override
    public void loadData(List<String> data) {
        mAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<String> data) {
        // Appending keeps the earlier pages' rows, and finishLoadmore then stops the bottom
        // loading indicator.
        mAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    public static MyAssetFragment newInstance(String flag) {
        Bundle bundle = new Bundle();
        bundle.putString("case_type", flag);
        MyAssetFragment fragment = new MyAssetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
