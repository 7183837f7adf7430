/*
 * Shows a contact's labels as chips in a FlowLayout and opens an editor to change them. initViews
 * reads the contact id and asks ContactLabelPresenter for the labels. The presenter answers
 * through setContactLabelData, which rebuilds the chips and keeps the list for the editor. When
 * EditLabelActivity returns RESULT_OK under EDIT_LABLE, the labels are fetched again.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.home.contact.activity.EditLabelActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactLabelPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactLabelView;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.FlowLayout;

public class ContactLabelFragment extends BaseFragment<ContactLabelPresenter>
        implements IContactLabelView {
    @BindView(R.id.fl_label)
    FlowLayout mFlLabel;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    private String mContactId;
    /**
     * Holds the last list received from the presenter and is handed to the editor as it is, so it
     * is null until the first answer arrives.
     */
    private List<String> mLabelList;

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_contact_label;
    }

    @Override
    protected ContactLabelPresenter createPresenter() {
        return new ContactLabelPresenter(this);
    }

    @Override
    protected void initViews() {
        mContactId = getArguments().getString("contact_id");
        getData();
    }

    private void getData() {
        // An empty contact id skips the request, leaving the layout without chips.
        if (!StringUtils.isEmpty(mContactId)) {
            mPresenter.getContactLabel(mContactId);
        }
    }

    @Override
    public void setContactLabelData(List<String> labelList) {
        mLabelList = labelList;
        // Old chips are removed first, so each answer replaces the whole set instead of adding to
        // it. An empty list leaves the layout empty.
        mFlLabel.removeAllViews();
        // One wrap-content LayoutParams instance is shared by every chip built in the loop.
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (String label : labelList) {
            TextView viewLabel = getTextView(label, layoutParams);
            mFlLabel.addView(viewLabel, layoutParams);
        }
    }

    private TextView getTextView(String label, LayoutParams layoutParams) {
        TextView viewLabel = new TextView(mContext);
        viewLabel.setText(label);
        // The size is given in raw pixels from the textsize_13 dimension, so TextView applies no
        // further unit conversion to it.
        viewLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimensionPixelOffset(R.dimen.textsize_13));
        viewLabel.setGravity(Gravity.CENTER);
        viewLabel.setLayoutParams(layoutParams);
        viewLabel.requestLayout();
        viewLabel.setTextColor(mContext.getResources().getColor(R.color.text_color_999));
        viewLabel.setBackground(mContext.getResources().getDrawable(R.drawable.shape_label_bg));
        return viewLabel;
    }

    @OnClick(R.id.iv_add)
    @Optional
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), EditLabelActivity.class);
        intent.putExtra("contact_id", mContactId);
        // The list is cast to Serializable for the extra, which requires the presenter's list
        // implementation to be serializable, for example an ArrayList.
        intent.putExtra("LABEL_LIST", (Serializable) mLabelList);
        startActivityForResult(intent, PageCodeConstant.EDIT_LABLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK
            && requestCode == PageCodeConstant.EDIT_LABLE) {
            getData();
        }
    }
}
