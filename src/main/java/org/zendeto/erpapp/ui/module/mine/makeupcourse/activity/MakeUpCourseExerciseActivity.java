/*
 * Shows a searchable list of make-up and retraining course requests and lets the user approve,
 * reject, void, revoke or cancel them. The intent extras read in initToolbar decide whether the
 * list is loaded by class with search and paging, or by one request id. getData sends that choice
 * to MakeupCoursePresenter, which calls back loadData or loadMoreData to fill the adapter. The row
 * buttons open a MakeupCourseDialog whose confirm calls the presenter. Each success callback goes
 * back to page 1 and reloads, so rows show the new audit state.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MakeupCourseEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.activity.BaseSearchActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MakeupCoursePresenter;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.view.MakeupCourseView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.MakeupCourseDialog;

/**
 * Acts as the list view through ILoadDataView and as the audit and return callback target through
 * MakeupCourseView, so the one presenter drives both.
 */
public class MakeUpCourseExerciseActivity extends BaseSearchActivity<MakeupCoursePresenter> implements ILoadDataView<List<MakeupCourseEntity>>, MakeupCourseView {

    /**
     * Created with no data in setAdapter, then filled by loadData and extended by loadMoreData.
     */
    private RevBaseAdapter<MakeupCourseEntity> mAdapter;
    private String classId;
    /**
     * Set only when no class id is passed; it then becomes the only filter sent to the presenter.
     */
    private String bstuMakeupCourseId;
    /**
     * Compared with "来补课" in onBind to choose which button set a row shows; any other value, null
     * included, takes the applicant branch.
     */
    private String type;

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    /**
     * 驳回/通过按钮权限
     */
    private boolean class_bk_approval_type_pass_reject;
    /**
     * 作废按钮权限
     */
    private boolean class_bk_approval_type_void;
    /**
     * 取消按钮权限
     */
    private boolean class_bk_approval_type_cancel;
    /**
     * 撤销按钮权限
     */
    private boolean class_bk_approval_type_revocation;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        type = getIntent().getStringExtra("type");
        classId = getIntent().getStringExtra("class_id");

        // With no class id, the screen shows a single request by id, so it hides ll_layout and
        // turns off load-more.
        if (TextUtils.isEmpty(classId)) {
            bstuMakeupCourseId = getIntent().getStringExtra("bstuMakeupCourseId");
            ll_layout.setVisibility(View.GONE);
            mSrlSearch.setEnableLoadmore(false);
        }

