/*
 * Serves five ranking lists for the IMarketingMoreView: invitations, on-site payments, team
 * performance, assistant performance and order sources. Each method sends one condition string to
 * its own endpoint and passes the result list straight to a matching view setter, with no
 * emptiness check, trimming or casting. The methods share no state, so they can be called in any
 * order. Failures are only logged with a method-specific message.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IMarketingMoreView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class MarketingMorePresenter extends BasePresenter {

	private IMarketingMoreView mIMarketingMoreView;

	public MarketingMorePresenter(IMarketingMoreView iMarketingMoreView) {
		super(iMarketingMoreView);
		this.mIMarketingMoreView = iMarketingMoreView;
	}

	/**
	 * 获取市场营销-邀约人数排行
	 *
	 * @param condition
	 */
	public void getMarketInvite(String condition) {
		// condition is forwarded unchanged; callers supply whatever format the endpoint expects.
		request(mRetrofitApi.getMarketInviteStatistics(getToken(), condition),
				new BaseObserver(mIMarketingMoreView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						// Unlike the home fetches, the list is passed even when empty or null.
						List data = resultEntity.getData();
						mIMarketingMoreView.setMarketInvite(data);
					}

					@Override
					public void onError(String errorMsg) {
						// The view setter is not called on failure.
						LogUtils.e(MarketingMorePresenter.class, "市场营销-邀约人数排行 error：" + errorMsg);
					}
				});
	}

	/**
	 * 获取市场营销-现场回款排行
	 *
	 * @param condition
	 */
	public void getMarketScene(String condition) {
		request(mRetrofitApi.getMarketSceneStatistics(getToken(), condition),
				new BaseObserver(mIMarketingMoreView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mIMarketingMoreView.setMarketScene(data);
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(MarketingMorePresenter.class, "市场营销-现场回款排行 error：" + errorMsg);
					}
				});
	}

	/**
	 * 获取市场营销-团队业绩排行
	 *
	 * @param condition
	 */
	public void getMarketTeam(String condition) {
		request(mRetrofitApi.getMarketTeamStatistics(getToken(), condition),
				new BaseObserver(mIMarketingMoreView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mIMarketingMoreView.setMarketTeam(data);
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(MarketingMorePresenter.class, "市场营销-团队业绩排行 error：" + errorMsg);
					}
				});
	}

	/**
	 * 获取市场营销-助教业绩排行
	 *
	 * @param condition
	 */
	public void getMarketAssistant(String condition) {
		request(mRetrofitApi.getMarketAssistantStatistics(getToken(), condition),
				new BaseObserver(mIMarketingMoreView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mIMarketingMoreView.setMarketAssistant(data);
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(MarketingMorePresenter.class, "市场营销-助教业绩排行 error：" + errorMsg);
					}
				});
	}

	/**
	 * 导流订单来源排行榜
	 *
	 * @param condition
	 */
	public void getOrderSourceRankListByTeam(String condition) {
		// Same flow as the ranking methods above, with the result going to OrderSourceRank.
		request(mRetrofitApi.getOrderSourceRankListByTeam(getToken(), condition),
				new BaseObserver(mIMarketingMoreView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						mIMarketingMoreView.OrderSourceRank(data);
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(MarketingMorePresenter.class, "导流订单来源排行榜 error：" + errorMsg);
					}
				});
	}
}
