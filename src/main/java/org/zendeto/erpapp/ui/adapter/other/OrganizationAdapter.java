/*
 * Lists the departments and users of an organization in one RecyclerView, with an optional
 * checkbox per row that depends on a choose type fixed at construction. Rows run as all
 * departments, then one user header row, then all users; getItemViewType, getItem and the process
 * methods share that index arithmetic. The checked ids of departments and users live in one map.
 * Checkbox listeners update it, and setUserCheck and cancleUserCheck change it from outside, each
 * followed by a full refresh. Taps on rows, checkboxes and phone icons go to listeners the host
 * sets.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class OrganizationAdapter extends RevBaseAdapter {
    /**
     * View types by position: with 2 departments and 3 users, positions 0 and 1 are TYPE_DEPT, 2
     * is TYPE_USER_HEAD, and 3 to 5 are TYPE_USER.
     */
    private static final int TYPE_DEPT = 0;
    private static final int TYPE_USER_HEAD = 1;
    private static final int TYPE_USER = 2;
    private OnItemClickListener mListener;
    private OnUserCheckListener mUserCheckListener;
    private List<UserAndOrganizationEntity.DeptVO> mDeptVOS = new ArrayList<>();
    private List<UserAndOrganizationEntity.UserVO> mUserVOS = new ArrayList<>();
    /**
     * Decides checkbox visibility. Department boxes show only for "single_choose_dept". User boxes
     * are hidden for "no_choose" and "single_choose_user" and shown for any other value.
     */
    private String mChooseType = "no_choose";
    /**
     * Keyed by department or user id, with one map for both kinds. Entries are only ever put as
     * true and unchecking removes the key, so presence means checked.
     */
    private HashMap<String, Boolean> hasCheckedMap;
    private Context mContext;
    private onClickPhoneListener mOnClickPhoneListener;

    public OrganizationAdapter(Context context, int[] layoutId, String type) {
        super(context, null, layoutId);
        mContext = context;
        mChooseType = type;
        hasCheckedMap = new HashMap<>();
    }


    /**
     * Left empty because onBindViewHolder below does all the binding itself and does not call
     * this.
     */
    @Override
    public void onBind(RevBaseHolder holder, Object datas, int pos) {}

    @Override
    public int getItemCount() {
        // The extra one is the user header row, which is counted even when both lists are empty.
        return mDeptVOS.size() + mUserVOS.size() + 1;
    }

    /**
     * Copies both lists, treats null as empty and redraws everything. The checked map is kept, so
     * earlier checks still apply to ids that reappear.
     */
    public void setData(List<UserAndOrganizationEntity.DeptVO> deptVOS,
            List<UserAndOrganizationEntity.UserVO> userVOS) {
        mDeptVOS.clear();
        mUserVOS.clear();
        if (deptVOS != null) {
            mDeptVOS.addAll(deptVOS);
        }
        if (userVOS != null) {
            mUserVOS.addAll(userVOS);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mDeptVOS.size()) {
            return TYPE_DEPT;
        } else if (position == mDeptVOS.size()) {
            return TYPE_USER_HEAD;
        } else {
            return TYPE_USER;
        }
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, final int pos) {
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case TYPE_DEPT:
                processDept(holder, pos);
                break;
            case TYPE_USER_HEAD:
                processUserHead(holder);
                break;
            case TYPE_USER:
                processUser(holder, pos);
                break;
        }
        // Set for every row type; the header row passes a null item because getItem returns null
        // there.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(pos, getItem(pos));
                }
            }
        });
    }

    private void processDept(RevBaseHolder holder, final int pos) {
        TextView tvDept = (TextView) holder.getView(R.id.tv_dept);
        final CheckBox cbDept = (CheckBox) holder.getView(R.id.cb_dept);
        final UserAndOrganizationEntity.DeptVO deptVO = mDeptVOS.get(pos);
        tvDept.setText(CommonUtil.removeDiagonal(deptVO.getDeptAllName()));
        // Detached first so setChecked below cannot trigger the listener left from this holder's
        // previous binding, which would change the map for another department.
        cbDept.setOnCheckedChangeListener(null);
        if ("single_choose_dept".equals(mChooseType)) {
            cbDept.setVisibility(View.VISIBLE);
            cbDept.setChecked(userOrDeptIsCheck(deptVO.getDeptId()));
        } else {
            cbDept.setVisibility(View.GONE);
        }
        cbDept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The id is recorded or dropped first, so the state passed to onDeptCheck is read
                // back from the updated map.
                if (isChecked) {
                    hasCheckedMap.put(deptVO.getDeptId(), true);
                } else {
                    hasCheckedMap.remove(deptVO.getDeptId());
                }

                if (mUserCheckListener != null) {
                    mUserCheckListener.onDeptCheck(pos, deptVO,
                            userOrDeptIsCheck(deptVO.getDeptId()));
                }
            }
        } );
    }

    private void processUserHead(RevBaseHolder holder) {
        TextView tvUserHead = (TextView) holder.getView(R.id.tv_user_head);
        // The header row stays in the count but is hidden whenever either list is empty, for
        // example when there are departments only.
        if (mDeptVOS.size() == 0 || mUserVOS.size() == 0) {
            tvUserHead.setVisibility(View.GONE);
        } else {
            tvUserHead.setVisibility(View.VISIBLE);
        }
    }

    private void processUser(RevBaseHolder holder, final int pos) {
        TextView tvDept = (TextView) holder.getView(R.id.tv_user_dept);
        TextView tvName = (TextView) holder.getView(R.id.tv_user_name);
        ImageView ivPhone = (ImageView) holder.getView(R.id.iv_phone);
        CircleImageView civAvater = (CircleImageView) holder.getView(R.id.civ_avater);
        // Subtracts the departments and the header row: with 2 departments, position 3 maps to
        // user index 0.
        final UserAndOrganizationEntity.UserVO userVO = mUserVOS.get(pos - mDeptVOS.size() - 1);
        PICImageLoader.displayImageAvatar(mContext, userVO.getHeadUrl(), civAvater);
        tvDept.setText(CommonUtil.removeDiagonal(userVO.getDeptName()));
        tvName.setText(userVO.getUserName());
        CheckBox cbChoosePerson = (CheckBox) holder.getView(R.id.cb_choose);
        if ("no_choose".equals(mChooseType) || "single_choose_user".equals
                (mChooseType)) {
            cbChoosePerson.setVisibility(View.GONE);
        } else {
            cbChoosePerson.setVisibility(View.VISIBLE);
        }
        // Runs before the listener is attached, so binding the stored state reports no change.
        cbChoosePerson.setOnCheckedChangeListener(null);
        cbChoosePerson.setChecked(userOrDeptIsCheck(userVO.getUserId()));
        cbChoosePerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hasCheckedMap.put(userVO.getUserId(), true);
                } else {
                    hasCheckedMap.remove(userVO.getUserId());
                }

                if (mUserCheckListener != null) {
                    mUserCheckListener.onUserCheck(pos, userVO,
                            userOrDeptIsCheck(userVO.getUserId()));
                }
            }
        } );
        // Reports the mobile number of the user bound here, together with the row position.
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickPhoneListener != null) {
                    mOnClickPhoneListener.onClickPhone(pos, userVO.getUserMobile());
                }
            }
        });
    }

    /**
     * Returns the stored value, or false when the id has no entry.
     */
    public boolean userOrDeptIsCheck(String userId) {
        if (hasCheckedMap.get(userId) == null) {
            return false;
        } else {
            return hasCheckedMap.get(userId);
        }
    }

    /**
     * Unchecks one id and redraws all rows so that its checkbox clears.
     */
    public void cancleUserCheck(String userId) {
        hasCheckedMap.remove(userId);
        notifyDataSetChanged();
    }

    /**
     * Makes the checked set equal to the given ids. For example, existing {a, b} with list [b, c]
     * first becomes {a, b, c}, then a is removed, leaving {b, c}.
     */
    public void setUserCheck(List<String> userIdList) {
        for (String userId : userIdList) {
            hasCheckedMap.put(userId, true);
        }

        // Removal goes through the iterator, so entries can be dropped while the map is being
        // walked.
        Iterator iter = hasCheckedMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (!userIdList.contains(entry.getKey())) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one id without clearing the others, logs the whole map at error level, then redraws.
     */
    public void setUserCheck(String userId) {
        hasCheckedMap.put(userId, true);
        LogUtils.e(OrganizationAdapter.class, "hasCheckedMap" + hasCheckedMap.toString());
        notifyDataSetChanged();
    }

    /**
     * Uses the same layout as getItemViewType and returns null for the header row.
     */
    public Object getItem(int pos) {
        if (pos < mDeptVOS.size()) {
            return mDeptVOS.get(pos);
        } else if (pos == mDeptVOS.size()) {
            return null;
        } else {
            return mUserVOS.get(pos - mDeptVOS.size() - 1);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnUserCheckListener(OnUserCheckListener listener) {
        mUserCheckListener = listener;
    }

    public void setOnPhoneClickListener(onClickPhoneListener listener) {
        mOnClickPhoneListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int pos, Object object);
    }

    public interface onClickPhoneListener {
        void onClickPhone(int pos, String phone);
    }

    /**
     * Both callbacks receive the row position, the bound item and its checked state as read from
     * the map after the change.
     */
    public interface OnUserCheckListener {
        void onUserCheck(int pos, UserAndOrganizationEntity.UserVO userVO, boolean check);

        void onDeptCheck(int pos, UserAndOrganizationEntity.DeptVO deptVO, boolean check);
    }
}
