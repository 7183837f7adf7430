/*
 * Lists the people serving a customer in two titled groups. Rows run: a title, the responsible
 * person, a second title, then the authorized people. getItemViewType and getItem share the same
 * position mapping, so any change to one must be made to the other. Row taps, and long presses on
 * anyone whose service type does not contain "负责人", are passed to the listener set through
 * setOnItemClickListener.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity.ServiceUserVO;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.widget.CircleImageView;

/**
 * 所属服务人员的adapter
 */
public class ContactServicePeopelAdapter extends RevBaseAdapter {

    private Context mContext;

    // 标题
    private ArrayList<String> mTitles = new ArrayList<>();

    // 服务人员
    private List<ServiceUserVO> mResponseList = new ArrayList<>();
    
    // 授权服务人员
    private List<ServiceUserVO> mAuthList = new ArrayList<>();

    // 服务人员
    private static final int SERVICE_CONTENT = 1;

    // 标题
    private static final int SERVICE_HEAD = 0;

    private OnItemClickListener mOnItemClickListener;

    public ContactServicePeopelAdapter(Context context, ServiceUserVO responseUser,
        List<ServiceUserVO> authList, List<String> topicList, int[] layout) {
        // The base adapter gets no data; every row comes from the three lists below.
        super(context, null, layout);
        this.mContext = context;
        
        if (responseUser != null) {
            this.mResponseList.add(responseUser);
        }
        if (authList != null) {
            this.mAuthList.addAll(authList);
        }
        // Titles are read at index 0 and index 1, so topicList needs at least two entries, in
        // display order.
        if (mTitles != null) {
            this.mTitles.addAll(topicList);
        }
    }
    
    public interface OnItemClickListener {
        void onItemClick(int position, ServiceUserVO serviceUser);

        void onItemLongClick(int position, ServiceUserVO serviceUser);
    }

    @Override
    public int getItemCount() {
        // With two titles, one responsible person and two authorized people, this gives 5 rows at
        // positions 0 to 4.
        return mTitles.size() + mResponseList.size() + mAuthList.size();
    }

    @Override
    public void onBind(RevBaseHolder holder, Object item, int position) {

    }

    /**
     * A null argument leaves that group as it is, while an empty authList clears the authorized
     * group. A refresh is requested in every case.
     */
    public void setData(ServiceUserVO responseUser, List<ServiceUserVO> authList) {
        if (responseUser != null) {
            this.mResponseList.clear();
            this.mResponseList.add(responseUser);
        }
        if (authList != null) {
            this.mAuthList.clear();
            this.mAuthList.addAll(authList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the example of two titles, one responsible person and two authorized people: 0 is
        // a title, 1 is content, 2 is a title, and 3 and 4 are content.
        if (position == 0) {
            return SERVICE_HEAD;
        } else if (position < mResponseList.size() + 1) {
            return SERVICE_CONTENT;
        } else if (position == mResponseList.size() + 1){
            return SERVICE_HEAD;
        } else {
            return SERVICE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        Object item = getItem(position);
        switch (getItemViewType(position)) {
            case SERVICE_HEAD:
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                tvTitle.setText((String) item);
                // The second title keeps its position but is hidden when there are no authorized
                // people.
                if (mAuthList.size() == 0 && position == mResponseList.size() + 1){
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }
                break;
            case SERVICE_CONTENT:
                CircleImageView civAvatar = (CircleImageView) holder.getView(R.id.civ_avater);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvDept = (TextView) holder.getView(R.id.tv_dept);
                TextView tvServiceType = (TextView) holder.getView(R.id.tv_service_type);
                
                final ServiceUserVO userVO = (ServiceUserVO) item;
                PICImageLoader.displayImageAvatar(mContext, userVO.getHeadUrl(), civAvatar);
                tvName.setText(userVO.getName());
                tvDept.setText(userVO.getDeptName());
                tvServiceType.setText(userVO.getServiceType());
                // The position passed to the listener is the one captured at bind time.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position, userVO);
                        }
                    }
                });

                // Long press is offered only to people whose service type lacks "负责人". Otherwise
                // the listener is cleared, so that a reused container does not keep a listener
                // from an earlier row.
                if (!userVO.getServiceType().contains("负责人")) {
                    holder.getView(R.id.cl_container).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemLongClick(position, userVO);
                            }
                            // Returning true consumes the long press, so no normal click follows
                            // it.
                            return true;
                        }
                    });
                } else {
                    holder.getView(R.id.cl_container).setOnLongClickListener(null);
                }

                break;
            default:
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Maps a position to its title or user. In the example, position 2 returns mTitles[2 - 1] and
     * position 4 returns mAuthList[4 - 1 - 2], which is mAuthList[1].
     */
    public Object getItem(int position) {
        if (position == 0) {
            return mTitles.get(position);
        } else if (position < mResponseList.size() + 1) {
            return mResponseList.get(position - 1);
        } else if (position == mResponseList.size() + 1){
            return mTitles.get(position - mResponseList.size());
        } else {
            return mAuthList.get(position - mResponseList.size() - 2);
        }
    }
}
