/*
 * Shows the paged list of orders for one contact in the refreshable recycler view that the base
 * class supplies. initViews reads the contact fields from the fragment arguments, decides whether
 * the add button shows and whether list items get operations, and wires the add button to open
 * order creation with those same fields. getDataList asks the presenter for the current page, and
 * the presenter answers through loadData, which replaces the rows, or loadMoreData, which appends
 * them. When order creation or the fee detail screen returns RESULT_OK, the list reloads from page
 * 1.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.OrderListEntity;
import org.zendeto.erpapp.ui.adapter.home.OrderListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactOrderPresenter;
import org.zendeto.erpapp.ui.module.home.order.activity.CreateOrderActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

/**
 * <p>
 * 相关联系人订单列表
 * </p>
 */
public class ContactOrderFragment extends BaseRecycleViewFragment<ContactOrderPresenter> implements ILoadDataView<List<OrderListEntity>> {

    private OrderListAdapter mOrderListAdapter;
    private String mContactId;
    /**
     * Becomes true only when the caller flags the user as responsible or as responsible boss, and
     * is then handed to the adapter to enable per-item operations.
     */
    private boolean isHasOper;

    @Override
    protected void processOper(View oper){
        super.processOper(oper);
        // Hands the add icon and the order-add permission id to ButtonUtil, which decides from the
        // user's permissions whether the icon stays in the operation bar.
        ImageView ivAdd = oper.findViewById(R.id.iv_add);
        ButtonUtil.removePermissionView(oper,ivAdd,getString(R.string.order_add_id));
    }

    @Override
    protected ContactOrderPresenter createPresenter() {
        return new ContactOrderPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with no data, because rows only arrive later through loadData.
        mOrderListAdapter = new OrderListAdapter(this, null, R.layout.item_order_list);
        return mOrderListAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Arguments must be set before the views are built, since getArguments is used without a
        // null check.
        Bundle arguments = getArguments();
        mContactId = arguments.getString("contact_id");
        String contactName = arguments.getString("contact_name");
        String contactType = arguments.getString("contact_type");
        String introductor = arguments.getString("CONTACT_INTRODUTOR");
        String introductorMobile =  arguments.getString("CONTACT_INTRODUTOR_MOBILE");
        String introductorId = arguments.getString("CONTACT_INTRODUTOR_ID");
        boolean service_people_is_response = arguments.getBoolean("service_people_is_response");
        boolean service_people_is_responseboss = arguments.getBoolean("service_people_is_responseboss");
        // 操作权限
        if (service_people_is_response || service_people_is_responseboss) {
            isHasOper = true;
            if ("意向客户".equals(contactType) || "成交客户".equals(contactType)) {
                setAddVisible(View.VISIBLE);
            }
        } else {
            setAddVisible(View.GONE);
        }
        setAddClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Keys and values are paired by position, so both arrays must keep the same order.
                // The request code lets onActivityResult recognise the return.
                IntentUtil.showIntentWithCode(ContactOrderFragment.this, CreateOrderActivity.class, PageCodeConstant.CONTACT_DETAIL_CREATE_ORDER, new String[]{"contact_id","contact_name","contact_type","CONTACT_INTRODUTOR","CONTACT_INTRODUTOR_ID","CONTACT_INTRODUTOR_MOBILE"},
                        new String[]{mContactId,contactName,contactType,introductor,introductorId,introductorMobile});
            }

        });
        // Runs after isHasOper is settled, so the adapter gets the final permission flag.
        mOrderListAdapter.setPageSourceAndOper(true,isHasOper);
    }

    @Override
    protected void getDataList() {
        // With a blank contact id no request is made and the list stays empty.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getContactOrderList(mContactId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<OrderListEntity> data) {
        mOrderListAdapter.setData(data);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<OrderListEntity> data) {
        mOrderListAdapter.addData(data);
        mSrlContainer.finishLoadmore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Going back to page 1 and leaving load-more mode before reloading makes the fresh
        // response replace the list rather than add to it.
        if ((requestCode == PageCodeConstant.CONTACT_DETAIL_CREATE_ORDER||requestCode==PageCodeConstant.ORDER_FEE_DETAIL)&&resultCode== Activity.RESULT_OK){
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
