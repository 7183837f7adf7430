/*
 * Lists commission confirmation items, each with a nested list of achievement details that starts
 * collapsed to its first detail and can be expanded. tempMap holds the expanded state by row
 * position. setData and addData set entries to collapsed for the rows they bring in, and the
 * expand icon toggles an entry and redraws the list. A confirm inside a nested detail adapter is
 * passed up to the host with the parent row position added.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;

public class AchievementConfirmAdapter extends RevBaseAdapter<CommissionConfirmEntity> {

    private Context mContext;
    /**
     * Expanded state per row position: true shows all details, while false or a missing entry
     * shows only the first.
     */
    private HashMap<Integer, Boolean> tempMap = new HashMap<>();
    private OnConfirmCommissionListener mListener;

    public AchievementConfirmAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
    }

    @Override
    public void setData(List<CommissionConfirmEntity> datas) {
        super.setData(datas);
        setTempMapData(datas, 0);
    }

    @Override
    public void addData(List<CommissionConfirmEntity> datas) {
        // Read before the append, so it is the position of the first new row.
        int start = getData().size();
        super.addData(datas);
        setTempMapData(datas, start);
    }

    private void setTempMapData(List<CommissionConfirmEntity> datas, int start) {
        // A null or empty list leaves the map unchanged. Keys count from start, the row position
        // of the first of datas, so a list of 3 from start 10 sets keys 10, 11 and 12 to false.
        if (!ValidationUtil.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                tempMap.put(start + i, false);
            }
        }
    }

    @Override
    public void onBind(RevBaseHolder holder, final CommissionConfirmEntity item, final int position) {
        TextView tvContact = holder.getView(R.id.tv_contact);
        TextView tvProject = holder.getView(R.id.tv_project);
        final ListViewScroll lvsList = holder.getView(R.id.lvs_list);
        final ImageView ivExpand = holder.getView(R.id.iv_expand);
        tvContact.setText(item.getContactName());
        tvProject.setText(item.getProductName());
        // A new detail adapter is created on every bind, so the expanded state lives only in
        // tempMap.
        AchievementDetailAdapter achievementDetailAdapter = new AchievementDetailAdapter(mContext);
        lvsList.setAdapter(achievementDetailAdapter);
        achievementDetailAdapter.setOnConfirmCommissionListener(new AchievementDetailAdapter.OnConfirmCommissionListener() {
            @Override
            public void onConfirmCommission(String id, int pos) {
                if (mListener != null) {
                    // Adds the parent row position to the detail's id and child position.
                    mListener.onConfirmCommission(id, pos, position);
                }
            }
        });
        final List<CommissionConfirmEntity.AchievementDetailEntity> achievementDetailList = item.getAchievementDetailList();

        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpandStatus(position);
                notifyDataSetChanged();
            }
        });
        if (!ValidationUtil.isEmpty(achievementDetailList)) {
            // The collapsed view holds just the first detail. The icon shows only when there are
            // more details to expand.
            List<CommissionConfirmEntity.AchievementDetailEntity> iniShowList = new ArrayList<>();
            iniShowList.add(achievementDetailList.get(0));
            if (achievementDetailList.size() > 1) {
                ivExpand.setVisibility(View.VISIBLE);
            } else {
                ivExpand.setVisibility(View.GONE);
            }
            // The null check keeps a row with no entry collapsed instead of failing when the
            // Boolean is unboxed.
            if (tempMap.get(position) != null && tempMap.get(position)) {
                achievementDetailAdapter.setData(achievementDetailList);
            } else {
                achievementDetailAdapter.setData(iniShowList);
            }
        } else {
            // Empty or null detail lists go to the nested adapter as they are.
            achievementDetailAdapter.setData(achievementDetailList);
        }
        if (tempMap.get(position) != null) {
            ivExpand.setImageResource(tempMap.get(position)? R.drawable.common_expand_arrow:R.drawable.common_contract_arrow);
        }
        // Recomputed after setData, so the nested list's height grows or shrinks with expansion.
        CommonUtil.setListViewHeightBasedOnChildren(lvsList);
    }

    /**
     * Toggles expansion. A row with no entry counts as collapsed, so the first tap expands it.
     */
    public void setExpandStatus(int position) {
        if (tempMap.get(position) == null) {
            tempMap.put(position, true);
        } else {
            tempMap.put(position, !tempMap.get(position));
        }
    }

    public void setOnConfirmCommissionListener(OnConfirmCommissionListener listener) {
        mListener = listener;
    }

    public interface OnConfirmCommissionListener {
        /**
         * 确认提成
         *
         * @param id
         * @param childPosition
         * @param parentPosition
         */
        void onConfirmCommission(String id, int childPosition, int parentPosition);
    }
}
