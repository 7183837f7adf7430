/*
 * Shows the paged, sortable list of activity sign-ups, with a three-tab check-in filter, a
 * separate filter screen and a postpone flow. A sort change, a tab change, a filter result and a
 * finished postpone each reset to page 1 and call getDataList. getDataList merges the current
 * tab's check-in condition into the shared search entity before asking the presenter. The filter
 * screen's item state is passed back and forth through mMultiSelectItems so that the screen
 * reopens as the user left it. Postponing runs as follows: onDelay asks for confirmation and opens
 * the exercise picker, the picker's result triggers getPostponeFee, and the goToPostponed callback
 * opens the payment QR screen.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.common.SimpleTabEntity;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.adapter.mine.ActivityInviteAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchExerciseActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.presenter.ActivityInviteListPresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.view.IInviteListView;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.SearchUtil;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class ActivityInviteListActivity extends BaseSelectRvActivity<ActivityInviteListPresenter>
        implements ActivityInviteAdapter.InviteAdapterListener, IInviteListView {

    @BindView(R.id.tl_title)
    CommonTabLayout mTabLayout;

    private ActivityInviteAdapter mActivityInviteAdapter;
    /**
     * Combined query. The filter screen's result replaces the whole object, after which
     * getDataList adds, swaps or removes the hasCheckIn field in place.
     */
    private SearchEntity mSearchEntity; // 查询条件实体
    /**
     * The filter screen's own item state, sent back to it on the next open. It stays null until a
     * filter result arrives.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    /**
     * Check-in condition for the selected tab; null means the all tab, which adds no condition.
     */
    private SearchEntity.SearchFieldsEntity mCheckInSearchFieldsEntity;

    private String orderType = "desc";

    // 排序
    private String orderBy = SortConstant.ACTIVITY_INVITE_SORT.get(0);
    /**
     * Starts false and becomes true only through the isAuthenticationStatus callback. It is then
     * passed to the filter screen, which adds an authentication-status filter when it is true.
     */
    private boolean isAuthenticationStatus = false;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("活动邀约");
        setLeftMenu(R.drawable.common_back, () -> finish());
        setRightMenuTwo(R.drawable.common_search2, () -> IntentUtil.showIntent(this, SearchActivityInviteActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTopView.setOnOrderItemClickListener((index, orderStr, isDesc) -> {
            // The clicked index is applied directly to ACTIVITY_INVITE_SORT, so the labels from
            // setSortList and that list are matched by position.
            orderBy = SortConstant.ACTIVITY_INVITE_SORT.get(index);
            orderType = isDesc ? "desc" : "asc";
            // The page is reset to 1 and load-more is cleared so that the next fetch starts again
            // from the first page.
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        });
        mTopView.setOnRightClickViewListener(v -> {
            CommonUtil.setAlpha(0.7f, this);
            Intent intent = new Intent(this, ActivityInviteSelectActivity.class);
            // Previous item state is sent so the filter screen restores its selections. The cast
            // is needed because putExtra takes a Serializable. On the first open this is null, and
            // the filter screen builds its defaults.
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            intent.putExtra("isAuthenticationStatus", isAuthenticationStatus);
            startActivityForResult(intent, PageCodeConstant.ACTIVITY_INVITE_SELECT);
        });
        // Tab positions 0, 1 and 2 map to all, checked in and not checked in in onTabSelect below.
        mTabLayout.setTabData(new ArrayList<CustomTabEntity>(Arrays.asList(new SimpleTabEntity("全部"), new SimpleTabEntity("已签到"), new SimpleTabEntity("未签到"))));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mCheckInSearchFieldsEntity = null;
                } else if (position == 1) {
                    // Checked in and not checked in differ only in the Y or N value of the
                    // hasCheckIn field on the sign-up model class.
                    mCheckInSearchFieldsEntity = SearchUtil.convert2Field("hasCheckIn", "com.bosum.web.activity.model.ActivitySignModel", "Y");
                } else if (position == 2) {
                    mCheckInSearchFieldsEntity = SearchUtil.convert2Field("hasCheckIn", "com.bosum.web.activity.model.ActivitySignModel", "N");
                }
                setCurrentPage(1);
                setIsLoadMore(false);
                getDataList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected List<String> setSortList() {
        return Arrays.asList(getResources().getStringArray(R.array.activity_invite_sort_list));
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mActivityInviteAdapter = new ActivityInviteAdapter(this);
        mActivityInviteAdapter.setInviteAdapterListener(this);
        return mActivityInviteAdapter;
    }

    @Override
    protected void getDataList() {
        if (mSearchEntity == null) {
            mSearchEntity = new SearchEntity();
        }
        // Only the first hasCheckIn field is located. For example, with fields [payStatus,
        // hasCheckIn=Y], switching to the all tab removes the entry at index 1 and leaves
        // [payStatus], while switching to the not-checked-in tab replaces it with N.
        if (!ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
            int index = -1;
            for (int i = 0; i < mSearchEntity.getSearchFields().size(); i++) {
                if ("hasCheckIn".equals(mSearchEntity.getSearchFields().get(i).getFieldName())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                if (mCheckInSearchFieldsEntity != null) {
                    mSearchEntity.getSearchFields().set(index, mCheckInSearchFieldsEntity);
                } else {
                    mSearchEntity.getSearchFields().remove(index);
                }
            } else {
                if (mCheckInSearchFieldsEntity != null) {
                    mSearchEntity.getSearchFields().add(mCheckInSearchFieldsEntity);
                }
            }
        } else {
            if (mCheckInSearchFieldsEntity != null) {
                // When the entity has no fields, a new ArrayList holding only the check-in field
                // is created, so that later calls can still add to it or remove from it.
                mSearchEntity.setSearchFields(new ArrayList<>(Collections.singleton(mCheckInSearchFieldsEntity)));
            }
        }
        mPresenter.getActivitySignList("", mSearchEntity, getCurrentPage(), orderBy, orderType);
    }

    @Override
    protected ActivityInviteListPresenter createPresenter() {
        return new ActivityInviteListPresenter(this);
    }

    @Override
    public void loadData(List<ActivityInviteEntity> inviteEntities) {
        mActivityInviteAdapter.setData(inviteEntities);
        mSrlContainer.finishRefresh();
    }

    @Override
    public void loadMoreData(List<ActivityInviteEntity> inviteEntities) {
        mActivityInviteAdapter.addData(inviteEntities);
        mSrlContainer.finishLoadmore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.ACTIVITY_INVITE_SELECT:
                    // The filter result replaces the whole search entity, which drops any earlier
                    // check-in field; getDataList then re-adds it from the current tab.
                    mSearchEntity = (SearchEntity) data.getSerializableExtra("base_select_model");
                    mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                    // The filter marker is set before getDataList merges in the tab condition, so
                    // a check-in tab on its own does not turn the marker on.
                    if (mSearchEntity != null && !ValidationUtil.isEmpty(mSearchEntity.getSearchFields())) {
                        setChooseSelected(true);
                    } else {
                        setChooseSelected(false);
                    }
                    setCurrentPage(1);
                    setIsLoadMore(false);
                    getDataList();
                    break;
                case PageCodeConstant.EXERCISE_SELECT:
                    String exerciseId = data.getStringExtra("exercise_id");
                    // The invite entity sent to the picker in onDelay comes back in the result.
                    // Its sign-up id, pay amount and activity id are sent to the fee query,
                    // together with the chosen exercise id as newActivitySignId.
                    ActivityInviteEntity inviteEntity = (ActivityInviteEntity) data.getSerializableExtra("activityInviteEntity");
                    getPostponeFee(inviteEntity.getActivitySignId(), exerciseId, inviteEntity.getPayAmount(), inviteEntity.getActivityId());
                    break;
            }
        }
    }

    public void getPostponeFee(String activitySignIds, String newActivitySignId, String amount, String activityId) {
        mPresenter.getPostponeFee(activitySignIds, newActivitySignId, amount, activityId);
    }

    @Override
    public void onDelay(ActivityInviteEntity inviteEntity) {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.show();
        tipDialog.setTipContent("是否为客户" + inviteEntity.getContactName() + "延期");
        // The picker opens only once the dialog is confirmed. The entity travels under the same
        // key that onActivityResult reads back.
        tipDialog.setOnDialogSuerListener(() -> {
            Intent intent = new Intent(this, SearchExerciseActivity.class);
            intent.putExtra("isSelect", true);
            intent.putExtra("activityInviteEntity", inviteEntity);
            intent.putExtra("isFilter", "Y");
            startActivityForResult(intent, PageCodeConstant.EXERCISE_SELECT);
        });
    }

    @Override
    public void onDelayWait(ActivityInviteEntity inviteEntity, int position) {
        // The row position is passed along so that the success callback can redraw just that row.
        mPresenter.delayWait(inviteEntity, position);
    }

    @Override
    public void onCancelDelayWait(ActivityInviteEntity inviteEntity, int position) {
        mPresenter.delayWaitRemove(inviteEntity, position);
    }

    @Override
    public void onDelaySuccess() {
        // A completed postpone reloads the whole list from page 1, because the row's data may have
        // changed on the server.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    public void onDelayWaitSuccess(ActivityInviteEntity inviteEntity, int position) {
        // The pending state is applied locally and only that row is redrawn, with no refetch; the
        // cancel callback below clears the status to an empty string in the same way.
        inviteEntity.setPostponeStatus("待定");
        mActivityInviteAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDelayWaitCancelSuccess(ActivityInviteEntity inviteEntity, int position) {
        inviteEntity.setPostponeStatus("");
        mActivityInviteAdapter.notifyItemChanged(position);
    }

    @Override
    public void isAuthenticationStatus() {
        isAuthenticationStatus = true;
    }

    @Override
    public void goToPostponed(PostponeEntity postponeEntity, String courseName) {
        // Fields of the postpone entity are passed to the QR payment screen as separate extras,
        // each under its own key.
        Intent intent = new Intent(this, WxPayQrCodeActivity.class);
        intent.putExtra("activitySignId", postponeEntity.getActivitySignId());
        intent.putExtra("activityName", postponeEntity.getActivityName());
        intent.putExtra("activitySignCode", postponeEntity.getActivitySignCode());
        intent.putExtra("payAmount", postponeEntity.getPayAmount());
        intent.putExtra("oldPayAmount", postponeEntity.getOldAmount());
        intent.putExtra("expirationDate", postponeEntity.getExpirationDate());
        intent.putExtra("preparationSignCode", postponeEntity.getPreparationSignCode());
        intent.putExtra("postponeDiffQRCode", postponeEntity.getPostponeDiffQRCode());
        startActivity(intent);
    }
}
