/*
 * Shows each of the user's contracts as a row whose status icon, status colour and action button
 * are styled by the contract status; tapping the row opens MineContractDetailsActivity. The switch
 * picks a drawable, colours and a button label for each known status. Only 失效 makes the row inert;
 * every other case, including unknown and null statuses, leaves it clickable. The choice is copied
 * into a final local so the click lambda can capture it.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.mine.contract.activity.MineContractDetailsActivity;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;

public class MineContractAdapter extends BaseSimpleRecyclerViewAdapter<MineContractEntity> {

    public MineContractAdapter(Context context) {
        super(context, R.layout.item_mine_contract);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, final MineContractEntity item, final int postion) {
        // The status text is the raw status value; the switch below only adds the icon and colours
        // around it.
        holder
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_contact_name, item.getContractName())
                .setText(R.id.tv_contact_code, "合同编号：")
                .setText(R.id.tv_contact_date, "合同生成时间：")
                .setText(R.id.tv_sign_status, item.getContractStatus());
        // The contract code and creation date are given to the helper in all_text_color, next to
        // the labels set just above.
        SpannableStringUtil.addColorStyleSpan((TextView) holder.getView(R.id.tv_contact_code),
                item.getContractCode(), mContext.getColor(R.color.all_text_color));
        SpannableStringUtil.addColorStyleSpan((TextView) holder.getView(R.id.tv_contact_date),
                item.getCreateDate(), mContext.getColor(R.color.all_text_color));

        // The false here is only a start value; every branch of the switch assigns it.
        boolean isClickable = false;
        TextView tvSignStatus = holder.getView(R.id.tv_sign_status);
        TextView tvButton = holder.getView(R.id.tv_button);
        // Switching on a String needs a non-null value; a null contract status is treated as
        // an unknown status.
        switch (item.getContractStatus() == null ? "" : item.getContractStatus()) {
            // 失效 is the only status whose row ignores taps.
            case "失效":
                tvSignStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getDrawable(R.drawable.invalidation), null);
                tvSignStatus.setTextColor(mContext.getColor(R.color.all_text_color));
                tvButton.setText("已失效");
                tvButton.setBackgroundResource(R.drawable.round_gray_4);
                tvButton.setTextColor(mContext.getColor(R.color.text_color_999));
                isClickable = false;
                break;

            // Looks the same as 失效 with a grey button and the invalidation icon, but the row still
            // opens the details.
            case "已过期":
                tvSignStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getDrawable(R.drawable.invalidation), null);
                tvSignStatus.setTextColor(mContext.getColor(R.color.all_text_color));
                tvButton.setText("已过期");
                tvButton.setBackgroundResource(R.drawable.round_gray_4);
                tvButton.setTextColor(mContext.getColor(R.color.text_color_999));
                isClickable = true;
                break;

            // Awaiting signature is the only case with the main-colour status text and a red
            // "签署协议" button.
            case "待签署":
                tvSignStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getDrawable(R.drawable.mine_contract_waiting_sign), null);
                tvSignStatus.setTextColor(mContext.getColor(R.color.main_color));
                tvButton.setText("签署协议");
                tvButton.setBackgroundResource(R.drawable.round_red_4);
                tvButton.setTextColor(mContext.getColor(R.color.white));
                isClickable = true;
                break;

            // 即将过期 reuses the signed icon, but its button is yellow and named after the status.
            case "即将过期":
                tvSignStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getDrawable(R.drawable.mine_contract_signed), null);
                tvSignStatus.setTextColor(mContext.getColor(R.color.all_text_color));
                tvButton.setText("即将过期");
                tvButton.setBackgroundResource(R.drawable.round_yellow_4);
                tvButton.setTextColor(mContext.getColor(R.color.white));
                isClickable = true;
                break;

            // A completed contract shows an orange "查看协议" button.
            case "签署完成":
                tvSignStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getDrawable(R.drawable.mine_contract_signed), null);
                tvSignStatus.setTextColor(mContext.getColor(R.color.all_text_color));
                tvButton.setText("查看协议");
                tvButton.setBackgroundResource(R.drawable.round_orange_4);
                tvButton.setTextColor(mContext.getColor(R.color.white));
                isClickable = true;
                break;

            // Unknown statuses clear the icon and reset colours and button, so a recycled row
            // does not keep what it showed for its previous item.
            default:
                tvSignStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvSignStatus.setTextColor(mContext.getColor(R.color.all_text_color));
                tvButton.setText("");
                tvButton.setBackgroundResource(R.drawable.round_gray_4);
                tvButton.setTextColor(mContext.getColor(R.color.text_color_999));
                isClickable = true;
                break;
        }

        // 详情
        final boolean finalIsClickable = isClickable;
        // The listener is set for every row, clickable or not, so a recycled row loses its
        // previous item's behaviour; the flag decides inside.
        holder.itemView.setOnClickListener(view -> {
            if (finalIsClickable) {
                // Passes the whole entity, not just an id, to the details screen.
                MineContractDetailsActivity.start(mContext, item);
            }
        });
    }
}
