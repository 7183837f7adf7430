/*
 * Lists the contracts of one contact page by page and lets a responsible user start a new
 * contract. initViews reads the contact data and two responsibility flags from the arguments. It
 * then decides whether the add button shows and tells ContractListAdapter whether rows offer
 * operations. getDataList asks ContactContractPresenter for the current page, and onActivityResult
 * reloads from page 1 after contract creation or a fee detail returns RESULT_OK.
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
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.ui.adapter.home.ContractListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactContractPresenter;
import org.zendeto.erpapp.ui.module.home.contract.activity.CreateContractActivity;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;

public class ContactContractFragment extends BaseRecycleViewFragment<ContactContractPresenter>
        implements ILoadDataView<List<ContractListEntity>> {
    private ContractListAdapter mContractListAdapter;
    private String mContactId;
    /**
     * Set only in initViews when either responsibility flag is true; it is passed to the adapter
     * as the row-operation switch.
     */
    private boolean isHasOper = false;

    @Override
    protected void processOper(View entryView) {
        super.processOper(entryView);
        ImageView ivAdd = entryView.findViewById(R.id.iv_add);
        ButtonUtil.removePermissionView(entryView, ivAdd, getString(R.string.contract_add_id));
    }

    @Override
    protected ContactContractPresenter createPresenter() {
        return new ContactContractPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        Bundle arguments = getArguments();
        mContactId = arguments.getString("contact_id");
        String contactName = arguments.getString("contact_name");
        String contactType = arguments.getString("contact_type");
        boolean isResponse = arguments.getBoolean("service_people_is_response");
        boolean isResponseBoss = arguments.getBoolean("service_people_is_responseboss");

        // Either flag being true enables row operations. The button is made visible only when the
        // contact type is also one of the two listed types. With a flag set and any other type,
        // setAddVisible is not called and the button keeps its current visibility. With neither
        // flag set, the button is hidden.
        if (isResponse || isResponseBoss) {
            isHasOper = true;
            if ("意向客户".equals(contactType) || "成交客户".equals(contactType)) {
                setAddVisible(View.VISIBLE);
            }
        } else {
            setAddVisible(View.GONE);
        }
        // The listener is attached whatever the visibility. Its request code,
        // CONTACT_DETAIL_CREATE_CONTRACT, is one of the codes onActivityResult reloads on.
        setAddClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Keys and values are paired by index: contact_id gets mContactId, contact_name
                // gets the name, and CONTRACT_PAGE_CODE gets the fixed value CONTRACT_CREATE.
                String[] keys = new String[]{"contact_id", "contact_name", "CONTRACT_PAGE_CODE"};
                String[] values =
                        new String[]{mContactId, contactName, "CONTRACT_CREATE"};
                IntentUtil.showIntentWithCode(ContactContractFragment.this, CreateContractActivity.class, PageCodeConstant.CONTACT_DETAIL_CREATE_CONTRACT,
                        keys, values);
            }
        });

        // mContractListAdapter must already exist here, which requires setAdapter to have run
        // during super.initViews(); otherwise this call throws a NullPointerException.
        mContractListAdapter.setPageSourceAndOper(true, isHasOper);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContractListAdapter = new ContractListAdapter(this, null, R.layout.item_contract_list);
        return mContractListAdapter;
    }

    @Override
    protected void getDataList() {
        // The contact id is read again from the arguments rather than from mContactId, so this
        // does not depend on initViews having stored the field.
        String contactId = getArguments().getString("contact_id");
        if (!StringUtils.isBlank(contactId)) {
            mPresenter.getContactContractList(contactId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<ContractListEntity> list) {
        // The page goes to the adapter with no emptiness check, unlike the case and class-record
        // lists, so the adapter alone decides what an empty or null page does.
        mContractListAdapter.setData(list);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ContractListEntity> list) {
        mContractListAdapter.addData(list);
        mSrlContainer.finishLoadmore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == PageCodeConstant.CONTACT_DETAIL_CREATE_CONTRACT || requestCode == PageCodeConstant.CONTRACT_FEE_DETAIL) && resultCode == Activity.RESULT_OK) {
            // Back to page 1 with load-more off, so the fetch reloads the list from the start.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
