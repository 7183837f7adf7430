/*
 * Shows fees the user can claim, split by two tabs: customer payments ("contact") and the user's
 * own receipts ("user"). Each tab change resets paging and asks SearchRelevanceFeePresenter for
 * the list, and the results fill a SearchRelevanceAdapter. Tapping an item either returns it at
 * once (isExercise) or first asks for a claim amount in an InputTitleDialog. The chosen fee is
 * handed back to the caller with RESULT_OK before the screen finishes. The search button opens
 * SearchRelevanceFeeActivity, and an OK result from that screen is relayed unchanged to this
 * screen's caller.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.text.InputType;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.ui.adapter.home.SearchRelevanceAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.order.presenter.SearchRelevanceFeePresenter;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.InputTitleDialog;

/**
 * 功能描述：选择关联费用
 *
 */
public class RelevanceFeeActivity
        extends BaseRvActivity<SearchRelevanceFeePresenter>
        implements ILoadDataView<List<RelevanceFeeEntity>>, SearchRelevanceAdapter.SearchRelevanceListener {
    @BindView(R.id.tl_type)
    TabLayout mTlType;

    /**
     * Read from the "contact_id" extra. It is always sent as the presenter's contact id, and on
     * the first load it is also sent as the query text.
     */
    private String mContactId;

    private List<String> mExerciseTypes;

    private InputTitleDialog mInputTitleDialog;

    private SearchRelevanceAdapter mSearchRelevanceAdapter;

    /**
     * When true, a tap returns the fee immediately with an empty amount; the flag is also
     * forwarded to every presenter query.
     */
    private boolean isExercise;

    /**
     * Query type for the selected tab: "contact" for tab 0, "user" for tab 1. The default matches
     * the first tab.
     */
    private String type = "contact";

    /**
     * False until the first getDataList call; after that, requests send an empty query string
     * instead of the contact id.
     */
    private boolean isOne;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("认领费用");
        setLeftMenu(R.drawable.common_back, () -> finish());
        // The search screen is always opened with isExercise false, so a tap there always asks for
        // an amount. Its OK result is handled in onActivityResult.
        setRightMenuOne(R.drawable.common_search2, () -> {
            Intent intent = new Intent(this, SearchRelevanceFeeActivity.class);
            intent.putExtra("isExercise", false);
            startActivityForResult(intent, PageCodeConstant.SELECT_RELEVANCE_FEE);
        });
    }

    @Override
    protected SearchRelevanceFeePresenter createPresenter() {
        return new SearchRelevanceFeePresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mSearchRelevanceAdapter = new SearchRelevanceAdapter(this);
        mSearchRelevanceAdapter.setSearchRelevanceListener(this);
        return mSearchRelevanceAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // Read here, before the tab listener is attached, so the first load already uses these
        // values.
        isExercise = getIntent().getBooleanExtra("isExercise", false);
        mContactId = getIntent().getStringExtra("contact_id");
        mTlType.addTab(mTlType.newTab().setText("客户付款"));
        mTlType.addTab(mTlType.newTab().setText("我的收款"));
        mTlType.setTabMode(TabLayout.MODE_FIXED);
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                type = position == 0 ? "contact" : "user";
                // Turning off load-more and going back to page 1 makes the reload replace the list
                // rather than append the new tab's rows to the old ones.
                setIsLoadMore(false);
                setCurrentPage(1);
                getDataList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected int setResLayoutId() {
        return R.layout.activity_exercise_list;
    }

    @Override
    protected void getDataList() {
        // First call: the contact id is sent as both the query and the contact. Later calls, such
        // as a tab switch or refresh, send "" as the query.
        if (isOne) {
            mPresenter.getRelevanceFeeList("", mContactId, isExercise, type);
        } else {
            mPresenter.getRelevanceFeeList(mContactId, mContactId, isExercise, type);
            isOne = true;
        }
    }

    @Override
    public void loadData(List<RelevanceFeeEntity> data) {
        // setData replaces the rows for a fresh load, while loadMoreData appends the next page
        // through addData.
        mSearchRelevanceAdapter.setData(data);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<RelevanceFeeEntity> data) {
        mSearchRelevanceAdapter.addData(data);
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
            // A numeric keyboard with a decimal point lets through partial values such as ".5" or
            // "12.", which are patched below.
            mInputTitleDialog.setEditInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mInputTitleDialog.setOnDialogSuerListener(() -> {
                String amount = mInputTitleDialog.getContent();
                // Empty input shows a toast and leaves the dialog open so the user can type again.
                if (StringUtils.isEmpty(amount)) {
                    ToastUtils.showShortCenterToast(this, "请输入认领费用");
                    return;
                }
                // Patches partial decimals: ".5" becomes "0.5", "12." becomes "12.0", and a lone
                // "." becomes "0." and then "0.0".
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
     * Returns the fee id, the whole entity, the typed amount ("" in isExercise mode) and the payee
     * as result extras, then closes this screen.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so backing out of search leaves this list open.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PageCodeConstant.SELECT_RELEVANCE_FEE:
                    // Passes the search screen's Intent through unchanged; it uses the same extra
                    // keys as onConfirmRelevanceFee.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

}
