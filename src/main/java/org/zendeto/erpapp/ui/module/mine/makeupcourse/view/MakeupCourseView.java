package org.zendeto.erpapp.ui.module.mine.makeupcourse.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MakeupCourseEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 功能描述: 补课申请View <br>
 */
public interface MakeupCourseView extends ILoadDataView<List<MakeupCourseEntity>> {

    /**
     * 返回
     * 
     * @param id
     */
    void returnMakeupCourseApplySuccess(String id);

    /**
     * 审核
     * 
     * @param string
     */
    void auditMakeupCourseSuccess(String string);

}
