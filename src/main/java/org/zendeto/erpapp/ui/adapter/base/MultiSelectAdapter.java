/*
 * Binds each filter condition to one of four layouts picked by the item's type and stores the
 * user's choice on that MultiSelectItem. Grids save through their own listeners, and region and
 * industry rows open AddressDialog or IndustryDialog and save the confirmed names. Department,
 * person and team rows only report taps through the two listener interfaces. Changes from dialogs
 * and cancel icons are followed by notifyDataSetChanged so the row rebinds from the item.
 */
package org.zendeto.erpapp.ui.adapter.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectType;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.SelectCustomGridView;
import org.zendeto.erpapp.ui.widget.SelectGridView;
import org.zendeto.erpapp.ui.widget.dialog.AddressDialog;
import org.zendeto.erpapp.ui.widget.dialog.IndustryDialog;

/**
 * 筛选页的条件列表，按 MultiSelectItem 的 type 显示：
 * 1 单选网格（选中值写入 normalSelect），2 日期网格加自定义区间（customSelect 为一个名称或起止两个日期），
 * 3 省市区三级、5 一二级行业（customSelect 为各级名称），4 部门与人员，6 团队。
 * 选择直接写回条目本身，确定时由页面读取 getData()。
 */
public class MultiSelectAdapter extends RevBaseAdapter<MultiSelectItem> {

    /**
     * Each value equals the index of its layout in the array passed to super.
     */
    private static final int LAYOUT_NORMAL = 0;
    private static final int LAYOUT_CUSTOM = 1;
    private static final int LAYOUT_PICKER = 2;
    private static final int LAYOUT_DEPT_AND_USER = 3;

    /**
     * Either may stay null; each call checks first, so without one the dept, user and team taps do
     * nothing while the cancel icons still clear the item.
     */
    private OnClickDeptAndUserListener mOnClickDeptAndUserListener;
    private OnClickTeamListener mOnClickTeamListener;

    public MultiSelectAdapter(Context context, List<MultiSelectItem> data) {
        super(context, data, new int[]{R.layout.item_multi_select_normal, R.layout.item_multi_select_custom,
                R.layout.item_multi_select_picker, R.layout.item_multi_select_dept_user});
    }

    public void setOnClickDeptAndUserListener(OnClickDeptAndUserListener listener) {
        mOnClickDeptAndUserListener = listener;
    }

    public void setOnClickTeamListener(OnClickTeamListener listener) {
        mOnClickTeamListener = listener;
    }

    /**
     * The first item with this tag, or null.
     */
    public MultiSelectItem getItemByTag(int tag) {
        // First match in list order, so duplicate tags hide all but the first; null when none
        // matches.
        for (MultiSelectItem item : getData()) {
            if (item.getTag() == tag) {
                return item;
            }
        }
        return null;
    }

