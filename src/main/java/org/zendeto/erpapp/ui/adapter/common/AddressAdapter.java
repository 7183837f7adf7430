/*
 * Shows keyword search results as rows of title and address, and reports a tapped row to one
 * optional listener. The adapter starts with no data and fills each row in onBind. The listener
 * field is read only when a tap happens, so it can be set before or after the rows are bound.
 */
package org.zendeto.erpapp.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.common.TencentKeywordResultEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;

public class AddressAdapter extends RevBaseAdapter<TencentKeywordResultEntity.TencentKeywordEntity> {

    private OnItemClickListener mOnItemClickListener;

    public AddressAdapter(Context context) {
        super(context, null, R.layout.item_address);
    }

    @Override
    public void onBind(RevBaseHolder holder, TencentKeywordResultEntity.TencentKeywordEntity tencentKeywordEntity, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAddress = holder.getView(R.id.tv_address);
        tvTitle.setText(tencentKeywordEntity.getTitle());
        tvAddress.setText(tencentKeywordEntity.getAddress());
        // The position captured here is the one from bind time, and the listener receives it along
        // with the tapped entity.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on a row are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tencentKeywordEntity, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TencentKeywordResultEntity.TencentKeywordEntity tencentKeywordEntity, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
