/*
 * Loads the two option sources of the case filter screen. getCaseLabelList fetches the case
 * labels, and getLevel fetches level data that becomes the industry map. Both use BaseObserver2
 * and report only non-empty results to CaseBaseSelectView, and errors are only logged. The two
 * requests are independent of each other.
 */
package org.zendeto.erpapp.ui.module.home.casebase.presenter;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.casebase.view.CaseBaseSelectView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ChooseContactPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class CaseBaseSelectPresenter extends BasePresenter {

    private CaseBaseSelectView mCaseBaseSelectView;

    public CaseBaseSelectPresenter(CaseBaseSelectView caseBaseSelectView) {
        super(caseBaseSelectView);
        mCaseBaseSelectView = caseBaseSelectView;
    }

    public void getCaseLabelList() {
        request(mRetrofitApi.getCaseLabelList(getToken()), new BaseObserver2(mCaseBaseSelectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The data is cast to a list of strings without checking. When it is null or
                // empty, the method returns without calling the view.
                List<String> data = (List<String>) resultEntity.getData();
                if (ValidationUtil.isEmpty(data))
                    return;
                mCaseBaseSelectView.getCaseLabelListSuccess(data);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "筛选获取类型出错error：" + msg);
            }
        });
    }

    /**
     * levelValue is sent as is to select which level data the server returns.
     */
    public void getLevel(String levelValue) {
        request(mRetrofitApi.getLevelValue(getToken(), levelValue), new BaseObserver2(mCaseBaseSelectView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> data = (List<String>) resultEntity.getData();
                if (ValidationUtil.isEmpty(data))
                    return;
                // Only the first string is converted. JsonUtil.convert2SecondMap turns it into a
                // map from each key to a list of strings, and setIndustry receives that map.
                HashMap<String, List<String>> level = JsonUtil.convert2SecondMap(data.get(0));
                mCaseBaseSelectView.setIndustry(level);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ChooseContactPresenter.class, "筛选获取类型出错error：" + msg);
            }
        });
    }

}
