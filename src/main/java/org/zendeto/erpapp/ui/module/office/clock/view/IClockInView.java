/*
 * View contract for signing in: one callback takes the sign result entity, and four others each
 * receive a ClockInSignVO for late, early, out-of-GPS or out-of-Wi-Fi signs.
 */
package org.zendeto.erpapp.ui.module.office.clock.view;

import org.zendeto.erpapp.backend.entity.office.ClockSignResultEntity;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

/**
 * 
 * @function 签到 视图 接口
 *
 */
public interface IClockInView extends IBaseView{
	
	void onSignInResult(ClockSignResultEntity entity);
	
	void onLateSign(ClockInSignVO vo);
	void onEarlySign(ClockInSignVO vo);
	void onOutsideGpsSign(ClockInSignVO vo);
	void onOutsideWifiSign(ClockInSignVO vo);
}
