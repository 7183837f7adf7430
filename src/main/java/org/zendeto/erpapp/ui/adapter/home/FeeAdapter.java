/*
 * Lists fee payment records and routes edit and delete gestures from each row. A tap opens
 * CreateFeeActivity in edit mode for unconfirmed, non-negative rows. The result goes to the
 * hosting fragment or to the activity, depending on the fee type set through setFeeTypeAndId. A
 * long press first runs permission checks per fee type, then asks for confirmation in a TipDialog.
 * It then hands the entity to OnLongClickFeeListener. Call the setters before rows are tapped,
 * because the tap handler copies their values into the edit intent.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.FeeEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.order.activity.CreateFeeActivity;
import org.zendeto.erpapp.ui.module.home.order.util.FeeUtil;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class FeeAdapter extends RevBaseAdapter<FeeEntity> {

    /**
     * Host activity. It is the Intent context, the dialog and resource source, and the
     * startActivityForResult target for fee types other than 产品课程.
     */
    private Activity mContext;
    /**
     * Gates both tap and long press; it is read when the gesture happens, not when the row is
     * bound.
     */
    private boolean mClickable;
    private String mFeeType;
    private String mFeeTypeId;
    private String mContactName;
    /**
     * Set only by the Fragment constructor; for 产品课程 fees it starts the edit screen, so the
     * fragment's onActivityResult receives FEE_EDIT.
     */
    private Fragment mFragment;

    private OnLongClickFeeListener mOnLongClickFeeListener;

    public FeeAdapter(Activity context, List list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
        this.mClickable = true;
    }

    public FeeAdapter(Fragment fragment, List list, int layoutId) {
        super(fragment.getContext(), list, layoutId);
        this.mContext = fragment.getActivity();
        this.mFragment = fragment;
        this.mClickable = true;
    }

    public void setFeeTypeAndId(String feeType, String feeTypeId) {
        this.mFeeType = feeType;
        this.mFeeTypeId = feeTypeId;
    }

    /**
     * Disabling turns every tap and long press into a no-op without removing the listeners.
     */
    public void setItemClickable(boolean clickable) {
        this.mClickable = clickable;
        notifyDataSetChanged();
    }

    public void setContactName(String contactName) {
        this.mContactName = contactName;
    }

    @Override
    public void onBind(RevBaseHolder revBaseHolder, FeeEntity feeEntity, int position) {
        // 确认状态
        TextView tvStatus = revBaseHolder.getView(R.id.tv_status);
        // 金额
        TextView tvMoney = revBaseHolder.getView(R.id.tv_money);
        // 日期
        TextView tvDate = revBaseHolder.getView(R.id.tv_date);
        // 方式
        TextView tvMethod = revBaseHolder.getView(R.id.tv_method);
        // 编号
        TextView tvCode = revBaseHolder.getView(R.id.tv_code);
        // 备注
        TextView tvRemark = revBaseHolder.getView(R.id.tv_remark);

        RelativeLayout rlContainer = revBaseHolder.getView(R.id.rl_container);

        if (feeEntity != null) {
            // 确认状态是 Y 时为 "已确认"
            if ("Y".equals(feeEntity.getConfirmState())) {
                tvStatus.setText("已确认");
                FeeUtil.setStatusBg(tvStatus, "已确认", mContext);
            } else {
                tvStatus.setText("未确认");
                FeeUtil.setStatusBg(tvStatus, "未确认", mContext);
            }
            tvMoney.setText(CommonUtil.formatFloatNumber(feeEntity.getAmount()) + " 元");
            // 付款方式
            tvMethod.setText(feeEntity.getPaymentMehod());
            tvDate.setText(feeEntity.getPaymentDate());
            tvRemark.setText(feeEntity.getFeeComment());
            tvCode.setText(feeEntity.getFeeCode());
        }

        // 点击进入编辑回款页
        revBaseHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果传了 false 的话，那么 item 里不能点击操作
                if (!mClickable) {
                    return;
                }
                // 如果确认过，就不能编辑
                if (!"N".equals(feeEntity.getConfirmState())) {
                    return;
                }
                // 不能编辑负值
                if (feeEntity.getAmount() < 0) {
                    return;
                }
                Intent intent = new Intent(mContext, CreateFeeActivity.class);
                intent.putExtra("feeDetailsId", feeEntity.getFeeDetailsId());
                intent.putExtra("fee_id", feeEntity.getFeeId());
                intent.putExtra("FEE_CREATE_OR_EDIT", "fee_edit");
                // Type, type id and contact name come from the setters; if those were never
                // called, null extras are sent.
                intent.putExtra("fee_type_id", mFeeTypeId);
                intent.putExtra("fee_type", mFeeType);
                intent.putExtra("contact_name", mContactName);
                // This request code goes to the fragment for 产品课程 and to the activity otherwise,
                // so the receiving side must handle it.
                if ("产品课程".equals(mFeeType)) {
                    mFragment.startActivityForResult(intent, PageCodeConstant.FEE_EDIT);
                } else {
                    mContext.startActivityForResult(intent, PageCodeConstant.FEE_EDIT);
                }
            }
        });

        // 长按删除
        rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 如果传了 false 的话，那么 item 里不能点击操作
                if (!mClickable) {
                    // Returning true even when blocked consumes the long press, so no click fires
                    // after it.
                    return true;
                }
                // 订单回款删除回款
                if ("产品课程".equals(mFeeType)
                        && !ButtonUtil.isHaveButtonOper(mContext.getResources().getString(R.string.order_fee_delete_id))) {
                    return true;
                }

                // 项目合同删除回款
                if ("项目合同".equals(mFeeType)
                        && !ButtonUtil.isHaveButtonOper(mContext.getResources().getString(R.string.contract_fee_delete_id))) {
                    return true;
                }

                // Confirmed rows get no dialog; only "N" offers deletion.
                if ("N".equals(feeEntity.getConfirmState())) {
                    TipDialog tipDialog = new TipDialog(mContext, 0);
                    tipDialog.show();
                    tipDialog.setTipContent(mContext.getString(R.string.sure_to_delete_fee));
                    tipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
                        @Override
                        public void onDialogSureClick() {
                            // Confirming only notifies the listener; the adapter itself neither
                            // removes the row nor refreshes, so the listener owner must handle
                            // both.
                            if (mOnLongClickFeeListener != null) {
                                mOnLongClickFeeListener.onLongClickFee(feeEntity);
                            }
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Callback for a confirmed delete request on an unconfirmed fee row.
     */
    public interface OnLongClickFeeListener {
        void onLongClickFee(FeeEntity feeEntity);
    }

    public void setOnLongClickFeeListener(OnLongClickFeeListener onLongClickFeeListener) {
        this.mOnLongClickFeeListener = onLongClickFeeListener;
    }


}
