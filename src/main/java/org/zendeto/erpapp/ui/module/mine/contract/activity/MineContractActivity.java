/*
 * Shows the user's contracts in a BaseRvActivity list. MineContractPresenter fetches them and
 * MineContractAdapter displays them, with a full load replacing the rows and loadMoreData
 * appending to them. The screen subscribes to EventBus while it exists, and each
 * MineContractSignSuccessEvent triggers a reload through onRetry. Registration happens in
 * initToolbar and is undone in onDestroy.
 */
package org.zendeto.erpapp.ui.module.mine.contract.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.backend.eventbus.MineContractSignSuccessEvent;
import org.zendeto.erpapp.ui.adapter.mine.MineContractAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.contract.presenter.MineContractPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineContractActivity extends BaseRvActivity<MineContractPresenter> implements ILoadDataView<List<MineContractEntity>> {

    private MineContractAdapter mMineContractAdapter;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("我的合同");
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initToolbar harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mMineContractAdapter = new MineContractAdapter(this);
        return mMineContractAdapter;
    }

    @Override
    protected void getDataList() {
        mPresenter.getMineContractList();
    }

    @Override
    protected MineContractPresenter createPresenter() {
        return new MineContractPresenter(this);
    }

    @Override
    public void loadData(List<MineContractEntity> mineContractEntityList) {
        // A full load stops the refresh indicator and replaces all rows.
        finishRefresh();
        mMineContractAdapter.setData(mineContractEntityList);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Pulling for more only ends the load-more indicator; no further page is requested here.
        finishLoadMore();
    }

    @Override
    public void loadMoreData(List<MineContractEntity> mineContractEntityList) {
        finishLoadMore();
        mMineContractAdapter.addData(mineContractEntityList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccess(MineContractSignSuccessEvent mineContractSignSuccessEvent) {
        onRetry();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops sign events from reaching this screen after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
