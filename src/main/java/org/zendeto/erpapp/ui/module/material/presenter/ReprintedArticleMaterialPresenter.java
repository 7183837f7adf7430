/*
 * Looks up an article from a public account link and gives the first returned article to the view;
 * an empty result changes nothing.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.ReprintedArticleEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.view.IReprintedArticleMaterialView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 转载文章素材Presenter
 */
public class ReprintedArticleMaterialPresenter extends BasePresenter {

	private IReprintedArticleMaterialView mIReprintedArticleMaterialView;

	public ReprintedArticleMaterialPresenter(IReprintedArticleMaterialView view) {
		super(view);
		mIReprintedArticleMaterialView = view;
	}

	/**
	 * 根据公众号链接获取文章信息
	 */
	public void getArticle(String articleUrl) {
		// Unlike the other presenters here, the observer is built on mIBaseView with the
		// CAN_NOT_CLICK_WHEN_LOADING flag, and onSuccess hides the loading indicator itself before
		// reading the data.
		request(mRetrofitApi.getArticle(getToken(), articleUrl), new BaseObserver<ReprintedArticleEntity>(mIBaseView, BaseObserver.CAN_NOT_CLICK_WHEN_LOADING) {
			@Override
			public void onSuccess(ResultEntity<ReprintedArticleEntity> t) {
				// Runs before the empty check, so the loading indicator is hidden even when no
				// article comes back.
				mIBaseView.hideLoading();
				List<ReprintedArticleEntity> data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIReprintedArticleMaterialView.setArticle(data.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(ReprintedArticleMaterialPresenter.class, "根据公众号链接获取文章 error:" + msg);
			}
		});
	}

}
