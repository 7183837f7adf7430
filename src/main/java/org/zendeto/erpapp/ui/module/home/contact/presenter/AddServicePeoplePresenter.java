/*
 * Sends two requests for the add-service-people (sales team) screen through the inherited request
 * helper and reports back to the view. getCodeValue fetches the values for one code and hands them
 * to the view together with that code, so one view callback can serve several code lookups.
 * saveAuth first flattens the chosen service types into one comma-separated string, then posts it
 * with the record and contact ids, and tells the view when the save succeeds. Failures of both
 * calls are only logged.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.activity.AddServicePeopleActivity;
import org.zendeto.erpapp.ui.module.home.contact.view.IAddServicePeopleView;
import org.zendeto.erpapp.ui.util.LogUtils;

/**
 * 功能描述：添加服务人员（销售团队）presenter
 */
public class AddServicePeoplePresenter extends BasePresenter {
    /**
     * Same object given to super, kept here with its specific type so the callbacks can reach
     * setCodeValue and saveAuthSuccessfully.
     */
    private IAddServicePeopleView mIAddServicePeopleView;

    public AddServicePeoplePresenter(IAddServicePeopleView addServicePeopleView) {
        super(addServicePeopleView);
        this.mIAddServicePeopleView = addServicePeopleView;
    }

    public void getCodeValue(String code) {
        request(mRetrofitApi.getCodeValue(getToken(), code), new BaseObserver(mIAddServicePeopleView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIAddServicePeopleView.setCodeValue(code, result.getData());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(AddServicePeoplePresenter.class, "获取编码值error：" + msg);
            }
        });
    }

    public void saveAuth(String id, String contactId, List<String> selectServiceTypeList) {
        // Joins the list with commas and no trailing comma: ["A","B","C"] gives "A,B,C", ["A"]
        // gives "A", and an empty list sends the empty string.
        String serviceType = "";
        for (int i = 0; i < selectServiceTypeList.size(); i++) {
            if (i == selectServiceTypeList.size() - 1) {
                serviceType = serviceType + selectServiceTypeList.get(i);
            } else {
                serviceType = serviceType + selectServiceTypeList.get(i) + ",";
            }
        }
        LogUtils.e(AddServicePeopleActivity.class, "serviceType:" + serviceType);
        request(mRetrofitApi.saveAuth(getToken(), id, contactId, serviceType), new BaseObserver(mIAddServicePeopleView) {
            @Override
            public void onSuccess(ResultEntity result) {
                mIAddServicePeopleView.saveAuthSuccessfully();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(AddServicePeoplePresenter.class, "服务人员(销售团队)添加或修改授权人error：" + msg);
            }
        });
    }
}
