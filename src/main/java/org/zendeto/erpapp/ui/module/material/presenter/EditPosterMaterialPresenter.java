/*
 * Poster-editing presenter that adds a QR code lookup to the inherited material sharing flow.
 * getQRCodeUrl asks the server for a QR code link by business type and id and hands the first
 * returned entry to the view; an empty result leaves the view untouched.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.material.QRCodeUrlEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.material.view.IEditPosterMaterialView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 编辑海报Presenter
 */
public class EditPosterMaterialPresenter extends ShareMaterialPresenter {

	private IEditPosterMaterialView mIEditPosterMaterialView;
	private boolean mIsAdd;

	public EditPosterMaterialPresenter(IEditPosterMaterialView view, boolean isAdd) {
		super(view);
		mIEditPosterMaterialView = view;
		mIsAdd = isAdd;
	}

	/**
	 * 获取二维码链接
	 */
	public void getQRCodeUrl(String businessType, String businessId) {
		// The API takes businessId before businessType, the reverse of this method's parameter
		// order.
		request(mRetrofitApi.getQRCodeUrl(getToken(), businessId, businessType), new BaseObserver<QRCodeUrlEntity>(mIEditPosterMaterialView) {
			@Override
			public void onSuccess(ResultEntity<QRCodeUrlEntity> t) {
				List<QRCodeUrlEntity> data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIEditPosterMaterialView.setQRCodeUrl(data.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EditPosterMaterialPresenter.class, "获取二维码 链接 error:" + msg);
			}
		});
	}

	/**
	 * Always reporting a change makes every addAndShareSourceMaterial call from this presenter
	 * send a new request instead of reusing the last cached result.
	 */
	@Override
	public boolean isAddAndShareNotChanged(MaterialListEntity entity, List<MaterialProductEntity> list) {
		return false;
	}

}
