/*
 * Binds the customer list rows: name, company, time of last visit, category, owner, nature, and
 * mobile with the phone's city when one is known. Tapping a row opens ContactDetailActivity with a
 * request code, so the caller can receive a result. Tag chips are added into a FlowLayout until an
 * estimate says the next one will not fit in the screen width. At that point a single "..." chip
 * is added instead and the loop stops.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.home.contact.activity.ContactDetailActivity;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.UIUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.FlowLayout;

/**
 * 客户列表展示
 */
public class ContactListAdapter extends RevBaseAdapter<ContactListEntity> {

    /**
     * Needed as an Activity because IntentUtil.showIntentWithCode starts the detail screen for a
     * result from this context.
     */
    private Activity mContext;

    public ContactListAdapter(Activity activity, ArrayList<ContactListEntity> data,
        int layoutId) {
        super(activity, data, layoutId);
        mContext = activity;
    }

    @Override
    public void onBind(RevBaseHolder holder, final ContactListEntity contactEntity, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvCompany = (TextView) holder.getView(R.id.tv_company);
        TextView tvLevel = (TextView) holder.getView(R.id.tv_level);
        TextView tvVisitTime = (TextView) holder.getView(R.id.tv_visit_time);
        FlowLayout flLabel = (FlowLayout) holder.getView(R.id.fl_label);
        TextView tvResponse = (TextView) holder.getView(R.id.tv_response);
        TextView tvNature = (TextView) holder.getView(R.id.tv_contact_nature);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);

        tvName.setText(
            StringUtils.showContactName(contactEntity.getName(), contactEntity.getNickName()));

        tvCompany.setText(contactEntity.getCompanyName());
        tvVisitTime.setText(DateUtils.convert2VisitTime(contactEntity.getTrackTime()));
        tvLevel.setText(contactEntity.getCategory());
        String name = CommonUtil.exchangeText(contactEntity.getContactAssignName());
        tvResponse.setText("负责人：" + name);
        tvNature.setText(contactEntity.getNature());
        // The city is wrapped in parentheses only when present, so mobile P with city C shows
        // "P(C)" and mobile P with no city shows "P".
        String cityName = StringUtils.isEmpty(contactEntity.getPhoneCity()) ? "" :
            "(" + contactEntity.getPhoneCity() + ")";
        tvPhone.setText(contactEntity.getContactMobile() + cityName);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys and values pair up by index, so both arrays must keep the same length and
                // order. The result comes back with request code CONTACT_DETAIL.
                String[] keys = {"contact_id", "contact_type", "contact_name", "showClassification"};
                String[] values = {
                        contactEntity.getContactId(),
                        contactEntity.getType(),
                        contactEntity.getName(),
                        "Y"};
                IntentUtil.showIntentWithCode(mContext, ContactDetailActivity.class, PageCodeConstant.CONTACT_DETAIL, keys, values);
            }
        });
        // The FlowLayout belongs to a reused holder, so tags from the previously bound contact
        // must be removed before new ones are added.
        flLabel.removeAllViews();
        int textPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_padding_10);
        int textPaddingV = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_padding_4);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The ellipsis chip is built and measured before the loop so its width can be set aside
        // from the space available to tags.
        TextView textPoint = getTextView("...", layoutParams);
        textPoint.setPadding(textPadding, textPaddingV, textPadding, textPaddingV);
        int textWidth = UIUtil.getWidgetWidth(textPoint);
        // The full screen width serves as the available width, not the FlowLayout's own measured
        // width.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        if (!ValidationUtil.isEmpty(contactEntity.getContactTagList())) {
            flLabel.setVisibility(View.VISIBLE);
            for (int i = 0; i < contactEntity.getContactTagList().size(); i++) {
                TextView textView = getTextView(contactEntity.getContactTagList().get(i), layoutParams);
                int tvWidth = UIUtil.getWidgetWidth(textView);
                // The current tag's width times (i + 1) estimates the width used so far. For
                // example, with a screen of 1080, an ellipsis of 60 and padding of 20: at i = 2
                // with a tag of 200, 980 > 600, so the tag is added. At i = 4 with a tag of 200,
                // 940 <= 1000, so "..." is added and the loop ends.
                if (screenWidth - textWidth - textPadding * i <= tvWidth * (i + 1)) {
                    // The single ellipsis view is added at most once per bind, because the loop
                    // breaks right after adding it.
                    flLabel.addView(textPoint, layoutParams);
                    break;
                } else {
                    flLabel.addView(textView, layoutParams);
                }
            }
        } else {
            flLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one label chip: a grey 11-size text, read from the dimension in pixels and applied as
     * pixels, centred on the label background. Every chip in a bind shares the same LayoutParams
     * object passed in.
     */
    private TextView getTextView(String text, ViewGroup.LayoutParams layoutParams) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_11));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(layoutParams);
        textView.requestLayout();
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_label_bg));
        return textView;
    }
}
