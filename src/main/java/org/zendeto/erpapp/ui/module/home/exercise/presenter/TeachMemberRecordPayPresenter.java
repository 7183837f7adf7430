/*
 * Sends an image address to a text-recognition endpoint and hands the first recognised string to
 * ITeachMemberRecordPayView.
 */
package org.zendeto.erpapp.ui.module.home.exercise.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.exercise.view.ITeachMemberRecordPayView;
import org.zendeto.erpapp.ui.module.home.order.presenter.OrderFeeListPresenter;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class TeachMemberRecordPayPresenter extends BasePresenter {

    /**
     * Typed view kept for ocrSuccessful; the base class gets the same instance.
     */
    private ITeachMemberRecordPayView mITeachMemberRecordPayView;

    public TeachMemberRecordPayPresenter(ITeachMemberRecordPayView iTeachMemberRecordPayView) {
        super(iTeachMemberRecordPayView);
        this.mITeachMemberRecordPayView = iTeachMemberRecordPayView;
    }

    /**
     * 通过图片地址获取识别的文字
     *
     * @param imageUrl
     */
    public void getJsonByImageUrl(String imageUrl) {
        request(mRetrofitApi.getJsonByImageUrl(getToken(), imageUrl),
            new BaseObserver(mITeachMemberRecordPayView) {
            @Override
            public void onSuccess(ResultEntity data) {
                // The response is read as a list of strings and only element 0 is used, so two
                // recognised strings deliver just the first.
                List<String> list = data.getData();
                // An empty result reaches the view through no callback from this override, and
                // neither does an error, which is only logged.
                if (!ValidationUtil.isEmpty(list)) {
                    mITeachMemberRecordPayView.ocrSuccessful(list.get(0));
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e(OrderFeeListPresenter.class, "图片识别文字error：" + error);
            }
        });
    }

}
