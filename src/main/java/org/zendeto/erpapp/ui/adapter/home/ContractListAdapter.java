/*
 * Binds each contract entity to a list row showing its name, contact, code, paid amount, validity
 * period, amount and status, and makes the row open the contract fee detail screen for that
 * contract id. The two constructors decide where the screen is launched from. The Fragment one
 * stores the fragment, so clicks start the screen through it, while the Activity one leaves it
 * null and launches from the activity. setPageSourceAndOper supplies two flags that the click
 * handler reads to decide whether a tap does anything.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.contract.activity.ContractFeeDetailActivity;
import org.zendeto.erpapp.ui.module.home.contract.util.ContractUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;

public class ContractListAdapter extends RevBaseAdapter<ContractListEntity> {

    /**
     * Non-null only when the adapter is built from a Fragment; onClick checks it to pick where the
     * screen is launched from.
     */
    private Fragment mFragment;
    /**
     * Used for status styling and as the fallback launch host; the fragment constructor takes it
     * from fragment.getActivity().
     */
    private Activity mContext;
    // 判断页面来源是否是客户详情
    private boolean mIsContactDetail;
    // 判断当前角色是否有操作权限
    private boolean mIsHasOper;

    public ContractListAdapter(Activity context, List<ContractListEntity> mArrayList, int resLayoutId) {
        super(context, mArrayList, resLayoutId);
        mContext = context;
    }

    public ContractListAdapter(Fragment fragment, List<ContractListEntity> mArrayList, int resLayoutId) {
        super(fragment.getContext(), mArrayList, resLayoutId);
        mFragment = fragment;
        mContext = fragment.getActivity();
    }

    /**
     * Both flags start false, so until this is called every row click navigates. The flags are
     * read at click time; the refresh only redraws rows already shown.
     */
    public void setPageSourceAndOper(boolean isContactDetail, boolean isHasOper) {
        this.mIsContactDetail = isContactDetail;
        this.mIsHasOper = isHasOper;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(RevBaseHolder holder, final ContractListEntity contractListEntity, int position) {
        final TextView tvContractName = holder.getView(R.id.tv_contract_name);
        TextView tvContactName = holder.getView(R.id.tv_contact_name);
        TextView tvContractCode = holder.getView(R.id.tv_contract_code);
        TextView tvPaid = holder.getView(R.id.tv_paid);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvStatus = holder.getView(R.id.tv_status);

        tvContractName.setText(contractListEntity.getContractName());
        tvContactName.setText(contractListEntity.getContactName());
        tvContractCode.setText(contractListEntity.getContractCode());
        // The paid amount is formatted by CommonUtil and suffixed with the yuan unit.
        tvPaid.setText(CommonUtil.formatFloatNumber(contractListEntity.getPaidAmount()) + "元");
        // Both dates are shown without time and joined as start~end.
        tvTime.setText(DateUtils.strWithoutTime(contractListEntity.getEffectDate()) + "~" + DateUtils.strWithoutTime
                (contractListEntity.getExpireDate()));
        tvMoney.setText(CommonUtil.changeWan2Decimal(contractListEntity.getContractAmount()));
        tvStatus.setText(contractListEntity.getContractStatus());
        // The status text and its background both come from the same contract status value.
        ContractUtil.setStatusBg(tvStatus, contractListEntity.getContractStatus(), mContext, false);
        // A new listener is set on every bind so it captures this position's entity; a recycled
        // holder never opens the previous row's contract.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is blocked only when the source is customer detail and the role has no
                // permission; any other combination falls through to navigation.
                if (mIsContactDetail && !mIsHasOper) { // 客户详情 & 当前角色无权限
                    return;
                }
                // 跳转合同费用明细页面
                if (mFragment != null) {
                    IntentUtil.showIntentWithCode(mFragment, ContractFeeDetailActivity.class,
                            3500, new String[]{"CONTRACT_ID"},
                            new String[]{contractListEntity.getContractId()});
                    return;
                }
                IntentUtil.showIntentWithCode(mContext, ContractFeeDetailActivity.class,
                        3500,
                        new String[]{"CONTRACT_ID"},
                        new String[]{contractListEntity.getContractId()});
            }
        });
    }
}
