/*
 * Lists contacts with name, company and last-visit time, and gives each row a claim button. The
 * displayed name comes from StringUtils.showContactName, which combines name and nickname. The
 * visit time comes from DateUtils.convert2VisitTime. Claim taps go to an OnClickClaimListener with
 * the row position and entity; the adapter itself does not change the list.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;

public class HighSeaAdapter extends RevBaseAdapter<ContactListEntity> {
    /**
     * Optional; claim taps do nothing while it is unset.
     */
    private OnClickClaimListener mListener;

    public HighSeaAdapter(Activity conetxt, ArrayList<ContactListEntity> list, int layoutId) {
        super(conetxt, list, layoutId);
    }

    @Override
    public void onBind(RevBaseHolder revBaseHolder, ContactListEntity contactEntity, int position) {

        TextView tvName = revBaseHolder.getView(R.id.tv_name);
        TextView tvCompany = revBaseHolder.getView(R.id.tv_company);
        TextView tvClaim = revBaseHolder.getView(R.id.tv_claim);
        TextView tvVisitTime = revBaseHolder.getView(R.id.tv_visit_time);
        tvName.setText(StringUtils.showContactName(contactEntity.getName(), contactEntity.getNickName()));
        tvCompany.setText(contactEntity.getCompanyName());
        tvVisitTime.setText(DateUtils.convert2VisitTime(contactEntity.getTrackTime()));
        tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Both the bound position and the entity are passed, so the listener can
                    // update or remove that row.
                    mListener.onClickCliam(position, contactEntity);
                }
            }
        });
    }

    public interface OnClickClaimListener {
        void onClickCliam(int position, ContactListEntity contactEntity);
    }

    public void setOnClickClaimListener(OnClickClaimListener listener) {
        this.mListener = listener;
    }
}
