/*
 * Handles one collection record identified by polypayId: loading its detail, changing its linked
 * contact, and requesting its fee. Each method sends one request with the token and the id, the
 * detail and contact-change results go back to the shared CollectionDetailsView, and errors from
 * all three are only logged.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.CollectionDetailsView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class MyCollectionDetailsPresenter extends BasePresenter{
    private CollectionDetailsView iLoadDataView;
    public MyCollectionDetailsPresenter(CollectionDetailsView view) {
        super(view);
        this.iLoadDataView = view;
    }

    public void loadData(String polypayId) {
        request(mRetrofitApi.polypayDetail(getToken(), polypayId), new BaseObserver(iLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // Only the first element of the data list is used; the call expects at least one
                // entry, since get(0) throws on an empty list.
                PolyPayEntity result = (PolyPayEntity) resultEntity.getData().get(0);
                iLoadDataView.getCollectionDetailsSuccess(result);
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OpenLessonDetailsPresenter.class, error);
            }
        });

    }

    public void changeContact(String polypayId, String contactId) {
        request(mRetrofitApi.changeContact(getToken(), polypayId, contactId),new BaseObserver(iLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String > result = (List<String>) resultEntity.getData();
                // The server returns a list of strings, and only its first entry is handed to the
                // view as the outcome of the change; an empty list would throw here.
                iLoadDataView.changeContactSuccess(result.get(0));
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OpenLessonDetailsPresenter.class, error);
            }
        });
    }

    public void getFeeByFeePolypayId(String polypayId) {
        request(mRetrofitApi.getFeeByFeePolypayId(getToken(), polypayId),new BaseObserver(iLoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OpenLessonDetailsPresenter.class, error);
            }
        });
    }
}
