/*
 * Shows one approval request with its title, applicant, department, time, related customers,
 * source, referrer, remarks and attached images, and lets the user act on it in a way that depends
 * on the page code it was opened with. Fragment arguments feed the presenter's detail request,
 * whose result comes back through setDetail to fill the views and decide which buttons show. The
 * buttons open an opinion dialog, a confirmation dialog, a popup menu or the organization user
 * picker. The picker answers through a SelectUserEvent on the default EventBus, which setUser
 * routes using mSelectUerType. Presenter results all end in submitSuccess, which may move on to
 * the next request in the pending queue.
 */
package org.zendeto.erpapp.ui.module.office.approval.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFormEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.backend.eventbus.ApprovalUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.vo.ApprovalAccountVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.other.AlbumListAdapter;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOderDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApplyCollisionOrderActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalCommentActivity;
import org.zendeto.erpapp.ui.module.office.approval.activity.ApprovalDetailActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApplyCollsionOderFragmentlPresenter;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.module.office.approval.view.IApprovalDetailView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.module.other.activity.PhotoViewActivity;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.GridViewScroll;
import org.zendeto.erpapp.ui.widget.dialog.OpinionDialog;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter callbacks arrive through the IApprovalDetailView methods; the fragment only reads
 * arguments, drives the presenter and updates views.
 */
