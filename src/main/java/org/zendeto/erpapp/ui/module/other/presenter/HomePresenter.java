/*
 * Drives the home screen. Each fetch method sends one token-authenticated call through the
 * inherited request helper on mRetrofitApi, and its observer's onSuccess casts the result list and
 * pushes data into the IHomeView given to the constructor. Several results are reduced before
 * display: notice, four-stat, sales and marketing use only the first list element, courses are cut
 * to five and the menu grid to nine plus a trailing "more" item. Each onError only logs. The two
 * convert methods are synchronous helpers that reshape entities without any request.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.HomeBannerEntity;
import org.zendeto.erpapp.backend.entity.home.HomeFourStatEntity;
import org.zendeto.erpapp.backend.entity.home.HomeMarketingEntity;
import org.zendeto.erpapp.backend.entity.home.HomeNoticeEntity;
import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatHomeEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.HomeNoticeVO;
import org.zendeto.erpapp.ui.adapter.item.HomeModuleOperEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IHomeView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class HomePresenter extends BasePresenter {

	/**
	 * Same object handed to super, kept with its IHomeView type so callbacks can reach the
	 * home-specific setters.
	 */
	private IHomeView mHomeView;

	public HomePresenter(IHomeView iHomeView) {
		super(iHomeView);
		this.mHomeView = iHomeView;
	}

	/**
	 * 获取轮播图列表信息
	 */
	public void getBannerList() {
		// The raw list goes to setBannerList with no emptiness check, so an empty or null list
		// reaches the view as is.
		request(mRetrofitApi.getHomeBannerList(getToken()), new BaseObserver(mHomeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<HomeBannerEntity> data = (List<HomeBannerEntity>) resultEntity.getData();
				mHomeView.setBannerList(data);
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(HomePresenter.class, "获取公告列表error：" + errorMsg);
			}
		});
	}

	/**
	 * banner转imgUrls
	 *
	 * @param list
	 * @return
	 */
	public List<String> convertBannerList(List<HomeBannerEntity> list) {
		ArrayList<String> imgUrls = new ArrayList<>();
		// A null or empty input yields an empty list, never null; otherwise there is one URL per
		// banner, in banner order.
		if (!ValidationUtil.isEmpty(list)) {
			for (HomeBannerEntity entity : list) {
				imgUrls.add(entity.getImageUrl());
			}
		}
		return imgUrls;
	}

	/**
	 * 获取公告列表
	 */
	public void getNoticeList() {
		request(mRetrofitApi.getHomeNoticeList(getToken()), new BaseObserver(mHomeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<HomeNoticeEntity> data = (List<HomeNoticeEntity>) resultEntity.getData();
				// Only the first notice entity is shown; an empty or missing list still updates
				// the view, with null, instead of skipping the call.
				if (!ValidationUtil.isEmpty(data)) {
					mHomeView.updateViewFlipperData(data.get(0));
				} else {
					mHomeView.updateViewFlipperData(null);
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(HomePresenter.class, "获取公告列表error：" + errorMsg);
			}
		});
	}

	/**
	 * 获取本月区域班级上课统计
	 */
	public void getCurrentGrade() {
		request(mRetrofitApi.getCurrentMonthGrade(getToken()), new BaseObserver(mHomeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// An empty result skips the view call entirely.
				if (!ValidationUtil.isEmpty(data)) {
					mHomeView.setCurrentMonthGrade(data);
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(HomePresenter.class, "获取本月区域班级上课统计error：" + errorMsg);
			}
		});
	}

	/**
	 * 获取本月课程
	 */
	public void getCurrentCourse() {
		request(mRetrofitApi.getCurrentMonthCourse(getToken()), new BaseObserver(mHomeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					// Trims in place from the end down to index 5, keeping the first five: with 8
					// items, indices 7, 6 and 5 are removed. Going backwards keeps the indices
					// still to be removed unshifted.
					if (data.size() > 5) {
						for (int i = data.size() - 1; i > 4; i--) {
							data.remove(i);
						}
					}
					mHomeView.setCurrentMonthCourse(data);
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(HomePresenter.class, "获取本月课程error：" + errorMsg);
			}
		});
	}

	/**
	 * 转换成HomeNoticeVO结合，并判断封装好
	 *
	 * @param bean
	 */
	public ArrayList<HomeNoticeVO> convertHomeNoticeVO(HomeNoticeEntity bean) {
		ArrayList<HomeNoticeVO> noticeVOList = new ArrayList<>();
		// Information items come first, then messages, each tagged with a fixed type label; 2
		// information entries and 3 messages give 5 VOs in that order. Either list may be null or
		// empty and is then skipped, but bean itself must be non-null.
		List<InformationListEntity> informationList = bean.getInformation();
		List<MessageEntity> message = bean.getMessage();
		HomeNoticeVO hVo = null;
		if (!ValidationUtil.isEmpty(informationList)) {
			for (InformationListEntity entity : informationList) {
				hVo = new HomeNoticeVO();
				hVo.setNoticeId(entity.getInformationId());
				hVo.setNoticeType("资讯");
				hVo.setNoticeContent(entity.getName());
				noticeVOList.add(hVo);
			}
		}
		if (!ValidationUtil.isEmpty(message)) {
			for (MessageEntity entity : message) {
				hVo = new HomeNoticeVO();
				hVo.setNoticeId(entity.getUserMessageId());
				hVo.setNoticeType("消息");
				hVo.setNoticeContent(entity.getMessageTitle());
				noticeVOList.add(hVo);
			}
		}
		return noticeVOList;
	}

	/**
	 * 获取所有菜单列表，获取前九条
	 */
	public void getHomeOper() {
		// Runs synchronously on UserManager data with no request; when the full menu list is empty
		// the view receives null.
		List<HomeModuleOperEntity> showHomeModuleOper = null;
		if (!ValidationUtil.isEmpty(UserManager.instance.getAllHomeModuleOper())) {
			showHomeModuleOper = UserManager.instance.getShowHomeModuleOper();
			int homeModuleOperListSize = showHomeModuleOper.size();
			// Keeps the first nine shown menus, so 12 become indices 0 to 8; the "more" entry is
			// appended afterwards and can never be trimmed, giving at most ten grid items, or just
			// one if no menu is shown.
			if (homeModuleOperListSize > 9) {
				for (int i = showHomeModuleOper.size() - 1; i >= 9; i--) {
					showHomeModuleOper.remove(i);
				}
			}
			HomeModuleOperEntity moreFunc = new HomeModuleOperEntity();
			moreFunc.setMenuId("more_module_id");
			moreFunc.setMenuName("更多");
			showHomeModuleOper.add(moreFunc);
		}
		mHomeView.updateGridItemAdapter(showHomeModuleOper);
	}

	/**
	 * 获取四个首页统计信息
	 */
	public void getFourStat() {
		request(mRetrofitApi.getFourStat(getToken()), new BaseObserver(mHomeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<HomeFourStatEntity> data = (List<HomeFourStatEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mHomeView.setFourStat(data.get(0));
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(HomePresenter.class, "项目统计error：" + errorMsg);
			}
		});
	}

	/**
	 * 获取各个订单类型的销售额
	 */
	public void getSalesStat(String queryScope, String queryLevel) {
		// queryScope and queryLevel are forwarded to the API unchanged.
		request(mRetrofitApi.getSalesStat(getToken(), queryScope, queryLevel), new BaseObserver(mHomeView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List<SalesStatHomeEntity> data = (List<SalesStatHomeEntity>) resultEntity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					// Both setters read the same first element: its total amount and its per-type
					// stat map.
					mHomeView.setTotalSales(data.get(0).getTotalAmount());
					mHomeView.setSalesStat(data.get(0).getStatMap());
				}
			}

			@Override
			public void onError(String errorMsg) {
				LogUtils.e(HomePresenter.class, "获取各个订单类型的销售额 error:" + errorMsg);
			}
		});
	}

	/**
	 * 获取市场营销数据--首页统计
	 */
	public void getMarketing(String marketQueryScope, String marketQueryLevel) {
		request(mRetrofitApi.getMarketHomeStatistics(getToken(), marketQueryScope, marketQueryLevel),
				new BaseObserver(mHomeView) {
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List<HomeMarketingEntity> data = (List<HomeMarketingEntity>) resultEntity.getData();
						if (!ValidationUtil.isEmpty(data)) {
							mHomeView.setMarketing(data.get(0));
						}
					}

					@Override
					public void onError(String errorMsg) {
						LogUtils.e(HomePresenter.class, "市场营销-首页统计 ERROR:" + errorMsg);
					}
				});
	}
}
