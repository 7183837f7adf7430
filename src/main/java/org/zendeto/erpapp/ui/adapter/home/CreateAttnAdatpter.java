/*
 * Backs an editable list of contact persons, where each row is a form bound in place to one
 * ContactAttnsEntity from mArrayList. refreshView fills the form from the entity and registers the
 * holder as text listener, so typing writes straight back into that entity through onTextChange.
 * Position and education taps go to an outside OnClickItemListener with a dictionary type and the
 * row index. Sex is picked from a local resource list through one dialog shared by all rows, whose
 * confirm callback writes the choice into the view and into the entity at that index. The delete
 * icon removes its row and redraws the list.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.EditTextView;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

public class CreateAttnAdatpter extends ListBaseAdapter<ContactDetailEntity.ContactAttnsEntity> {

    private Context mContext;
    /**
     * One dialog serves the whole adapter. Each createChooseDialog call replaces its confirm
     * listener, so only the row that opened it last receives the choice.
     */
    private SingleChooseDialogView mChooseDialogView;
    /**
     * Null until setOnClickItemListener is called; in that case taps on position and education do
     * nothing.
     */
    private OnClickItemListener mOnClickItemListener;

    public CreateAttnAdatpter(Context context) {
        mContext = context;
        mChooseDialogView = new SingleChooseDialogView(mContext, 0);
    }

    @Override
    protected ListBaseHolder<ContactDetailEntity.ContactAttnsEntity> getSpecialHolder() {
        // Each new holder reuses the adapter's context; views are bound when the holder inflates
        // its layout in initHolderView.
        return new CreateAttnHolder(mContext);
    }

    class CreateAttnHolder extends ListBaseHolder<ContactDetailEntity.ContactAttnsEntity> implements
            EditTextView.OnTextChangeListener {

        // 下标
        private int mPosition;

        // 创建联系人详情
        private ContactDetailEntity.ContactAttnsEntity mCreateAttnItem;

        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.etv_name)
        EditTextView mEtvName;
        @BindView(R.id.etv_phone)
        EditTextView mEtvPhone;
        @BindView(R.id.tiv_position)
        TextItemView mTivPosition;
        @BindView(R.id.tiv_sex)
        TextItemView mTivSex;
        @BindView(R.id.etv_wechat)
        EditTextView mEtvWechat;
        @BindView(R.id.tiv_educational_level)
        TextItemView mTivEducationalLevel;
        @BindView(R.id.etv_mail)
        EditTextView mEtvMail;
        @BindView(R.id.etv_address)
        EditTextView mEtvAddress;
        @BindView(R.id.etv_hobby)
        EditTextView mEtvHobby;

        private Context mContext;

        public CreateAttnHolder(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        protected View initHolderView(Context context) {
            View mHolderView = View.inflate(context, R.layout.item_create_attn, null);
            // Binding must follow inflation so the @BindView fields and the @OnClick handler are
            // set before refreshView runs.
            ButterKnife.bind(this, mHolderView);
            return mHolderView;
        }

        @Override
        protected void refreshView(final int position, ContactDetailEntity.ContactAttnsEntity entity) {

            // Position and entity are stored first, so the click and text callbacks below act on
            // the row now shown, not on a row this holder showed before.
            mPosition = position;
            mCreateAttnItem = entity;

            // Focus is cleared on every text field before refilling, so a field focused in a
            // reused row does not carry its editing state onto new content.
            mEtvName.clearFocus();
            mEtvPhone.clearFocus();
            mEtvWechat.clearFocus();
            mEtvMail.clearFocus();
            mEtvAddress.clearFocus();
            mEtvHobby.clearFocus();

            // The holder itself is the listener for all six fields; onTextChange tells them apart
            // by view id.
            mEtvName.setOnTextChangeListener(this);
            mEtvPhone.setOnTextChangeListener(this);
            mEtvWechat.setOnTextChangeListener(this);
            mEtvMail.setOnTextChangeListener(this);
            mEtvAddress.setOnTextChangeListener(this);
            mEtvHobby.setOnTextChangeListener(this);

            mEtvName.setTextContent(mCreateAttnItem.getAttnName());
            mEtvPhone.setTextContent(mCreateAttnItem.getAttnMobile());
            mEtvWechat.setTextContent(mCreateAttnItem.getAttnWeixin());
            mEtvMail.setTextContent(mCreateAttnItem.getAttnEmail());
            mEtvAddress.setTextContent(mCreateAttnItem.getAddressDetail());
            mEtvHobby.setTextContent(mCreateAttnItem.getAttnHobby());
            // Education is shown as it is even when blank, unlike position and sex below, which
            // fall back to the required-choose hint.
            mTivEducationalLevel.setTextContent(mCreateAttnItem.getAttnEducation());

            // A blank position shows the required_choose hint instead, while the entity keeps its
            // blank value.
            if (StringUtils.isBlank(mCreateAttnItem.getAttnPosition())) {
                mTivPosition.setTextContent(mContext.getString(R.string.required_choose));
            } else {
                mTivPosition.setTextContent(mCreateAttnItem.getAttnPosition());
            }

            if (StringUtils.isBlank(mCreateAttnItem.getAttnSex())) {
                mTivSex.setTextContent(mContext.getString(R.string.required_choose));
            } else {
                mTivSex.setTextContent(mCreateAttnItem.getAttnSex());
            }

            // The listener captures this bind's position. After the removal, notifyDataSetChanged
            // redraws the list so every remaining row is bound again with its new index.
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mArrayList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @OnClick({R.id.tiv_position, R.id.tiv_sex, R.id.tiv_educational_level})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tiv_position:
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.onClickItem("COMPANY_POSITION", mTivPosition,
                                mPosition);
                    }
                    break;
                case R.id.tiv_sex:
                    // Sex options come from the sex string array resource and use the shared local
                    // dialog rather than the outside listener.
                    List<String> sexList = Arrays.asList(mContext.getResources().getStringArray(R.array.sex));
                    createChooseDialog(sexList, mTivSex, mPosition);
                    break;
                case R.id.tiv_educational_level:
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.onClickItem("CONTACT_EDUCATION", mTivEducationalLevel,
                                mPosition);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTextChange(String text, View view) {
            switch (view.getId()) {
                case R.id.etv_name:
                    if (TextUtils.isEmpty(text)) {
                        mCreateAttnItem.setAttnName("");
                    } else {
                        mCreateAttnItem.setAttnName(text);
                    }
                    break;
                case R.id.etv_phone:
                    if (TextUtils.isEmpty(text)) {
                        mCreateAttnItem.setAttnMobile("");
                    } else {
                        mCreateAttnItem.setAttnMobile(text);
                    }
                    break;
                case R.id.etv_wechat:
                    if (TextUtils.isEmpty(text)) {
                        mCreateAttnItem.setAttnWeixin("");
                    } else {
                        mCreateAttnItem.setAttnWeixin(text);
                    }
                    break;
                case R.id.etv_mail:
                    if (TextUtils.isEmpty(text)) {
                        mCreateAttnItem.setAttnEmail("");
                    } else {
                        mCreateAttnItem.setAttnEmail(text);
                    }
                    break;
                case R.id.etv_address:
                    if (TextUtils.isEmpty(text)) {
                        mCreateAttnItem.setAddressDetail("");
                    } else {
                        mCreateAttnItem.setAddressDetail(text);
                    }
                    break;
                case R.id.etv_hobby:
                    if (TextUtils.isEmpty(text)) {
                        mCreateAttnItem.setAttnHobby("");
                    } else {
                        mCreateAttnItem.setAttnHobby(text);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the dialog, loads the options, then installs a confirm listener bound to this view and
     * row index. On confirm the choice is shown in textView and written to the entity at pos, with
     * textView's id picking the field: tiv_position sets position, tiv_sex sets sex and
     * tiv_educational_level sets education. pos must still be a valid index in mArrayList when the
     * user confirms.
     */
    public void createChooseDialog(List<String> data, final TextItemView textView, final int pos) {
        mChooseDialogView.show();
        mChooseDialogView.setData(data);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String str, int position) {
                if (textView != null) {
                    textView.setTextContent(str);
                }
                // The entity is looked up again by index at confirm time; a null entry at that
                // index skips the write-back while the view still shows the choice.
                ContactDetailEntity.ContactAttnsEntity createAttn = mArrayList.get(pos);
                if (createAttn != null) {
                    switch (textView.getId()) {
                        case R.id.tiv_position:
                            createAttn.setAttnPosition(str);
                            break;
                        case R.id.tiv_sex:
                            createAttn.setAttnSex(str);
                            break;
                        case R.id.tiv_educational_level:
                            createAttn.setAttnEducation(str);
                        default:
                            break;
                    }
                }
            }
        });
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * Receives the dictionary type, the tapped TextItemView and the row index of a position or
     * education tap.
     */
    public interface OnClickItemListener {
        void onClickItem(String dictType, View view, final int pos);
    }
}
