/*
 * Backs an order-creation view with three server calls and one local builder. createOrder submits
 * a CreateOrderVO. getCompanyConsume and getCurrentPoint fetch a contact's company spending and
 * point balance and pass the first result to the view. getCreateOrderVO checks the form inputs in
 * a fixed order and shows a centred toast on the first failure, returning null. The caller should
 * submit only a non-null result. The point-balance entity it checks against is the one
 * getCurrentPoint delivered earlier, so that call must finish before a point-exchange order is
 * built.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import android.content.Context;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.entity.home.CreateOrderEntity;
import org.zendeto.erpapp.backend.entity.home.CurrentPointEntity;
import org.zendeto.erpapp.backend.entity.home.OrderCompanyConsumeEntity;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateOrderVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.ICreateOrderView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CreateOrderPresenter extends BasePresenter {

    private ICreateOrderView mICreateOrderView;

    public CreateOrderPresenter(ICreateOrderView iCreateOrderView) {
        super(iCreateOrderView);
        mICreateOrderView = iCreateOrderView;
    }

    /**
     * Only the first returned entity reaches createOrderSuccessful; an empty result or an error
     * leaves the view without a callback.
     */
    public void createOrder(CreateOrderVO createOrderVO) {
        request(mRetrofitApi.createOrder(getToken(), createOrderVO), new BaseObserver<CreateOrderEntity>(mICreateOrderView) {

            @Override
            public void onSuccess(ResultEntity<CreateOrderEntity> resultEntity) {
                List<CreateOrderEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mICreateOrderView.createOrderSuccessful(data.get(0));
                }
            }

            @Override
            public void onError(String e) {
                LogUtils.e(CreateOrderPresenter.class, "创建订单error：" + e);
            }
        });
    }

    public void getCompanyConsume(String contactId) {
        // The contact id selects whose totals are loaded; an empty result leaves the view's
        // current value in place.
        request(mRetrofitApi.getCompanyConsume(getToken(), contactId), new BaseObserver<OrderCompanyConsumeEntity>(mICreateOrderView) {

            @Override
            public void onSuccess(ResultEntity<OrderCompanyConsumeEntity> resultEntity) {
                List<OrderCompanyConsumeEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mICreateOrderView.setCompanyResume(data.get(0));
                }
            }

            @Override
            public void onError(String e) {
                LogUtils.e(CreateOrderPresenter.class, "获取公司总消费errow：" + e);
            }
        });
    }

    public void getCurrentPoint(String contactId, String productId, String pointType) {
        // The point balance is looked up per contact, product and point type; the view is expected
        // to keep the first result for later use in getCreateOrderVO.
        request(mRetrofitApi.getCurrentPoint(getToken(), contactId, productId, pointType), new BaseObserver<CurrentPointEntity>(mICreateOrderView) {

            @Override
            public void onSuccess(ResultEntity<CurrentPointEntity> resultEntity) {
                List<CurrentPointEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    mICreateOrderView.setCurrentPoint(data.get(0));
                }
            }

            @Override
            public void onError(String e) {
                LogUtils.e(CreateOrderPresenter.class, "创建订单error：" + e);
            }
        });
    }

    /**
     * Returns null after showing a toast for the first failed check, so the caller must test for
     * null before calling createOrder. Contact and product are checked first because every later
     * branch reads from them. All numeric inputs arrive as strings and are parsed only where a
     * rule needs them.
     */
    public CreateOrderVO getCreateOrderVO(boolean isPoint, String usePointStr, CurrentPointEntity currentPoint,
                                          String pointPrice, ChooseProductEntity chooseProductEntity, ChooseContactEntity chooseContactEntity,
                                          String realAmount, String maxPerformance, String tempReaderNum, MyGradeEntity myGradeEntity, Context context) {
        if (chooseContactEntity == null) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.choose_contact_no_empty));
            return null;
        }

        if (chooseProductEntity == null) {
            ToastUtils.showShortCenterToast(context, context.getString(R.string.choose_product_no_empty));
            return null;
        }

        // The allowed exchange is the smaller of the product's point number and the contact's
        // points. For example, pointNum 500 and contactPoint 300 give 300, so a usePointStr of
        // "350" is rejected. usePointStr must be a decimal integer, or parseInt throws.
        if (isPoint) { // 兑换积分
            int tempNum = currentPoint.getPointNum() > currentPoint.getContactPoint() ? currentPoint.getContactPoint()
                    : currentPoint.getPointNum();
            if (StringUtils.isEmpty(usePointStr) || StringUtils.isEmpty(pointPrice)) {
                ToastUtils.showShortCenterToast(context, context.getString(R.string.usepoint_no_empty));
                return null;
            } else if (tempNum < Integer.parseInt(usePointStr)) {
                ToastUtils.showShortCenterToast(context, "兑换积分不能超过" + tempNum + ",请重新填写!");
                return null;
            }
        } else {
            // Outside point exchange, a product flagged "Y" as gross-profit needs a non-blank
            // maxPerformance, and every product needs a non-blank realAmount.
            if ("Y".equals(chooseProductEntity.getGrossProfitProduct()) && StringUtils.isBlank(maxPerformance)) {
                ToastUtils.showShortCenterToast(context, "毛利金额不能为空");
                return null;
            }
            if (StringUtils.isBlank(realAmount)) {
                ToastUtils.showShortCenterToast(context, "课程价格不能为空");
                return null;
            }
        }

        // The VO is partly filled before the short-term checks below. A failure there discards it
        // by returning null, so nothing half-built escapes. The gross-profit and actual amounts
        // are copied even in point mode, where they were not validated.
        CreateOrderVO createOrderVO = new CreateOrderVO();
        createOrderVO.setContactId(chooseContactEntity.getContactId());
        createOrderVO.setProductId(chooseProductEntity.getProductId());
        createOrderVO.setIsPoint(isPoint ? "Y" : "N");
        createOrderVO.setProductAssignId(chooseProductEntity.getProductAssignId());
        createOrderVO.setGrossProfitAmount(maxPerformance);
        createOrderVO.setActualAmount(realAmount);

        // Short-term products need a reader count that is at least the product's base number. An
        // empty base number counts as "0", so any count passes. For example, base "5" with
        // tempReaderNum "3" is rejected. Both strings must parse as integers.
        if ("Y".equals(chooseProductEntity.getIsShortTerm())) {
            if (StringUtils.isEmpty(tempReaderNum)) {
                ToastUtils.showShortCenterToast(context, "派读人数不能为空");
                return null;
            }
            String baseNumber = chooseProductEntity.getBaseNumber();
            if (StringUtils.isEmpty(baseNumber)) {
                baseNumber = "0";
            }
            if (Integer.parseInt(tempReaderNum) < Integer.parseInt(baseNumber)) {
                ToastUtils.showShortCenterToast(context, String.format("派读人数不能小于%s人（基础派读人数）", baseNumber));
                return null;
            }
            createOrderVO.setXprojectContactNum(tempReaderNum);
        }
        // The recommended class is optional and set only when a grade was chosen.
        if (myGradeEntity != null) {
            createOrderVO.setRecommendClassId(myGradeEntity.getClassId());
            createOrderVO.setRecommendClass(myGradeEntity.getName());
        }
        // isPointAdvance is "Y" only when the contact type is "意向客户", the order is a point
        // exchange, and the contact has a non-empty introducer. In every other case it is "N". The
        // introducer id is copied for that contact type even when it is empty.
        if ("意向客户".equals(chooseContactEntity.getType())) {
            createOrderVO.setIntroducerContactId(chooseContactEntity.getIntroducer());
            if (isPoint && !StringUtils.isEmpty(chooseContactEntity.getIntroducer())) {
                createOrderVO.setIsPointAdvance("Y");
            } else {
                createOrderVO.setIsPointAdvance("N");
            }
        } else {
            createOrderVO.setIsPointAdvance("N");
        }

        // Point price and used points are set in both modes; in non-point mode they are whatever
        // the caller passed.
        createOrderVO.setPricePoint(pointPrice);
        createOrderVO.setSubPoint(usePointStr);
        return createOrderVO;
    }
}
