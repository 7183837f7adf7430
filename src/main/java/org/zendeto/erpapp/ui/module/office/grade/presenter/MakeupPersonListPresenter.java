/*
 * Loads one page of makeup persons for a grade, optionally narrowed by a search string, into a
 * typed list view. The observer uses the page number to decide whether to replace the list, append
 * to it, or show the empty state.
 */
package org.zendeto.erpapp.ui.module.office.grade.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.office.MakeupPersonEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MakeupPersonListPresenter extends BasePresenter {

    private ILoadDataView<List<MakeupPersonEntity>> mILoadDataView;

    public MakeupPersonListPresenter(ILoadDataView<List<MakeupPersonEntity>> loadDataView) {
        super(loadDataView);
        this.mILoadDataView = loadDataView;
    }

    /**
     * @param searchStr 搜索关键字
     */
    public void getMakeupPersonList(String gradeId, String searchStr, final int currentPage) {
        // Uses the one-argument BaseObserver constructor, unlike the presenters that pass a second
        // flag.
        request(mRetrofitApi.selectMakeupPersonListByClassId(getToken(), gradeId, searchStr, currentPage), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // The cast is unchecked, so element types are not verified here.
                List<MakeupPersonEntity> data = (List<MakeupPersonEntity>) resultEntity.getData();
                if (currentPage == 1) {
                    // Unlike the presenters that call loadData first, an empty first page calls
                    // only showNoData, so loadData never receives an empty first page.
                    if (ValidationUtil.isEmpty(data)) {
                        mILoadDataView.showNoData();
                    } else {
                        mILoadDataView.loadData(data);
                    }
                } else {
                    // Later pages are passed to loadMoreData even when they are empty.
                    mILoadDataView.loadMoreData(data);
                }

            }

            @Override
            public void onError(String msg) {
                LogUtils.e(MakeupPersonListPresenter.class, "获取补课人员名单 error：" + msg);
            }
        });
    }
}
