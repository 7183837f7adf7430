/*
 * Search screen for customers' prepayment balances, built on BaseSearchActivity. The user picks a
 * search type (customer name, customer number or phone), and getData turns the typed text into
 * exactly one of three filters for the presenter's listByPrePay request. The presenter returns the
 * first page through loadData and later pages through loadMoreData. Each row shows name, number,
 * total and available balance, and tapping a row opens MyCustomersFeeDetailActivity with the row's
 * bean.
 */
package org.zendeto.erpapp.ui.module.erpfee.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.fee.PrepayStatBean;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.erpfee.presenter.MyCustomersFeePresenter;
import org.zendeto.erpapp.ui.module.erpfee.view.MyCustomersFeeView;

public class SearchContactAdvanceChargeActivity extends BaseSearchActivity<MyCustomersFeePresenter> implements MyCustomersFeeView{

    private RevBaseAdapter<ListByPrePayBean> mAdapter;
    private String customerNo;
    private String customerName;
    private String mobile;

    @Override
    protected void initViews(){
        super.initViews();
        // The three type labels double as the keys compared in setSearchType and getData, so they
        // must match those strings exactly.
        setTypeItems(Arrays.asList("客户名称", "客户编号","手机号"));
        // Customer name is the default type, and this call also sets the matching hint.
        setSearchType("客户名称");

    }
    @Override
    protected String setEditSearchHint() {
        return getString(R.string.contact_search_hint);
    }

    @Override
    protected void setSearchType(String type) {
        super.setSearchType(type);
        // A type not among the three keeps the hint from the superclass.
        if ("客户名称".equals(type)){
            setHint("搜索客户名称...");
        }else if ("客户编号".equals(type)){
            setHint("搜索客户编号...");
        }else if ("手机号".equals(type)){
            setHint("搜索客户手机号...");
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mAdapter = new RevBaseAdapter<ListByPrePayBean>(this, null, R.layout.item_my_customers_fee) {
            @Override
            public void onBind(RevBaseHolder holder, final ListByPrePayBean bean, int position) {
                TextView cusName = holder.getView(R.id.tv_name);
                TextView cusCode = holder.getView(R.id.tv_code);
                TextView totalBalance = holder.getView(R.id.tv_total_balance);
                TextView availableAmount = holder.getView(R.id.tv_available_amount);

                String customerName = bean.getCustomerName();
                String customerNo = bean.getCustomerNo();
                // Concatenating with an empty string turns the balance into text whatever its
                // numeric type.
                String totalBalance1 = bean.getTotalBalance() + "";
                String leftBalance = bean.getLeftBalance() + "";

                cusName.setText(customerName);
                cusCode.setText(customerNo);
                totalBalance.setText("￥"+totalBalance1);
                availableAmount.setText("￥"+leftBalance);
                holder.setOnClickListener(v->{
                    Intent intent = new Intent(SearchContactAdvanceChargeActivity.this, MyCustomersFeeDetailActivity.class);
                    // The whole bean travels as the "ListByPrePay" extra, which the detail screen
                    // reads under that key.
                    intent.putExtra("ListByPrePay",bean);
                    startActivity(intent);

                });
            }
        };
        return mAdapter;
    }

    @Override
    protected void getData(String searchStr, int currentPage) {
        // Only the chosen filter is kept and the other two are nulled, so a value from an earlier
        // search type is never sent again; any type other than name or number is treated as phone.
        if ("客户名称".equals(searchType)){
            customerName = searchStr;
            customerNo = null;
            mobile = null;
        }else if ("客户编号".equals(searchType)) {
            customerNo = searchStr;
            customerName = null;
            mobile = null;
        } else {
            mobile = searchStr;
            customerNo = null;
            customerName = null;
        }
        // The first argument is always null on this screen, and the page number comes from the
        // base class's paging.
        mPresenter.listByPrePay(null,customerName,customerNo,mobile, currentPage);
    }

    @Override
    protected MyCustomersFeePresenter createPresenter() {
        return new MyCustomersFeePresenter(this);
    }

    @Override
    public void loadData(List<ListByPrePayBean> listByPrePayBeanList) {
            // A first-page result replaces the list and stops the refresh indicator.
            finishRefresh();
            mAdapter.setData(listByPrePayBeanList);
    }

    @Override
    public void loadMoreData(List<ListByPrePayBean> listByPrePayBeanList) {
        // A later page is appended to the list, and the load-more indicator is stopped.
        finishLoadMore();
        mAdapter.addData(listByPrePayBeanList);
    }

    @Override
    public void prepayStatSuccess(PrepayStatBean prepayStatBean) {

    }
}
