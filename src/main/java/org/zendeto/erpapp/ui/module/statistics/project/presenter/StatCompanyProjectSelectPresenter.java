/*
 * Gives the company project selection list its presenter; all behaviour comes from
 * BaseSelectPresenter, which receives the select view.
 */
package org.zendeto.erpapp.ui.module.statistics.project.presenter;

import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;

/**
 *
 * 统计项目时选择项目列表
 */

public class StatCompanyProjectSelectPresenter extends BaseSelectPresenter {

    public StatCompanyProjectSelectPresenter(IBaseSelectView iBaseSelectView) {
        super(iBaseSelectView);
    }


}
