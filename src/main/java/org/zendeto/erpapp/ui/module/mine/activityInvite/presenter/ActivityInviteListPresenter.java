/*
 * Drives the activity sign-up list screen. Each method sends one authenticated call through
 * request and reports the outcome to the IInviteListView given at construction, while failures are
 * only logged here. Paging is decided by currentPage: page 1 replaces the list and later pages
 * append. Postponement is a two-step chain. getPostponeFee asks whether the new activity carries a
 * price difference. Then either save creates a difference order and opens the postponed screen, or
 * delayActivity moves the sign-up directly.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.presenter;

import android.text.TextUtils;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeVo;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.view.IInviteListView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 活动邀请列表Presenter
 */

public class ActivityInviteListPresenter extends BasePresenter {

    /**
     * Typed reference to the view so callbacks can call list-specific methods such as loadMoreData
     * and onDelaySuccess.
     */
    private IInviteListView mILoadDataView;

    public ActivityInviteListPresenter(IInviteListView iLoadDataView) {
        super(iLoadDataView);
        mILoadDataView = iLoadDataView;
    }

    /**
     * 获取活动报名列表
     *
     * @param activityId
     * @param searchEntity
     * @param currentPage
     * @param typeId
     * @param keyWord
     */
    public void getActivitySignList(String activityId, SearchEntity searchEntity, int currentPage, String typeId, String keyWord) {
        // A null filter is replaced with an empty SearchEntity so the request always carries one.
        if (searchEntity == null) {
            searchEntity = new SearchEntity();
        } else if (!ValidationUtil.isEmpty(searchEntity.getSearchFields())) {
            for (SearchEntity.SearchFieldsEntity field : searchEntity.getSearchFields()) {
                // The isCollect value is compared with display text and rewritten in place on the
                // caller's entity. It becomes Y when it equals the first entry of
                // select_activity_invite_collect and N for anything else, including null.
                if ("isCollect".equals(field.getFieldName())) {
                    field.setValue(CrmApplication.getInstance().getResources().getStringArray(
                            R.array.select_activity_invite_collect)[0].equals(field.getValue()) ? "Y" : "N");
                }
            }
        }
        // typeId and keyWord are forwarded unchanged; currentPage selects which page the server
        // returns.
        request(
                mRetrofitApi.getActivitySignList(getToken(), activityId, typeId, keyWord, searchEntity,
                        currentPage), new BaseObserver(mILoadDataView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {

                        List<ActivityInviteEntity> data = resultEntity.getData();
                        // Page 1 replaces the list, so an empty result also shows the no-data
                        // state. Otherwise only the first item's authenticationStatus decides
                        // whether the view is told about authentication. Any later page is
                        // appended, even when empty.
                        if (currentPage == 1) {
                            mILoadDataView.loadData(data);
                            if (ValidationUtil.isEmpty(data)) {
                                mILoadDataView.showNoData();
                            }else if (!TextUtils.isEmpty(data.get(0).getAuthenticationStatus())) {
                                mILoadDataView.isAuthenticationStatus();
                            }
                        } else {
                            mILoadDataView.loadMoreData(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e(ActivityInviteListPresenter.class, "获取当前登登录人活动报名记录error：" + msg);
                    }
                });
    }

    /**
     * 活动延期
     *
     * @param activitySignId 报名记录id
     * @param newActivityId  待定活动id
     */

    public void delayActivity(String activitySignId, String newActivityId) {
        // Moves the sign-up to newActivityId. It is called directly or from getPostponeFee when no
        // price difference applies.
        request(mRetrofitApi.postpone(getToken(), activitySignId, newActivityId), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mILoadDataView.onDelaySuccess();
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ActivityInviteListPresenter.class, "活动延期error：" + msg);
            }
        });
    }

    /**
     * 活动延期待定
     *
     * @param activityInviteEntity
     * @param position
     */
    public void delayWait(ActivityInviteEntity activityInviteEntity, int position) {
        // The entity and position are handed back unchanged so the view can update that row once
        // the server accepts the pending mark.
        request(mRetrofitApi.signActivityDelayWait(getToken(), activityInviteEntity.getActivitySignId()), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mILoadDataView.onDelayWaitSuccess(activityInviteEntity, position);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ActivityInviteListPresenter.class, "活动延期待定error：" + msg);
            }
        });
    }

    /**
     * 删除延期待定
     *
     * @param activityInviteEntity
     * @param position
     */
    public void delayWaitRemove(ActivityInviteEntity activityInviteEntity, int position) {
        // Reverses delayWait for the same sign-up; the entity and position are again echoed back
        // for the row update.
        request(mRetrofitApi.signActivityDelayWaitRemove(getToken(), activityInviteEntity.getActivitySignId()), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                mILoadDataView.onDelayWaitCancelSuccess(activityInviteEntity, position);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ActivityInviteListPresenter.class, "取消活动延期待定error：" + msg);
            }
        });
    }

    /**
     * 获取延期活动差价
     *
     * @param oldActivitSingyId
     * @param newActivityId
     * @param payAmount         原订单价格
     */
    public void getPostponeFee(String oldActivitSingyId, String newActivityId, String payAmount, String oldActivityId) {
        // Only the first PostponeEntity is read. If its postponeDiff is Y, the flow goes to save
        // and then goToPostponed. If it is N or null, or the data list is empty, the flow goes
        // straight to delayActivity. oldActivityId is only carried through to save.
        request(mRetrofitApi.getPostponeFee(getToken(), oldActivitSingyId, newActivityId), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<PostponeEntity> data = resultEntity.getData();
                if (!ValidationUtil.isEmpty(data)) {
                    PostponeEntity postponeEntity = data.get(0);
                    if ("Y".equals(postponeEntity.getPostponeDiff())) {
                        save(postponeEntity, payAmount, oldActivitSingyId, newActivityId, oldActivityId);
                    } else {
                        delayActivity(oldActivitSingyId, newActivityId);
                    }
                } else {
                    delayActivity(oldActivitSingyId, newActivityId);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ActivityInviteListPresenter.class, "延期活动差价：" + msg);
            }
        });
    }

    /**
     * 生成延期活动订单
     *
     * @param postponeEntity
     * @param payAmount      原订单价格
     */
    public void save(PostponeEntity postponeEntity, String payAmount, String activitySignId, String newActivityId, String oldActivityId) {
        // The order is built mostly from the server's PostponeEntity (sign id, preparation code,
        // expiry and sign code), while newActivityId and oldActivityId come from the caller.
        PostponeVo postponeVo = new PostponeVo();
        postponeVo.setActivitySignId(postponeEntity.getActivitySignId());
        postponeVo.setPreparationSignCode(postponeEntity.getPreparationSignCode());
        postponeVo.setNewActivityId(newActivityId);
        postponeVo.setExpireDate(postponeEntity.getExpirationDate());
        postponeVo.setActivitySignCode(postponeEntity.getActivitySignCode());
        // Concatenating with an empty string turns the entity's pay amount into the text field
        // PostponeVo holds.
        postponeVo.setPayAmount("" + postponeEntity.getPayAmount());
        postponeVo.setOldActivityId(oldActivityId);
        request(mRetrofitApi.save(getToken(), postponeVo), new BaseObserver(mILoadDataView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                // payAmount, the original order price, is not put into the order; it is only
                // passed on to the view together with the returned entity.
                mILoadDataView.goToPostponed(postponeEntity, payAmount);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ActivityInviteListPresenter.class, "延期活动差价a：" + msg);
            }
        });
    }
}
