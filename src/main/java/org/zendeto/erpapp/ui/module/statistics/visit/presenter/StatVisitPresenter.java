/*
 * Fetches the visit-method analysis for the request built in visitMethodStatVO and hands it to the
 * view. Only the first entity of the returned list is used. Each row map in that entity's list has
 * its deptName value passed through CommonUtil.removeDiagonal before the entity goes to
 * setStatVisitMethodData. Failures are only logged, and the view gets no call.
 */
package org.zendeto.erpapp.ui.module.statistics.visit.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatVisitMethodEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.VisitMethodStatVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.statistics.visit.view.IStatVisitView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 统计模块-拜访子模块-presenter
 *
 */
public class StatVisitPresenter extends BasePresenter {

	private IStatVisitView mIStatVisitView;

	/**
	 * Passes the view to the base presenter and keeps the typed reference so
	 * setStatVisitMethodData can be called.
	 */
	public StatVisitPresenter(IStatVisitView mIStatVisitView) {
		super(mIStatVisitView);
		this.mIStatVisitView = mIStatVisitView;
	}

	/**
	 * 首页统计跳转的拜访方式分析
	 */
	public void getVisitMethodStat(VisitMethodStatVO visitMethodStatVO) {
		request(mRetrofitApi.getVisitMethodStat(getToken(), visitMethodStatVO),
				new BaseObserver<StatVisitMethodEntity>(mIStatVisitView, true) {
			@Override
			public void onSuccess(ResultEntity entity) {
				List<StatVisitMethodEntity> data = entity.getData();
				if (!ValidationUtil.isEmpty(data)) {
					for (HashMap<String, String> lineMap : data.get(0).getList()) {
						Set<Map.Entry<String, String>> entrys = lineMap.entrySet();
						for (Map.Entry<String, String> entry : entrys) {
							// Replacing the value of a key that is already present is not a
							// structural change to a HashMap, so this put does not break the
							// ongoing entry iteration.
							if ("deptName".equals(entry.getKey())) {
								lineMap.put("deptName", CommonUtil.removeDiagonal(entry.getValue()));
							}
						}
					}
					mIStatVisitView.setStatVisitMethodData(data.get(0));
				}
			}

			@Override
			public void onError(String error) {
				// There is no view callback here, so the screen keeps whatever it showed before.
				LogUtils.e(StatVisitPresenter.class, "获取首页跳转的拜访方式分析error:" + error);
			}
		});
	}

}
