/*
 * Searches orders by free text and shows them page by page with OrderListAdapter. Each search or
 * page builds a SelectOrderListVO from the typed text and passes it to OrderListPresenter with the
 * page number. Users who are not managers only get orders for their own user id and department.
 * Results replace the list on a fresh load and are appended on load-more.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OrderListEntity;
import org.zendeto.erpapp.backend.vo.SelectOrderListVO;
import org.zendeto.erpapp.ui.adapter.home.OrderListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderListPresenter;
import org.zendeto.erpapp.ui.util.UserManager;

/**
 * 功能描述：搜索订单
 *
 */
public class SearchOrderActivity
        extends BaseSearchActivity<OrderListPresenter>
        implements ILoadDataView<List<OrderListEntity>> {
    private OrderListAdapter mOrderListAdatpter;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.order_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with null data; rows arrive later through setData and addData.
        mOrderListAdatpter = new OrderListAdapter(this, null, R.layout.item_order_list);
        return mOrderListAdatpter;
    }

    @Override
    protected void getData(String searchStr, int currentPage) {
        SelectOrderListVO orderListVO = new SelectOrderListVO();
        orderListVO.setQueryStr(searchStr);
        // Only the exact value "N" adds the user and department filter; any other value, including
        // null, leaves the query unrestricted.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            orderListVO.setEntityId(UserManager.instance.getUserInfo().getUserId());
            orderListVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        }
        // Both trailing arguments are sent as empty strings.
        mPresenter.getOrderList(orderListVO, currentPage, "", "");
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }


    @Override
    public void loadData(List<OrderListEntity> data) {
        // Ends the refresh before the rows are replaced; loadMoreData appends and then ends
        // load-more.
        finishRefresh();
        mOrderListAdatpter.setData(data);
    }

    @Override
    public void loadMoreData(List<OrderListEntity> data) {
        mOrderListAdatpter.addData(data);
        finishLoadMore();
    }

}
