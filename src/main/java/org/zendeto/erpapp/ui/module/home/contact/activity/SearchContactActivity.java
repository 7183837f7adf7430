/*
 * Searches contacts by either customer or company, switches the hint text and the query prefix
 * with the chosen type, and shows the results in a paged list. BaseSearchActivity calls getData
 * with the typed key and the page number, and the presenter later delivers rows to
 * setContactListData. setContactListData appends the rows on load-more and replaces the list
 * otherwise.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.BusinessCardEntity;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.ui.adapter.home.ContactListAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactListPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactListView;
import org.zendeto.erpapp.ui.util.UserManager;

public class SearchContactActivity extends BaseSearchActivity<ContactListPresenter> implements IContactListView {
    private ContactListAdapter mContactListAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        // The labels listed here must match the literals compared in setSearchType and getData.
        // The default is the first label, customer.
        setTypeItems(Arrays.asList("客户", "公司"));
        setSearchType("客户");
    }

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.contact_search_hint);
    }

    @Override
    protected void setSearchType(String searchType) {
        super.setSearchType(searchType);
        if ("客户".equals(searchType)) {
            setHint(setEditSearchHint());
        } else if ("公司".equals(searchType)) {
            setHint("搜索公司名称...");
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContactListAdapter = new ContactListAdapter(this, null, R.layout.item_contact_list);
        return mContactListAdapter;
    }

    @Override
    protected void getData(String searchKey, int pageNo) {
        // The type travels inside the query string as a prefix. For example, key "abc" with the
        // company type becomes "company_abc", and an unknown type sends the key without a prefix.
        if ("客户".equals(searchType)) {
            searchKey = "contact_" + searchKey;
        } else if ("公司".equals(searchType)) {
            searchKey = "company_" + searchKey;
        }

        SelectContactListVO searchVo = new SelectContactListVO();
        searchVo.setQueryStr(searchKey);
        searchVo.setQueryType("");
        searchVo.setIsPublic("N");

        // Users whose isManager flag is "N" have their own user id and department id attached to
        // the query. For any other value, neither is set.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            searchVo.setEntityId(UserManager.instance.getUserInfo().getUserId());
            searchVo.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        }

        mPresenter.getContactList(pageNo, searchVo, "", "");
    }

    @Override
    protected ContactListPresenter createPresenter() {
        return new ContactListPresenter(this);
    }

    @Override
    public void setContactListData(List<ContactListEntity> contactListEntityList, int pageType) {
        // isLoadMore decides whether this page extends the list or replaces it, and the matching
        // finish call stops the corresponding indicator.
        if (isLoadMore()) {
            finishLoadMore();
            mContactListAdapter.addData(contactListEntityList);
        } else {
            finishRefresh();
            mContactListAdapter.setData(contactListEntityList);
        }
    }

    @Override
    public void setBusinessCard(BusinessCardEntity businessCardEntity) {

    }

    @Override
    public void setCardToken(String cardToken) {

    }
}
