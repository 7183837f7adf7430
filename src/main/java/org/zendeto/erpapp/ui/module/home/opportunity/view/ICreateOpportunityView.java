package org.zendeto.erpapp.ui.module.home.opportunity.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * <p>
 * 创建商机界面回调
 *
 */
public interface ICreateOpportunityView extends IBaseView {
    /**
     * 编辑/创建商机成功事件
     */
    void updateOpportunitySuccessful();

    /**
     * 获取简单编码表
     *
     * @param code 编码
     * @param codeValues 码表值
     */
    void setCodeValue(String code, List<String> codeValues);
}
