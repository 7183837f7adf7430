/*
 * Fetches the word template types by asking the code value endpoint for the VERBAL_TRICK_TYPE key,
 * then passes the returned strings straight to the view's setWordsTemplateType. Errors are only
 * logged, so the view is not told when the fetch fails.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.material.view.IWordsTemplateView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class WordsTemplatePresenter extends BasePresenter {
    private IWordsTemplateView mIWordsTemplateView;

    public WordsTemplatePresenter(IWordsTemplateView iWordsTemplateView) {
        super(iWordsTemplateView);
        mIWordsTemplateView = iWordsTemplateView;
    }

    public void getWordsTemplateType() {
        request(mRetrofitApi.getCodeValue(getToken(), "VERBAL_TRICK_TYPE"), new BaseObserver(mIWordsTemplateView) {
            @Override
            public void onSuccess(ResultEntity data) {
                // The list is forwarded without checks, so the view may receive null or an empty
                // list.
                List<String> codeValueList = data.getData();
                mIWordsTemplateView.setWordsTemplateType(codeValueList);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e(WordsTemplatePresenter.class, "获取话术类型 error：" + errMsg);
            }
        });
    }
}
