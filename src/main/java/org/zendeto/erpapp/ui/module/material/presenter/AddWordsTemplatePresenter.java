/*
 * Presenter for adding a words template. getMaterialType asks the server for the code values under
 * the key VERBAL_TRICK_TYPE and hands that list to the view. addWordsTemplate posts the chosen
 * type and content, and tells the view only when the server reports success. Both calls go through
 * the inherited request helper with the current token, and failures are only logged.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.AddWordsTemplateVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.view.IAddWordsTemplateView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * 添加话术
 */
public class AddWordsTemplatePresenter extends BasePresenter {

	private IAddWordsTemplateView mIAddWordsTemplateView;

	public AddWordsTemplatePresenter(IAddWordsTemplateView view) {
		super(view);
		mIAddWordsTemplateView = view;
	}
	
	public void getMaterialType() {
		request(mRetrofitApi.getCodeValue(getToken(), "VERBAL_TRICK_TYPE"),new BaseObserver<ResultEntity>(mIAddWordsTemplateView) {
			@Override
			public void onSuccess(ResultEntity t) {
				List<String> data = t.getData();
				mIAddWordsTemplateView.setWordsTemplateType(data);
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(AddWordsTemplatePresenter.class, "获取话术类型 error：" + msg);
			}
		});
	}
	
	public void addWordsTemplate(String model, String content) {
		// AddWordsTemplateVO takes content first and model second, the reverse of this method's
		// parameter order.
		request(mRetrofitApi.addVerbalTrick(getToken(), new AddWordsTemplateVO(content, model)), new BaseObserver<ResultEntity>(mIAddWordsTemplateView) {
			@Override
			public void onSuccess(ResultEntity t) {
				mIAddWordsTemplateView.addSuccess();
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(AddWordsTemplatePresenter.class, "新增话术 error：" + msg);
			}
		});
	}
}
