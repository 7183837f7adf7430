/*
 * Issues the main screen's requests, each sending one API call through the inherited request
 * helper and handling the result in an anonymous BaseObserver. Results go to different sinks:
 * version info and auto clock-in results to the IMainView, the current user to UserManager, the
 * address book to UserCacheUtil and responsible teams to TeamManager. Some calls take the token
 * from UserManager.instance.getUserToken(), others from the inherited getToken(). Every onError
 * only logs.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.backend.entity.office.AutoSignResultEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.module.other.view.IMainView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.TeamManager;
import org.zendeto.erpapp.ui.util.UserCacheUtil;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MainPresenter extends BasePresenter {

	private IMainView mIMainView;

	public MainPresenter(IMainView iMainView) {
		super(iMainView);
		this.mIMainView = iMainView;
	}

	/**
	 * 版本检测
	 */
	public void checkVersion() {
		// Platform string fixed to "Android"; only the first version entry reaches the view, and
		// an empty result is ignored.
		request(mRetrofitApi.versionInfo(UserManager.instance.getUserToken(), "Android"),
				new BaseObserver(mIMainView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List<VersionInfoEntity> data = (List<VersionInfoEntity>) resultEntity.getData();
						if (!ValidationUtil.isEmpty(data)) {
							mIMainView.setVersionInfo(data.get(0));
						}
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(MainActivity.class, "版本更新errorMsg:" + errorMsg);
					}
				});
	}

	/**
	 * 获取当前登录人
	 */
	public void currentUser() {
		request(mRetrofitApi.currentUser(UserManager.instance.getUserToken()), new BaseObserver(mIMainView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// Empty data returns early so get(0) cannot run on an empty list; the whole list
				// is logged, but only the first element is saved.
				if (ValidationUtil.isEmpty(resultEntity.getData())) {
					return;
				}
				UserEntity currentUser = (UserEntity) resultEntity.getData().get(0);
				if (currentUser != null) {
					String toStringCurrentUser = resultEntity.getData().toString();
					LogUtils.e(MainPresenter.class, "获取当前登录人" + toStringCurrentUser);
					UserManager.instance.saveUserInfo(currentUser);
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(MainActivity.class, "获取当前登录人errorMsg:" + errorMsg);
			}
		});
	}

	/**
	 * 获取通讯录
	 */
	public void getOrganizationList(String userName, String mobilePhone, String organizationIds) {
		request(mRetrofitApi.getOrganizationList(getToken(), userName, mobilePhone, organizationIds),
				new BaseObserver<UserAndOrganizationEntity>(mIMainView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List<UserAndOrganizationEntity> data = (List<UserAndOrganizationEntity>) resultEntity.getData();
						if (!ValidationUtil.isEmpty(data)) {
							// Only getUserLVOs() of the first entry is cached; the entity's other
							// fields are not stored by this call.
							UserCacheUtil.instance.saveAddressBookCache(data.get(0).getUserLVOs());
						}
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(MainActivity.class, "通讯录errorMsg:" + errorMsg);
					}
				});
	}

	/**
	 * 获取所负责的团队
	 */
	public void getResponseTeam() {
		request(mRetrofitApi.getResponseTeam(getToken()), new BaseObserver<UserAndOrganizationEntity>(mIMainView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// No emptiness check, so TeamManager receives empty or null results too.
				TeamManager.instance.saveTeamInfo(data);
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(MainActivity.class, "获取所负责的团队errorMsg:" + errorMsg);
			}
		});
	}

	/**
	 * 获取机构信息
	 *
	 * @param agencyId
	 */
	public void getAgencyList(String agencyId) {
		request(mRetrofitApi.getAgencyList(getToken(), agencyId), new BaseObserver(mIMainView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				resultEntity.getData();
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(MainActivity.class, "获取所负责的团队errorMsg:" + errorMsg);
			}
		});
	}

	/**
	 * 自动打卡
	 *
	 * @param vo
	 */
	public void clockAutoSign(ClockInSignVO vo) {
		// vo is sent as given; the view is notified only when at least one result comes back, and
		// only with the first.
		request(mRetrofitApi.clockAutoSign(getToken(), vo), new BaseObserver(mIMainView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<AutoSignResultEntity> data = (List<AutoSignResultEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIMainView.autoSignSuccess(data.get(0));
				}
			}

			@Override
			public void onError(String errorMsg) {
				Logger.e("自动打卡 error:" + errorMsg);
			}
		});
	}
}
