/*
 * Shows the rows of an expense-sharing list of ApplyShareVO items: a sharer, an amount field, the
 * remaining balance and a delete icon. setEditable switches every row between edit and read-only
 * modes and redraws the list. In edit mode, touching an amount field records its row position, and
 * focus attaches a TextWatcher. Each keystroke then writes the text into that row's item and
 * passes the whole list to the OnDataChangeListener. Row 0 is fixed: its user cannot be changed
 * and it cannot be deleted.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.ApplyShareVO;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * 费用分摊adapter
 */
public class ShareCostAdapter extends ListBaseAdapter<ApplyShareVO> {

    /**
     * Optional listener for amount edits and sharer taps; every call site checks it for null.
     */
    private OnDataChangeListener mOnMoneyChangeListener;
    private boolean mEditable;
    private Context mContext;
    /**
     * When true, the remaining-money line is hidden on every row.
     */
    private boolean mIsApplyDetail;

    public ShareCostAdapter(Context context, boolean isApplyDetail) {
        mContext = context;
        mIsApplyDetail = isApplyDetail;
    }

    /**
     * Redraws the whole list so that refreshView reapplies the new mode to each row.
     */
    public void setEditable(boolean edit) {
        mEditable = edit;
        notifyDataSetChanged();
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new ShareCostHolder(mContext);
    }

    public void setOnMoneyChangeListener(OnDataChangeListener onMoneyChangeListener) {
        mOnMoneyChangeListener = onMoneyChangeListener;
    }

    public interface OnDataChangeListener {

        void onMoneyChange(List<ApplyShareVO> data);

        void onClickUser(int position);
    }

    class ShareCostHolder extends ListBaseHolder<ApplyShareVO> implements View.OnFocusChangeListener,
            View.OnTouchListener {

        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tiv_share_user)
        TextItemView mTivShareUser;
        @BindView(R.id.tiv_remain_money)
        TextItemView mTivRemainMoney;
        @BindView(R.id.et_money)
        EditText mEtMoney;
        @BindView(R.id.tv_fee_share_title)
        TextView mTvFeeShareTitle;

        // 输入框焦点的位置信息，-1 表示无
        private int selectedEditTextPosition = -1;

        public ShareCostHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            // Binding right after inflating makes the annotated fields available before
            // refreshView runs.
            View inflate = View.inflate(context, R.layout.item_expense_share, null);
            ButterKnife.bind(this, inflate);
            return inflate;
        }

        @Override
        protected void refreshView(final int position, ApplyShareVO item) {
            mTivShareUser.setTextContent(item.getUserName());
            mTivShareUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A sharer tap is forwarded only in edit mode, only for rows after the first,
                    // and only when a listener is set.
                    if (mEditable && position != 0 && mOnMoneyChangeListener != null) {
                        mOnMoneyChangeListener.onClickUser(position);
                    }
                }
            });
            // The tag carries the row position that onTouch reads back.
            mEtMoney.setTag(position);
            // 添加编辑监听器
            if (mEditable) {
                mIvDelete.setVisibility(View.VISIBLE);
                if (position == 0) {
                    mTivShareUser.setEditable(false);
                } else {
                    mTivShareUser.setEditable(true);
                }
                // These listeners are attached only in edit mode. The read-only branch does not
                // detach them; it makes the field unfocusable instead.
                mEtMoney.setOnFocusChangeListener(this);
                mEtMoney.setOnTouchListener(this);
                mEtMoney.setSelection(mEtMoney.length());
                // Focus is restored only on the row that was last touched, so a full redraw keeps
                // the cursor in the field being edited.
                if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                    mEtMoney.requestFocus();
                } else {
                    mEtMoney.clearFocus();
                }
                mTvFeeShareTitle.setVisibility(View.GONE);
            } else {
                mTivShareUser.setEditable(false);
                mIvDelete.setVisibility(View.GONE);
                // In read-only mode the field takes no focus, shows no cursor and has its hint
                // cleared.
                mEtMoney.setFocusable(false);
                mEtMoney.setFocusableInTouchMode(false);
                mEtMoney.setCursorVisible(false);
                mEtMoney.setHint("");
                // In read-only mode the fee-share title appears only above the first row.
                if (position == 0) {
                    mTvFeeShareTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvFeeShareTitle.setVisibility(View.GONE);
                }
            }
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row 0 shows a toast instead of being removed.
                    if (position == 0) {
                        ToastUtils.showShortCenterToast(mContext, mContext.getString(R.string
                                .no_delete_for_fee_share));
                        return;
                    }
                    // The row is removed by the position captured at bind time, then the list is
                    // redrawn so the remaining rows receive their new positions.
                    getData().remove(position);
                    notifyDataSetChanged();
                }
            });

            // If this field has focus, the watcher is attached and this setText also runs
            // onTextChanged, writing the text into the item at selectedEditTextPosition.
            mEtMoney.setText(item.getAmount());

            mTivRemainMoney.setTextContent(item.getBalanceCost());

            mTivRemainMoney.setVisibility(mIsApplyDetail ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The listener is registered only on mEtMoney, so v is that EditText.
            EditText editText = (EditText) v;
            // The watcher is attached only while the field is focused, so text set on unfocused
            // rows does not reach the data.
            if (hasFocus) {
                editText.addTextChangedListener(mTextWatcher);
            } else {
                editText.removeTextChangedListener(mTextWatcher);
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The position is recorded on ACTION_UP. Returning false lets the EditText still
            // handle the touch for focus and cursor placement.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectedEditTextPosition = (int) ((EditText) view).getTag();
            }
            return false;
        }

        /**
         * A single watcher instance per holder, so the same object that is added on focus can be
         * removed when focus is lost.
         */
        private TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing is written until a field has been touched. After that, typing "12"
                // stores "1" and then "12" as the item's amount string, and notifies the listener
                // twice with the full list.
                if (selectedEditTextPosition != -1) {
                    ApplyShareVO applyShare = getData().get(selectedEditTextPosition);
                    applyShare.setAmount(s.toString());
                    if (mOnMoneyChangeListener != null) {
                        mOnMoneyChangeListener.onMoneyChange(getData());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

}
