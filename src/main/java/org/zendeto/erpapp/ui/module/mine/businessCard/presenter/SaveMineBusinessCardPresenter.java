/*
 * Sends an edited business card to the same update endpoint through request2, stamping the
 * signed-in user's id onto the entity first. It logs failures, and a successful reply is not
 * passed to the view.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.presenter;

import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.util.LogUtils;

public class SaveMineBusinessCardPresenter extends BasePresenter {

    public SaveMineBusinessCardPresenter(IBaseView iBaseView) {
        super(iBaseView);
    }

    /**
     * 保存修改名片
     */
    public void saveMineBusinessCard(MineBusinessCardEntity mineBusinessCardEntity) {
        // This mutates the caller's entity in place, so its user id afterwards is the signed-in
        // user's id.
        mineBusinessCardEntity.setUserId(getUserId());
        request2(mRetrofitApi.updateUserCard(getToken(), mineBusinessCardEntity), new BaseObserver(mIBaseView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(SaveMineBusinessCardPresenter.class, "修改名片:error" + msg);
            }
        });
    }
}
