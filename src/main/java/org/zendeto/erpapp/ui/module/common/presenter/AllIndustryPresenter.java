/*
 * Loads the industry levels and hands them to the view as a map. getAllIndustry asks the server
 * for the level values under the code COMPANY_LEVEL and takes the first string of the returned
 * list. JsonUtil.convert2SecondMap turns that string into a map from string keys to string lists,
 * which goes to IAllIndustryView.setIndustry.
 */
package org.zendeto.erpapp.ui.module.common.presenter;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.common.view.IAllIndustryView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class AllIndustryPresenter extends BasePresenter {

    private IAllIndustryView mIAllIndustryView;

    public AllIndustryPresenter(IAllIndustryView iallIndustryView) {
        super(iallIndustryView);
        mIAllIndustryView = iallIndustryView;
    }

    public void getAllIndustry() {
        request(mRetrofitApi.getLevelValue(getToken(), "COMPANY_LEVEL"),
                new BaseObserver2(mIAllIndustryView) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List<String> data = (List<String>) resultEntity.getData();
                        // When ValidationUtil.isEmpty reports the list empty, the call ends and
                        // the view is left unchanged; items after the first are never read.
                        if (ValidationUtil.isEmpty(data)) {
                            return;
                        }
                        HashMap<String, List<String>> map = JsonUtil.convert2SecondMap(data.get(0));
                        mIAllIndustryView.setIndustry(map);
                    }

                    @Override
                    public void onError(String error) {
                        // Errors are only logged, and setIndustry is not called.
                        LogUtils.e(AllIndustryPresenter.class, "获取行业报错：error" + ":" + error);
                    }
                });
    }
}
