/*
 * Callbacks that carry information-collection results back to the screen: the loaded personal
 * information, the sign-up details, a save confirmation, code-list values grouped by code type,
 * and a file string for a generated QR code.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.ActivitySignDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.InformationCollectEntity;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;

public interface IInformationCollectView extends IBaseView {

	// 获取到个人信息
	void setInformationCollect(InformationCollectEntity informationCollect);

	// 获取到活动报名详情内容
	void setActivitySignDetail(ActivitySignDetailEntity activitySignDetail);

	// 保存成功
	void saveSuccess();

	// 设置具体编码列表值
	void setCodeValue(String codeType, List<String> contentList);

	// 生成二维码
	public void imageCode(String file);
	
}
