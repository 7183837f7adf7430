/*
 * Lists the bank accounts that the presenter loads in a single request, and returns the tapped one
 * to the caller. There is no paging: load-more finishes at once and ignores any data. Each row
 * shows the account title and a masked account code. A tap returns the title and the full code
 * under "bankName" and "bankAccount", then closes the screen.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.QueryBankEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.order.presenter.QueryBankPresenter;
import org.zendeto.erpapp.ui.util.StringUtils;

public class QueryBankActivity extends BaseRvActivity<QueryBankPresenter> implements
        ILoadDataView<List<QueryBankEntity>> {

    private RevBaseAdapter mAdapter;

    @Override protected void initToolbar() {
        super.initToolbar();
        setTitle("选择开户行");
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override protected RecyclerView.Adapter setAdapter() {
        mAdapter = new RevBaseAdapter<QueryBankEntity>(this, null, R.layout.item_bank_list) {

            @Override
            public void onBind(RevBaseHolder revBaseHolder, QueryBankEntity queryBankEntity,
                    int position) {
                TextView tvBank = (TextView) revBaseHolder.getView(R.id.tv_bank);
                TextView tvBankAccount = (TextView) revBaseHolder.getView(R.id.tv_bank_account);
                tvBank.setText(queryBankEntity.getAccountTitle());
                String accountCode = queryBankEntity.getAccountCode();
                // Codes of 8 characters or fewer are shown in full; a longer one gets length − 8
                // and 4 passed to maskStr, so a 16-character code gives 8 and 4. A null code
                // throws here.
                if (accountCode.length() > 8) {
                    accountCode = StringUtils.maskStr(accountCode, accountCode.length() - 8, 4);
                }
                tvBankAccount.setText(accountCode);
                revBaseHolder.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("bankName", queryBankEntity.getAccountTitle());
                        // The unmasked code is returned, not the masked text shown in the row.
                        intent.putExtra("bankAccount", queryBankEntity.getAccountCode());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        return mAdapter;
    }

    @Override protected void getDataList() {
        mPresenter.getBankList();
    }

    @Override protected QueryBankPresenter createPresenter() {
        return new QueryBankPresenter(this);
    }

    /**
     * A load-more gesture only closes the indicator, because the whole list comes from
     * getBankList.
     */
    @Override public void onLoadmore(RefreshLayout refreshlayout) {
        finishLoadMore();
    }

    @Override public void loadData(List<QueryBankEntity> list) {
        // Ends the refresh indicator, then replaces every row with the new list.
        finishRefresh();
        mAdapter.setData(list);
    }

    @Override public void loadMoreData(List<QueryBankEntity> data) {
        finishLoadMore();
    }
}
