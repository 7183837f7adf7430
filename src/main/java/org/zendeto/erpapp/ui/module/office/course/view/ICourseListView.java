package org.zendeto.erpapp.ui.module.office.course.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 描述 : 课程列表
 */
public interface ICourseListView extends ILoadDataView<List<QueryCourseEntity>> {
}
