/*
 * Backs the MineView with two requests. One fetches the code-value table for a fixed code key and
 * hands it to setCodeValue under that same key; the other reloads the current user, stores it in
 * UserManager and then notifies the view through currentUser(). Each onError only logs.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.opportunity.presenter.CreateOpportunityPresenter;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.module.other.view.MineView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MinePresenter extends BasePresenter {

	private MineView iBaseView;

	public MinePresenter(MineView iBaseView) {
		super(iBaseView);
		this.iBaseView = iBaseView;
	}

	/**
	 * 获取考勤报表审核人编码表
	 */
	public void getCodeValue() {
		// The same literal key is used for the request and for setCodeValue below; change both
		// together to keep them matching.
		request(mRetrofitApi.getByCodeValueModel(getToken(), "ATTENDANCE_STATEMENT_AUDIT_USER"),
				new BaseObserver(iBaseView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						iBaseView.setCodeValue("ATTENDANCE_STATEMENT_AUDIT_USER", data);

					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(CreateOpportunityPresenter.class, "获取编码表error：" + errorMsg);
					}
				});
	}

	/**
	 * 更新用户信息
	 */
	public void currentUser() {
		request(mRetrofitApi.currentUser(UserManager.instance.getUserToken()), new BaseObserver(iBaseView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// Empty data returns before get(0); the view is notified only when the first
				// element is non-null and only after saveUserInfo has stored it.
				if (ValidationUtil.isEmpty(resultEntity.getData())) {
					return;
				}
				UserEntity currentUser = (UserEntity) resultEntity.getData().get(0);
				if (currentUser != null) {
					String toStringCurrentUser = resultEntity.getData().toString();
					LogUtils.e(MainPresenter.class, "获取当前登录人" + toStringCurrentUser);
					UserManager.instance.saveUserInfo(currentUser);
					iBaseView.currentUser();
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(MainActivity.class, "获取当前登录人errorMsg:" + errorMsg);
			}
		});
	}

}
