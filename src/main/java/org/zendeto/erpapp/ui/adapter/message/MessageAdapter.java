/*
 * Binds message entities into rows grouped under sticky date headers. Each row shows the type,
 * title, time, unread dot, content text and an optional details link. The header id and header
 * text both come from the item's create date. Tapping a row first notifies an optional listener,
 * then flips an unread message's hasRead from "N" to "Y" locally and refreshes the list, so the
 * dot disappears.
 */
package org.zendeto.erpapp.ui.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.message.util.MessageUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class MessageAdapter extends RevBaseAdapter<MessageEntity> implements
        StickyRecyclerHeadersAdapter {

    private Context mContext;

    public MessageAdapter(Context context, List<MessageEntity> data, int itemLayoutRes) {
        super(context, data, itemLayoutRes);
        mContext = context;
    }

    @Override
    public void onBind(RevBaseHolder holder, MessageEntity entity, int position) {
        TextView tvMessageType = (TextView) holder.getView(R.id.tv_message_type);
        TextView tvMessageTitle = (TextView) holder.getView(R.id.tv_message_title);
        TextView tvMessageContent = (TextView) holder.getView(R.id.tv_message_content);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        TextView tvCheckDetails = (TextView) holder.getView(R.id.tv_check_details);
        ImageView ivRemind = (ImageView) holder.getView(R.id.iv_remind);

        // Views are looked up before this check; a null entry stops binding here.
        if (entity == null) {
            return;
        }
        // The type is shown in square brackets, e.g. "[Notice]".
        tvMessageType.setText("[" + entity.getMessageType() + "]");
        tvMessageTitle.setText(entity.getMessageTitle());
        // Only hour and minute are shown in the row, since the day appears in the sticky header.
        tvDate.setText(DateUtils.dateStr2HHmm(entity.getCreateDate()));
        // 未读提醒
        ivRemind.setVisibility("N".equals(entity.getHasRead()) ? View.VISIBLE : View.GONE);
        // 如果消息描述为空则显示消息内容，不为空显示消息描述
        if (ValidationUtil.isEmpty(entity.getMessageDescription())) {
            tvMessageContent.setText(CommonUtil.getTextByHtml(entity.getMessageText()));
        } else {
            tvMessageContent.setText(CommonUtil.getTextByHtml(entity.getMessageDescription()));
        }
        // Whether a details link is offered is decided from the message type together with its
        // pass data.
        tvCheckDetails.setVisibility(MessageUtil.hasDetails(entity.getMessageType(), entity.getPassData()) ? View.VISIBLE : View.GONE);

        // The listener is called before the flag changes, so it still sees "N" for an unread
        // message. Already read messages skip the refresh.
        holder.setOnClickListener(view -> {
            if (mOnMsgReadClickListener != null) {
                mOnMsgReadClickListener.onMsgRead(entity);
            }
            if ("N".equals(entity.getHasRead())) {
                entity.setHasRead("Y");
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose create dates convert to the same long value share one sticky header.
        return DateUtils.convert2long(getData().get(position).getCreateDate());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout's root must be a TextView, because the header binding casts itemView
        // to one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list_header, parent, false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * The header shows the create date with its time part removed.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(DateUtils.strWithoutTime(getData().get(position).getCreateDate()));
    }

    /**
     * Optional; row taps still mark messages read when it is null.
     */
    private OnMsgReadClickListener mOnMsgReadClickListener;

    public void setOnMsgReadClickListener(OnMsgReadClickListener onMsgReadClickListener) {
        mOnMsgReadClickListener = onMsgReadClickListener;
    }

    /**
     * Lets the host react to a message being opened.
     */
    public interface OnMsgReadClickListener{
        void onMsgRead(MessageEntity entity);
    }

}
