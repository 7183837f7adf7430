package org.zendeto.erpapp.ui.module.statistics.course;

import java.util.LinkedHashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.office.AgencyGradeDetailEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * @desc  班级统计view
 */

public interface ICurrentGradeStatView extends IBaseView {

    /**
     * 设置按班级分组的统计数据
     *
     * @param gradeMap
     */
    void setGradeData(LinkedHashMap<String, List<AgencyGradeDetailEntity>> gradeMap);

}
