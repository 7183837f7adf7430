/*
 * Loads the achievement-assignment list for one entity and reshapes it into table rows for the
 * view. The first returned assignment supplies the user rows, the responsible user, an optional
 * second user, and the editable flag. Rows belonging to those two users get a special position
 * label. A header row of column titles is inserted at index 0 before the list is handed to
 * setData.
 */
package org.zendeto.erpapp.ui.module.home.order.presenter;

import java.util.List;

import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.order.view.IOrderAchievementView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OrderAchievementPresenter extends BasePresenter {

    private IOrderAchievementView mIOrderAchievementView;

    public OrderAchievementPresenter(IOrderAchievementView iOrderAchievementView) {
        super(iOrderAchievementView);
        mIOrderAchievementView = iOrderAchievementView;
    }

    public void getAcheAssignList(String entityId) {
        // The empty string is sent as the third query argument, and the observer gets true as its
        // extra flag.
        request(mRetrofitApi.getAchievementAssign(getToken(), entityId, ""), new BaseObserver<AchievementAssignEntity>(mIOrderAchievementView,true) {

            @Override
            public void onSuccess(ResultEntity<AchievementAssignEntity> resultEntity) {
                List<AchievementAssignEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    AchievementAssignEntity entity = data.get(0);
                    List<AchievementAssignEntity.UserAchievementEntity> userAchievementList =
                            entity.getUserAchievementList();
                    if (!ValidationUtil.isEmpty(userAchievementList)) {
                        // When both the user and ynqUser match the same row, the second assignment
                        // wins, because it runs after the first. ynqUser may be null, but
                        // getUser() and each row's user id are read without a null check.
                        for (AchievementAssignEntity.UserAchievementEntity userAchievementEntity : userAchievementList) {
                            if (entity.getUser().getUserId().equals(userAchievementEntity.getUserId())) {
                                userAchievementEntity.setSpecialPosition("负责人");
                            }
                            if (entity.getYnqUser() != null && entity.getYnqUser().getUserId().equals(userAchievementEntity.getUserId())) {
                                userAchievementEntity.setSpecialPosition("原内勤");
                            }
                        }
                        // The header row has the same type as the data rows, so the view renders
                        // it with the same layout. The add works on the list returned by
                        // getUserAchievementList, which must be mutable and must be the same list
                        // passed to setData.
                        AchievementAssignEntity.UserAchievementEntity firstItem =
                                new AchievementAssignEntity.UserAchievementEntity();
                        firstItem.setUserName("姓名");
                        firstItem.setAssignPosition("服务人职位");
                        firstItem.setAchievementPercent("业绩");
                        firstItem.setPlusPercent("提成");
                        entity.getUserAchievementList().add(0, firstItem);
                    } else {
                        // With no rows, showNoData is called, and setData below still runs with
                        // the empty or null list and the editable flag.
                        mIOrderAchievementView.showNoData();
                    }
                    mIOrderAchievementView
                            .setData(entity.getUserAchievementList(), entity.getEditable());
                }
            }

            @Override
            public void onError(String e) {
                LogUtils.e(OrderAchievementPresenter.class, "获取当前提成分配列表error：" + e);
            }
        });
    }
}
