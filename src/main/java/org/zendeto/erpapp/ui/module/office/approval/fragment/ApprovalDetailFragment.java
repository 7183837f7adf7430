/*
 * Shows one approval application and lets the user act on it: approve, reject, withdraw or
 * re-edit, transfer, add a signer, or comment. initViews reads the fragment arguments, sets up the
 * list and registers with EventBus. initData then asks the presenter for the detail, and setDetail
 * uses the result to choose the buttons for the page code and to fill the adapter. Buttons open
 * dialogs or the organization picker, and the picked users come back as a SelectUserEvent whose
 * meaning is set by mSelectUerType. Every successful presenter action ends in submitSuccess, which
 * either closes the activity or, in batch approval, moves on to the next pending application.
 */
package org.zendeto.erpapp.ui.module.office.approval.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.eventbus.ApprovalUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.ApprovalAccountVO;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.adapter.office.ApplyDynamicAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOderDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCreateActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalCommentActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApprovalDetailPresenter;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyUtils;
import org.zendeto.erpapp.ui.module.office.approval.view.IApprovalDetailView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.dialog.OpinionDialog;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：申请审批详情
 */

public class ApprovalDetailFragment extends BaseFragment<ApprovalDetailPresenter> implements
        IApprovalDetailView {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_reject)
    Button mBtnReject;
    @BindView(R.id.btn_subimt)
    Button mBtnSubimt;
    // 撤回 / 重新编辑
    @BindView(R.id.btn_withdraw)
    Button mBtnWithdraw;
    /**
     * Container for the approve and reject buttons; setDetail shows it only on the to-approve
     * page, and only when the detail has pending task ids.
     */
    @BindView(R.id.cl_approval)
    LinearLayout mClApproval;
    /**
     * Id of the application now shown; getDetailData loads nothing while it is empty, and
     * submitSuccess replaces it with the next pending id in batch mode.
     */
    private String mAccountId;
    private String mTaskId;
    private String accountType;
    private String mProcInstanceId;
    /**
     * Page code from the arguments ("page_submit", "page_approvaled", "page_copy" or
     * "page_unapproval"); it decides which buttons setDetail shows and whether submitSuccess
     * advances or finishes.
     */
    private String mPageCode;
    private OpinionDialog opinionDialog;
    private TipDialog mTipDialog;
    @BindView(R.id.btn_shift)
    Button mBtnShift;
    private ApplyDynamicAdapter mDynamicAdapter;
    private ApprovalDetailEntity mApprovalDetailEntity;
    /**
     * Picker modes for selectUser; the value stored in mSelectUerType before the picker opens
     * tells setUser whether the returned users are copy recipients (1), a transfer target (2) or
     * an added signer (3).
     */
    public static final int SELECT_USER_TYPE_ADD = 3;
    private static final int SELECT_USER_TYPE_COPY = 1;
    private static final int SELECT_USER_TYPE_SHIFT = 2;
    /**
     * Set just before each selectUser call and read when the SelectUserEvent arrives, so only the
     * most recent picker mode is honored.
     */
    private int mSelectUerType;
    /**
     * Copy recipients picked for the open opinion dialog; the list is cleared each time the dialog
     * opens and passed back to the picker as the preselection.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mCopyUsers = new ArrayList<>();
    /**
     * Tag id of the loaded detail; setDetail sets it to null when the entity has no tag or the tag
     * has no id.
     */
    private String tagId;
    @BindView(R.id.btn_more)
    Button btn_more;

    private CustomPopWindow popWindow;

    /**
     * Returns null until setDetail has run, or when the detail carries no tag id.
     */
    public String getTagId(){
        return tagId;
    }
    @Override
    protected ApprovalDetailPresenter createPresenter() {
        return new ApprovalDetailPresenter(this);
    }

    /**
     * Batch state for the to-approve page: pending task ids, account types and account ids, read
     * as parallel lists and trimmed in place by submitSuccess.
     */
    private List<String> mTaskIdList;
    private List<String> mAccountTypeList;
    private List<String> unApprovalIds;

    @Override
    protected void initViews() {
        // Every value comes from getArguments(), so the fragment must be created with an arguments
        // bundle; the three list entries may be absent, which leaves their fields null.
        mAccountId = getArguments().getString("account_id");
        unApprovalIds = (List<String>) getArguments().getSerializable("account_id_list");
        mPageCode = getArguments().getString("page_code");
        mTaskId = getArguments().getString("task_id");
        accountType = getArguments().getString("account_type");
        mProcInstanceId = getArguments().getString("PROCINSTANCE_ID");
        mTaskIdList = (List<String>) getArguments().getSerializable("task_id_list");
        mAccountTypeList = (List<String>) getArguments().getSerializable("account_type_list");

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.hasFixedSize();
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // Collects the values of ApplyConstant.DYNAMTIC_APPLY into an int array so the adapter
        // knows every item view type it may be asked to render.
        int[] types = new int[ApplyConstant.DYNAMTIC_APPLY.values().size()];
        int index = 0;
        for (Integer i : ApplyConstant.DYNAMTIC_APPLY.values()) {
            types[index++] = i;
        }
        mDynamicAdapter = new ApplyDynamicAdapter(getActivity(), null, types);
        // sticky header
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mDynamicAdapter);
        mRvList.addItemDecoration(headersDecor);
        mDynamicAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        mRvList.setAdapter(mDynamicAdapter);
        mDynamicAdapter.setIsApplyDetail(true);
        // The guard keeps a second register call from failing if initViews runs again; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getDetailData();
    }

    /**
     * Requests the detail only when an account id is present; the presenter answers through
     * setDetail.
     */
    private void getDetailData() {
        if (!StringUtils.isEmpty(mAccountId)) {
            mPresenter.getDetail(mAccountId, mTaskId, mProcInstanceId);
        }
    }

    @Override
    public void setDetail(ApprovalDetailEntity ApprovalDetailEntity) {
        // Stored so the button handlers and setUser can later read the account id, status, task
        // ids and process instance id of this application.
        mApprovalDetailEntity = ApprovalDetailEntity;

        if (mApprovalDetailEntity.getTagVO() != null) {
            if (mApprovalDetailEntity.getTagVO().getTagId() != null) {
                tagId = mApprovalDetailEntity.getTagVO().getTagId();
            } else {
                tagId = null;
            }
        } else {
            tagId = null;
        }
        // On the submitter's page the withdraw button doubles as re-edit: a rejected application
        // shows it labeled re-edit, a pending one shows it as withdraw, and any other status hides
        // it; the approve bar is always hidden here.
        if ("page_submit".equals(mPageCode)) {
            // 已驳回的状态才能 提交草稿
            if ("已驳回".equals(ApprovalDetailEntity.getStatus())) {
                mBtnWithdraw.setVisibility(View.VISIBLE);
                mBtnWithdraw.setText(mContext.getString(R.string.re_edit));
            } else {
                // 待审批状态才能撤回
                mBtnWithdraw.setVisibility("待审批".equals(ApprovalDetailEntity.getStatus()) ? View.VISIBLE : View.GONE);
            }
            mClApproval.setVisibility(View.GONE);
        } else if ("page_approvaled".equals(mPageCode)) {
            mClApproval.setVisibility(View.GONE);
            mBtnWithdraw.setVisibility(View.GONE);
            ((ApprovalDetailActivity) getActivity()).setTitle(getString(R.string.approvaled_detail));
        } else if ("page_copy".equals(mPageCode)) {
            mClApproval.setVisibility(View.GONE);
            mBtnWithdraw.setVisibility(View.GONE);
            ((ApprovalDetailActivity) getActivity()).setTitle(getString(R.string.approvaled_copy));
        } else if ("page_unapproval".equals(mPageCode)) {
            // 有待办任务时才显示审批按钮
            mClApproval.setVisibility(ValidationUtil.isEmpty(ApprovalDetailEntity.getTaskIdList()) ? View.GONE : View.VISIBLE);
            mBtnWithdraw.setVisibility(View.GONE);
            ((ApprovalDetailActivity) getActivity()).setTitle(getString(ValidationUtil.isEmpty(ApprovalDetailEntity.getTaskIdList()) ? R.string.approvaled_detail : R.string.approval_detail));
            // 可转交时显示转交按钮
            if ("Y".equals(ApprovalDetailEntity.getIsShift())) {
                mBtnShift.setVisibility(View.VISIBLE);
            } else {
                mBtnShift.setVisibility(View.GONE);
            }
        }
        // The flag, computed from the apply type, is passed on so the presenter can build the item
        // list with invoice fields when they apply.
        boolean isInvoiceNeedAuthentication = ApplyUtils.hasInvoiceNos(ApprovalDetailEntity.getApplyType());
        List<DynamicApplyItem> applyItems = mPresenter.getDynamicApplyItems(mContext, ApprovalDetailEntity, isInvoiceNeedAuthentication);
        mDynamicAdapter.setData(applyItems);
    }

    /**
     * 同意，拒绝
     */
    @Override
    public void setSubmitResult(String taskId) {
        // The string is either the literal success message, which is shown and handled as a
        // finished action, or a task id. In the second case an agree submission with content "抄送"
        // is sent for that task on the same account.
        if ("审批成功！".equals(taskId)) {
            submitSuccess(taskId);
        } else {
            ApprovalAccountVO approvalAccountVO = new ApprovalAccountVO();
            approvalAccountVO.setAccountId(this.mApprovalDetailEntity.getAccountId());
            approvalAccountVO.setAuditContent("抄送");
            approvalAccountVO.setTaskId(taskId);
            approvalAccountVO.setAuditStatus(ApplyConstant.APPROVAL_AGREE);
            mPresenter.approvalAccount(approvalAccountVO);
        }
    }

    /**
     * 撤回
     */
    @Override
    public void setWithdrawResult(String msg) {
        // Withdraw, add-signer and transfer results all share the success path, so each of them
        // can advance a batch the same way an approval does.
        submitSuccess(msg);
    }

    /**
     * 加签
     */
    @Override
    public void pendTaskSuccess(String msg) {
        submitSuccess(msg);
    }

    /**
     * 转交
     */
    @Override
    public void setShiftResult(String msg) {
        submitSuccess(msg);
    }

    /**
     * Sets RESULT_OK before any finish so the caller can refresh. The activity closes unless this
     * is the to-approve page and both the id list and the task list still have entries.
     */
    private void submitSuccess(String msg) {
        ToastUtils.showShortCenterToast(mContext, msg);
        getActivity().setResult(Activity.RESULT_OK);
        //如果是批量审批页面，则不关闭窗口，展示下一条单据
        if (!"page_unapproval".equals(mPageCode)
                || ValidationUtil.isEmpty(unApprovalIds) || ValidationUtil.isEmpty(mTaskIdList)) {
            getActivity().finish();
        } else {
            // The three lists are edited in place. Ids are removed by value, so only the first
            // equal entry goes; the type goes at the account id's index. Entries are read by
            // matching index, so the lists must stay in the same order.
            int index = unApprovalIds.indexOf(mAccountId);
            unApprovalIds.remove(mAccountId);
            mTaskIdList.remove(mTaskId);
            if (index >= 0 && index < mAccountTypeList.size()) {
                mAccountTypeList.remove(index);
            }
            if (unApprovalIds.size() > 0) {
                // The next task id and type are taken only when their lists are not empty;
                // otherwise the previous values stay.
                mAccountId = unApprovalIds.get(0);
                if (mTaskIdList.size() > 0) {
                    mTaskId = mTaskIdList.get(0);
                }
                if (mAccountTypeList.size() > 0) {
                    accountType = mAccountTypeList.get(0);
                }
                // Posts the new account id so other subscribers can follow the switch to the next
                // application.
                ApprovalUpdateEvent approvalUpdateEvent = new ApprovalUpdateEvent();
                approvalUpdateEvent.setAccountId(mAccountId);
                EventBus.getDefault().post(approvalUpdateEvent);
                // A collision application needs its own detail screen, so the remaining batch
                // lists are handed on to that activity and this one finishes; any other type is
                // reloaded in place through getDetailData.
                if ("撞单申请单".equals(accountType)) {
                    //如果是撞单申请单，则跳转到撞单申请单详情页面
                    Intent intent = new Intent(mContext, ApplyCollisionOderDetailActivity.class);
                    intent.putExtra("account_id", mAccountId);
                    intent.putExtra("task_id", mTaskId);
                    intent.putExtra("account_type", accountType);
                    intent.putExtra("page_code", mPageCode);
                    intent.putExtra("task_id_list", (Serializable) mTaskIdList);
                    intent.putExtra("account_id_list", (Serializable) unApprovalIds);
                    intent.putExtra("account_type_list", (Serializable) mAccountTypeList);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    //刷新数据
                    getDetailData();
                }
            } else {
                // The last pending application has just been handled, so the batch ends.
                getActivity().finish();
            }
        }
    }

    @OnClick({R.id.btn_more, R.id.btn_withdraw, R.id.btn_shift, R.id.btn_reject, R.id.btn_subimt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_more:
                // The popup is built on the first tap and reused. The negative y offset of button
                // height plus popup height places it above the more button instead of below it.
                if (popWindow == null) {
                    showPopTopWithDarkBg();
                }
                // 在按钮上方弹出
                popWindow.showAsDropDown(btn_more, 0, -(btn_more.getHeight() + popWindow.getHeight()));

                break;
            case R.id.btn_reject:
                createOpinionDialog(true);
                break;
            // 审批通过 抄送
            case R.id.btn_subimt:
                createOpinionDialog(false);
                break;
            // A rejected application opens the create screen with this account id for re-editing
            // and closes the detail; any other status asks to confirm a withdraw. Nothing happens
            // before the detail has loaded.
            case R.id.btn_withdraw:// 撤回 重新编辑（草稿箱）
                if (mApprovalDetailEntity != null) {
                    if ("已驳回".equals(mApprovalDetailEntity.getStatus())) {//已驳回转到重新提交
                        IntentUtil.showIntent(this.getActivity(), ApplyCreateActivity.class, new String[]{"account_id", "page_code"}, new String[]{mApprovalDetailEntity.getAccountId(), mPageCode});
                        getActivity().finish();
                    } else {
                        createTipDialog();
                    }
                }
                break;
            case R.id.btn_shift:// 转交
                if (mApprovalDetailEntity != null) {
                    // The mode is set before the picker opens so setUser reads the picked user as
                    // the transfer target.
                    mSelectUerType = SELECT_USER_TYPE_SHIFT;
                    selectUser(false);
                }
                break;
        }
    }

    /**
     * Inflates the more-actions layout and wires its buttons before the popup wraps it, so the
     * listener already exists when the popup first shows.
     */
    private void showPopTopWithDarkBg() {
        //设置contentView
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_layout2, null);
        handleLogic(contentView);
        popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .create();

    }

    private void handleLogic(View contentView) {
        // One listener serves both popup buttons and dismisses the popup first. Comment opens the
        // comment screen keyed by the current task id, and add-signer starts a single-choice user
        // pick.
        View.OnClickListener listener = v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.btn_pinglun:
                    Intent intent = new Intent(getContext(), ApprovalCommentActivity.class);
                    intent.putExtra("bussinessId", mTaskId);
                    startActivity(intent);
                    break;
                case R.id.btn_add:// 加签
                    if (mApprovalDetailEntity != null) {
                        mSelectUerType = SELECT_USER_TYPE_ADD;
                        selectUser(false);
                    }
                    break;
                default:
                    break;
            }
        };
        contentView.findViewById(R.id.btn_add).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_pinglun).setOnClickListener(listener);
    }

    /**
     * 弹出提示框
     */
    private void createTipDialog() {
        // The dialog is built once and reused. It is created even when the account id is empty,
        // but is then not shown; the confirm listener is set again on each show and triggers the
        // presenter withdraw for the current account.
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(mContext, 0);
        }
        if (StringUtils.isEmpty(mAccountId)) {
            return;
        }
        mTipDialog.show();
        mTipDialog.setTipContent("确认撤回此申请单？");
        mTipDialog.setOnDialogSuerListener(() -> mPresenter.withdrawApply(mAccountId));
    }

    /**
     * 弹出意见输入框
     */
    private void createOpinionDialog(boolean isRefuse) {
        // Opens only after a detail with an account id has loaded. Reject starts with an empty
        // opinion and approve with the agree text, and every opening clears the earlier copy
        // recipients so none carry over between dialogs.
        if (mApprovalDetailEntity != null && !ValidationUtil.isEmpty(mApprovalDetailEntity.getAccountId())) {
            String image_url = isRefuse ? getString(R.string.reject) : getString(R.string.agree);
            if (opinionDialog == null) {
                opinionDialog = new OpinionDialog(mContext, 0);
            }
            opinionDialog.show();
            opinionDialog.setTitle("请输入" + image_url + "意见");
            opinionDialog.setContent(isRefuse ? "" : getString(R.string.agree));
            opinionDialog.setCopyVisibility(true);
            mCopyUsers.clear();
            opinionDialog.setCopyUserNames("");
            opinionDialog.setCopyUserCodes("");
            opinionDialog.setCopyText("可选择抄送人");
            OpinionDialog finalOpinionDialog = opinionDialog;
            opinionDialog.setOnDialogSuerListener(new OpinionDialog.OnDialogSureClickListener() {
                @Override
                public void onDialogSureClick() {
                    // An empty opinion is refused with a toast and the dialog stays open.
                    // Otherwise the request uses the first task id of the loaded detail, not
                    // mTaskId, and adds copy recipients only when codes were chosen.
                    if (ValidationUtil.isEmpty(finalOpinionDialog.getContent())) {
                        ToastUtils.showShortCenterToast(mContext, getString(R.string.opinion_no_empty));
                        return;
                    }
                    ApprovalAccountVO approvalAccountVO = new ApprovalAccountVO();
                    approvalAccountVO.setAccountId(mApprovalDetailEntity.getAccountId());
                    approvalAccountVO.setAuditContent(finalOpinionDialog.getContent());
                    if (!ValidationUtil.isEmpty(mApprovalDetailEntity.getTaskIdList())) {
                        approvalAccountVO.setTaskId(mApprovalDetailEntity.getTaskIdList().get(0));
                    }
                    approvalAccountVO.setAuditStatus(isRefuse ? ApplyConstant.APPROVAL_REJECT : ApplyConstant.APPROVAL_AGREE);
                    if (StringUtils.isNotEmpty(finalOpinionDialog.getCopyUserCodes())) {
                        approvalAccountVO.setCopyUserCodes(finalOpinionDialog.getCopyUserCodes());
                    }
                    mPresenter.approvalAccount(approvalAccountVO);
                }

                @Override
                public void onCopyClick() {
                    // Copy recipients are picked with multi-choice; the selection returns through
                    // setUser while this dialog is still showing.
                    mSelectUerType = SELECT_USER_TYPE_COPY;
                    selectUser(true);
                }
            });
        }
    }

    /**
     * 选择人员
     *
     * @param isMuti 是否多选
     */
    private void selectUser(boolean isMuti) {
        Intent intent = new Intent(mContext, OrganizationActivity.class);
        if (isMuti) {
            intent.putExtra("organization_stucture_type", "multi_choose_user");
        } else {
            intent.putExtra("organization_stucture_type", "single_choose_user");
        }
        if (mSelectUerType == SELECT_USER_TYPE_COPY) {
            intent.putExtra("organization_selected_user", mCopyUsers);
        }
        intent.putExtra("organization_stucture_premission", "N");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUser(SelectUserEvent event) {
        if (event != null) {
            // Copy recipients are applied only while the opinion dialog is open; the picked users
            // replace the earlier ones and are joined with commas into codes and names. Example:
            // users with codes u1 and u2 give "u1,u2". An empty pick resets the dialog to its
            // placeholder.
            if (mSelectUerType == SELECT_USER_TYPE_COPY) {
                if (opinionDialog != null && opinionDialog.isShowing()) {
                    mCopyUsers.clear();
                    if (!ValidationUtil.isEmpty(event.getSelectUserVOs())) {
                        mCopyUsers.addAll(event.getSelectUserVOs());
                        String userCodes = mCopyUsers.stream().map(UserAndOrganizationEntity.UserVO::getUserCode).collect(Collectors.joining(","));
                        String userNames = mCopyUsers.stream().map(UserAndOrganizationEntity.UserVO::getUserName).collect(Collectors.joining(","));
                        opinionDialog.setCopyUserNames(userNames);
                        opinionDialog.setCopyUserCodes(userCodes);
                        opinionDialog.setCopyText(userNames);
                    } else {
                        opinionDialog.setCopyUserNames("");
                        opinionDialog.setCopyUserCodes("");
                        opinionDialog.setCopyText("可选择抄送人");
                    }
                }
            } else if (mSelectUerType == SELECT_USER_TYPE_SHIFT) {
                if (!ValidationUtil.isEmpty(event.getSelectUserVOs())) {
                    if (mApprovalDetailEntity != null) {
                        UserAndOrganizationEntity.UserVO userVO = event.getSelectUserVOs().get(0);
                        mPresenter.shiftApprover(mApprovalDetailEntity.getAccountId(), mApprovalDetailEntity.getProcInstanceId(), userVO.getUserCode());
                    }
                }
            } else if (mSelectUerType == SELECT_USER_TYPE_ADD) {
                if (!ValidationUtil.isEmpty(event.getSelectUserVOs())) {
                    if (mApprovalDetailEntity != null) {
                        UserAndOrganizationEntity.UserVO userVO = event.getSelectUserVOs().get(0);
                        mPresenter.pendTask(mTaskId, userVO.getUserId());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static bitmap selection held by Bimp and removes the EventBus
        // registration made in initViews, so no event reaches a destroyed fragment.
        Bimp.tempSelectBitmap.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; user picks do not come back through this method.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_approval_detail;
    }
}