public class ApplyCollisionOderFragment extends BaseFragment<ApplyCollsionOderFragmentlPresenter>
        implements IApprovalDetailView {

    /**
     * Relabelled as a re-edit action for rejected requests on the submit page, otherwise used to
     * withdraw a pending request.
     */
    @BindView(R.id.btn_withdraw)
    Button mBtnWithdraw;
    @BindView(R.id.btn_reject)
    Button mBtnReject;
    @BindView(R.id.btn_subimt)
    Button mBtnSubimt;
    @BindView(R.id.btn_more)
    Button btn_more;
    /**
     * Bar holding the approve, reject and shift actions; only shown on the pending-approval page
     * when the detail carries task ids.
     */
    @BindView(R.id.cl_approval)
    LinearLayout mClApproval;
    @BindView(R.id.btn_shift)
    Button mBtnShift;
    @BindView(R.id.tv_apply_name)
    TextView tv_apply_name;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.tv_department_time)
    TextView tv_department_time;
    @BindView(R.id.rv_customer)
    RecyclerView rv_customer;
    @BindView(R.id.tv_laiyuan)
    TextView tv_laiyuan;
    @BindView(R.id.rl_laiyuan)
    RelativeLayout rl_laiyuan;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.tv_name_of_referee)
    TextView tv_name_of_referee;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.ed_select)
    TextView ed_select;
    @BindView(R.id.gv_list)
    GridViewScroll gv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Built in createCustomerAdapter over mCustomerList, so the adapter and this fragment share
     * the same list instance.
     */
    private RevBaseAdapter<CustomerEntity> mAdapter;

    /**
     * Filled from the detail's contact list in setDetail; items are only appended, never cleared.
     */
    private List<CustomerEntity> mCustomerList = new ArrayList<>();

    private AlbumListAdapter mAlbumListAdapter;
    private TipDialog mTipDialog;
    private OpinionDialog opinionDialog;
    /**
     * Users picked as copy recipients for the opinion dialog being shown; cleared each time the
     * dialog opens and replaced on each copy-picker result.
     */
    private ArrayList<UserAndOrganizationEntity.UserVO> mCopyUsers = new ArrayList<>();
    /**
     * Picker modes recorded in mSelectUerType before the picker opens, so setUser knows what the
     * returned selection is for.
     */
    private static final int SELECT_USER_TYPE_COPY = 1, SELECT_USER_TYPE_SHIFT = 2;
    private int mSelectUerType;
    /**
     * Third picker mode, used by the popup's add action; its value differs from the two private
     * modes so the three branches in setUser stay distinct.
     */
    public static final int SELECT_USER_TYPE_ADD = 3;
    private String mAccountId;
    private String mPageCode;
    private String mTaskId;
    private String accountType;
    private String mProcInstanceId;
    /**
     * Pending queue passed in by the opener: account ids to approve, with mTaskIdList and
     * mAccountTypeList alongside; account types are removed by the same position as the current
     * account id.
     */
    private List<String> unApprovalIds;
    private List<String> mTaskIdList;
    private List<String> mAccountTypeList;
    /**
     * Null until the presenter calls setDetail; most actions check it before doing anything.
     */
    private ApprovalDetailEntity mApprovalDetailEntity;
    /**
     * Created lazily on the first tap of the more button and reused afterwards.
     */
    private CustomPopWindow popWindow;
    /**
     * Tag id of the loaded detail, or null when the detail has no tag or the tag has no id.
     */
    private String tagId;

    public String getTagId() {
        return tagId;
    }

    @Override
    protected ApplyCollsionOderFragmentlPresenter createPresenter() {
        return new ApplyCollsionOderFragmentlPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_apply_collision_oder;
    }

    /**
     * Runs before initData, so the adapters exist before setDetail can fill them.
     */
    @Override
    protected void initViews() {
        // All values come from the fragment arguments; the three list arguments are read as
        // Serializable and may be null if the opener did not pass them.
        mAccountId = getArguments().getString("account_id");
        unApprovalIds = (List<String>) getArguments().getSerializable("account_id_list");
        mPageCode = getArguments().getString("page_code");
        mTaskId = getArguments().getString("task_id");
        accountType = getArguments().getString("account_type");
        mProcInstanceId = getArguments().getString("PROCINSTANCE_ID");
        mTaskIdList = (List<String>) getArguments().getSerializable("task_id_list");
        mAccountTypeList = (List<String>) getArguments().getSerializable("account_type_list");
        // Registering is guarded because the default EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        getDetailData();
    }

    /**
     * Without an account id no request is made, and the view stays empty with every button in its
     * layout default.
     */
    private void getDetailData() {
        if (!StringUtils.isEmpty(mAccountId)) {
            mPresenter.getDetail(mAccountId, mTaskId, mProcInstanceId);
        }
    }

    @Override
    public void setDetail(ApprovalDetailEntity approvalDetailEntity) {
        // Kept for later actions: withdraw, the opinion dialog, shift and add all read the account
        // id, status or task ids from it.
        mApprovalDetailEntity = approvalDetailEntity;

        if (mApprovalDetailEntity.getTagVO() != null) {
            if (mApprovalDetailEntity.getTagVO().getTagId() != null) {
                this.tagId = mApprovalDetailEntity.getTagVO().getTagId();
            } else {
                this.tagId = null;
            }
        } else {
            this.tagId = null;
        }

        // Each form entry is matched by its title against fixed labels; the checks are independent
        // ifs, so an entry fills at most the one field whose label it carries, and entries with
        // unknown titles are skipped.
        for (ApplyDynamicFormEntity  entity: approvalDetailEntity.getExpVariableVOList()) {
            if ("标题".equals(entity.getVariableTitle())) {
                // The value is cast to String, so a non-string value for this title would throw
                // ClassCastException.
                String name = (String) entity.getVariableValue();
                if (!TextUtils.isEmpty(name)) {
                    tv_title.setText(name);
                }
            }
            if ("申请人".equals(entity.getVariableTitle())) {
                // Applicant and department use the entry's variable name rather than its value,
                // unlike the other fields.
                String variableName = entity.getVariableName();
                if (!TextUtils.isEmpty(variableName)) {
                    tv_apply_name.setText(variableName);
                }
            }
            if ("申请部门".equals(entity.getVariableTitle())) {
                String variableName = entity.getVariableName();
                if (!TextUtils.isEmpty(variableName)) {
                    tv_department_name.setText(variableName);
                }
            }
            if ("申请时间".equals(entity.getVariableTitle())) {
                String time = (String) entity.getVariableValue();
                if (!TextUtils.isEmpty(time)) {
                    tv_department_time.setText(time);

                }
            }
            if ("客户编号".equals(entity.getVariableTitle())) {
                // The customer rows come from the detail's contact list, not from this entry's own
                // value; the entry only signals that they should be shown.
                mCustomerList.addAll(mApprovalDetailEntity.getExpContactVOs());
                mAdapter.setData(mCustomerList);
            }
            if ("新来源".equals(entity.getVariableTitle())) {
                String newValue = (String) entity.getVariableValue();
                if (!TextUtils.isEmpty(newValue)) {
                    tv_laiyuan.setText(newValue);
                    // Only this one source value reveals the referrer name and phone rows and
                    // their divider; any other non-empty source hides them, and an empty source
                    // leaves their visibility unchanged.
                    if ("转介绍".equals(newValue)) {
                        rl_name.setVisibility(View.VISIBLE);
                        rl_phone.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                    } else {
                        rl_name.setVisibility(View.GONE);
                        rl_phone.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                }
            }
            if ("介绍人".equals(entity.getVariableTitle())) {
                String Refer = (String) entity.getVariableValue();
                if (!TextUtils.isEmpty(Refer)) {
                    tv_name_of_referee.setText(Refer);
                }
            }
            if ("介绍人手机号".equals(entity.getVariableTitle())) {
                String phone = (String) entity.getVariableValue();
                if (!TextUtils.isEmpty(phone)) {
                    et_phone.setText(phone);
                }
            }
            if ("备注".equals(entity.getVariableTitle())) {
                String contents = (String) entity.getVariableValue();
                if (!TextUtils.isEmpty(contents)) {
                    ed_select.setText(contents);
                }

            }
            if ("凭证".equals(entity.getVariableTitle())) {
                String certificates = (String) entity.getVariableValue();
                if (!ValidationUtil.isEmpty(certificates)) {
                    // The value is a comma-separated path list; for example "a.jpg,b.jpg" becomes
                    // two ImageItems in that order.
                    String[] splits = certificates.split(",");
                    ArrayList<ImageItem> imagePvoList = new ArrayList<>();
                    for (int i = 0; i < splits.length; i++) {
                        ImageItem imagePVO = new ImageItem();
                        imagePVO.setImagePath(splits[i]);
                        imagePvoList.add(imagePVO);
                    }
                    mAlbumListAdapter.setData(imagePvoList);
                }

            }

        }
        // Page code decides the action set: the submitter's page offers withdraw or re-edit, the
        // approved and copied pages are read-only, and the pending page offers approve, reject and
        // shift.
        if ("page_submit".equals(mPageCode)) {
            // A rejected request gets the withdraw button relabelled as re-edit; onViewClicked
            // checks the same status to open the edit screen instead of withdrawing.
            if ("已驳回".equals(approvalDetailEntity.getStatus())) {
                mBtnWithdraw.setVisibility(View.VISIBLE);
                mBtnWithdraw.setText(mContext.getString(R.string.re_edit));

            } else {
                mBtnWithdraw.setVisibility("待审批".equals(approvalDetailEntity.getStatus()) ? View.VISIBLE : View.GONE);
            }
            mClApproval.setVisibility(View.GONE);
        } else if ("page_approvaled".equals(mPageCode)) {
            mClApproval.setVisibility(View.GONE);
            mBtnWithdraw.setVisibility(View.GONE);
            ((ApplyCollisionOderDetailActivity) getActivity()).setTitle(getString(R.string.approvaled_detail));

        } else if ("page_copy".equals(mPageCode)) {
            mClApproval.setVisibility(View.GONE);
            mBtnWithdraw.setVisibility(View.GONE);
            ((ApplyCollisionOderDetailActivity) getActivity()).setTitle(getString(R.string.approvaled_copy));
        } else if ("page_unapproval".equals(mPageCode)) {
            // With no task ids left the user cannot act, so the approval bar is hidden and the
            // title switches to the approved-detail text.
            mClApproval.setVisibility(ValidationUtil.isEmpty(approvalDetailEntity.getTaskIdList()) ? View.GONE : View.VISIBLE);
            mBtnWithdraw.setVisibility(View.GONE);
            ((ApplyCollisionOderDetailActivity) getActivity())
                    .setTitle(getString(ValidationUtil.isEmpty(approvalDetailEntity.getTaskIdList())
                            ? R.string.approvaled_detail : R.string.approval_detail));

            // The shift button appears only when the detail's shift flag is exactly "Y".
            if ("Y".equals(approvalDetailEntity.getIsShift())) {
                mBtnShift.setVisibility(View.VISIBLE);
            } else {
                mBtnShift.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The presenter's reply is either the fixed success message, which finishes the flow, or a
     * task id; a task id triggers a follow-up agree call on that task with a fixed audit text, and
     * its reply comes back through this same method.
     */
    @Override
    public void setSubmitResult(String tag) {
        if ("审批成功！".equals(tag)) {
            submitSuccess(tag);
        } else {
            ApprovalAccountVO approvalAccountVO = new ApprovalAccountVO();
            approvalAccountVO.setAccountId(mApprovalDetailEntity.getAccountId());
            approvalAccountVO.setAuditContent("抄送");
            approvalAccountVO.setTaskId(tag);
            approvalAccountVO.setAuditStatus(ApplyConstant.APPROVAL_AGREE);
            mPresenter.approvalAccount(approvalAccountVO);
        }

    }

    @Override
    public void setShiftResult(String tag) {
        submitSuccess(tag);
    }

    @Override
    public void setWithdrawResult(String tag) {
        submitSuccess(tag);
    }

    @Override
    public void pendTaskSuccess(String tag) {
        submitSuccess(tag);
    }

    /**
     * Shared end point for approve, shift, withdraw and add: it shows the message, marks the
     * activity result OK and then closes, or on the pending page opens the next queued request.
     */
    private void submitSuccess(String tag) {
        ToastUtils.showShortCenterToast(mContext, tag);
        getActivity().setResult(Activity.RESULT_OK);
        if ("page_unapproval".equals(mPageCode) && !ValidationUtil.isEmpty(unApprovalIds)
                && !ValidationUtil.isEmpty(mTaskIdList)) {
            // The position is taken before removal because the account-type list is trimmed by
            // position, while the id and task lists are trimmed by value.
            int index = unApprovalIds.indexOf(mAccountId);
            unApprovalIds.remove(mAccountId);
            mTaskIdList.remove(mTaskId);
            // Bounds check keeps a shorter account-type list from throwing; for ids [A,B,C] with B
            // current, index 1 is removed from the types and the ids become [A,C].
            if (index >= 0 && index < mAccountTypeList.size()) {
                mAccountTypeList.remove(index);
            }
            if (unApprovalIds.size() > 0) {
                // The next request is always the first remaining entry, not the one after the
                // current position; in the example above A opens next.
                mAccountId = unApprovalIds.get(0);
                if (mTaskIdList.size() > 0) {
                    mTaskId = mTaskIdList.get(0);
                }
                if (mAccountTypeList.size() > 0) {
                    accountType = mAccountTypeList.get(0);
                }
                // Posted before the next screen starts, carrying the id of the request that will
                // open next.
                ApprovalUpdateEvent approvalUpdateEvent = new ApprovalUpdateEvent();
                approvalUpdateEvent.setAccountId(mAccountId);
                EventBus.getDefault().post(approvalUpdateEvent);

                // The next request's account type picks the detail screen: one fixed type value
                // opens this collision-detail activity again, every other type opens the generic
                // approval detail; both receive the shortened lists so the queue keeps shrinking.
                if ("撞单申请单".equals(accountType)) {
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
                    Intent intent = new Intent(mContext, ApprovalDetailActivity.class);
                    intent.putExtra("account_id", mAccountId);
                    intent.putExtra("task_id", mTaskId);
                    intent.putExtra("account_type", accountType);
                    intent.putExtra("page_code", mPageCode);
                    intent.putExtra("task_id_list", (Serializable) mTaskIdList);
                    intent.putExtra("account_id_list", (Serializable) unApprovalIds);
                    intent.putExtra("account_type_list", (Serializable) mAccountTypeList);
                    startActivity(intent);
                    getActivity().finish();
                }
            } else {
                // Queue emptied by this approval, so the screen closes with the OK result already
                // set.
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }

    @OnClick({R.id.btn_more,R.id.btn_shift, R.id.btn_reject, R.id.btn_subimt, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_more:
                if (popWindow == null) {
                    showPopTopWithDarkBg();
                }
                // The y offset is minus the button height plus the popup height, so the menu opens
                // above the button; for a 120 px button and a 300 px popup the offset is -420.
                popWindow.showAsDropDown(btn_more, 0, -(btn_more.getHeight() + popWindow.getHeight()));
                break;
            case R.id.btn_shift:
                // Shift is a single-user pick; the result is handled in setUser's shift branch.
                if (mApprovalDetailEntity != null) {
                    mSelectUerType = SELECT_USER_TYPE_SHIFT;
                    selectUser(false);
                }
                break;
            case R.id.btn_reject:
                createOpinionDialog(true);
                break;
            case R.id.btn_subimt:
                createOpinionDialog(false);
                break;
            case R.id.btn_withdraw:
                if (mApprovalDetailEntity != null) {
                    if ("已驳回".equals(mApprovalDetailEntity.getStatus())) {
                        // Rejected requests are reopened in the apply screen with their account id
                        // so they can be edited, and this screen closes.
                        IntentUtil.showIntent(mContext, ApplyCollisionOrderActivity.class, new String[]{"account_id"}, new String[]{mApprovalDetailEntity.getAccountId()});
                        getActivity().finish();
                    } else {
                        // Any other status asks for confirmation before withdrawing.
                        createTipDialog();
                    }
                }
                break;
        }
    }

    /**
     * Inflates the popup's menu layout, wires its buttons and builds the window; the caller shows
     * it.
     */
    private void showPopTopWithDarkBg() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_layout2, null);
        handleLogic(contentView);
        popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .create();
    }

    private void handleLogic(View contentView) {
        // The popup is dismissed before any action, so the menu is not left open behind the picker
        // or comment screen.
        View.OnClickListener listener = (v) -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            switch (v.getId()) {
                case R.id.btn_add:
                    if (mApprovalDetailEntity != null) {
                        // The add action is a single-user pick whose result goes to the
                        // presenter's pendTask with the picked user's id.
                        mSelectUerType = SELECT_USER_TYPE_ADD;
                        selectUser(false);
                    }
                    break;
                case R.id.btn_pinglun:
                    Intent intent = new Intent(getContext(), ApprovalCommentActivity.class);
                    // The comment screen is keyed by the current task id, not the account id.
                    intent.putExtra("bussinessId", mTaskId);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        };
        contentView.findViewById(R.id.btn_add).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_pinglun).setOnClickListener(listener);
    }

    /**
     * A true argument means reject, false means agree; it sets the title, the default text and the
     * audit status sent on confirm.
     */
    private void createOpinionDialog(final boolean type) {
        if (mApprovalDetailEntity == null || ValidationUtil.isEmpty(mApprovalDetailEntity.getAccountId())) {
            return;
        }
        String title;
        if (type) {
            title = getString(R.string.reject);
        } else {
            title = getString(R.string.agree);
        }
        // One dialog instance is reused, and its title, content and copy fields are reset on each
        // open so nothing carries over from the previous opening.
        if (opinionDialog == null) {
            opinionDialog = new OpinionDialog(mContext, 0);
        }
        opinionDialog.show();
        /**
         * 设置默认内容：驳回时为空，通过时为同意文案
         */
        opinionDialog.setTitle("请输入" + title + "意见");
        // Reject starts with an empty opinion, which must be filled before confirming; agree
        // starts with the agree text and can be confirmed as it is.
        opinionDialog.setContent(type == true ? "" : getString(R.string.agree));
        opinionDialog.setCopyVisibility(true);
        // Copy recipients are cleared so the picker opened from this dialog starts without a
        // preselection.
        mCopyUsers.clear();
        /**
         * 设置抄送人 userCode/userName
         */
        opinionDialog.setCopyUserNames("");
        opinionDialog.setCopyUserCodes("");
        opinionDialog.setCopyText("可选择抄送人");
        final OpinionDialog finalOpinionDialog = opinionDialog;
        finalOpinionDialog.setOnDialogSuerListener(new OpinionDialog.OnDialogSureClickListener() {

            @Override
            public void onDialogSureClick() {
                // An empty opinion only shows a toast, and no request is sent.
                if (ValidationUtil.isEmpty(finalOpinionDialog.getContent())) {
                    ToastUtils.showShortCenterToast(
                            mContext, getString(R.string.opinion_no_empty));
                    return;
                }
                ApprovalAccountVO approvalAccountVO = new ApprovalAccountVO();
                approvalAccountVO.setAccountId(mApprovalDetailEntity.getAccountId());
                approvalAccountVO.setAuditContent(finalOpinionDialog.getContent());
                // Only the first task id of the detail is used; with no task ids the task id stays
                // unset.
                if (!ValidationUtil.isEmpty(mApprovalDetailEntity.getTaskIdList())) {
                    approvalAccountVO.setTaskId(mApprovalDetailEntity.getTaskIdList().get(0));
                }
                approvalAccountVO.setAuditStatus(type == true ? ApplyConstant.APPROVAL_REJECT : ApplyConstant.APPROVAL_AGREE);
                // Copy codes are added only when some were picked; setUser writes them as a
                // comma-joined list.
                if (StringUtils.isNotEmpty(finalOpinionDialog.getCopyUserCodes())) {
                    approvalAccountVO.setCopyUserCodes(finalOpinionDialog.getCopyUserCodes());
                }
                mPresenter.approvalAccount(approvalAccountVO);
            }

            @Override
            public void onCopyClick() {
                // Copy recipients are multi-select, and the current picks are passed to the picker
                // as its preselection.
                mSelectUerType = SELECT_USER_TYPE_COPY;
                selectUser(true);
            }
        });
    }


    /**
     * The picker's choice does not come back as an activity result; it arrives later as a
     * SelectUserEvent handled by setUser.
     */
    private void selectUser(boolean multiUser) {
        Intent intent = new Intent(mContext, OrganizationActivity.class);
        String type = multiUser ? "multi_choose_user" : "single_choose_user";
        intent.putExtra("organization_stucture_type", type);
        // Only the copy mode sends the current selection; shift and add always open the picker
        // empty.
        if (mSelectUerType == SELECT_USER_TYPE_COPY) {
            intent.putExtra("organization_selected_user", mCopyUsers);
        }
        intent.putExtra("organization_stucture_premission", "N");
        startActivity(intent);
    }

    /**
     * Unregistered here to match the registration in initViews, so the bus stops delivering picker
     * events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because every branch touches the dialog or the presenter from
     * the UI side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUser(SelectUserEvent selectUserEvent) {
        if (selectUserEvent == null) {
            return;
        }
        // Copy results are dropped if the opinion dialog is no longer open, since there is nowhere
        // to show them.
        if (mSelectUerType == SELECT_USER_TYPE_COPY) {
            if (opinionDialog == null || !opinionDialog.isShowing()) {
                return;
            }
            mCopyUsers.clear();
            if (!ValidationUtil.isEmpty(selectUserEvent.getSelectUserVOs())) {
                mCopyUsers.addAll(selectUserEvent.getSelectUserVOs());
                // Codes and names are joined in the same order; users u1/Ann and u2/Bo give
                // "u1,u2" and "Ann,Bo", and the names also become the dialog's copy text.
                String copyUserCodes =
                        mCopyUsers.stream().map(UserAndOrganizationEntity.UserVO::getUserCode)
                                .collect(Collectors.joining(","));
                String copyUserNames =
                        mCopyUsers.stream().map(UserAndOrganizationEntity.UserVO::getUserName)
                                .collect(Collectors.joining(","));
                opinionDialog.setCopyUserNames(copyUserNames);
                opinionDialog.setCopyUserCodes(copyUserCodes);
                opinionDialog.setCopyText(copyUserNames);
            } else {
                opinionDialog.setCopyUserNames("");
                opinionDialog.setCopyUserCodes("");
                opinionDialog.setCopyText("可选择抄送人");
            }
        } else if (mSelectUerType == SELECT_USER_TYPE_SHIFT) {
            if (ValidationUtil.isEmpty(selectUserEvent.getSelectUserVOs())) {
                return;
            }
            if (mApprovalDetailEntity == null) {
                return;
            }
            // Shift sends only the first picked user's code, together with the request's account
            // and process instance ids.
            mPresenter.shiftApprover(mApprovalDetailEntity.getAccountId(),
                    mApprovalDetailEntity.getProcInstanceId(),
                    selectUserEvent.getSelectUserVOs().get(0).getUserCode());
        } else if (mSelectUerType == SELECT_USER_TYPE_ADD) {
            if (ValidationUtil.isEmpty(selectUserEvent.getSelectUserVOs())) {
                return;
            }
            if (mApprovalDetailEntity == null) {
                return;
            }
            // Add uses the first picked user's id, not the user code used by shift.
            mPresenter.pendTask(mTaskId, selectUserEvent.getSelectUserVOs().get(0).getUserId());
        }
    }

    /**
     * The dialog is created even when no account id is set; then it is simply not shown.
     */
    private void createTipDialog() {
        if (mTipDialog == null) {
            mTipDialog = new TipDialog(mContext, 0);
        }
        if (StringUtils.isEmpty(mAccountId)) {
            return;
        }
        mTipDialog.show();
        mTipDialog.setTipContent("确认撤回此申请单？");
        // Confirming calls the presenter's withdraw, whose reply comes back through
        // setWithdrawResult.
        mTipDialog.setOnDialogSuerListener(() -> {
            mPresenter.withdrawApply(mAccountId);
        });
    }

    /**
     * Row binding is read-only: the delete icon is hidden and the phone field is disabled.
     */
    private RecyclerView.Adapter createCustomerAdapter() {
        mAdapter = new RevBaseAdapter<CustomerEntity>(getContext(), mCustomerList, R.layout.item_customer) {
            @Override
            public void onBind(RevBaseHolder holder, CustomerEntity customerEntity, int position) {
                TextView tv_customer_code = (TextView) holder.getView(R.id.tv_customer_code);
                TextView tv_customer_name = (TextView) holder.getView(R.id.tv_customer_name);
                TextView tv_original_person_in_charge = (TextView) holder.getView(R.id.tv_original_person_in_charge);
                TextView tv_customer_nature = (TextView) holder.getView(R.id.tv_customer_nature);
                TextView tv_customer_type = (TextView) holder.getView(R.id.tv_customer_type);
                TextView tv_create_time = (TextView) holder.getView(R.id.tv_create_time);
                TextView tv_new_source = (TextView) holder.getView(R.id.tv_new_source);
                TextView tv_respDeptName = (TextView) holder.getView(R.id.tv_respDeptName);
                EditText et_phone=(EditText)holder.getView(R.id.et_phone);
                ImageView iv_delete = (ImageView) holder.getView(R.id.iv_delete);
                tv_customer_code.setText(customerEntity.getContactCode());
                tv_customer_name.setText(customerEntity.getContactName());
                tv_original_person_in_charge.setText(customerEntity.getOldUserName());
                tv_customer_nature.setText(customerEntity.getContactNature());
                tv_customer_type.setText(customerEntity.getContactType());
                tv_create_time.setText(customerEntity.getCreateDate());
                tv_new_source.setText(customerEntity.getOldSource());
                tv_respDeptName.setText(customerEntity.getRespDeptName());
                iv_delete.setVisibility(View.GONE);
                et_phone.setEnabled(false);
                // The phone is only written when present, so a reused row keeps whatever text it
                // showed before.
                if (!TextUtils.isEmpty(customerEntity.getContactMobile())) {
                    et_phone.setText(customerEntity.getContactMobile());
                }
            }
        };
        return mAdapter;

    }

    /**
     * Sets up the customer list and the image grid before any detail data arrives.
     */
    private void initAdapter() {
        rv_customer.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_customer.setAdapter(createCustomerAdapter());
        mAlbumListAdapter = new AlbumListAdapter(getContext());
        // The grid is display-only, so its adapter is switched out of edit mode.
        mAlbumListAdapter.isEditable(false);
        gv_list.setAdapter(mAlbumListAdapter);
        // A tap opens the photo viewer at the tapped position, with the full image list attached
        // only when the grid has images.
        gv_list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), PhotoViewActivity.class);
            intent.putExtra("album_click_position", position);
            List<ImageItem> albumPhotoList = mAlbumListAdapter.getData();
            if (!ValidationUtil.isEmpty(mAlbumListAdapter.getData())) {
                intent.putExtra("album_photo_list", (Serializable) albumPhotoList);
            }
            startActivity(intent);
        });
    }
}
