/*
 * Binds contact rows showing avatar, name and the last segment of the department path, and offers
 * lookups between row positions and first-letter sections for an index bar. Tapping a row reports
 * its position to the listener; tapping the phone icon requests the call permission with request
 * code 200 and hands the row's item to SortAdapterCallPermissionListener, which places the call.
 */
package org.zendeto.erpapp.ui.adapter.other;

import android.Manifest;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.CircleImageView;

public class SortAdapter extends RevBaseAdapter<SortItem> {

    /**
     * Package-visible so SortAdapterCallPermissionListener can read it for dialing and for toasts.
     */
    Activity mContext;
    /**
     * These hold only the views of the most recently bound row; each onBind overwrites them.
     */
    private TextView mTvName;
    private TextView mTvDept;
    private ImageView mIvPhone;
    private CircleImageView mCivAvater;
    private List<SortItem> mData;

    private OnItemClickListener mOnItemClickListener;

    public SortAdapter(Activity context, List<SortItem> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
        mData = data;
    }

    @Override
    public void onBind(RevBaseHolder holder, SortItem model, int position) {
        mCivAvater = (CircleImageView) holder.getView(R.id.civ_avater);
        mTvName = (TextView) holder.getView(R.id.tv_name);
        mTvDept = (TextView) holder.getView(R.id.tv_dept);
        mIvPhone = (ImageView) holder.getView(R.id.iv_phone);

        String deptName = model.getDeptName();
        // Only the part after the last slash is shown, e.g. "Sales/East" becomes "East"; with no
        // slash, or one only at index 0, the full name stays.
        int lastIndexOf = deptName.lastIndexOf("/");
        if (lastIndexOf > 0) {
            mTvDept.setText(deptName.substring(lastIndexOf + 1));
        }
        else {
            mTvDept.setText(deptName);
        }
        mTvName.setText(model.getUserName());
        // A null or empty URL falls back to the default avatar image.
        if (model.getHeadUrl() != null && !"".equals(model.getHeadUrl())) {
            PICImageLoader.displayImageAvatar(mContext, model.getHeadUrl(), mCivAvater);
        }
        else {
            mCivAvater.setImageResource(R.drawable.user_default_avater);
        }

        holder.setOnClickListener(v -> {
            // 添加点击事件
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        mIvPhone.setOnClickListener(v -> PermissionUtils.requestPermissions(mContext,
                200,
                new String[] {Manifest.permission.CALL_PHONE},
                new SortAdapterCallPermissionListener(this, model)));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the character code of the item's first letter as stored, e.g. 66 for "B..."; it is
     * not upper-cased here.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Scans the rows in order and returns the first whose upper-cased first letter equals section,
     * or -1 if none matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getData().get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
