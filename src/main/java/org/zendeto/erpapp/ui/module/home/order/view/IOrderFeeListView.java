/*
 * Fee list view contract that extends ILoadDataView for FeeEntity lists and adds callbacks for
 * commission allocation, fee deletion, OCR results, fee linking and project discount lookups.
 */
package org.zendeto.erpapp.ui.module.home.order.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.FeeEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * Description: 收费列表
 */
public interface IOrderFeeListView extends ILoadDataView<List<FeeEntity>> {

    /**
     * 是否有分配
     *
     * @param result 返回结果
     */
    void hasAllocationCommission(String result);

    /**
     * 删除收费成功
     */
    void deleteFeeSuccessful();

    /**
     * ocr识别成功
     *
     * @param imgUrl
     */
    void ocrSuccessful(String imgUrl);

    /**
     * 关联收费成功
     */
    void relevanceFeeSuccess();

    /**
     * The projectId is passed alongside the result, so each answer can be tied back to the project
     * that was queried.
     */
    void existProjectDiscount(String projectId, String result);
}
