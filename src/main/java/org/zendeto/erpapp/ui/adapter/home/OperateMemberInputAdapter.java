/*
 * Shows one row per member for a month, with the name, the target and an editable actual figure,
 * and reports the total of all actual figures to a listener as the user types. getSpecialHolder
 * supplies the row holder; refreshView fills a row, tags its EditText with the row position and
 * attaches touch, focus and text listeners. A touch that ends stores the tagged position in
 * selectedEditTextPosition. The text watcher then writes the parsed input into the item at that
 * position and sums monthActual over the whole list for OnTextChangeListener. Rows whose monthLock
 * is "Y" cannot take focus.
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
import org.zendeto.erpapp.backend.entity.home.OperateMemberInputEntity;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidatorUtil;

public class OperateMemberInputAdapter extends ListBaseAdapter<OperateMemberInputEntity.UserMonthVO> {

    private Context mContext;

    /**
     * Optional; when null, typed values are still stored in the items but no total is reported.
     */
    private OnTextChangeListener mOnTextChangeListener;

    public OperateMemberInputAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected ListBaseHolder getSpecialHolder() {
        return new OperateGoalHolder(mContext);
    }

    class OperateGoalHolder extends ListBaseHolder<OperateMemberInputEntity.UserMonthVO> implements View.OnTouchListener,
            View.OnFocusChangeListener {

        @BindView(R.id.tv_goal)
        TextView mTvTargetGoal;

        @BindView(R.id.et_actual_goal)
        EditText mEtActualGoal;

        @BindView(R.id.iv_bottom_line)
        ImageView mIvBottomLine;

        @BindView(R.id.tv_name)
        TextView mTvName;

        /**
         * Position read from the tag on the last completed touch in this holder's EditText; while
         * it is still -1 the text watcher ignores every change.
         */
        private int selectedEditTextPosition = -1;

        public OperateGoalHolder(Context context) {
            super(context);
        }

        @Override
        protected View initHolderView(Context context) {

            View itemView = View.inflate(context, R.layout.item_operate_member_input, null);
            ButterKnife.bind(this, itemView);
            return itemView;
        }

        @Override
        protected void refreshView(int position, OperateMemberInputEntity.UserMonthVO item) {
            // The watcher is detached before setText so that showing the stored value is not
            // treated as input and does not write back to an item or report a total.
            mEtActualGoal.removeTextChangedListener(mTextWatcher);
            mEtActualGoal.setText(CommonUtil.formatFloatNumber(item.getMonthActual()));
            mTvTargetGoal.setText(CommonUtil.formatFloatNumber(item.getMonthTarget()));
            mTvName.setText(item.getUserName());
            // 设置editText是否可编辑
            if ("Y".equals(item.getMonthLock())) {
                mIvBottomLine.setVisibility(View.GONE);
                setEditable(false);
            } else {
                mIvBottomLine.setVisibility(View.VISIBLE);
                setEditable(true);
            }
            mEtActualGoal.setOnTouchListener(this);
            mEtActualGoal.setOnFocusChangeListener(this);
            mEtActualGoal.addTextChangedListener(mTextWatcher);
            // The tag carries the row position to onTouch, which reads it back into
            // selectedEditTextPosition.
            mEtActualGoal.setTag(position);
            // After a refresh only the row matching the last touched position takes focus back;
            // every other row drops it.
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                mEtActualGoal.requestFocus();
            } else {
                mEtActualGoal.clearFocus();
            }
            //将光标移至文字末尾
            mEtActualGoal.setSelection(mEtActualGoal.length());
        }

        /**
         * Clearing both focus flags keeps the field from taking focus, so the user cannot type
         * into a locked row.
         */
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
            OperateMemberInputEntity.UserMonthVO item = OperateMemberInputAdapter.this.getItem(selectedEditTextPosition);
            if (item != null && item.getMonthActual() == 0) {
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
                        double actualGoal = Double.parseDouble(s.toString());
                        OperateMemberInputAdapter.this.getItem(selectedEditTextPosition).setMonthActual(actualGoal);
                        if (mOnTextChangeListener != null) {
                            mOnTextChangeListener.onTextChange(getSum(OperateMemberInputAdapter.this.getData()));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        /**
         * Only ACTION_UP updates the selection; returning false lets the EditText go on handling
         * the tap itself.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                EditText mEtActualGoal = (EditText) v;
                selectedEditTextPosition = (int) mEtActualGoal.getTag();
            }
            return false;
        }

        /**
         * Adds monthActual of every item in the list; an empty list gives 0.
         */
        private double getSum(List<OperateMemberInputEntity.UserMonthVO> list) {
            double sum = 0;
            for (int i = 0; i < list.size(); i++) {
                sum += list.get(i).getMonthActual();
            }
            return sum;
        }

    }

    /**
     * Replaces any earlier listener; passing null stops the total updates.
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    /**
     * Receives the new total of all actual figures after each accepted change.
     */
    public interface OnTextChangeListener {
        public void onTextChange(double sum);
    }
}
