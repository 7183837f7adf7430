/*
 * Lists the files attached to a plan, showing each file's name and its size with an "MB" suffix. A
 * delete icon appears only when setEditable(true) has been called. Delete taps and row taps both
 * go to the registered listener, which decides what happens to the file.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockPlanEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;

public class EnterpriseClockPlanFileAdapter extends
        BaseSimpleRecyclerViewAdapter<EnterpriseClockPlanEntity.FileInfo> {

    private EnterpriseClockPlanFileListener mEnterpriseClockPlanFileListener;
    /**
     * It defaults to false, so the list is read-only until it is enabled. It is read on each bind.
     */
    private boolean mEditable = false;

    public EnterpriseClockPlanFileAdapter(Context context) {
        super(context, R.layout.item_enterprise_clock_plan_file);
    }

    public void setEnterpriseClockPlanFileListener
            (EnterpriseClockPlanFileListener enterpriseClockPlanFileListener) {
        mEnterpriseClockPlanFileListener = enterpriseClockPlanFileListener;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, EnterpriseClockPlanEntity.FileInfo entity, int position) {
        // Whatever getFileSize returns is appended to "MB" unchanged. No unit conversion happens
        // here.
        holder.setText(R.id.tv_file_name, entity.getFileName())
                .setText(R.id.tv_file_size, entity.getFileSize() + "MB");
        // The delete listener below is attached even when the icon is hidden. A gone view simply
        // cannot be tapped.
        holder.setVisibility(R.id.iv_delete, mEditable ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            if (mEnterpriseClockPlanFileListener != null) {
                mEnterpriseClockPlanFileListener.onDelete(entity);
            }
        });
        // A tap on the whole row goes to onClickFile, while a tap on the delete icon goes only to
        // onDelete.
        holder.itemView.setOnClickListener(view -> {
            if (mEnterpriseClockPlanFileListener != null) {
                mEnterpriseClockPlanFileListener.onClickFile(entity);
            }
        });
    }

    public interface EnterpriseClockPlanFileListener {
        void onDelete(EnterpriseClockPlanEntity.FileInfo entity);

        void onClickFile(EnterpriseClockPlanEntity.FileInfo entity);
    }
}
