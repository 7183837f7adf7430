/*
 * Adds callbacks for activity-invite postponements to the generic list-loading view, which
 * delivers rows of invite entities: a delay success, starting or cancelling a delay wait for a
 * given entity and type, opening the postponement screen with a code, and an authentication check
 * before payment.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

public interface IInviteListView extends ILoadDataView<List<ActivityInviteEntity>> {

	// 延期候补成功
	void onDelaySuccess();

	// 延期等待
	void onDelayWaitSuccess(ActivityInviteEntity activityInviteEntity, int type);

	// 取消延期等待成功
	void onDelayWaitCancelSuccess(ActivityInviteEntity activityInviteEntity, int type);

	// 跳转到延期页面
	void goToPostponed(PostponeEntity postponeEntity, String code);

	// 是否认证角色允许支付并进行跳转
	void isAuthenticationStatus();
}
