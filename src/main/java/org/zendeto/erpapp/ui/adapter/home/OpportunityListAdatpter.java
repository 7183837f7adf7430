/*
 * Binds each sales opportunity to a list row showing contact, product, amount, sign date, status,
 * sales stage and level. A click on the row opens CreateOpportunityActivity in edit mode for that
 * entity. The two constructors differ only in the host. When the adapter is built from a Fragment,
 * the request goes through that fragment, so the result for PageCodeConstant.OPPORTUNITY_CREATE is
 * delivered to the fragment. Otherwise the request goes through the Activity.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.opportunity.activity.CreateOpportunityActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;

public class OpportunityListAdatpter extends RevBaseAdapter<OpportunityListEntity> {

    /**
     * The Activity used to build the Intent; in the Fragment constructor it is the fragment's
     * activity at construction time.
     */
    private Activity mContext;

    private boolean mIsChangeContact;

    /**
     * These row views are adapter fields, but onBind reassigns them on every bind, so they only
     * hold the views of the row bound most recently.
     */
    TextView mTvProduct;

    TextView mTvStatus;

    TextView mTvMoney;

    TextView mTvSignDate;

    TextView mTvName;

    /**
     * Null when built from an Activity; when set, this fragment starts the edit screen instead of
     * the Activity.
     */
    private Fragment mFragment;

    public OpportunityListAdatpter(Activity context, List<OpportunityListEntity> data, int layoutId, boolean isChangeContact) {
        super(context, data, layoutId);
        this.mContext = context;
        this.mIsChangeContact = isChangeContact;
    }

    public OpportunityListAdatpter(Fragment fragment, List<OpportunityListEntity> data, int layoutId, boolean isChangeContact) {
        super(fragment.getContext(), data, layoutId);
        this.mContext = fragment.getActivity();
        this.mFragment = fragment;
        this.mIsChangeContact = isChangeContact;
    }

    @Override
    public void onBind(RevBaseHolder holder, OpportunityListEntity obj, int position) {

        mTvName = (TextView) holder.getView(R.id.tv_name);
        mTvProduct = (TextView) holder.getView(R.id.tv_product);
        mTvMoney = (TextView) holder.getView(R.id.tv_money);
        mTvSignDate = (TextView) holder.getView(R.id.tv_sign_date);
        mTvStatus = (TextView) holder.getView(R.id.tv_status);
        TextView tvSaleStatus = (TextView) holder.getView(R.id.tv_sale_status);
        TextView tvCalLevel = (TextView) holder.getView(R.id.tv_cal_level);
        tvSaleStatus.setText(obj.getSalesStage());
        tvCalLevel.setText(obj.getCalLevel());
        mTvName.setText(obj.getContactName());
        mTvMoney.setText(CommonUtil.changeWan2Decimal(obj.getCalMoney()));
        mTvSignDate.setText(obj.getCalDate());
        mTvProduct.setText(obj.getCalProduct());
        mTvStatus.setText(obj.getOpportunityStatus());

        // The bound entity itself travels as an Intent extra, so its type must be one an Intent
        // can carry. is_change_contact passes on the flag given at construction.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CreateOpportunityActivity.class);
                intent.putExtra("opportunity_page_type", "opportunity_edit");
                intent.putExtra("opportunity_model", obj);
                intent.putExtra("is_change_contact", mIsChangeContact);
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, PageCodeConstant.OPPORTUNITY_CREATE);
                } else {
                    mContext.startActivityForResult(intent, PageCodeConstant.OPPORTUNITY_CREATE);
                }
            }
        });
    }
}
