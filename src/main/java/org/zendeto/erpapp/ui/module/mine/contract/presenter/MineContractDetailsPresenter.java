/*
 * Signs a contract in two stages. The public signContract uploads the signature bitmap as a PNG
 * through OSSUtil. When the upload finishes, it passes the first returned URL to the private
 * overload. That overload shows a blocking loading state, posts the contract item id and URL to
 * the signContract API with the user's token, and hands the first returned contract entity to the
 * view. Upload errors only raise a toast. The view is kept in its own field as well as being given
 * to BasePresenter.
 */
package org.zendeto.erpapp.ui.module.mine.contract.presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.contract.view.IMineContractDetailsView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MineContractDetailsPresenter extends BasePresenter {

    private IMineContractDetailsView mIMineContractDetailsView;

    public MineContractDetailsPresenter(IMineContractDetailsView iMineContractDetailsView) {
        super(iMineContractDetailsView);
        this.mIMineContractDetailsView = iMineContractDetailsView;
    }


    /**
     * The bitmap is wrapped in a one-element list, so at most one URL is expected back and only
     * index 0 is used.
     */
    public void signContract(Activity context, String contractItemId, Bitmap bmp) {

        OSSUtil.uploadImgs(context, Arrays.asList(bmp), "image/png", ".png", new OSSUtil.OnImgsCompleteListener() {
            @Override
            public void imgsComplete(List<String> urlLst, List<String> errLst) {
                // The two checks are independent: if one upload succeeded and another failed,
                // signing still proceeds and the failure toast is also shown.
                if(!ValidationUtil.isEmpty(urlLst)){
                    // Resolves to the private String, String overload, not back to this method, so
                    // the signing request runs once per completed upload batch.
                    signContract(contractItemId,urlLst.get(0));
                }
                if(!ValidationUtil.isEmpty(errLst)){
                    ToastUtils.showShortCenterToast(context,context.getString(R.string.img_upload_failed));
                }

            }
        });

    }

    private void signContract(String contractItemId, String key) {
        // Loading is shown before the request, and both onSuccess and onError hide it again, so
        // every response path releases the blocked screen.
        mIMineContractDetailsView.showLoading(BaseObserver.CAN_NOT_CLICK_WHEN_LOADING);
        request(mRetrofitApi.signContract(getToken(),contractItemId,key), new BaseObserver(mIMineContractDetailsView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<MineContractEntity> lst = resultEntity.getData();
                mIMineContractDetailsView.hideLoading();
                // An empty or null result still hides the loading state, but signSuccess is not
                // called, so the view gets no success callback.
                if(!ValidationUtil.isEmpty(lst)){
                    mIMineContractDetailsView.signSuccess(lst.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                mIMineContractDetailsView.hideLoading();
            }
        });

    }

}