    /**
     * Clears every choice: plain and date selections, region and industry, department, person and
     * team.
     */
    public void reset() {
        // Clears all eight fields on every item whatever its type, then one refresh rebinds every
        // row.
        for (MultiSelectItem item : getData()) {
            item.setNormalSelect("");
            item.setCustomSelect(null);
            item.setDeptId(null);
            item.setDeptName(null);
            item.setUserId(null);
            item.setUserName(null);
            item.setTeamId(null);
            item.setTeamName(null);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the switch in onBind, whose binders look up view ids from the layout
        // chosen here. TEAM_SELECT shares the picker layout with both wheel types; any other type
        // gets the normal grid.
        switch (getData().get(position).getType()) {
            case MultiSelectType.CUSTOM_ITEM_SELECT:
                return LAYOUT_CUSTOM;
            case MultiSelectType.THREE_WHEEL_ITEM_SELECT:
            case MultiSelectType.TWO_WHEEL_ITEM_SELECT:
            case MultiSelectType.TEAM_SELECT:
                return LAYOUT_PICKER;
            case MultiSelectType.DEPT_AND_USER_ITEM_SELECT:
                return LAYOUT_DEPT_AND_USER;
            default:
                return LAYOUT_NORMAL;
        }
    }

    @Override
    public void onBind(RevBaseHolder holder, MultiSelectItem item, int position) {
        switch (item.getType()) {
            case MultiSelectType.CUSTOM_ITEM_SELECT:
                bindCustom(holder, item);
                break;
            case MultiSelectType.THREE_WHEEL_ITEM_SELECT:
                // Region and industry rows show customSelect joined by joinSelect, and the team
                // row shows teamName.
                bindPicker(holder, item, joinSelect(item.getCustomSelect()), v -> showAddressDialog(holder, item));
                break;
            case MultiSelectType.TWO_WHEEL_ITEM_SELECT:
                bindPicker(holder, item, joinSelect(item.getCustomSelect()), v -> showIndustryDialog(holder, item));
                break;
            case MultiSelectType.TEAM_SELECT:
                // Outside reset the adapter never sets teamId or teamName, so the page must write
                // them onto the item and refresh for the name to show.
                bindPicker(holder, item, item.getTeamName(), v -> {
                    if (mOnClickTeamListener != null) {
                        mOnClickTeamListener.onClickTeam();
                    }
                });
                break;
            case MultiSelectType.DEPT_AND_USER_ITEM_SELECT:
                bindDeptAndUser(holder, item);
                break;
            default:
                bindNormal(holder, item);
                break;
        }
    }

    private void bindNormal(RevBaseHolder holder, final MultiSelectItem item) {
        final SelectGridView gridView = holder.getView(R.id.ms_select_grid);
        gridView.setTitle(item.getTitle());
        // Detached before clear, setData and setSelectPosition, so any callback they raise on this
        // recycled grid writes into no item.
        gridView.setOnItemSelectListener(null);
        gridView.clear();
        if (!ValidationUtil.isEmpty(item.getData())) {
            gridView.setData(item.getData());
            // Restores the choice by text: with options A, B, C and normalSelect B, indexOf gives
            // 1, so cell 1 is selected and the grid expanded; null or an unknown value gives -1
            // and no selection.
            int index = item.getNormalSelect() == null ? -1 : item.getData().indexOf(item.getNormalSelect());
            if (index >= 0) {
                gridView.setSelectPosition(index);
                gridView.setIsExpand(true);
            }
        }
        // Saves the selected text, not the position, which is why the restore above searches by
        // text.
        gridView.setOnItemSelectListener((position, isSelect) -> item.setNormalSelect(gridView.getSelectText()));
    }

    private void bindCustom(RevBaseHolder holder, final MultiSelectItem item) {
        SelectCustomGridView gridView = holder.getView(R.id.ms_custom_grid);
        gridView.setTitle(item.getTitle());
        // Same detach-first order as bindNormal; data and customSelect reach the grid even when
        // null or empty, and its callback replaces customSelect whole.
        gridView.setOnGridItemSelectListener(null);
        gridView.clear();
        gridView.setData(item.getData());
        gridView.setSelectText(item.getCustomSelect());
        gridView.setOnGridItemSelectListener((position, content) -> item.setCustomSelect(content));
    }

    private void bindPicker(RevBaseHolder holder, MultiSelectItem item, String value, View.OnClickListener listener) {
        TextView tvTitle = holder.getView(R.id.ms_title);
        TextView tvValue = holder.getView(R.id.ms_value);
        tvTitle.setText(item.getTitle());
        // A null team name shows as empty text; wheel values arrive already joined.
        tvValue.setText(StringUtils.nullStrToEmpty(value));
        holder.setOnClickListener(R.id.ms_value, listener);
    }

    private void bindDeptAndUser(RevBaseHolder holder, final MultiSelectItem item) {
        TextView tvDept = holder.getView(R.id.ms_dept);
        TextView tvUser = holder.getView(R.id.ms_user);
        View ivDeptCancel = holder.getView(R.id.ms_dept_cancel);
        View ivUserCancel = holder.getView(R.id.ms_user_cancel);
        tvDept.setText(StringUtils.nullStrToEmpty(item.getDeptName()));
        tvUser.setText(StringUtils.nullStrToEmpty(item.getUserName()));
        // Each cancel icon shows only while its name is non-empty, so the rebind after clearing
        // hides it.
        ivDeptCancel.setVisibility(StringUtils.isEmpty(item.getDeptName()) ? View.GONE : View.VISIBLE);
        ivUserCancel.setVisibility(StringUtils.isEmpty(item.getUserName()) ? View.GONE : View.VISIBLE);
        tvDept.setOnClickListener(v -> {
            if (mOnClickDeptAndUserListener != null) {
                mOnClickDeptAndUserListener.onClickDept();
            }
        });
        tvUser.setOnClickListener(v -> {
            if (mOnClickDeptAndUserListener != null) {
                mOnClickDeptAndUserListener.onClickUser();
            }
        });
        // Clears the department on the item, tells the page, then rebinds; the person stays
        // chosen. The person icon below follows the same steps.
        ivDeptCancel.setOnClickListener(v -> {
            item.setDeptId(null);
            item.setDeptName(null);
            if (mOnClickDeptAndUserListener != null) {
                mOnClickDeptAndUserListener.onCancleDept();
            }
            notifyDataSetChanged();
        });
        ivUserCancel.setOnClickListener(v -> {
            item.setUserId(null);
            item.setUserName(null);
            if (mOnClickDeptAndUserListener != null) {
                mOnClickDeptAndUserListener.onCancleUser();
            }
            notifyDataSetChanged();
        });
    }

    private void showAddressDialog(RevBaseHolder holder, final MultiSelectItem item) {
        HashMap<String, HashMap<String, HashMap<String, Object>>> map = item.getThreeMap();
        // Without region data the tap does nothing, and the item keeps its value.
        if (ValidationUtil.isEmpty(map)) {
            return;
        }
        AddressDialog dialog = new AddressDialog(context);
        dialog.show();
        dialog.setData(map);
        dialog.setSureClickListener(new AddressDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String province, String city, String area) {
                // Stored in province, city, area order, which joinSelect shows as
                // province-city-area; reset below stores null, which shows as empty.
                item.setCustomSelect(new String[]{province, city, area});
                notifyDataSetChanged();
            }

            @Override
            public void onResetClick() {
                item.setCustomSelect(null);
                notifyDataSetChanged();
            }
        });
    }

    private void showIndustryDialog(RevBaseHolder holder, final MultiSelectItem item) {
        HashMap<String, List<String>> map = item.getTwoWheelMap();
        if (ValidationUtil.isEmpty(map)) {
            return;
        }
        IndustryDialog dialog = new IndustryDialog(context);
        dialog.show();
        dialog.setData(map);
        dialog.setSureClickListener(new IndustryDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String first, String second) {
                // First level then second, shown as first-second.
                item.setCustomSelect(new String[]{first, second});
                notifyDataSetChanged();
            }

            @Override
            public void onResetClick() {
                item.setCustomSelect(null);
                notifyDataSetChanged();
            }
        });
    }

    private static String joinSelect(String[] select) {
        if (ValidationUtil.isEmpty(select)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : select) {
            // Parts StringUtils.isBlank accepts are skipped, and a dash goes only between kept
            // ones: {P, C, D} gives P-C-D, while a blank middle part gives P-D, never P--D.
            if (StringUtils.isBlank(s)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("-");
            }
            builder.append(s);
        }
        return builder.toString();
    }

    /**
     * The cancel calls arrive after the item's fields are already cleared and before the list
     * refreshes.
     */
    public interface OnClickDeptAndUserListener {
        void onClickDept();

        void onClickUser();

        void onCancleDept();

        void onCancleUser();
    }

    /**
     * Choosing a team and saving it to the item happen on the listener's side.
     */
    public interface OnClickTeamListener {
        void onClickTeam();
    }
}
