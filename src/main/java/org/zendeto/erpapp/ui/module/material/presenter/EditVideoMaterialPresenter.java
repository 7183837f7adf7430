/*
 * Video-editing presenter on top of the material sharing flow: getTencentSignature fetches a
 * signature string for the current token and passes the first returned value to the view, doing
 * nothing when the list is empty and only logging errors.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.material.view.IEditVideoMaterialView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 编辑视频Presenter
 */
public class EditVideoMaterialPresenter extends ShareMaterialPresenter {

	private IEditVideoMaterialView mIEditVideoMaterialView;

	public EditVideoMaterialPresenter(IEditVideoMaterialView view) {
		super(view);
		mIEditVideoMaterialView = view;
	}
	
	public void getTencentSignature() {
		request(mRetrofitApi.getTencentSignature(getToken()), new BaseObserver<String>(mIEditVideoMaterialView) {
			@Override
			public void onSuccess(ResultEntity<String> t) {
				List<String> data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					mIEditVideoMaterialView.setTencentSignature(data.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EditVideoMaterialPresenter.class, "获取腾讯签名:error" + msg);
			}
		});
	}

	/**
	 * Returning false means addAndShareSourceMaterial never treats the content as unchanged, so
	 * each call here posts to the server again.
	 */
	@Override
	public boolean isAddAndShareNotChanged(MaterialListEntity entity, List<MaterialProductEntity> list) {
		return false;
	}
}
