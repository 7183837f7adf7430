/*
 * Drives the review screen for enterprise-visit records: one method pages through records awaiting
 * audit, the other submits an approve or reject decision. Both attach the user's token and report
 * to the same IEnterpriseClockApprovalView. The list follows the first-page/next-page split, and
 * the audit call hands back the decision and message the caller passed in.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.presenter;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockApprovalView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class EnterpriseClockApprovalPresenter extends BasePresenter {

	private IEnterpriseClockApprovalView mIEnterpriseClockApprovalView;

	public EnterpriseClockApprovalPresenter(IEnterpriseClockApprovalView enterpriseClockApprovalView) {
		super(enterpriseClockApprovalView);
		 this.mIEnterpriseClockApprovalView = enterpriseClockApprovalView;
	}

	/**
	 * 功能描述: 获取入企记录审核列表
	 * @param userName
	 * @param serviceRegionName
	 * @param entity
	 * @param currentPage
	 */
	public void getApprovalList(String userName, String serviceRegionName, SearchEntity entity, final int currentPage) {
		// A null filter is replaced by an empty SearchEntity, so the request always carries a
		// filter object.
		if (entity == null) {
			entity = new SearchEntity();
		}
		request(mRetrofitApi.getAuditEnterpriseRecord(getToken(), entity, userName, serviceRegionName, currentPage),
				new BaseObserver(mIEnterpriseClockApprovalView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				List data = resultEntity.getData();
				// currentPage 1 with an empty result shows the no-data state; page 2 or later
				// always goes to loadMoreData, even if empty.
				if (currentPage == 1) {
					if (ValidationUtil.isEmpty(data)) {
						mIEnterpriseClockApprovalView.showNoData();
					} else {
						mIEnterpriseClockApprovalView.loadData(data);
					}
				} else {
					mIEnterpriseClockApprovalView.loadMoreData(data);
				}
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询入企审核列表 error:" + msg);
			}
		});
	}

	/**
	 * 功能描述: 入企记录审核
	 * @param isAgree     是否同意
	 * @param auditMessage     审核意见
	 * @param confirmId
	 */
	public void auditEnterpriseRecord(boolean isAgree, String auditMessage, String confirmId) {
		// The audit endpoint takes the decision as a string: true becomes "Y", false becomes "N".
		String isAgree1 = isAgree ? "Y" : "N";
		request(mRetrofitApi.auditEnterpriseRecord(getToken(), isAgree1,
				auditMessage, confirmId), new BaseObserver(mIEnterpriseClockApprovalView) {
			@Override
			public void onSuccess(ResultEntity resultEntity) {
				// The view receives the caller's own isAgree and auditMessage; nothing is read
				// from the response body.
				mIEnterpriseClockApprovalView.approvalSuccess(isAgree, auditMessage);
			}

			@Override
			public void onError(String msg) {
				Logger.e("查询入企审核列表 error:" + msg);
			}
		});
	}
}
