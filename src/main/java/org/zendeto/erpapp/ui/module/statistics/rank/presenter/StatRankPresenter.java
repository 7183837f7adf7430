/*
 * Loads personal and team performance rankings through the shared request helper and turns them
 * into list rows and a header item for the ranking screen. Each load hands its result list to
 * IStatRankView. The convert methods and getCurrentUserHeadRank take the same entity lists the
 * view receives. Both converters scale each row's finish rate against the first row's rate. Both
 * go through removePercentSymbol, so every rate string must be a number followed by exactly one
 * trailing character.
 */
package org.zendeto.erpapp.ui.module.statistics.rank.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity.TeamAcheEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity.UserAcheEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.item.StatRankContentItem;
import org.zendeto.erpapp.ui.adapter.item.StatRankHeadItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.statistics.rank.view.IStatRankView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class StatRankPresenter extends BasePresenter {
	/**
	 * Same object as the base view, kept under its concrete type so the callbacks can call the
	 * ranking-specific setters.
	 */
	private IStatRankView mIStatRankView;

	public StatRankPresenter(IStatRankView baseView) {
		super(baseView);
		mIStatRankView = baseView;
	}

	/**
	 * 获取个人排行榜数据
	 */
	public void getPersonalRankStat(int pagenum, int pagesize) {
		// Page number and size go to the API unchanged, and this observer's onError only logs the
		// message.
		request(mRetrofitApi.getPersonalPerformRank(getToken(), pagenum, pagesize),
				new BaseObserver<UserAcheEntity>(mIStatRankView, true) {

			@Override
			public void onSuccess(ResultEntity<UserAcheEntity> resultEntity) {
				List<UserAcheEntity> data = resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIStatRankView.setPersonalRankData(data);
				} else {
					// The view gets the list in both branches. An empty or null result also
					// triggers showNoData.
					mIStatRankView.setPersonalRankData(data);
					mIStatRankView.showNoData();
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(StatRankPresenter.class, "获取个人排行榜error:" + msg);
			}
		});
	}

	/**
	 * 获取团队排行榜数据
	 */
	public void getTeamRankStat(int pagenum, int pagesize) {
		request(mRetrofitApi.getTeamPerformRank(getToken(), pagenum, pagesize),
				new BaseObserver<TeamAcheEntity>(mIStatRankView, true) {

			@Override
			public void onSuccess(ResultEntity<TeamAcheEntity> resultEntity) {
				List<TeamAcheEntity> data = resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIStatRankView.setTeamRankData(data);
				} else {
					mIStatRankView.setTeamRankData(data);
					mIStatRankView.showNoData();
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(StatRankPresenter.class, "获取团队排行榜error:" + msg);
			}
		});
	}



	/**
	 * 个人排行榜
	 */
	public List<StatRankContentItem> convertPersonalRankContentItem(List<UserAcheEntity> userAccheList) {
		List<StatRankContentItem> itemList = new ArrayList<>();
		if (ValidationUtil.isEmpty(userAccheList)) {
			return itemList;
		}
		StatRankContentItem item;
		UserAcheEntity userAcheEntity;
		float firstAcheRate = 0;
		float currentAcheRate = 0;
		String userId = getUserId();
		for (int i = 0; i < userAccheList.size(); i++) {
			item = new StatRankContentItem();
			userAcheEntity = userAccheList.get(i);
			// Flags the row whose user id matches the logged-in user.
			if(userId.equals(userAcheEntity.getUserId())) {
				item.setMyRank(true);
			}
			// 完成率
			currentAcheRate = removePercentSymbol(userAcheEntity.getMonthFinishRate());
			// The first row sets the reference rate. If that rate is 0, every row gets progress 0,
			// which also keeps later rows from dividing by zero. Example: rates 80% then 60% give
			// progress 100, then round(60 / 80 * 100) = 75.
			if (i == 0) {
				firstAcheRate = currentAcheRate;
				item.setRankProgress(firstAcheRate == 0 ? 0 : 100);
			} else {
				// 进度
				item.setRankProgress(firstAcheRate == 0 ? 0 : Math.round(currentAcheRate / firstAcheRate * 100));
			}
			// The rank number comes from the agency finish-rate rank field, while the progress bar
			// depends on the order of the list.
			item.setRank(userAcheEntity.getMonthFinishRateAgencyRank());
			item.setRankName(userAcheEntity.getUserName());
			item.setRankContent(userAcheEntity.getMonthFinishRate());
			itemList.add(item);
		}
		return itemList;
	}

	/**
	 * 团队排行榜
	 */
	public List<StatRankContentItem> convertTeamRankItem(List<TeamAcheEntity> teamAcheList) {
		List<StatRankContentItem> itemList = new ArrayList<>();
		if (ValidationUtil.isEmpty(teamAcheList)) {
			return itemList;
		}
		StatRankContentItem item;
		TeamAcheEntity teamAcheEntity;
		float firstAcheRate = 0;
		float currentAcheRate = 0;
		for (int i = 0; i < teamAcheList.size(); i++) {
			item = new StatRankContentItem();
			teamAcheEntity = teamAcheList.get(i);
			// 完成率
			currentAcheRate = removePercentSymbol(teamAcheEntity.getMonthFinishRate());
			// Same scaling as the personal list, based on the first team's rate. Team rows are
			// never flagged as the user's own.
			if (i == 0) {
				firstAcheRate = currentAcheRate;
				item.setRankProgress(firstAcheRate == 0 ? 0 : 100);
			} else {
				// 进度
				item.setRankProgress(firstAcheRate == 0 ? 0 : Math.round(currentAcheRate / firstAcheRate * 100));
			}
			item.setRank(teamAcheEntity.getMonthFinishRateRank());
			item.setMyRank(false);
			item.setRankName(teamAcheEntity.getTeamName());
			item.setRankContent(teamAcheEntity.getMonthFinishRate());
			itemList.add(item);
		}
		return itemList;
	}

	/**
	 * 获取当前用户的RankHeadItem
	 * @param userAcheEntityList 个人排行榜数据
	 */
	public StatRankHeadItem getCurrentUserHeadRank(List<UserAcheEntity> userAcheEntityList) {
		// Empty or null input gives null, not an empty header. When no entry matches the current
		// user, the header returned has only the personal flag set.
		if (ValidationUtil.isEmpty(userAcheEntityList)) {
			return null;
		}
		StatRankHeadItem headItem = new StatRankHeadItem();
		headItem.setPersonal(true);
		String userId = getUserId();
		for (UserAcheEntity userAcheEntity : userAcheEntityList) {
			if (!userId.equals(userAcheEntity.getUserId())) {
				continue;
			}
			headItem.setRank(userAcheEntity.getMonthFinishRateAgencyRank());
			// Actual and target amounts pass through CommonUtil.changeWan2Decimal before they are
			// stored on the header.
			headItem.setSaleAche(CommonUtil.changeWan2Decimal(userAcheEntity.getMonthActual()));
			headItem.setGoal(CommonUtil.changeWan2Decimal(userAcheEntity.getMonthTarget()));
			headItem.setRank(userAcheEntity.getMonthFinishRateAgencyRank());
			break;
		}
		return headItem;
	}

	/**
	 * 去掉完成率百分号
	 */
	public float removePercentSymbol(String acheRate) {
		// Drops the last character and parses the rest, so "85.5%" gives 85.5. An empty string
		// makes subSequence throw, and a non-numeric remainder makes parseFloat throw
		// NumberFormatException.
		return Float.parseFloat(acheRate.subSequence(0, acheRate.length() - 1).toString());
	}

}
