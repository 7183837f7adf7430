/*
 * Shows one order's details read-only. initViews takes a whole OrderDetailEntity passed in the
 * intent, or failing that an order id for which OrderDetailPresenter fetches the data and answers
 * through setOrderDetail. Both paths end in setOrderDetailData, which writes each entity value
 * into its row. The point-exchange, discount and contract-number rows are only ever made visible
 * there, never hidden, while the gross-profit row is shown or hidden on every call.
 */
package org.zendeto.erpapp.ui.module.home.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderDetailPresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderDetailView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.widget.TextItemView;

public class OrderDetailActivity extends BaseToolbarActivity<OrderDetailPresenter> implements IOrderDetailView {

    /**
     * Fields are filled by OrderDetailActivity_ViewBinding and are null after it unbinds, so they
     * must not be touched after the activity is torn down.
     */
    @BindView(R.id.tiv_contact)
    TextItemView mTivContact;
    @BindView(R.id.tiv_product)
    TextItemView mTivProduct;
    @BindView(R.id.tiv_should_pay)
    TextItemView mTivShouldPay;
    @BindView(R.id.tiv_discount_amount)
    TextItemView mTivDiscountAmount;
    @BindView(R.id.tiv_order_code)
    TextItemView mTivOrderCode;
    @BindView(R.id.tiv_contact_source)
    TextItemView mTivContactSource;
    @BindView(R.id.tiv_course_price)
    TextItemView mTivCoursePrice;
    @BindView(R.id.tiv_sign_fee)
    TextItemView mTivSignFee;
    @BindView(R.id.tiv_exchange_point)
    TextItemView mTivExchangePoint;
    @BindView(R.id.tiv_change_amount)
    TextItemView mTivChangeAmount;
    @BindView(R.id.tiv_payed)
    TextItemView mTivPayed;
    @BindView(R.id.tiv_type)
    TextItemView mTivType;
    @BindView(R.id.tiv_create_date)
    TextItemView mTivCreateDate;
    @BindView(R.id.tiv_gross_profit)
    TextItemView mTivGrossProfit;
    @BindView(R.id.ll_contact_num)
    LinearLayout mLlContactNum;
    @BindView(R.id.tiv_contact_num)
    TextItemView mTivContactNum;
    @BindView(R.id.tiv_pre_class)
    TextItemView tiv_pre_class;

    @Override
    protected void initToolbar() {
        super.initToolbar();

        setTitle(getString(R.string.order_detail));
        // The left toolbar button only closes the screen; no result is returned to the caller.
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        // The presenter gets this activity as its view, so fetched details come back through
        // setOrderDetail.
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // An entity in the intent takes priority and no request is made; only when it is missing
        // is "order_id" read, and a blank id leaves every row as the layout defines it.
        OrderDetailEntity orderDetailEntity = (OrderDetailEntity) intent
                .getSerializableExtra("order_detail_entity");
        if (orderDetailEntity != null) {
            setOrderDetailData(orderDetailEntity);
        } else {
            String orderId = intent.getStringExtra("order_id");
            if (!StringUtils.isBlank(orderId)) {
                mPresenter.getOrderDetail(orderId);
            }
        }
    }

    /**
     * Public so it can be called directly; a null entity is ignored, leaving whatever was shown
     * before.
     */
    public void setOrderDetailData(OrderDetailEntity orderDetailEntity) {
        if (orderDetailEntity == null) {
            return;
        }
        // 联系人
        mTivContact.setTextContent(orderDetailEntity.getContactName());
        // 来源
        mTivContactSource.setTextContent(orderDetailEntity.getSource());
        // 订单编号
        mTivOrderCode.setTextContent(orderDetailEntity.getXprojectCode());
        // 课程/产品
        mTivProduct.setTextContent(orderDetailEntity.getProductName());
        // 应付
        mTivShouldPay.setTextContent("¥ " + CommonUtil.formatFloatNumber(orderDetailEntity.getActualAmount()));
        // 课程价格
        mTivCoursePrice.setTextContent("¥ " + orderDetailEntity.getPrice());
        // 签字费
        mTivSignFee.setTextContent("¥ " + CommonUtil.formatFloatNumber(orderDetailEntity.getPreparedAmount()));
        // 实付
        mTivPayed.setTextContent("¥ " + CommonUtil.formatFloatNumber(orderDetailEntity.getPaidAmount()));
        // 积分兑换
        if ("Y".equals(orderDetailEntity.getIsPoint())) {
            // Point rows appear only when isPoint is exactly "Y"; comparing from the literal keeps
            // a null flag from throwing.
            mTivExchangePoint.setVisibility(View.VISIBLE);
            mTivChangeAmount.setVisibility(View.VISIBLE);
            mTivExchangePoint.setTextContent(orderDetailEntity.getSubPoint());
            // Course price, point price and discount are joined to the currency sign as returned,
            // unlike the amounts passed through formatFloatNumber.
            mTivChangeAmount.setTextContent("¥ " + orderDetailEntity.getPricePoint());
        }
        // 优惠金额
        if (!StringUtils.isEmpty(orderDetailEntity.getDiscountAmount())) {
            // The discount row is shown only for a non-empty amount; otherwise its visibility is
            // left unchanged.
            mTivDiscountAmount.setVisibility(View.VISIBLE);
            mTivDiscountAmount.setTextContent("¥ " + orderDetailEntity.getDiscountAmount());
        }
        // 类型
        mTivType.setTextContent(orderDetailEntity.getXprojectType());
        // 创建时间
        mTivCreateDate.setTextContent(orderDetailEntity.getCreateDate());
        // 毛利
        mTivGrossProfit
                .setVisibility("Y".equals(orderDetailEntity.getGrossProfitProduct()) ? View.VISIBLE : View.GONE);
        // The text is set even when the row is GONE, so only visibility depends on the
        // gross-profit flag.
        mTivGrossProfit.setTextContent("¥ " + CommonUtil.formatFloatNumber(orderDetailEntity.getGrossProfitAmount()));
        // 合同编号
        if (!StringUtils.isEmpty(orderDetailEntity.getXprojectContactNum())) {
            // The contract number lives in a wrapping LinearLayout, so the container, not the text
            // item, is made visible.
            mLlContactNum.setVisibility(View.VISIBLE);
            mTivContactNum.setTextContent(orderDetailEntity.getXprojectContactNum());
        }
        // The recommended class is written unconditionally, even when empty.
        tiv_pre_class.setTextContent(orderDetailEntity.getRecommendClass());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void setOrderDetail(OrderDetailEntity orderDetailEntity) {
        setOrderDetailData(orderDetailEntity);
    }

}
