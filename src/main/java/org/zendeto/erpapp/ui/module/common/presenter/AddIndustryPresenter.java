/*
 * Sends a new two-level industry entry to the server and tells the view once it is accepted.
 * addIndustry puts both levels into a CreateIndustryVO and sends it with the session token through
 * BasePresenter.request. On success it passes the same two strings back to
 * IAddIndustryView.addSuccess.
 */
package org.zendeto.erpapp.ui.module.common.presenter;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.CreateIndustryVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.view.IAddIndustryView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class AddIndustryPresenter extends BasePresenter {
    private IAddIndustryView mIAddIndustryView;

    public AddIndustryPresenter(IAddIndustryView IAddIndustryView) {
        super(IAddIndustryView);
        mIAddIndustryView = IAddIndustryView;
    }

    public void addIndustry(final String firstIndustry, final String secondIndustry) {
        CreateIndustryVO vo = new CreateIndustryVO();
        vo.setLevelType1(firstIndustry);
        vo.setLevelType2(secondIndustry);
        request(mRetrofitApi.createIndustry(getToken(), vo), new BaseObserver(mIAddIndustryView) {

            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The response body is not read, so the view gets back the caller's own arguments
                // rather than data from the server.
                mIAddIndustryView.addSuccess(firstIndustry, secondIndustry);
            }

            @Override
            public void onError(String error) {
                // Failures are only logged here, and addSuccess is not called.
                LogUtils.e(AddIndustryPresenter.class, "新增行业类型 error" + ":" + error);
            }
        });
    }
}
