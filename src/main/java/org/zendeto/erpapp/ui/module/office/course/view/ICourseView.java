/*
 * Generic loading view with one added success callback, grab_contactSuccess.
 */
package org.zendeto.erpapp.ui.module.office.course.view;

import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface ICourseView<T> extends ILoadDataView<T>{

    /*
    抢约成功
     */
    void grab_contactSuccess();
}
