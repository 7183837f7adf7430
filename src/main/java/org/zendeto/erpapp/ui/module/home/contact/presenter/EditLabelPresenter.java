/*
 * Backs a label-editing screen with two requests: one fetches the allowed values for a code, the
 * other saves the chosen labels for a record. The code is passed back to the view together with
 * its values, so one view can ask for several codes and still tell the answers apart. Results
 * reach the view only through IEditLabelView callbacks, and failures are only logged.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IEditLabelView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EditLabelPresenter extends BasePresenter {
	private IEditLabelView mIEditLabelView;
	
	public EditLabelPresenter(IEditLabelView iEditLabelView) {
		super(iEditLabelView);
		this.mIEditLabelView = iEditLabelView;
	}
	
	/**
	 * 获取编码值
	 */
	public void getCodeValue(String code) {
		request(mRetrofitApi.getCodeValue(getToken(), code),
				new BaseObserver(mIEditLabelView) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						List data = resultEntity.getData();
						// When ValidationUtil reports the list empty, no view call is made, so the
						// view keeps whatever it already shows for that code.
						if (!ValidationUtil.isEmpty(data)) {
							mIEditLabelView.setCodeValue(code, data);
						}
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(EditLabelPresenter.class, "获取编码值：error:" + errMsg);
					}
				});
	}
	
	/**
	 * 保存标签
	 */
	public void saveLabel(String id, List<String> list) {
		// The whole label list is sent in one request under the record id; the response body is
		// not inspected, and any success counts.
		request(mRetrofitApi.updateLabel(getToken(), id, list),
				new BaseObserver(mIEditLabelView) {
					
					@Override
					public void onSuccess(ResultEntity resultEntity) {
						mIEditLabelView.saveLabelSuccessful();
					}
					
					@Override
					public void onError(String errMsg) {
						LogUtils.e(EditLabelPresenter.class, "保存标签：error:" + errMsg);
					}
				});
	}
}
