/*
 * Lists one row per month for a team, with the target and an editable actual amount, and passes
 * the sum of all actual amounts to a listener as the user types. The adapter-wide mIsEditable flag
 * decides whether any row can be edited. When it is false, no touch, focus or text listener is
 * attached, so this adapter never changes the items. In edit mode, a touch that ends stores the
 * row's tagged position in selectedEditTextPosition. The text watcher then writes the parsed value
 * into the item at that position and sums actualAmount over the whole list.
 */
package org.zendeto.erpapp.ui.adapter.home;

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
import org.zendeto.erpapp.backend.vo.OperateTeamVO;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidatorUtil;

public class OperateTeamAdapter extends ListBaseAdapter<OperateTeamVO> {

    private Context mContext;

    /**
     * Fixed at construction; false makes every row read-only whatever its lock value.
     */
    private boolean mIsEditable;

    private OnTextChangeListener mOnTextChangeListener;

    public OperateTeamAdapter(Context context, boolean isEditable) {
        this.mContext = context;
        this.mIsEditable = isEditable;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new OperateGoalHolder(mContext);
    }

    class OperateGoalHolder extends ListBaseHolder<OperateTeamVO> implements View.OnTouchListener,
            View.OnFocusChangeListener {

        @BindView(R.id.tv_goal)
        TextView mTvTargetGoal;

        @BindView(R.id.et_actual_goal)
        EditText mEtActualGoal;

        @BindView(R.id.iv_bottom_line)
        ImageView mIvBottomLine;

        @BindView(R.id.tv_month)
        TextView mTvMonth;

        /**
         * Row position taken from the tag on the last completed touch; -1 until then, and while it
         * is -1 the text watcher ignores input.
         */
        private int selectedEditTextPosition = -1;

        public OperateGoalHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {

            View itemView = View.inflate(context, R.layout.item_operate_team, null);
            ButterKnife.bind(this, itemView);
            return itemView;
        }

        @Override
        protected void refreshView(int position, OperateTeamVO item) {
            // 如果位于不可编辑或者是已锁定的情况
            if (!"N".equals(item.getLock()) || !mIsEditable) {
                setEditable(false);
                mIvBottomLine.setVisibility(View.GONE);
            } else {
                setEditable(true);
                mIvBottomLine.setVisibility(View.VISIBLE);
            }
            // The watcher is detached before setText so that showing the stored amount is not
            // treated as user input; in read-only mode it stays detached.
            mEtActualGoal.removeTextChangedListener(mTextWatcher);
            mEtActualGoal.setText(CommonUtil.formatFloatNumber(item.getActualAmount()));
            mTvTargetGoal.setText(CommonUtil.formatFloatNumber(item.getTargetAmount()));
            mTvMonth.setText(item.getMonth());

            // In read-only mode the listeners, the tag and the focus and cursor handling below are
            // all skipped.
            if (mIsEditable) {
                mEtActualGoal.setOnTouchListener(this);
                mEtActualGoal.setOnFocusChangeListener(this);
                mEtActualGoal.addTextChangedListener(mTextWatcher);
                mEtActualGoal.setTag(position);
                // Only the row matching the last touched position takes focus back after a
                // refresh; every other row drops it.
                if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                    mEtActualGoal.requestFocus();
                } else {
                    mEtActualGoal.clearFocus();
                }
                //将光标移至文字末尾
                mEtActualGoal.setSelection(mEtActualGoal.length());
            }
        }

        private void setEditable(boolean editable) {
            mEtActualGoal.setFocusable(editable);
            mEtActualGoal.setFocusableInTouchMode(editable);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText et = (EditText) v;
            if (hasFocus) {
                et.addTextChangedListener(mTextWatcher);
            } else {
                et.removeTextChangedListener(mTextWatcher);
            }
            // The item is found through selectedEditTextPosition rather than v's tag. A zero
            // actualAmount empties the field so the user types into a blank field instead of the
            // shown zero.
            OperateTeamVO item = OperateTeamAdapter.this.getItem(selectedEditTextPosition);
            if (item != null && item.getActualAmount() == 0) {
                et.setText("");
            }
        }

        private TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selectedEditTextPosition != -1) {
                    if (StringUtils.isEmpty(s)) {
                        s = "0";
                    }
                    if (ValidatorUtil.isNumber(s.toString())) {
                        double actualAmount = Double.parseDouble(s.toString());
                        OperateTeamAdapter.this.getItem(selectedEditTextPosition).setActualAmount(actualAmount);
                        if (mOnTextChangeListener != null) {
                            mOnTextChangeListener.onTextChange(getSum(OperateTeamAdapter.this.getData()));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                EditText editText = (EditText) v;
                selectedEditTextPosition = (int) editText.getTag();
            }
            return false;
        }

        /**
         * Sums actualAmount over every item; an empty list gives 0.
         */
        private double getSum(List<OperateTeamVO> list) {
            double sum = 0;
            for (int i = 0; i < list.size(); i++) {
                sum += list.get(i).getActualAmount();
            }
            return sum;
        }

    }

    /**
     * With a null listener, input is still stored in the items but no total is reported.
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        public void onTextChange(double sum);
    }
}
