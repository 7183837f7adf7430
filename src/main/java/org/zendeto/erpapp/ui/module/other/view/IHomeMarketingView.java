package org.zendeto.erpapp.ui.module.other.view;

import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 营销统计
 */
public interface IHomeMarketingView extends IBaseView {
}
