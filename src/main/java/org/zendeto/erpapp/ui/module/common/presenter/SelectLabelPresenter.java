/*
 * Fetches the values stored under a code and gives them to the view together with that code, so a
 * view that asks for several codes can tell the replies apart.
 */
package org.zendeto.erpapp.ui.module.common.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.view.ISelectLabelView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class SelectLabelPresenter extends BasePresenter {

    private ISelectLabelView mSelectLabelView;

    public SelectLabelPresenter(ISelectLabelView selectLabelView) {
        super(selectLabelView);

        mSelectLabelView = selectLabelView;
    }

    public void getCodeValue(String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mSelectLabelView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Empty data is dropped without a callback, and onError only logs, so in both
                // cases setCodeValue is not called for that code.
                if (!ValidationUtil.isEmpty(resultEntity.getData())) {
                    mSelectLabelView.setCodeValue(code, (List<String>) resultEntity.getData());
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(SelectLabelPresenter.class, "获取编码值：error" + ":" + error);
            }
        });
    }
}
