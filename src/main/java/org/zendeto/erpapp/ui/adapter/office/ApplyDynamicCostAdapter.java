/*
 * Binds one expense row of a dynamic application form, backed by the row's ApplyCostVO, into a
 * recycled holder, and keeps that VO in step with what the user types and taps. bindsHolder shows
 * the row as editable or read-only and fills the amount, tax and reason fields. It also wires the
 * delete, fee-share toggle, type picker and add-people clicks to the surrounding adapter's
 * OnItemDataChangeListener. It stores the row list, listener and outer adapter in fields on every
 * call, and the three text watchers and specialUpdate read those fields, so a bind must come
 * before any typing or dialog confirm. The watchers are attached only while a field has focus, and
 * they write into the row at selectedEditTextPosition, which touch and focus events set from the
 * view's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.vo.ApplyCostVO;
import org.zendeto.erpapp.backend.vo.ApplyShareVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.widget.ListViewScroll;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class ApplyDynamicCostAdapter implements IApplyDynamicAdapter, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Index in mAllList of the EditText row last touched. It is set in onTouch and when a field
     * gains focus, and the watchers write into this row, not into the row of the view that fired.
     */
    private int selectedEditTextPosition = -1;
    //金额变化监听
    private ApplyDynamicAdapter.OnItemDataChangeListener mOnItemDataChangeListener;
    //数据源
    private List<DynamicApplyItem> mAllList;
    /**
     * Created in the constructor with no looper argument, so it posts to the looper of the thread
     * that built the adapter; specialUpdate uses it to run a refresh later.
     */
    private final Handler mHandler;
    /**
     * Compared against the two project form names to decide whether the fee-share container can
     * show at all.
     */
    private String applyType;

    /**
     * Outer list adapter from the latest bind; specialUpdate refreshes it after a share is
     * cancelled.
     */
    private ApplyDynamicAdapter mApplyDynamicTextAdapter;
    private Activity mContext;

    public ApplyDynamicCostAdapter(Activity mContext, String applyType) {

        this.mContext = mContext;
        this.mHandler = new Handler();
        this.applyType = applyType;
    }

    @Override
    public void bindsHolder(ApplyDynamicAdapter applyDynamicAdapter, RevBaseHolder holder, DynamicApplyItem
            item,
                            int position, List<DynamicApplyItem> list, ApplyDynamicAdapter.OnItemDataChangeListener listener, boolean
                                    isHiddenShareCost, boolean isProjectType) {
        // These three fields are overwritten on each bind, so they act as adapter-wide state: the
        // watchers and dialogs use whatever list and listener the most recent bind supplied.
        this.mApplyDynamicTextAdapter = applyDynamicAdapter;
        this.mAllList = list;
        this.mOnItemDataChangeListener = listener;

        ImageView ivRemove = holder.getView(R.id.iv_delete);
        EditText etFillMoney = holder.getView(R.id.et_money); //输入金额的布局
        EditText etTaxMoney = holder.getView(R.id.et_tax_money); //输入税点的布局
        EditText etFillContent = holder.getView(R.id.et_cost_reason);
        TextView tvAddFeeShare = holder.getView(R.id.tv_add_people);
        ListViewScroll lvFeeShare = holder.getView(R.id.lv_share_cost);
        ImageView ivFeeShare = holder.getView(R.id.iv_share_cost);
        TextItemView tivFeeFirstType = holder.getView(R.id.tiv_cost_type);
        TextItemView tivFeeSecondType = holder.getView(R.id.tiv_expense_type);
        TextItemView tivRemainBudget = holder.getView(R.id.tiv_remain_money);
        RelativeLayout rlFeeShareContainer = holder.getView(R.id.rl_share_container);
        TextView tvShareCostName = holder.getView(R.id.tv_fee_pos);

        // info is looked up in the list by position while itemEntity is the passed item; the
        // delete handler removes info by reference, and editability is read from itemEntity.
        final DynamicApplyItem info = list.get(position);
        final DynamicApplyItem itemEntity = item;

        final ApplyCostVO applyCostVO = info.getCostVO();
        // Rows without a cost VO return before any listener or text is set, leaving the holder's
        // views as they were.
        if (applyCostVO == null)
            return;

        if (itemEntity.isEditable()) {   //如果这条数据是可编辑的
            etFillMoney.setOnFocusChangeListener(this);
            etFillMoney.setOnTouchListener(this);
            etTaxMoney.setOnFocusChangeListener(this);
            etTaxMoney.setOnTouchListener(this);
            // Each editable field is tagged with its row index; onTouch and onFocusChange read it
            // back as an Integer to set selectedEditTextPosition.
            etTaxMoney.setTag(position);
            etFillContent.setOnFocusChangeListener(this);
            etFillContent.setOnTouchListener(this);
            etFillMoney.setTag(position);
            etFillContent.setTag(position);
            // Only the row last touched or focused gets focus back after a rebind, so the keyboard
            // stays on it when the list refreshes; other rows drop focus, which through
            // onFocusChange also detaches their watchers.
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {

                // Focus is requested in order, so the reason field, asked last, is where focus
                // settles if it can take it.
                etFillMoney.requestFocus();  //弹出软件盘
                etTaxMoney.requestFocus();
                etFillContent.requestFocus();
            } else {
                etFillMoney.clearFocus();
                etTaxMoney.clearFocus();
                etFillContent.clearFocus();
            }

            etTaxMoney.setSelection(etTaxMoney.length());
            etFillMoney.setSelection(etFillMoney.length());  //将光标移至文字末尾
            etFillContent.setSelection(etFillContent.length());
            tvAddFeeShare.setVisibility(View.VISIBLE);

            /**用来处理不同的申请类型对应的不同表单样式的**/
            if ("项目报销单".equals(applyType)
                    || "项目付款单".equals(applyType)) {
                // The two project form types never show the share container; other types hide it
                // only when isHiddenShareCost is set.
                rlFeeShareContainer.setVisibility(View.GONE);
            } else {
                if (isHiddenShareCost) {
                    rlFeeShareContainer.setVisibility(View.GONE);
                } else {
                    rlFeeShareContainer.setVisibility(View.VISIBLE);
                }
            }
            // The add-people link made visible above is reset next to show only when isFeeShare is
            // "Y"; the share position label stays hidden on editable rows.
            ivRemove.setVisibility(View.VISIBLE);
            //判断当前条目是否是分摊费用，是分摊费用是添加人员显示出来
            tvAddFeeShare.setVisibility("Y".equals(applyCostVO.getIsFeeShare()) ?
                    View.VISIBLE : View.GONE);
            tvShareCostName.setVisibility(View.GONE);     //字符串的是否隐藏，默认是不显示
            //不可以编辑
        } else {

            // Read-only rows lose focusability, cursor and hint on all three fields, and they hide
            // remove, the share container and add-people while showing the share position label.
            etFillMoney.setFocusable(false);
            etFillMoney.setFocusableInTouchMode(false);
            etFillMoney.setCursorVisible(false);
            etFillMoney.setHint("");

            etFillContent.setFocusable(false);
            etFillContent.setFocusableInTouchMode(false);
            etFillContent.setCursorVisible(false);
            etFillContent.setHint("");

            etTaxMoney.setFocusable(false);
            etTaxMoney.setFocusableInTouchMode(false);
            etTaxMoney.setCursorVisible(false);
            etTaxMoney.setHint("");

            rlFeeShareContainer.setVisibility(View.GONE);  //如果费用是不可以编辑的，费用分摊总布局隐藏
            tvAddFeeShare.setVisibility(View.GONE);
            ivRemove.setVisibility(View.GONE);
            tvShareCostName.setVisibility(View.VISIBLE);

        }
        tivFeeFirstType.setEditable(itemEntity.isEditable());

        // The type shows as first/second, e.g. "Travel" and "Taxi" give "Travel/Taxi"; an empty
        // first type shows blank even if a second type is set.
        if (!StringUtils.isEmpty(applyCostVO.getFeeFirstType())) {
            tivFeeFirstType.setTextContent(applyCostVO.getFeeFirstType()
                    + "/"
                    + applyCostVO.getFeeSecondType());
        } else {
            tivFeeFirstType.setTextContent("");
        }

        tivRemainBudget.setTextContent(applyCostVO.getBalanceCost()); //剩余预算
        //判断当前条目的费用类型是否是分摊费用,显示对应的勾选框
        final boolean isChecked = "Y".equals(applyCostVO.getIsFeeShare()) ?
                true : false;

        // isChecked is fixed at bind time; the toggle handler reads isFeeShare again instead of
        // this value, since it can change before the click.
        int resId = isChecked
                ? R.drawable.schedule_all_day_checked
                : R.drawable.schedule_all_day_uncheck;

        ivFeeShare.setImageResource(resId);
        //控件的赋值

        etTaxMoney.setText(applyCostVO.getTax());
        etFillMoney.setText(applyCostVO.getFeeAmount());
        etFillContent.setText(applyCostVO.getFeeDesc());
        //点击删除按钮
        ivRemove.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (mOnItemDataChangeListener != null) {
                    // position is the index captured at bind time; the listener is told first,
                    // then the row is removed by reference and the whole list is rebound so later
                    // rows get new positions and tags.
                    mOnItemDataChangeListener.deleteFee(position); //分摊删除更新金额
                }
                list.remove(info);
                applyDynamicAdapter.notifyDataSetChanged();

            }
        });
        //1, 费用分摊的listview适配器的设置
        final ShareCostAdapter shareCostAdapter = new ShareCostAdapter(mContext, isHiddenShareCost);
        // A new ShareCostAdapter is made on each bind and is handed the VO's share list only when
        // the row is already shared; changes reach the VO through onMoneyChange and the set calls
        // below.
        lvFeeShare.setAdapter(shareCostAdapter);
        shareCostAdapter.setEditable(itemEntity.isEditable());
        if (isChecked) {
            shareCostAdapter.setData(applyCostVO.getExpFeeShareVOList());
        }
        //2,分摊金额改变的监听
        shareCostAdapter.setOnMoneyChangeListener(new ShareCostAdapter
                .OnDataChangeListener() {

            public void onMoneyChange(List<ApplyShareVO> list) {
                // Edited share amounts are written back by storing the list the share adapter
                // reports.
                applyCostVO.setExpFeeShareVOList(list);
            }

            public void onClickUser(int shareCostPos) {

                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.onChooseShareUser(position, shareCostPos, true);
                }
            }
        });
        ivFeeShare.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Turning sharing on needs a project on project-type forms and a chosen fee type;
                // if either is missing, a toast shows and the row is left unchanged.
                if (isProjectType && StringUtils.isEmpty(applyDynamicAdapter
                        .getProjectId())) {
                    ToastUtils.showShortCenterToast(mContext, "请先选择项目");
                    return;
                }
                if (StringUtils.isEmpty(applyCostVO.getFeeFirstType())) {
                    ToastUtils.showShortCenterToast(mContext, "请先选择费用类型");
                    return;
                }

                // When cancelling, this only opens the confirmation dialog; the reset to "N"
                // happens later on confirm.
                if ("Y".equals(applyCostVO.getIsFeeShare())) {

                    cancleShareCost(applyCostVO, tvAddFeeShare, ivFeeShare);
                    return;
                } else {
                    // Turning sharing on seeds the share list with the signed-in user as the first
                    // entry when user info is available, then stores the adapter's list back into
                    // the VO.
                    applyCostVO.setIsFeeShare("Y");
                    ApplyShareVO tvApplyShare = new ApplyShareVO();
                    UserEntity userInfo = UserManager.instance.getUserInfo();
                    if (userInfo != null) {
                        tvApplyShare.setUserId(userInfo.getUserId());
                        tvApplyShare.setUserName(userInfo.getUserName());
                        tvApplyShare.setDeptName(userInfo.getDeptName());
                        tvApplyShare.setDeptId(userInfo.getDeptId());
                        tvApplyShare.setUserCode(userInfo.getUserCode());
                        shareCostAdapter.addData(tvApplyShare);
                    }
                    applyCostVO.setExpFeeShareVOList(shareCostAdapter.getData());

                    tvAddFeeShare.setVisibility(View.VISIBLE);
                    ivFeeShare.setImageResource(R.drawable.schedule_all_day_checked);
                }
                // Only the turn-on path gets here, because the cancel path returns early, so
                // clickShare is told true along with the current project id.
                if (mOnItemDataChangeListener != null) {
                    mOnItemDataChangeListener.clickShare(position,
                            "Y".equals(applyCostVO.getIsFeeShare()), applyDynamicAdapter
                            .getProjectId());
                }
            }
        });
        //点击第一类型的点击事件
        tivFeeFirstType.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The click is logged with the project id before the project check, and the type
                // picker is requested only for editable rows.
                String projectId = applyDynamicAdapter.getProjectId();
                LogUtils.e(ApplyDynamicCostAdapter.class, "点击：" + projectId);
                if (isProjectType && StringUtils.isEmpty(applyDynamicAdapter
                        .getProjectId())) {
                    ToastUtils.showShortCenterToast(mContext, "请先选择项目");
                    return;
                }
                if (itemEntity.isEditable()) {

                    if (mOnItemDataChangeListener != null) {

                        mOnItemDataChangeListener.onTypeSelect(position, applyDynamicAdapter
                                .getProjectId());

                    }
                }
            }
        });
        //点击第二类型的点击事件
        tivFeeSecondType.setOnClickListener(new View.OnClickListener() {

            // Same checks as the first-type item, but this calls onExpenseTypeSelect and logs
            // after the callback.
            public void onClick(View v) {
                if (isProjectType && StringUtils.isEmpty(applyDynamicAdapter
                        .getProjectId())) {
                    ToastUtils.showShortCenterToast(mContext, "请先选择项目");
                    return;
                }
                if (itemEntity.isEditable()) {

                    if (mOnItemDataChangeListener != null) {

                        mOnItemDataChangeListener.onExpenseTypeSelect(position,
                                applyDynamicAdapter.getProjectId());

                    }
                }
                String projectId = applyDynamicAdapter.getProjectId();
                LogUtils.e(ApplyDynamicCostAdapter.class, "点击：费用类型选择" + projectId);

            }
        });

        tvAddFeeShare.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Each tap appends a blank share entry and stores the adapter's list back into the
                // VO; the person is picked later through onClickUser.
                addShareCost(shareCostAdapter, applyCostVO);
            }
        });

        /**隐藏费用分摊时，剩余预算也隐藏**/
        tivRemainBudget.setVisibility(isHiddenShareCost ? View.GONE : View.VISIBLE);
        // Runs last, so the share list height is worked out after its adapter has its rows.
        CommonUtil.setListViewHeightBasedOnChildren(lvFeeShare);
    }

    //通知适配器刷新数据
    private void specialUpdate() {
        Runnable updateRunnable = new Runnable() {

            public void run() {
                mApplyDynamicTextAdapter.notifyDataSetChanged();
            }
        };
        // The refresh is posted rather than run directly, so it happens after the dialog callback
        // that asked for it has returned.
        mHandler.post(updateRunnable);
    }

    private void addShareCost(ShareCostAdapter adapter, ApplyCostVO applyCostVO) {

        ApplyShareVO applyShareVO = new ApplyShareVO();
        adapter.addData(applyShareVO);
        applyCostVO.setExpFeeShareVOList(adapter.getData());
    }

    //取消选择
    private void cancleShareCost(final ApplyCostVO entity, final TextView tvAddPeople, final ImageView imageView) {

        // The dialog is shown first, then given its text and confirm listener; closing it without
        // confirming leaves the row shared.
        final TipDialog confirmDialog = new TipDialog(mContext, 0);
        confirmDialog.show();
        confirmDialog.setTipContent(mContext.getString(R.string.if_cancle_share_cost));
        confirmDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {

            public void onDialogSureClick() {

                // Confirm turns sharing off, hides add-people, unchecks the icon and empties the
                // share list in place, then posts a full refresh so the row rebinds with no share
                // entries.
                entity.setIsFeeShare("N");
                tvAddPeople.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.schedule_all_day_uncheck);
                entity.getExpFeeShareVOList().clear();
                specialUpdate();
            }
        });
    }

    //获取焦点时添加对应的监听器
    public void onFocusChange(View v, boolean hasFocus) {

        EditText editText = ((EditText) v);
        // The position changes only on focus gain and only from an Integer tag, so losing focus
        // keeps the last row index.
        if (hasFocus && v.getTag() instanceof Integer) {
            selectedEditTextPosition = (Integer) v.getTag();
        }
        // Each field's watcher is added on focus gain and removed on loss, so text set during a
        // bind on an unfocused view does not reach the model.
        switch (v.getId()) {
            case R.id.et_cost_reason:
            case R.id.et_content:
                if (hasFocus) {

                    editText.addTextChangedListener(mReasonWatch);
                } else {
                    editText.removeTextChangedListener(mReasonWatch);
                }
                break;

            case R.id.et_money:

                if (hasFocus) {
                    //给输入金额的控件添加监听器
                    editText.addTextChangedListener(mTextWatcher);
                } else {
                    editText.removeTextChangedListener(mTextWatcher);
                }
                break;
            case R.id.et_tax_money:
                if (hasFocus) {
                    editText.addTextChangedListener(mTaxTextWatcher);
                } else {
                    //移除输入税点的监听器
                    editText.removeTextChangedListener(mTaxTextWatcher);

                }
                break;
        }
    }

    public boolean onTouch(View v, MotionEvent event) {

        // The row is recorded on finger lift; returning false lets the EditText still take the
        // touch for focus and cursor.
        boolean move = event.getAction() == MotionEvent.ACTION_UP;     //手指从屏幕上抬起
        if (move) {

            selectedEditTextPosition = (Integer) ((EditText) v).getTag();
        }
        return false;

    }

    // 输入金额的监听器
    private TextWatcher mTextWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (selectedEditTextPosition != -1) {

                // Only FEE_SHARE rows are handled; edits on other row types are ignored.
                String type = mAllList.get(selectedEditTextPosition).getType();
                switch (type) {
                    case "FEE_SHARE":

                        // Empty text counts as zero, so clearing the field stores "0.0" and still
                        // reports a total.
                        if (StringUtils.isEmpty(s)) {
                            s = "0";
                        }
                        // Text that ValidatorUtil.isNumber rejects leaves both the stored amount
                        // and the total unchanged.
                        if (ValidatorUtil.isNumber(s.toString())) {
                            double money = Double.parseDouble(s.toString());
                            // The amount is stored through a double, so "12" is saved as "12.0".
                            mAllList.get(selectedEditTextPosition).getCostVO().setFeeAmount("" + money);
                            if (mOnItemDataChangeListener != null) {
                                // The total sums the stored amount of every FEE_SHARE row and
                                // skips empty ones, e.g. "12.0" and "3.5" plus one blank row give
                                // 15.5, which goes to onMoneyChange.
                                double allMoney = 0;
                                for (DynamicApplyItem item : mAllList) {
                                    if ("FEE_SHARE".equals(item.getType())) {
                                        String tmpMoney = item.getCostVO().getFeeAmount();
                                        if (StringUtils.isEmpty(tmpMoney)) {
                                            continue;
                                        } else {
                                            allMoney += Double.parseDouble(tmpMoney);
                                        }
                                    }
                                }
                                mOnItemDataChangeListener.onMoneyChange(allMoney);
                            }
                        }
                        break;
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {

        }
    };

    // 输入备注的监听器
    private TextWatcher mReasonWatch = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selectedEditTextPosition != -1) {

                String type = mAllList.get(selectedEditTextPosition).getType();
                switch (type) {
                    case "FEE_SHARE":
                        // Reason text is copied as typed, with no parsing, into the selected row's
                        // feeDesc.
                        mAllList.get(selectedEditTextPosition).getCostVO()
                                .setFeeDesc(s.toString());
                        break;
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {

        }
    };

    // 输入税点的监听器
    private TextWatcher mTaxTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selectedEditTextPosition != -1) {
                String type = mAllList.get(selectedEditTextPosition).getType();
                switch (type) {
                    case "FEE_SHARE":
                        // Tax follows the amount rules: empty text becomes "0" and is stored as
                        // "0.0", and a number is stored through a double, e.g. "6" as "6.0"; no
                        // total is reported for tax.
                        if (StringUtils.isEmpty(s)) {
                            s = "0";
                        }
                        if (ValidatorUtil.isNumber(s.toString())) {
                            double tax = Double.parseDouble(s.toString());
                            mAllList.get(selectedEditTextPosition).getCostVO()
                                    .setTax(String.valueOf(tax));
                        }
                        break;
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {

        }
    };
}