        // Each flag is read once per screen from ButtonUtil with its permission string. onBind
        // reuses the flags for every row, so a change takes effect only after the activity is
        // recreated.
        class_bk_approval_type_pass_reject = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_pass_reject));
        class_bk_approval_type_void = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_void));
        class_bk_approval_type_cancel = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_cancel));
        class_bk_approval_type_revocation = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_revocation));
    }

    @Override
    protected boolean setDivide() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Holders are reused, so onBind must set the visibility and text of every view itself.
        mAdapter = new RevBaseAdapter<MakeupCourseEntity>(this, null, R.layout.item_makeup_course) {
            @Override
            public void onBind(RevBaseHolder holder, MakeupCourseEntity itemData, int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvClass = holder.getView(R.id.tv_class);
                TextView tvClassTime = holder.getView(R.id.tv_class_time);
                TextView tvClassMakeupClass = holder.getView(R.id.tv_class_makeup_course_class);
                TextView tvClassMakeupTime = holder.getView(R.id.tv_class_makeup_course_time);
                TextView tvClassMakeupCourse = holder.getView(R.id.tv_class_makeup_course_course);
                TextView tvClassMakeupName = holder.getView(R.id.tv_class_makeup_course_name);
                TextView tvApplyTime = holder.getView(R.id.tv_apply_time);
                TextView tvBohui = holder.getView(R.id.tv_bohui);
                TextView tvOk = holder.getView(R.id.tv_ok);
                TextView tvZuofei = holder.getView(R.id.tv_zuofei);
                TextView tvWeibuke = holder.getView(R.id.tv_weibuke);
                TextView tvYibuke = holder.getView(R.id.tv_yibuke);
                TextView tvFuxunTag = holder.getView(R.id.tv_fuxun_tag);
                LinearLayout llBohuiLayout = holder.getView(R.id.ll_bohui_layout);
                TextView tvBohuiYuanyin = holder.getView(R.id.tv_bohui_yuanyin);
                TextView tvYuanyin = holder.getView(R.id.tv_yuanyin);
                TextView tvYizuofei = holder.getView(R.id.tv_yizuofei);
                TextView tvYibohui = holder.getView(R.id.tv_yibohui);
                TextView tvCancellationOfApplication = holder.getView(R.id.tv_cancellation_of_application);
                TextView tvWithdraw = holder.getView(R.id.tv_withdraw);

                tvName.setText(itemData.getStudentName());
                tvApplyTime.setText("申请时间：" + itemData.getCreateDate());
                /**
                 * 复训只显示复训班级/时间/课程/申请人，补课另显示原来班级和缺课时间
                 */
                if ("复训".equals(itemData.getMakeUpType())) {
                    tvFuxunTag.setVisibility(View.VISIBLE);
                    tvClass.setVisibility(View.GONE);
                    tvClassTime.setVisibility(View.GONE);

                    tvClassMakeupClass.setText("复训班级：" + itemData.getMakeupClassCode());
                    tvClassMakeupTime.setText("复训时间：" + itemData.getMakeupClassDate());
                    tvClassMakeupCourse.setText("复训课程：" + itemData.getMakeupCourseName());
                    tvClassMakeupName.setText("复训申请人：" + itemData.getMakeupPlanner());
                } else {
                    tvFuxunTag.setVisibility(View.GONE);
                    tvClass.setVisibility(View.VISIBLE);
                    tvClassTime.setVisibility(View.VISIBLE);

                    tvClass.setText("原来班级：" + itemData.getClassCode());
                    tvClassTime.setText("缺课时间：" + itemData.getClassDate());
                    tvClassMakeupClass.setText("补课班级：" + itemData.getMakeupClassCode());
                    tvClassMakeupTime.setText("补课时间：" + itemData.getMakeupClassDate());
                    tvClassMakeupCourse.setText("补课课程：" + itemData.getMakeupCourseName());
                    tvClassMakeupName.setText("补课申请人：" + itemData.getMakeupPlanner());
                }
                
                /**
                 * auditStatus: W-未处理 Y-已通过 N-不通过 I-作废
                 * makeupStatus: Y-已补课 N-未补课
                 */
                String auditFlag = itemData.getAuditStatus();
                String makeupStatus = itemData.getMakeupStatus();

                // Every status and action view is first set to GONE so that a recycled row does
                // not keep another item's buttons; the branches below only turn views on.
                tvWeibuke.setVisibility(View.GONE);
                tvYibuke.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                tvZuofei.setVisibility(View.GONE);
                tvBohui.setVisibility(View.GONE);
                tvYizuofei.setVisibility(View.GONE);
                tvYibohui.setVisibility(View.GONE);
                tvCancellationOfApplication.setVisibility(View.GONE);
                tvWithdraw.setVisibility(View.GONE);
                llBohuiLayout.setVisibility(View.GONE);
                if ("来补课".equals(type)) {

                    if ("W".equals(auditFlag)) {
                        if (class_bk_approval_type_pass_reject) {
                            tvBohui.setVisibility(View.VISIBLE);
                            tvOk.setVisibility(View.VISIBLE);
                        } else {
                            tvBohui.setVisibility(View.GONE);
                            tvOk.setVisibility(View.GONE);
                        }
                    } else if ("Y".equals(auditFlag) && "N".equals(makeupStatus)) {
                        if (class_bk_approval_type_void) {
                            tvZuofei.setVisibility(View.VISIBLE);
                        } else {
                            tvZuofei.setVisibility(View.GONE);
                        }
                    } else if ("Y".equals(makeupStatus)) {
                        tvYibuke.setVisibility(View.VISIBLE);
                    } else {
                        tvWeibuke.setVisibility(View.VISIBLE);

                    }
                } else {
                    // In the applicant branch, approved-but-not-attended rows can be revoked and
                    // pending rows cancelled, each only with its permission. Rejected rows show
                    // the rejected label and, if a remark exists, the reason box. Voided rows show
                    // the voided label. Other rows fall back to the makeup status: for example,
                    // audit "Y" with makeup "Y" skips the first check and shows "已补课".
                    if ("Y".equals(auditFlag) && "N".equals(makeupStatus)) {
                        if (class_bk_approval_type_revocation) {
                            tvCancellationOfApplication.setVisibility(View.VISIBLE);
                        } else {
                            tvCancellationOfApplication.setVisibility(View.GONE);
                        }
                    } else if ("W".equals(auditFlag)) {
                        if (class_bk_approval_type_cancel) {
                            tvWithdraw.setVisibility(View.VISIBLE);
                        } else {
                            tvWithdraw.setVisibility(View.GONE);
                        }
                    } else {
                        // The reason layout stays GONE when the remark is empty, because the reset
                        // above hid it.
                        if ("N".equals(auditFlag)) {
                            tvYibohui.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(itemData.getAuditRemark())) {
                                llBohuiLayout.setVisibility(View.VISIBLE);
                                tvBohuiYuanyin.setText(itemData.getAuditRemark());
                            }
                        } else if ("I".equals(auditFlag)) {
                            tvYizuofei.setVisibility(View.VISIBLE);
                        } else if ("Y".equals(makeupStatus)) {
                            tvYibuke.setVisibility(View.VISIBLE);
                        } else {
                            tvWeibuke.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Listeners are set on every bind, even on views hidden above; a hidden view takes
                // no clicks. Each lambda holds the current item's id.
                tvBohui.setOnClickListener(v -> showApplyDialog(itemData.getBstuMakeupCourseId(), "N", "是否确认驳回？", "请输入驳回原因", position));
                tvOk.setOnClickListener(v -> showApplyDialog(itemData.getBstuMakeupCourseId(), "Y", "是否确认通过？", "请输入备注", position));
                tvZuofei.setOnClickListener(v -> showApplyDialog(itemData.getBstuMakeupCourseId(), "I", "是否确认作废？", "请输入作废原因", position));
                tvCancellationOfApplication.setOnClickListener(v -> showReturnMakeupCourseApplyDialog(itemData.getBstuMakeupCourseId(), "撤销", "是否确认撤销申请？"));
                tvWithdraw.setOnClickListener(v -> showReturnMakeupCourseApplyDialog(itemData.getBstuMakeupCourseId(), "取消", "是否确取消申请？"));
            }
        };
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts the first load with an empty search; the search text is ignored anyway in
        // single-request mode.
        processSearch("");
    }

    @Override
    protected void processSearch(String searchText) {
        CommonUtil.hideSoftInput(this);
        // The currentPage argument is not used further: getData reads getCurrentPage() for the
        // page it sends.
        getData(searchText, currentPage);
    }

    @Override
    protected String setEditSearchHint() {
        return "输入名称";
    }

    @Override
    protected void getData(String searchText, int currentPage) {
        // Single-request mode sends a null search text and the request id. Class mode sends the
        // search text and a null id.
        if (TextUtils.isEmpty(classId)) {
            mPresenter.getApplyMakeupCourseList(new SearchEntity(), null, classId, type, getCurrentPage(),
                    bstuMakeupCourseId);
        } else {
            mPresenter.getApplyMakeupCourseList(new SearchEntity(), searchText, classId, type, getCurrentPage(),
                    null);
        }

    }

    @Override
    protected MakeupCoursePresenter createPresenter() {
        return new MakeupCoursePresenter(this);
    }

    @Override
    public void loadData(List<MakeupCourseEntity> data) {
        // Replaces all rows and stops the refresh indicator; it is used for the first page.
        finishRefresh();
        mAdapter.setData(data);
    }

    @Override
    public void loadMoreData(List<MakeupCourseEntity> data) {
        // Appends the next page to the rows already shown.
        mAdapter.addData(data);
        finishLoadMore();
    }

    @Override
    public void auditMakeupCourseSuccess(String auditType) {
        // Any auditType other than N or Y gets the void message; showApplyDialog sends only N, Y
        // or I.
        if ("N".equals(auditType)) {
            ToastUtils.showShortCenterToast(this, "驳回成功");
        } else if ("Y".equals(auditType)) {
            ToastUtils.showShortCenterToast(this, "成功通过");
        } else {
            ToastUtils.showShortCenterToast(this, "作废成功");
        }
        // The page must be reset before getData, since getData sends getCurrentPage() and not its
        // own page argument; without the reset the reload would fetch the wrong page.
        setCurrentPage(1);
        setIsLoadMore(false);
        getData(getSearchText(), 1);
    }

    @Override
    public void returnMakeupCourseApplySuccess(String message) {
        // Uses the same reset-and-reload order as the audit success path, so the list is reloaded
        // from page 1.
        ToastUtils.showShortCenterToast(this, message + "成功");
        setCurrentPage(1);
        setIsLoadMore(false);
        getData(getSearchText(), 1);
    }

    private void showApplyDialog(String bstuMakeupCourseId, String auditType, String title, String
            content, int position) {
        MakeupCourseDialog dialog = new MakeupCourseDialog(this);
        dialog.setOnDialogSuerListener(input -> {
            // Rejecting and voiding need a reason: on empty input a toast is shown and the dialog
            // stays open, with no request sent. Approving accepts an empty remark.
            if ("N".equals(auditType) && TextUtils.isEmpty(input)) {
                ToastUtils.showShortCenterToast(this, "请填写驳回原因");
                return;
            } else if ("I".equals(auditType) && TextUtils.isEmpty(input)) {
                ToastUtils.showShortCenterToast(this, "请填写作废原因");
                return;
            }
            // The dialog is dismissed only after the request is sent; the list reloads later in
            // the success callback.
            mPresenter.auditMakeupCourse(bstuMakeupCourseId, auditType, input);
            dialog.dismiss();
        });
        dialog.show();
        // Only approval calls setLL_layout, and it does so after show(), the same as the title and
        // hint text.
        if ("Y".equals(auditType)) {
            dialog.setLL_layout();
        }
        dialog.setTipTitle(title);
        dialog.setTipContent(content);
    }


    private void showReturnMakeupCourseApplyDialog(String bstuMakeupCourseId, String applyType, String title) {
        MakeupCourseDialog dialog = new MakeupCourseDialog(this);
        // The typed input is ignored here; only the id and the applyType ("撤销" or "取消") go to the
        // presenter.
        dialog.setOnDialogSuerListener(input -> {
            mPresenter.returnMakeupCourseApply(bstuMakeupCourseId, applyType);
            dialog.dismiss();
        });
        dialog.show();
        dialog.setLL_layout();
        dialog.setTipTitle(title);

    }
}
