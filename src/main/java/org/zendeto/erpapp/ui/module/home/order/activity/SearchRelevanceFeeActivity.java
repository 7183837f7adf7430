/*
 * Searches claimable fees by free text (payer name, order number, transaction number) for the
 * contact given in "contact_id". Each search sends the text, contact id and isExercise flag to
 * SearchRelevanceFeePresenter with a null type, and the results replace the adapter's rows.
 * Load-more only stops the footer spinner, so a search shows one result set. Tapping a row returns
 * the fee at once in isExercise mode, or after asking for an amount. The result uses the same
 * extra keys as RelevanceFeeActivity, which forwards it to its own caller.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.text.InputType;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.ui.adapter.home.SearchRelevanceAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.order.presenter.SearchRelevanceFeePresenter;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.InputTitleDialog;

/**
 * 功能描述：搜索关联费用
 *
 */
public class SearchRelevanceFeeActivity
        extends BaseSearchActivity<SearchRelevanceFeePresenter>
        implements ILoadDataView<List<RelevanceFeeEntity>>, SearchRelevanceAdapter.SearchRelevanceListener {

    private String mContactId;

    private InputTitleDialog mInputTitleDialog;

    /**
     * The field default is also the fallback when the "isExercise" extra is missing.
     * RelevanceFeeActivity always sends false.
     */
    private boolean isExercise = false;

    private SearchRelevanceAdapter mSearchRelevanceAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        isExercise = getIntent().getBooleanExtra("isExercise", isExercise);
        // Null when the caller adds no "contact_id" extra; the value is passed to the presenter as
        // is.
        mContactId = getIntent().getStringExtra("contact_id");
    }

    @Override
    protected String setEditSearchHint() {
        return "付款姓名、订单号、交易号...";
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mSearchRelevanceAdapter = new SearchRelevanceAdapter(this);
        mSearchRelevanceAdapter.setSearchRelevanceListener(this);
        return mSearchRelevanceAdapter;
    }

    @Override
    protected void getData(String searchStr, int currentPage) {
        // currentPage is not forwarded, and the type is null, unlike the tab value
        // RelevanceFeeActivity sends.
        mPresenter.getRelevanceFeeList(searchStr, mContactId, isExercise, null);
    }


    @Override
    protected SearchRelevanceFeePresenter createPresenter() {
        return new SearchRelevanceFeePresenter(this);
    }

    @Override
    public void loadData(List<RelevanceFeeEntity> data) {
        finishRefresh();
        mSearchRelevanceAdapter.setData(data);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        finishLoadMore();
    }

    @Override
    public void loadMoreData(List<RelevanceFeeEntity> data) {
        // Any page delivered here is dropped; only the load-more state is cleared.
        finishLoadMore();
    }

    @Override
    public void onClickItem(RelevanceFeeEntity relevanceFeeEntity) {
        if (isExercise) {
            onConfirmRelevanceFee(relevanceFeeEntity, "");
        } else {
            mInputTitleDialog = new InputTitleDialog(this);
            mInputTitleDialog.show();
            mInputTitleDialog.setTipTitle("确定认领费用【" + relevanceFeeEntity.getContactAccountName() + "】吗？");
            mInputTitleDialog.setTipContent("请输入认领费用");
            mInputTitleDialog.setEditInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Empty input keeps the dialog open with a toast. Partial decimals are padded, for
            // example ".5" becomes "0.5" and "3." becomes "3.0", before the fee is returned.
            mInputTitleDialog.setOnDialogSuerListener(() -> {
                String amount = mInputTitleDialog.getContent();
                if (StringUtils.isEmpty(amount)) {
                    ToastUtils.showShortCenterToast(this, "请输入认领费用");
                    return;
                }
                if (amount.startsWith(".")) {
                    amount = "0" + amount;
                }
                if (amount.endsWith(".")) {
                    amount = amount + "0";
                }
                onConfirmRelevanceFee(relevanceFeeEntity, amount);
                mInputTitleDialog.dismiss();
            });
        }
    }

    /**
     * The extra keys must match what RelevanceFeeActivity and its caller read: relevanceFeeId,
     * relevanceFeeEntity, relevanceFeeInputAmount and payee.
     */
    private void onConfirmRelevanceFee(RelevanceFeeEntity relevanceFeeEntity, String amount) {
        Intent intent = new Intent();
        intent.putExtra("relevanceFeeId", relevanceFeeEntity.getFeeId());
        intent.putExtra("relevanceFeeEntity", relevanceFeeEntity);
        intent.putExtra("relevanceFeeInputAmount", amount);
        intent.putExtra("payee", relevanceFeeEntity.getPayee());
        setResult(RESULT_OK, intent);
        finish();
    }

}
