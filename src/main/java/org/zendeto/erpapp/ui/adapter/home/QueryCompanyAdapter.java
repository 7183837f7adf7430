/*
 * Lists company search results, each row showing a social credit code and a company name, and
 * works as a picker: tapping a row returns that company to the caller and closes the hosting
 * activity.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.QueryCompanyEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public class QueryCompanyAdapter extends RevBaseAdapter<QueryCompanyEntity> {

    private Activity mContext;

    public QueryCompanyAdapter(Activity context) {
        super(context, null, R.layout.item_company_list);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, final QueryCompanyEntity queryCompanyEntity, int pos) {
        TextView tvSocialCode = (TextView) holder.getView(R.id.tv_social_code);
        TextView tvCompany = (TextView) holder.getView(R.id.tv_company);

        tvSocialCode.setText(queryCompanyEntity.getSocialCreditCode());
        tvCompany.setText(queryCompanyEntity.getContactCompany());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity goes back under the extra choose_company_entity with RESULT_OK, so
                // the host activity must have been started for a result; putExtra requires the
                // entity to be Serializable or Parcelable.
                Intent intent = new Intent();
                intent.putExtra("choose_company_entity", queryCompanyEntity);
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
    }
}
