/*
 * Lists a contact's opportunities page by page and lets a responsible user create one. processOper
 * removes the add icon when the user's button permissions lack the business-add id. initViews
 * decides the button's visibility and click target from the arguments, and getDataList asks
 * ContactOpportunityPresenter for the current page. After a create screen returns RESULT_OK,
 * onActivityResult reloads from page 1.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Optional;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.ui.adapter.home.OpportunityListAdatpter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseRecycleViewFragment;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactOpportunityPresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.CreateOpportunityActivity;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactOpportunityFragment extends BaseRecycleViewFragment<ContactOpportunityPresenter>
        implements ILoadDataView<List<OpportunityListEntity>> {
    private String mContactId;
    private OpportunityListAdatpter mOppListAdatpter;

    @Override
    protected void processOper(View entryView) {
        super.processOper(entryView);
        // Button permissions come from UserManager's map, and the check below tests it by key
        // against a permission id string.
        HashMap<String, String> button = UserManager.instance.getOperPermitMap().getButton();
        // With no button permissions recorded at all, the icon is left in place.
        if (ValidationUtil.isEmpty(button)) {
            return;
        }
        // The icon is removed from its parent with removeViewInLayout, so it leaves the view
        // hierarchy instead of only being hidden.
        if (!button.containsKey(getString(R.string.business_add_id))) {
            View ivAdd = entryView.findViewById(R.id.iv_add);
            ((ViewGroup)ivAdd.getParent()).removeViewInLayout(entryView.findViewById(R.id.iv_add));
        }
    }

    @Override
    protected ContactOpportunityPresenter createPresenter() {
        return new ContactOpportunityPresenter(this);
    }

    @Override
    protected void initViews() {
        setIsDivide(false);
        super.initViews();

        Bundle extras = getArguments();
        mContactId = extras.getString("contact_id");
        String contactName = extras.getString("contact_name");
        String contactType = extras.getString("contact_type");

        // The add button shows only when the responsibility flag is true and the contact type
        // differs from the one listed type. Otherwise it is hidden and no click listener is set.
        if(extras.getBoolean("service_people_is_response")
                && !"线索客户".equals(contactType)){
            setAddVisible(View.VISIBLE);
            setAddClickListener(new View.OnClickListener() {

                @Override
                @Optional
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CreateOpportunityActivity.class);
                    // The extras open the page in create mode for this contact, with
                    // is_change_contact set to false.
                    intent.putExtra("opportunity_page_type", "opportunity_create");
                    intent.putExtra("contact_id", mContactId);
                    intent.putExtra("contact_name", contactName);
                    intent.putExtra("is_change_contact", false);
                    // CONTACT_OPPORTUNITY_LIST is one of the two request codes onActivityResult
                    // reloads on.
                    startActivityForResult(intent, PageCodeConstant.CONTACT_OPPORTUNITY_LIST);
                }

            });
        } else {
            setAddVisible(View.GONE);
        }
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mOppListAdatpter = new OpportunityListAdatpter(this, null, R.layout.item_opportunity_list, false);
        return mOppListAdatpter;
    }

    @Override
    protected void getDataList() {
        // A blank contact id sends no request.
        if (!StringUtils.isBlank(mContactId)) {
            mPresenter.getOpportunityList(mContactId, getCurrentPage());
        }
    }

    @Override
    public void loadData(List<OpportunityListEntity> list) {
        // The page goes to the adapter with no emptiness check, and the refresh indicator is
        // stopped afterwards.
        mOppListAdatpter.setData(list);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<OpportunityListEntity> list) {
        mOppListAdatpter.addData(list);
        mSrlContainer.finishLoadmore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code combined with RESULT_OK resets to page 1 and turns load-more off, so
        // the list is fetched again from the start.
        if ((requestCode == PageCodeConstant.CONTACT_OPPORTUNITY_LIST
                || requestCode == PageCodeConstant.OPPORTUNITY_CREATE)
                && resultCode == Activity.RESULT_OK) {
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }
}
