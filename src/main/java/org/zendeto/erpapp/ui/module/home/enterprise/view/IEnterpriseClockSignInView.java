package org.zendeto.erpapp.ui.module.home.enterprise.view;

import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 入企打卡签到view
 */
public interface IEnterpriseClockSignInView extends IBaseView {

	/**
	 * 设置当前位置
	 * @param resultEntity
	 */
	void setCurrentDragLocation(TencentAddressEntity.TencentResult resultEntity);

	/**
	 * 签到成功
	 */
	void signSuccess();
}
