/*
 * Shows a performance list in a RecyclerView, with an optional summary row in front of the
 * performance entries. The summary row is shown only when a money value has been set.
 * getItemCount, getItemViewType and onBindViewHolder all test the same money condition, so the row
 * count, the row type and the index offset stay in step. setHeadAndContentData replaces both the
 * summary and the entries. addHeadAndContentData appends more entries and leaves the summary
 * unchanged. Binding reads only this class's own entry list.
 */
package org.zendeto.erpapp.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MyPerformanceEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 功能描述：我的业绩adapter
 */
public class MyPerformanceAdatper extends RevBaseAdapter {

    /**
     * Backing rows for the entry cells. This list is filled only through the two setter methods
     * below, never from the list passed to the constructor.
     */
    private List<MyPerformanceEntity.PerformanceEntity> mPerformanceEntities = new ArrayList<>();
    private String date;
    private String money;
    private static final int COMMISSION_HEAD = 0;
    private static final int COMMISSION_CONTENT = 1;

    public MyPerformanceAdatper(Context context, List list, int[] layouts) {
        super(context, list, layouts);
    }

    @Override
    public int getItemCount() {
        // An empty money value means there is no summary row. Otherwise one extra row is counted,
        // so 3 entries with money "100" give 4 rows.
        if (StringUtils.isEmpty(money)) {
            return mPerformanceEntities.size();
        } else {
            return mPerformanceEntities.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same money test as getItemCount. If the two disagree, the last entry is
        // dropped or read past the end of the list.
        if (position == 0 && !StringUtils.isEmpty(money)) {
            return COMMISSION_HEAD;
        } else {
            return COMMISSION_CONTENT;
        }
    }

    /**
     * Resets everything. A null data list leaves zero entries, and the summary row is still shown
     * if money is non-empty.
     */
    public void setHeadAndContentData(String date, String money, List<MyPerformanceEntity.PerformanceEntity> data) {
        mPerformanceEntities.clear();
        this.date = date;
        this.money = money;
        if (data != null) {
            mPerformanceEntities.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further batch of entries and keeps date and money as they are. A null or empty
     * batch still triggers a refresh.
     */
    public void addHeadAndContentData(List<MyPerformanceEntity.PerformanceEntity> performanceEntities) {
        if (!ValidationUtil.isEmpty(performanceEntities)) {
            mPerformanceEntities.addAll(performanceEntities);
        }
        notifyDataSetChanged();
    }

    /**
     * Left empty because onBindViewHolder is overridden below and does all the binding itself.
     */
    @Override
    public void onBind(RevBaseHolder holder, Object entity, int position) {
    }

    @Override
    public void onBindViewHolder(RevBaseHolder holder, int position) {
        switch (getItemViewType(position)) {
            case COMMISSION_HEAD:
                TextView mTvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView mTvMoney = (TextView) holder.getView(R.id.tv_money);
                ConstraintLayout mCl = (ConstraintLayout) holder.getView(R.id.cl_container);
                // An empty date hides the title container, but the money text is still set on the
                // row.
                if (!StringUtils.isEmpty(date)) {
                    mTvTitle.setText(date + "业绩汇总：");
                    mCl.setVisibility(View.VISIBLE);
                } else {
                    mCl.setVisibility(View.GONE);
                }

                mTvMoney.setText(money);
                break;
            case COMMISSION_CONTENT:
                // 设置显示数据
                TextView mTvContactInfo = (TextView) holder.getView(R.id.tv_contact);
                TextView mTvProductName = (TextView) holder.getView(R.id.tv_product);
                TextView mTvPayDate = (TextView) holder.getView(R.id.tv_pay_date);
                TextView mTvPayFee = (TextView) holder.getView(R.id.tv_pay_fee);
                TextView mTvPayAmount = (TextView) holder.getView(R.id.tv_perform_amount);

                MyPerformanceEntity.PerformanceEntity entity;
                // With a summary row present, positions shift by one. Position 1 reads entry 0,
                // and position 0 never reaches this branch.
                if (!StringUtils.isEmpty(money)) {
                    entity = mPerformanceEntities.get(position - 1);
                } else {
                    entity = mPerformanceEntities.get(position);
                }
                mTvContactInfo.setText(entity.getContactName());
                mTvProductName.setText(entity.getProductName());
                // 缴费日期
                mTvPayDate.setText(entity.getFeePaymentDate());
                // 缴费金额
                mTvPayFee.setText(entity.getFeeAmount() + "元");
                // 业绩金额
                mTvPayAmount.setText(entity.getPerformanceRadix() + "元");
                break;
            default:
                break;
        }
    }
}
