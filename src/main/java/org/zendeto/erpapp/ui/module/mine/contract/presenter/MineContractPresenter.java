/*
 * Loads the signed-in user's contract list by calling getContractList with the token, the user id
 * and an empty third argument. A null or empty result goes to showNoData and anything else goes to
 * loadData. Errors are only logged, so the view gets no callback from this class on failure.
 */
package org.zendeto.erpapp.ui.module.mine.contract.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MineContractPresenter extends BasePresenter {
    private ILoadDataView<List<MineContractEntity>> mListILoadDataView;

    public MineContractPresenter(ILoadDataView<List<MineContractEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mListILoadDataView = iLoadDataView;
    }

    public void getMineContractList() {
        // The empty string is sent as the third query argument on every call; no paging or filter
        // value is passed.
        request(mRetrofitApi.getContractList(getToken(),getUserId(),""), new BaseObserver(mListILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<MineContractEntity> lst = resultEntity.getData();
                if(ValidationUtil.isEmpty(lst)){
                    mListILoadDataView.showNoData();
                }else{
                    mListILoadDataView.loadData(lst);
                }
            }
            @Override
            public void onError(String msg) {
                LogUtils.e(MineContractPresenter.class,"查询合同列表 error:"+msg);
            }
        });
    }

}
