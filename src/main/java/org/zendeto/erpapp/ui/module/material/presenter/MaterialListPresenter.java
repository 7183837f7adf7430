/*
 * Loads one page of the user's material list with the given filters and routes it to the view: the
 * first page either fills the list or shows the empty state, and later pages are appended. When
 * the response carries paging info, the total row count is passed to the view first.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.other.QueryPageInfoEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.view.IMaterialListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 我的素材列表Presenter
 */
public class MaterialListPresenter extends BasePresenter {

	private IMaterialListView mLoadDataView;

	public MaterialListPresenter(IMaterialListView view) {
		super(view);
		mLoadDataView = view;
	}

	/**
	 * 获取素材列表
	 */
	public void getMaterialList(int currentPage, String videoName, String sourceMaterialType, boolean isSource, boolean isUpdateShare, String belongUserIds, String isShare) {
		// The API receives isShare right after sourceMaterialType and currentPage last, not in
		// this method's parameter order.
		request(mRetrofitApi.getSourceMaterialList(getToken(), videoName, sourceMaterialType, isShare, isSource, isUpdateShare, belongUserIds, currentPage), new BaseObserver<List<MaterialListEntity>>(mLoadDataView) {
			@Override
			public void onSuccess(ResultEntity<List<MaterialListEntity>> t) {
				List<MaterialListEntity> data = t.getData();
				QueryPageInfoEntity queryPageInfoEntity = t.getQueryPage();
				if (queryPageInfoEntity != null) {
					int total = queryPageInfoEntity.getTotalRows();
					mLoadDataView.setTotal(total);
				}
				// Only page 1 can show the empty state; for example, page 3 returning an empty
				// list still goes to loadMoreData with that list.
				if (currentPage == 1) {
					if (ValidationUtil.isEmpty(data)) {
						mLoadDataView.showNoData();
					} else {
						mLoadDataView.loadData(data);
					}
				} else {
					mLoadDataView.loadMoreData(data);
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(MaterialListPresenter.class, "获取素材列表 error:" + msg);
			}
		});
	}
}
