/*
 * Binds one expense row of a dynamic application form: a fee type picker, a tax field, and a
 * nested list of per-product share amounts whose sum becomes the row's fee amount. Each bind
 * stores the outer adapter, the shared item list and the listener in fields, and the text watchers
 * and specialUpdate read them later. Touching the tax field records the row position. A text
 * watcher is attached to that field only while it has focus, and it writes edits back into the
 * row's cost object. Share edits replace the row's data and queue a full refresh, which rebinds
 * the rows and recomputes totals.
 */
package org.zendeto.erpapp.ui.adapter.office;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.ApplyCostVO;
import org.zendeto.erpapp.backend.vo.ApplyShareVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * 申请单多件商品费用Adapter
 */

public class ApplyDynamicMultiProductCostAdapter implements IApplyDynamicAdapter,
        View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * These fields are set only in bindsHolder, so they always hold the adapter, list and listener
     * of the most recent bind; the watchers and specialUpdate read them.
     */
    private ApplyDynamicAdapter mDynamicAdapter;
    private Activity mContext;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that built this
     * adapter; that thread must have a Looper, such as the UI thread.
     */
    private final Handler mHandler;
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    private List<DynamicApplyItem> mAllList;
    /**
     * 选中的EditText位置
     */
    private int selectedEditTextPosition = -1;

    public ApplyDynamicMultiProductCostAdapter(Activity context) {
        mContext = context;
        mHandler = new Handler();
    }

    @Override
    public void bindsHolder(ApplyDynamicAdapter adapter, RevBaseHolder holder,
                            final DynamicApplyItem applyItem, final int position,
                            List<DynamicApplyItem> allList,
                            ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean highlight,
                            final boolean flag) {
        // The row is read from allList at position rather than from applyItem; applyItem only
        // supplies the editable flag and, in the add-project handler, the cost object.
        mDynamicAdapter = adapter;
        mAllList = allList;
        mOnItemDataChangeListener = listener;
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        final TextView tvMoney = holder.getView(R.id.tv_money);
        final TextView tvAddProject = holder.getView(R.id.tv_add_project);
        ListViewScroll lvCost = holder.getView(R.id.lv_share_cost);
        final TextItemView ftvDetailType = holder.getView(R.id.tiv_cost_type);
        final EditText etTaxMoney = holder.getView(R.id.et_tax_money);
        final DynamicApplyItem item = allList.get(position);
        final ApplyCostVO applyCostVO = item.getCostVO();
        // With no cost object nothing below runs, so this row gets no text, visibility settings or
        // click handlers from this bind.
        if (applyCostVO == null) {
            return;
        }

        if (applyItem.isEditable()) {
            tvAddProject.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            // This overrides the VISIBLE set just above: in edit mode the add-project link shows
            // only when fee sharing is "Y", while the delete icon shows in every edit mode.
            tvAddProject.setVisibility("Y".equals(applyCostVO.getIsFeeShare()) ? View.VISIBLE : View.GONE);
        } else {
            tvAddProject.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }

        ftvDetailType.setEditable(applyItem.isEditable());

        // Shows "first/second" only when the first-level type is set; an empty first level blanks
        // the field whatever the second level holds.
        if (!StringUtils.isEmpty(applyCostVO.getFeeFirstType())) {
            ftvDetailType.setTextContent(applyCostVO.getFeeFirstType() + "/" + applyCostVO.getFeeSecondType());
        } else {
            ftvDetailType.setTextContent("");
        }

        etTaxMoney.setText(applyCostVO.getTax());

        if (applyItem.isEditable()) {
            etTaxMoney.setOnFocusChangeListener(this);
            etTaxMoney.setOnTouchListener(this);
            // The tag carries the row position to onTouch, which makes it the selected row that
            // the text watchers write to.
            etTaxMoney.setTag(position);

            // A rebind after notifyDataSetChanged would otherwise drop focus from the field being
            // typed in; the recorded row gets focus back and every other row's field is cleared.
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                // 此处为得到焦点时的处理内容
                etTaxMoney.requestFocus();
            } else {
                etTaxMoney.clearFocus();
            }

            // Puts the cursor after the existing text so typing appends to it.
            etTaxMoney.setSelection(etTaxMoney.length());
        } else {
            // A read-only field cannot take focus or show a cursor, and the empty hint hides the
            // input prompt.
            etTaxMoney.setFocusable(false);
            etTaxMoney.setFocusableInTouchMode(false);
            etTaxMoney.setCursorVisible(false);
            etTaxMoney.setHint("");
        }

        // The fee amount is derived, not typed: it is the sum of the share amounts, where an empty
        // or non-numeric amount counts as 0. Shares "10", "", "abc", "2.5" give 12.5, stored as
        // "12.5"; a single "10" is stored as "10.0", and no shares store "0".
        if (item.getCostVO() != null && !ValidationUtil.isEmpty(item.getCostVO().getExpFeeShareVOList())) {
            double result = item.getCostVO().getExpFeeShareVOList().stream().map(costVo -> {
                return StringUtils.isEmpty(costVo.getAmount()) ? 0 : ValidatorUtil.isNumber(costVo.getAmount()) ? Double
                        .parseDouble(costVo.getAmount()) : 0;
            }).reduce(0.0, (a, b) -> a + b);

            item.getCostVO().setFeeAmount(result + "");
        } else if (item.getCostVO() != null) {
            item.getCostVO().setFeeAmount("0");
        }

        // Shows the amount just stored, so the displayed value matches the share sum computed
        // above.
        tvMoney.setText(applyCostVO.getFeeAmount());

        // Every bind reports the form-wide total, so the total refreshes whenever rows are
        // rebound.
        if (mOnItemDataChangeListener != null) {
            double sum = ApplyUtils.getSum4Cost(mAllList);
            mOnItemDataChangeListener.onMoneyChange(sum);
        }

        // position and item are captured at bind time. The listener gets the position before the
        // item is removed, and the full refresh then rebinds the later rows with their shifted
        // positions.
        ivDelete.setOnClickListener(view -> {
            if (mOnItemDataChangeListener != null) {
                mOnItemDataChangeListener.deleteFee(position);
            }
            allList.remove(item);
            adapter.notifyDataSetChanged();
        });

        // A new nested adapter is made on each bind. It receives share data only when sharing is
        // "Y".
        MultiProductShareCostAdapter sharedCostAdapter = new MultiProductShareCostAdapter(mContext, highlight, position);
        lvCost.setAdapter(sharedCostAdapter);
        sharedCostAdapter.setEditable(applyItem.isEditable());

        if ("Y".equals(applyCostVO.getIsFeeShare())) {
            sharedCostAdapter.setData(applyCostVO.getExpFeeShareVOList());
        }

        sharedCostAdapter.setOnMoneyChangeListener(new MultiProductShareCostAdapter.OnDataChangeListener() {
            @Override
            public void onMoneyChange(List<ApplyShareVO> list, int costPosition) {
                // Replaces the row's share list. The queued refresh then rebinds this row, which
                // recomputes the fee amount and the form total from the new shares.
                applyCostVO.setExpFeeShareVOList(list);
                specialUpdate();
            }

            @Override
            public void onClickProduct(int shareCostPosition) {
                if (mOnItemDataChangeListener != null) {
                    // Passes the row position and the tapped share index; the add-project link
                    // passes -1 in place of a share index.
                    mOnItemDataChangeListener.onChooseMultiProduct(position, shareCostPosition);
                }
            }

            @Override
            public void onDeleteProduct(int shareCostPosition) {
                // Removes the share by index from the list held in the cost object; the queued
                // refresh recomputes the totals.
                applyCostVO.getExpFeeShareVOList().remove(shareCostPosition);
                specialUpdate();
            }
        });

        ftvDetailType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String projectId = adapter.getProjectId();
                LogUtils.e(ApplyDynamicMultiProductCostAdapter.class, "点击：" + projectId);
                // When flag is set, a fee type can be picked only after a project is chosen on the
                // outer adapter; the project id is passed on to the listener.
                if (flag && StringUtils.isEmpty(adapter.getProjectId())) {
                    ToastUtils.showShortCenterToast(mContext, "请先选择项目");
                    return;
                }

                if (applyItem.isEditable() && mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.onTypeSelect(position, adapter.getProjectId());
                }
            }
        });

        tvAddProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fee type must be chosen before products can be added to the share list.
                if (StringUtils.isEmpty(applyItem.getCostVO().getFeeFirstType())) {
                    ToastUtils.showShortCenterToast(mContext, "请先选择费用类型");
                    return;
                }

                mOnItemDataChangeListener.onChooseMultiProduct(position, -1);
            }
        });

        // Runs after the nested adapter has its data, so the list's height covers all its rows
        // inside the outer row.
        CommonUtil.setListViewHeightBasedOnChildren(lvCost);
    }

    /**
     * 关键更新需要刷新界面
     */
    private void specialUpdate() {
        // Posting defers notifyDataSetChanged until the current callback has returned, instead of
        // rebuilding the outer list from inside the nested adapter's callback.
        Runnable ra = new Runnable() {
            @Override
            public void run() {
                mDynamicAdapter.notifyDataSetChanged();
            }
        };
        mHandler.post(ra);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Writes into the row last touched. Empty text counts as 0 and non-numeric text
            // changes nothing; numeric text is stored as a double string, so "12" becomes "12.0".
            // The total then adds the fee amounts of all MULTI_PROJECT_FEE_SHARE rows and skips
            // empty ones: rows with "12.0" and "3.5" report 15.5.
            if (selectedEditTextPosition != -1) {
                String type = mAllList.get(selectedEditTextPosition).getType();
                switch (type) {
                    case "MULTI_PROJECT_FEE_SHARE":
                        double money = 0;
                        if (StringUtils.isEmpty(charSequence)) {
                            charSequence = "0";
                        }

                        if (ValidatorUtil.isNumber(charSequence.toString())) {
                            money = Double.parseDouble(charSequence.toString());
                            mAllList.get(selectedEditTextPosition).getCostVO().setFeeAmount(money + "");

                            if (mOnItemDataChangeListener != null) {
                                double sum = 0;
                                for (DynamicApplyItem dynamicApplyItem : mAllList) {
                                    if ("MULTI_PROJECT_FEE_SHARE".equals(dynamicApplyItem.getType())) {
                                        String feeAmount = dynamicApplyItem.getCostVO().getFeeAmount();
                                        if (!StringUtils.isEmpty(feeAmount)) {
                                            double subData =  Double.parseDouble(feeAmount);
                                            sum += subData;
                                        }
                                    }
                                }

                                mOnItemDataChangeListener.onMoneyChange(sum);
                            }
                        }
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private TextWatcher mReasonWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Stores the text as typed, empty included, as the selected row's fee description,
            // with no number check.
            if (selectedEditTextPosition != -1) {
                String type = mAllList.get(selectedEditTextPosition).getType();
                switch (type) {
                    case "MULTI_PROJECT_FEE_SHARE":
                        mAllList.get(selectedEditTextPosition).getCostVO().setFeeDesc(charSequence.toString());
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Tax is written only for MULTI_PROJECT_FEE_SHARE rows, the rows this adapter binds. "5" is
     * stored as "5.0", and cleared text as "0.0".
     */
    private TextWatcher mTaxTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (selectedEditTextPosition != -1) {
                String type = mAllList.get(selectedEditTextPosition).getType();
                switch (type) {
                    case "MULTI_PROJECT_FEE_SHARE":
                        if (StringUtils.isEmpty(charSequence)) {
                            charSequence = "0";
                        }

                        // Text that is not a number leaves the stored tax as it was.
                        if (ValidatorUtil.isNumber(charSequence.toString())) {
                            double money = Double.parseDouble(charSequence.toString());
                            mAllList.get(selectedEditTextPosition).getCostVO().setTax(String.valueOf(money));
                        }
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Each watcher is attached only while its field has focus and is removed on blur, so text set
     * while binding unfocused rows does not write into the model. The view must be an EditText,
     * and ids not listed here are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText et = (EditText) view;
        switch (view.getId()) {
            case R.id.et_money:
                if (hasFocus) {
                    et.addTextChangedListener(mTextWatcher);
                } else {
                    et.removeTextChangedListener(mTextWatcher);
                }
                break;
            case R.id.et_content:
            case R.id.et_cost_reason:
                if (hasFocus) {
                    et.addTextChangedListener(mReasonWatch);
                } else {
                    et.removeTextChangedListener(mReasonWatch);
                }
                break;
            case R.id.et_tax_money:
                if (hasFocus) {
                    et.addTextChangedListener(mTaxTextWatcher);
                } else {
                    et.removeTextChangedListener(mTaxTextWatcher);
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // On finger lift, records the row from the Integer tag set in bindsHolder. Returning
            // false lets the EditText still handle the touch, take focus and move its cursor.
            selectedEditTextPosition = (Integer) ((EditText) view).getTag();
        }
        return false;
    }
}
