/*
 * Feeds a list of ApplyShareVO cost-share rows to holders that show a project, a remaining
 * balance, an amount and a reason, and writes user edits back into that list. refreshView puts
 * each row's values into the views while the text watchers are detached, then reattaches them. A
 * touch on an edit field records the row and this adapter's index in two static fields that every
 * instance shares; the watchers and the focus restore read those fields. The owner supplies an
 * OnDataChangeListener to hear amount changes, deletes and project clicks. It calls setEditable to
 * switch every row between edit and read-only layouts.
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
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * List adapter for cost-share rows. Each row edits an amount and a reason. Amount edits are
 * written back into the ApplyShareVO of the row the holder shows, and reason edits into the one at
 * the recorded selected position, not necessarily the row being bound.
 */
public class MultiProductShareCostAdapter extends ListBaseAdapter<ApplyShareVO> {
    private Context mContext;
    private boolean mEditable;
    private OnDataChangeListener mOnMoneyChangeListener;
    private boolean mIsApplyDetail;
    /**
     * Index given to the constructor that tells this list apart from other instances. onTouch
     * copies it into selectedSuperPosition, so refreshView restores focus only in the list that
     * was touched last.
     */
    private int superPosition;
    // 静态的，多个列表共享当前选中的输入框位置
    private static int selectedEditTextPosition = -1;
    // 判断是否是选择的适配器
    private static int selectedSuperPosition = -1;

    /**
     * index identifies this list among the instances that share the static selection.
     * isApplyDetail hides the remaining-money item in every row.
     */
    public MultiProductShareCostAdapter(Context context, boolean isApplyDetail, int index) {
        this.mContext = context;
        this.mIsApplyDetail = isApplyDetail;
        this.superPosition = index;
    }

