/*
 * Searches customers or companies through QueryServerPresenter and shows the results in a list
 * with several row layouts, with an option to claim a customer. The type picker holds 客户 and 公司.
 * The chosen type sets the search hint and, in getData, the prefix put before the keyword. The
 * presenter calls back loadData for page 1 and loadMoreData for later pages. A tap reported by the
 * adapter opens a confirm dialog whose OK button calls grab_contact, and grab_contactSuccess then
 * reloads the search.
 */
package org.zendeto.erpapp.ui.module.office.service;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.office.QueryServerAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.office.course.view.ICourseView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * 联系人和单位搜索
 *
 */
public class QueryServerActivity extends BaseSearchActivity<QueryServerPresenter> implements ICourseView<List<Object>> {

    private QueryServerAdapter mQueryServicePeopleAdapter;
    private TipDialog mTipDialog;

    @Override
    protected void initViews() {
        super.initViews();
        // The first item is selected at once, so a fresh screen searches customers and shows the
        // customer hint.
        List<String> itemsList = Arrays.asList("客户", "公司");
        setTypeItems(itemsList);
        setSearchType(itemsList.get(0));
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.search_service_people_hint);
    }

    @Override
    protected void setSearchType(String type) {
        super.setSearchType(type);
        if ("客户".equals(type)) {
            setHint(setEditSearchHint());
        } else if ("公司".equals(type)) {
            setHint("搜索公司名称...");
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Four row layouts are registered, a head row followed by assign, grade and product rows.
        mQueryServicePeopleAdapter = new QueryServerAdapter(this, null,
                new int[]{R.layout.item_query_server_head, R.layout.item_query_server_assign,
                        R.layout.item_query_server_grade, R.layout.item_query_server_product});
        mQueryServicePeopleAdapter.setmZhuangDanCallBack(contact -> {
            initDialog(contact);
        });
        return mQueryServicePeopleAdapter;
    }

    private void initDialog(String contact) {
        // The dialog is built once and reused; its confirm listener is set on each click, for the
        // contact tapped last.
        if(mTipDialog == null){
            mTipDialog = new TipDialog(this);
        }
        mTipDialog.setOnDialogSuerListener(() -> {
            if(!StringUtils.isEmpty(contact)){
                mPresenter.grab_contact(contact);
            }
        });
        mTipDialog.show();
        mTipDialog.setTipContent("确定撞单认领客户");
    }

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected void getData(String keyword, int page) {
        // The search type travels inside the keyword itself: with type 客户 a keyword of Li is sent
        // as contact_Li, and with 公司 as company_Li; any other type sends the keyword unchanged.
        if ("客户".equals(searchType)) {
            keyword = "contact_" +keyword;
        } else if ("公司".equals(searchType)) {
            keyword = "company_" + keyword;
        }
        mPresenter.queryContactServer(keyword, page);
    }

    @Override
    protected QueryServerPresenter createPresenter() {
        return new QueryServerPresenter(this);
    }

    @Override
    public void loadData(List<Object> queryServerPeopleEntity) {
        // Page 1 replaces all rows, while loadMoreData below appends to them.
        mQueryServicePeopleAdapter.setData(queryServerPeopleEntity);
        finishRefresh();

    }

    @Override
    public void loadMoreData(List<Object> queryServerPeopleEntity) {
        mQueryServicePeopleAdapter.addData(queryServerPeopleEntity);
        finishLoadMore();
    }

    @Override
    public void grab_contactSuccess() {
        ToastUtils.showShortCenterToast(this,"认领成功");
        // Runs the search again after a claim so the rows are fetched fresh.
        refresh();
    }
}
