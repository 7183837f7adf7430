package org.zendeto.erpapp.ui.module.home.visit.view;

import java.util.List;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 描述：创建拜访界面view接口
 */
public interface ICreateVisitView extends IBaseView {

    /**
     * Called by the presenter once the visit has been created.
     */
    void createSuccessful();

    /**
     * 设置数据字典
     * 
     * @param codeList 父类属性集合
     * @param codeValue 父类属性值
     */
    void setCodeValue(List<String> codeList, String codeValue);
}
