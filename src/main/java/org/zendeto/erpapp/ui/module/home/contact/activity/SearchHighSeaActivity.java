/*
 * Searches the high-sea contact list and lets the user claim an entry after confirming in a
 * dialog. getData forwards the key and page to HighSeaPresenter, and results come back through
 * setSeaHighData. A confirmed claim stores the row in mContactEntity before calling the presenter,
 * so claimContactSuccessful can show a toast and remove that row.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.ui.adapter.home.HighSeaAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.HighSeaPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IHighSeaView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class SearchHighSeaActivity extends BaseSearchActivity<HighSeaPresenter> implements IHighSeaView {
    private HighSeaAdapter mHighSeaAdapter;

    /**
     * Holds the row from the most recent confirmed claim. claimContactSuccessful removes this entity
     * from the list.
     */
    private ContactListEntity mContactEntity;

    @Override
    protected String setEditSearchHint() {
        return getString(R.string.high_sea_search_hint);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mHighSeaAdapter = new HighSeaAdapter(this, null, R.layout.item_high_sea);
        mHighSeaAdapter.setOnClickClaimListener(new HighSeaAdapter.OnClickClaimListener() {
            @Override
            public void onClickCliam(int position, ContactListEntity contactEntity) {
                // Rows with no entity or with a blank contact id open no dialog, since the claim
                // call needs the id.
                if (contactEntity != null && !StringUtils.isBlank(contactEntity.getContactId())) {
                    TipDialog tipDialog = new TipDialog(SearchHighSeaActivity.this);
                    tipDialog.show();
                    tipDialog.setTipContent("确定要认领" + contactEntity.getName());
                    tipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
                        @Override
                        public void onDialogSureClick() {
                            // The entity is recorded only when the sure listener fires, not on the
                            // tap. A dialog that is never confirmed therefore leaves the previous
                            // value in place.
                            mContactEntity = contactEntity;
                            mPresenter.claimContact(contactEntity.getContactId());
                        }
                    });
                }
            }
        });
        return mHighSeaAdapter;
    }

    @Override
    protected HighSeaPresenter createPresenter() {
        return new HighSeaPresenter(this);
    }

    @Override
    protected void getData(String searchKey, int pageNo) {
        mPresenter.getHighSeaList(pageNo, searchKey);
    }

    @Override
    public void setSeaHighData(List<ContactListEntity> contactListEntities) {
        // Appends the rows on load-more. Otherwise it replaces the list and ends the refresh
        // indicator.
        if (isLoadMore()) {
            finishLoadMore();
            mHighSeaAdapter.addData(contactListEntities);
        } else {
            finishRefresh();
            mHighSeaAdapter.setData(contactListEntities);
        }
    }

    @Override
    public void claimContactSuccessful() {
        // Removes the row from the most recent confirmation from the adapter, and the list is not
        // reloaded from the presenter.
        ToastUtils.showShortCenterToast(this, getString(R.string.claim_contact_successfully));
        mHighSeaAdapter.removeData(mContactEntity);
    }
}
