/*
 * View contract for field sign-in, with one callback delivering the OutsideClockSignResultEntity
 * result.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import org.zendeto.erpapp.backend.entity.office.OutsideClockSignResultEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 
 * @function 外勤签到 视图 接口
 *
 */
public interface IOutsideClockInView extends IBaseView{
	
	void onSignInResult(OutsideClockSignResultEntity entity);
}
