/*
 * Binds radar records in a flat list where a group row is followed by the rows of its
 * appLocal_child_list, with fold and detail flags kept on the entities themselves. Tapping the
 * unfold label flips the group's fold flag and sets each child's hidden and detail flags to match.
 * It then asks the adapter to rebind the rows after the group, which collapse or restore
 * themselves through setVisibility. The expand checkbox toggles a row's info list, and a contact
 * badge links to the contact details when the record is marked as a contact.
 */
package org.zendeto.erpapp.ui.adapter.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.material.RadarListEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 雷达列表
 */

public class RadarListAdapter extends BaseSimpleRecyclerViewAdapter<RadarListEntity> {

    public RadarListAdapter(Context context) {
        super(context, R.layout.item_radar_list);
    }

    @Override
    public void onBind(BaseRecyclerViewViewHolder holder, RadarListEntity data, int position) {
        String contactName = data.getContactName();
        // The suffix is added only when a contact name exists: name "A" with contact "B" shows
        // "A(B)", and with no contact it shows just "A".
        String name = "";
        if(StringUtils.isNotEmpty(contactName)){
            name = "("+contactName+")";
        }
        holder.setText(R.id.tv_group_name, data.getName())
                .setText(R.id.tv_name, data.getName()+name)
                .setText(R.id.tv_date, DateUtils.strWithSecond(data.getFirstTime()) + data.getAccessType())
                .setText(R.id.tv_unfold, "展开" + (data.getAppLocal_child_list().size() + 1) + "条记录");
        TextView tv = (TextView) holder.getView(R.id.tv_text);
        tv.setText("");
        SpannableStringUtil.addColorBoldStyleSpan(tv, data.getVitality() + " ",
                mContext.getResources().getColor(R.color.all_text_color));
        // The stay time is prefixed with a comma only when present; for example, title "T" and
        // stay "5s" give "T,5s" before the fixed closing phrase.
        String stayTimeStr ="";
        String stayTime = data.getStayTime();
        if(StringUtils.isNotEmpty(stayTime)){
            stayTimeStr += ","+stayTime;
        }
        SpannableStringUtil.addColorBoldStyleSpan(tv, data.getUseTitle() +stayTimeStr+ "，请及时关注！",
                mContext.getResources().getColor(R.color.all_text_color));
        PICImageLoader.displayImageAvatar(mContext, data.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));
        // Rows without children hide the group controls and show the expand checkbox unless they
        // are sub rows; rows with children show the group controls and hide the checkbox instead.
        if (ValidationUtil.isEmpty(data.getAppLocal_child_list())) {
            holder.setVisibility(R.id.group, View.GONE);
            holder.setVisibility(R.id.cb_expand, data.isAppLocal_isSub() ? View.GONE : View.VISIBLE);
        } else {
            holder.setVisibility(R.id.group, View.VISIBLE);
            holder.setVisibility(R.id.cb_expand, View.GONE);
        }
        // Hidden child rows are collapsed to zero size so a folded group leaves no gap.
        if (data.isAppLocal_hidden()) {
            setVisibility(false, holder.itemView);
        } else {
            setVisibility(true, holder.itemView);
        }
        changeFold(data, holder);
        holder.getView(R.id.tv_unfold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setAppLocal_fold(!data.isAppLocal_fold());
                changeFold(data, holder);
                holder.setVisibility(R.id.cl_list, data.isAppLocal_fold() ? View.GONE : View.VISIBLE);
                data.setAppLocal_showDetails(!data.isAppLocal_fold());
                // Each child takes the group's fold state as its hidden flag and the opposite as
                // its detail flag; the range rebind lets each child row pick this up in onBind.
                for (RadarListEntity radarListEntity : data.getAppLocal_child_list()) {
                    radarListEntity.setAppLocal_hidden(data.isAppLocal_fold());
                    radarListEntity.setAppLocal_showDetails(!data.isAppLocal_fold());
                }
                // The position is the one captured at bind time, and the children are assumed to
                // sit directly after the group in the list.
                notifyItemRangeChanged(position + 1, data.getAppLocal_child_list().size());
            }
        });
        holder.setVisibility(R.id.cl_list, data.isAppLocal_showDetails() ? View.VISIBLE : View.GONE);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_expand);
        // The old listener is detached before setChecked, so restoring the state of a recycled
        // checkbox does not fire a listener that would write into the previously bound entity.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(data.isAppLocal_showDetails());
        checkBox.setText(data.isAppLocal_showDetails() ? "收起" : "详情");

        RecyclerView rv_info = (RecyclerView) holder.getView(R.id.rv_info);
        rv_info.setLayoutManager(new LinearLayoutManager(mContext));
        rv_info.setAdapter(new RadarInfoAdapter(mContext, data.getInfoMList()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buttonView.setText(isChecked ? "收起" : "详情");
                holder.setVisibility(R.id.cl_list, isChecked ? View.VISIBLE : View.GONE);
                data.setAppLocal_showDetails(isChecked);
            }
        });
        TextView tv_contact_type = (TextView) holder.getView(R.id.tv_contact_type);
        CardView cv_avatar = (CardView) holder.getView(R.id.cv_avatar);
        // The badge is visible only when a contact type is set.
        holder.setVisibility(R.id.tv_contact_type,StringUtils.isNotEmpty(data.getContactType())?View.VISIBLE:View.GONE);
        // Only asContact "Y" makes the badge and the v_click area open the contact details,
        // passing the contact id, the type and an empty name. Otherwise both listeners are cleared
        // so a recycled row does not keep the previous record's navigation.
        if("Y".equals(data.getAsContact())){
            tv_contact_type.setText("查看"+data.getContactType());
            tv_contact_type.setTextColor(mContext.getColor(R.color.white));
            tv_contact_type.setBackgroundColor(mContext.getColor(R.color.main_color));
            cv_avatar.setCardBackgroundColor(mContext.getColor(R.color.main_color));
            tv_contact_type.setBackgroundResource(R.drawable.round_red_4);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.showIntent(mContext, ContactDetailActivity.class, new String[]{
                            "contact_id", "contact_type",
                            "contact_name"}, new String[]{
                            data.getContactId(), data.getContactType(), ""});
                }
            };
            holder.getView(R.id.tv_contact_type).setOnClickListener(onClickListener);
            holder.getView(R.id.v_click).setOnClickListener(onClickListener);
        }else{
            tv_contact_type.setText(data.getContactType());
            tv_contact_type.setTextColor(mContext.getColor(R.color.text_color_666));
            tv_contact_type.setBackgroundColor(mContext.getColor(R.color.transparent));
            cv_avatar.setCardBackgroundColor(mContext.getColor(R.color.transparent));
            tv_contact_type.setBackgroundColor(mContext.getColor(R.color.transparent));
            holder.getView(R.id.tv_contact_type).setOnClickListener(null);
            holder.getView(R.id.v_click).setOnClickListener(null);
        }


    }

    /**
     * Updates the fold label, arrow and cv_bg_1 backdrop from the fold flag. Folded shows "展开"
     * with a down arrow, unfolded shows "折叠" with an up arrow, and cv_bg_1 appears only when the
     * row is folded and has at least one child.
     */
    private void changeFold(RadarListEntity data, BaseRecyclerViewViewHolder holder) {
        TextView tv = (TextView) holder.getView(R.id.tv_unfold);
        tv.setText((data.isAppLocal_fold() ? "展开" : "折叠")
                + (data.getAppLocal_child_list().size() + 1) + "条记录");
        int id = data.isAppLocal_fold() ? R.drawable.common_arrow_down : R.drawable.common_arrow_up;
        Drawable drawable = mContext.getResources().getDrawable(id);
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (ValidationUtil.isEmpty(data.getAppLocal_child_list()) || !data.isAppLocal_fold()) {
            holder.setVisibility(R.id.cv_bg_1, View.GONE);
        } else {
            holder.setVisibility(R.id.cv_bg_1, View.VISIBLE);
        }
    }

    /**
     * Collapses or restores a row: besides GONE, height and width go to zero so the row takes no
     * space, and restoring sets wrap-content height and match-parent width. The view must carry
     * RecyclerView.LayoutParams, as item views do, or the cast fails.
     */
    public void setVisibility(boolean isVisibility, View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisibility) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }
}