    /**
     * Rebinds every row so that the edit or read-only branch of refreshView takes effect at once.
     */
    public void setEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new ShareCostHolder(mContext);
    }

    public void setOnMoneyChangeListener(OnDataChangeListener onMoneyChangeListener) {
        mOnMoneyChangeListener = onMoneyChangeListener;
    }

    class ShareCostHolder extends ListBaseHolder<ApplyShareVO>
            implements View.OnFocusChangeListener, View.OnTouchListener {
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tiv_project)
        TextItemView mTivProject;
        @BindView(R.id.tiv_remain_money)
        TextItemView mTivRemainMoney;
        @BindView(R.id.et_money)
        EditText mEtMoney;
        @BindView(R.id.tv_fee_share_title)
        TextView mTvFeeShareTitle;
        @BindView(R.id.et_cost_reason)
        EditText etCostReason;

        /**
         * Writes into the row this holder shows. While the selection is still -1, nothing is
         * written and the listener is not called.
         */
        private TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 增加此判断，否则会报数组越界异常
                if (selectedEditTextPosition != -1) {
                    // The tag is the position stored by refreshView, so a recycled holder writes
                    // into the row it currently displays.
                    int row = (Integer) mEtMoney.getTag();
                    getData().get(row).setAmount(s.toString());
                    if (mOnMoneyChangeListener != null) {
                        // The listener receives the whole list along with the changed index, so it
                        // can read every row's amount, not only the edited one.
                        mOnMoneyChangeListener.onMoneyChange(getData(), row);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        /**
         * Writes the reason text into the row recorded by onTouch, and it does not notify
         * mOnMoneyChangeListener.
         */
        private TextWatcher mReasonWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 增加此判断，否则会报数组越界异常
                if (selectedEditTextPosition != -1) {
                    // Example: after a touch on the reason field of row 2, each keystroke calls
                    // getData().get(2).setFeeDesc with the field's full current text.
                    getData().get(selectedEditTextPosition).setFeeDesc(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        public ShareCostHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {
            // Inflates with no parent and binds the @BindView fields through ButterKnife before
            // the base holder uses the view.
            View view = View.inflate(context, R.layout.item_multi_product_expense_share, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final int position, ApplyShareVO vo) {
            // 选择的项目
            mTivProject.setTextContent(vo.getProjectName());
            // A new listener is attached on every bind, so the captured position always matches
            // the row now shown.
            mTivProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEditable && mOnMoneyChangeListener != null) {
                        mOnMoneyChangeListener.onClickProduct(position);
                    }
                }
            });
            // The tags carry the position to the watchers and to onTouch, which read it back with
            // an Integer cast.
            mEtMoney.setTag(position);
            etCostReason.setTag(position);
            // 给详情列表设置值，这样当detail数据改变时，detail自动与改变的值绑定在一起
            mEtMoney.removeTextChangedListener(mTextWatcher);
            mEtMoney.setText(vo.getAmount());
            mEtMoney.addTextChangedListener(mTextWatcher);
            // The reason watcher is detached while the text is set. mReasonWatch is attached only
            // while this field has focus, in onFocusChange.
            etCostReason.removeTextChangedListener(mReasonWatch);
            etCostReason.setText(vo.getFeeDesc());
            if (etCostReason.hasFocus()) {
                etCostReason.addTextChangedListener(mReasonWatch);
            }
            // In edit mode the delete icon shows, and touch and focus listeners are attached. In
            // read-only mode focus, the cursor and the hints are turned off on both fields.
            if (mEditable) {
                mIvDelete.setVisibility(View.VISIBLE);
                // 金额输入
                mEtMoney.setOnTouchListener(this);
                // Moves the cursor to the end of the amount text.
                mEtMoney.setSelection(mEtMoney.length());
                etCostReason.setOnFocusChangeListener(this);
                etCostReason.setOnTouchListener(this);
                // 只是当前这个项目就是选中的EditTextposition的那一项 二者才都相等
                // 这句话当删除列表中的任一条目时也可以保证EditText不被删除也能够正常显示。
                if (selectedEditTextPosition != -1
                        && position == selectedEditTextPosition
                        && selectedSuperPosition == superPosition) {
                    // Example: a touch on row 3 of the list with index 1 stores 3 and 1. After the
                    // next rebind, only the row-3 holder of that list requests focus, and every
                    // other holder clears it.
                    mEtMoney.requestFocus();
                } else {
                    mEtMoney.clearFocus();
                }

                mTvFeeShareTitle.setVisibility(View.GONE);
            } else {
                mTivProject.setEditable(false);
                mIvDelete.setVisibility(View.GONE);
                mEtMoney.setFocusable(false);
                mEtMoney.setFocusableInTouchMode(false);
                mEtMoney.setCursorVisible(false);
                mEtMoney.setHint("");
                etCostReason.setFocusable(false);
                etCostReason.setFocusableInTouchMode(false);
                etCostReason.setCursorVisible(false);
                etCostReason.setHint("");
                if (position == 0) {// 如果第一条是显示，其他都不显示,因为显示多了
                    mTvFeeShareTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvFeeShareTitle.setVisibility(View.GONE);
                }
            }
            // Delete is wired in both modes, but the icon is visible only in edit mode.
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMoneyChangeListener != null) {
                        mOnMoneyChangeListener.onDeleteProduct(position);
                    }
                }
            });
            mTivRemainMoney.setTextContent(vo.getBalanceCost());
            mTivRemainMoney.setVisibility(mIsApplyDetail ? View.GONE : View.VISIBLE);
        }

        // 输入框获取焦点时添加输入监听，失去焦点时移除
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Adds the matching watcher when the field gains focus and removes it when focus is
            // lost, so text set while the field is unfocused is not written back.
            EditText editText = (EditText) v;
            switch (v.getId()) {
                case R.id.et_money:
                    if ((hasFocus)) {
                        editText.addTextChangedListener(mTextWatcher);
                    } else {
                        editText.removeTextChangedListener(mTextWatcher);
                    }
                    break;
                case R.id.et_cost_reason:
                    if ((hasFocus)) {
                        editText.addTextChangedListener(mReasonWatch);
                    } else {
                        editText.removeTextChangedListener(mReasonWatch);
                    }
                    break;
                default:
                    break;
            }
        }
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP records the row position and the list index; earlier events of the
            // gesture leave the selection unchanged.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 记录当前选中的EditText位置
                selectedEditTextPosition = (Integer) ((EditText) v).getTag();
                // 这个是区分这两个费用列表selectedSuperPosition 的，也就是区分它是那个列表的标记，借款或者费用分摊
                selectedSuperPosition = superPosition;
            }
            // Returning false passes the event on to the EditText, so it still takes focus and
            // places the cursor.
            return false;
        }
    }

    /**
     * Row callbacks: onMoneyChange after an amount edit, onDeleteProduct from the delete icon, and
     * onClickProduct from the project item, which fires only while editable.
     */
    public interface OnDataChangeListener {
        void onMoneyChange(List<ApplyShareVO> data, int position);

        void onDeleteProduct(int position);

        void onClickProduct(final int index);
    }
}
