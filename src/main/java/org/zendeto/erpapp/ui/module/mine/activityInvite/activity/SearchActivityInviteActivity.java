/*
 * Searches activity sign-ups by keyword, lists them page by page, and drives the postpone flow for
 * a listed entry. BaseSearchActivity calls setAdapter and getData, and the presenter answers
 * through loadData for a fresh list and loadMoreData for later pages. A delay request is
 * confirmed, then opens an exercise picker, whose result feeds getPostponeFee. The goToPostponed
 * view callback opens the payment QR page. Pending marks update the entity in place and redraw
 * only its row.
 */
package org.zendeto.erpapp.ui.module.mine.activityInvite.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeEntity;
import org.zendeto.erpapp.ui.adapter.mine.ActivityInviteAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.home.exercise.activity.SearchExerciseActivity;
import org.zendeto.erpapp.ui.module.mine.activityInvite.presenter.ActivityInviteListPresenter;
import org.zendeto.erpapp.ui.module.mine.activityInvite.view.IInviteListView;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

public class SearchActivityInviteActivity extends BaseSearchActivity<ActivityInviteListPresenter>
        implements IInviteListView, ActivityInviteAdapter.InviteAdapterListener {

    private ActivityInviteAdapter mActivityInviteAdapter;

    /**
     * The adapter is kept in a field for the load and pending-status callbacks; this activity also
     * listens for the adapter's row actions.
     */
    @Override
    protected RecyclerView.Adapter setAdapter() {
        mActivityInviteAdapter = new ActivityInviteAdapter(this);
        mActivityInviteAdapter.setInviteAdapterListener(this);
        return mActivityInviteAdapter;
    }

    /**
     * Only the keyword and page vary; the other filter arguments are passed as null and empty
     * strings.
     */
    @Override
    protected void getData(String name, int currentPage) {
        mPresenter.getActivitySignList(name, null, currentPage, "", "");
    }

    @Override
    public void isAuthenticationStatus() {
    }

    @Override
    protected ActivityInviteListPresenter createPresenter() {
        return new ActivityInviteListPresenter(this);
    }

    @Override
    protected String setEditSearchHint() {
        // Hint listing the searchable fields: phone number, name, activity name and order number.
        return "手机号、姓名、活动名称、订单号";
    }

    /**
     * Ends the refresh state, then replaces all rows; loadMoreData below appends instead.
     */
    @Override
    public void loadData(List<ActivityInviteEntity> list) {
        finishRefresh();
        mActivityInviteAdapter.setData(list);
    }

    @Override
    public void loadMoreData(List<ActivityInviteEntity> list) {
        finishLoadMore();
        mActivityInviteAdapter.addData(list);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started in onDelay is handled; it expects the
        // chosen id as exercise_id and the entry as activityInviteEntity in the returned intent.
        if (resultCode == RESULT_OK && requestCode == PageCodeConstant.EXERCISE_SELECT) {
            String exerciseId = data.getStringExtra("exercise_id");
            ActivityInviteEntity activityInviteEntity = (ActivityInviteEntity) data.getSerializableExtra("activityInviteEntity");
            // The picked exercise goes in as activityId and the entry's current activity as
            // oldActivityId: an entry in activity A moved to exercise B gives
            // getPostponeFee(signId, B, payAmount, A).
            getPostponeFee(activityInviteEntity.getActivitySignId(), exerciseId, activityInviteEntity.getPayAmount(), activityInviteEntity.getActivityId());
        }
    }

    @Override
    public void onDelay(ActivityInviteEntity activityInviteEntity) {
        // Asks for confirmation, naming the customer, before opening the picker in selection mode.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.show();
        tipDialog.setTipContent("是否为客户" + activityInviteEntity.getContactName() + "延期");
        tipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
            @Override
            public void onDialogSureClick() {
                Intent intent = new Intent(SearchActivityInviteActivity.this, SearchExerciseActivity.class);
                intent.putExtra("isSelect", true);
                // The entry travels in the request as a Serializable so it can come back with the
                // result.
                intent.putExtra("activityInviteEntity", activityInviteEntity);
                startActivityForResult(intent, PageCodeConstant.EXERCISE_SELECT);
            }
        });
    }

    /**
     * The row position goes along so the success callback can redraw just that row.
     */
    @Override
    public void onDelayWait(ActivityInviteEntity activityInviteEntity, int position) {
        mPresenter.delayWait(activityInviteEntity, position);
    }

    @Override
    public void onCancelDelayWait(ActivityInviteEntity activityInviteEntity, int position) {
        mPresenter.delayWaitRemove(activityInviteEntity, position);
    }

    /**
     * A completed postpone triggers a full refresh rather than a single-row update.
     */
    @Override
    public void onDelaySuccess() {
        onRefresh(null);
    }

    /**
     * Sets the pending status text on the entity in place and redraws its row; the cancel callback
     * below sets it back to an empty string.
     */
    @Override
    public void onDelayWaitSuccess(ActivityInviteEntity activityInviteEntity, int position) {
        activityInviteEntity.setPostponeStatus("待定");
        mActivityInviteAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDelayWaitCancelSuccess(ActivityInviteEntity activityInviteEntity, int position) {
        activityInviteEntity.setPostponeStatus("");
        mActivityInviteAdapter.notifyItemChanged(position);
    }

    /**
     * Passes the postpone details, including the QR code address and the previous amount, to the
     * payment QR page; the activityId argument is not forwarded.
     */
    @Override
    public void goToPostponed(PostponeEntity postponeEntity, String activityId) {
        Intent intent = new Intent(this, WxPayQrCodeActivity.class);
        intent.putExtra("activitySignId", postponeEntity.getActivitySignId());
        intent.putExtra("activityName", postponeEntity.getActivityName());
        intent.putExtra("activitySignCode", postponeEntity.getActivitySignCode());
        intent.putExtra("payAmount", postponeEntity.getPayAmount());
        intent.putExtra("oldPayAmount", postponeEntity.getOldAmount());
        intent.putExtra("expirationDate", postponeEntity.getExpirationDate());
        intent.putExtra("postponeDiffQRCode", postponeEntity.getPostponeDiffQRCode());
        startActivity(intent);
    }

    public void getPostponeFee(String activitySignId, String activityId, String payAmount, String oldActivityId) {
        mPresenter.getPostponeFee(activitySignId, activityId, payAmount, oldActivityId);
    }

}
