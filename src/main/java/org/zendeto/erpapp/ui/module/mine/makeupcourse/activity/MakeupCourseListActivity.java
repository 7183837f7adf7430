/*
 * Shows a paged list of makeup-course applications for one class, split into an incoming tab
 * ("来补课") and an outgoing tab ("去补课"). getDataList sends the filter, the class id from the
 * launching intent, the current tab's type and the page to MakeupCoursePresenter, and results come
 * back through loadData or loadMoreData. Each row's action buttons depend on the audit status, the
 * makeup status, the active tab and four permission flags read in initToolbar. Buttons open a
 * MakeupCourseDialog that calls the presenter, and the success callbacks reset to page one and
 * reload. Tab changes, filter results and onRestart reload the same way.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.mine.MakeupCourseEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseRvActivity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MakeupCoursePresenter;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.view.MakeupCourseView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.dialog.MakeupCourseDialog;

public class MakeupCourseListActivity extends BaseRvActivity<MakeupCoursePresenter> implements ILoadDataView<List<MakeupCourseEntity>>, MakeupCourseView {

    @BindView(R.id.tl_type)
    TabLayout mTlType;
    /**
     * Tab filter sent to the presenter and checked in onBind. It starts as "来补课" to match tab 0,
     * and the search screen also receives it.
     */
    private String type = "来补课";
    private String classId;          //班级ID
    private RevBaseAdapter<MakeupCourseEntity> mAdapter;
    /**
     * Current filter criteria. The select screen's result replaces it, and it is reset to an empty
     * entity when that screen returns no model.
     */
    private SearchEntity mSearchEntity = new SearchEntity();
    /**
     * Null until the select screen first returns. It is handed back to that screen so the earlier
     * choices go with it.
     */
    private List<MultiSelectItem> mMultiSelectItems;
    @BindView(R.id.iv_btn)
    ImageView iv_btn;
    /**
     * 同意\驳回按钮操作
     */
    private boolean class_bk_approval_type_pass_reject;
    /**
     * 作废按钮操作
     */
    private boolean class_bk_approval_type_void;
    /**
     * 取消按钮操作
     */
    private boolean class_bk_approval_type_cancel;
    /**
     * 撤销按钮操作
     */
    private boolean class_bk_approval_type_revocation;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_exercise_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the window back to full opacity after the filter button dims it to 0.7 before
        // opening the select screen.
        CommonUtil.setAlpha(1f,this);
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("补课列表", () -> {});
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
        setRightMenuTwo(R.drawable.common_search2, () -> { //搜索
            Intent intent = new Intent(this, MakeUpCourseExerciseActivity.class);
            // The search screen gets the active tab's type and the class id, so it searches the
            // same list.
            intent.putExtra("type", type);
            intent.putExtra("class_id", classId);
            startActivity(intent);
        });
        setRightMenuOne(R.drawable.common_choose_normal, () -> {
            CommonUtil.setAlpha(0.7f,this);
            Intent intent = new Intent(this, MakeUpSelectActivity.class);
            intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
            // Request code 900 is matched in onActivityResult to apply the chosen filter.
            startActivityForResult(intent, 900);
        });
        // Stays null if the launching intent has no "class_id", and is then passed on as null to
        // the presenter, search and add screens.
        classId = getIntent().getStringExtra("class_id");
        iv_btn.setVisibility(View.VISIBLE);
        iv_btn.setOnClickListener(view -> {
            //添加按钮
            Intent intent1 = new Intent(this,MakeUpALessonActivity.class);
            intent1.putExtra("class_id",classId);
            startActivity(intent1);
        });
        // Fixed mode splits the toolbar width evenly between the two tabs added in initViews.
        mTlType.setTabMode(TabLayout.MODE_FIXED);
        // The four permission flags are read only here. onBind reads these fields on every bind
        // and never asks ButtonUtil again.
        class_bk_approval_type_pass_reject = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_pass_reject));
        class_bk_approval_type_void = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_void));
        class_bk_approval_type_cancel = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_cancel));
        class_bk_approval_type_revocation = ButtonUtil.isHaveButtonOper(getString(R.string.class_bk_approval_type_revocation));
    }

    @Override
    protected MakeupCoursePresenter createPresenter() {
        return new MakeupCoursePresenter(this);
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        // Starts with null data; loadData supplies the rows.
        mAdapter = new RevBaseAdapter<MakeupCourseEntity>(this, null, R.layout.item_makeup_course) {
            @Override
            public void onBind(RevBaseHolder holder, MakeupCourseEntity makeupCourseEntity, int position) {

                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvClass = holder.getView(R.id.tv_class);
                TextView tvClassTime = holder.getView(R.id.tv_class_time);
                TextView tvMakeupClass = holder.getView(R.id.tv_class_makeup_course_class);
                TextView tvMakeupTime = holder.getView(R.id.tv_class_makeup_course_time);
                TextView tvMakeupCourse = holder.getView(R.id.tv_class_makeup_course_course);
                TextView tvMakeupName = holder.getView(R.id.tv_class_makeup_course_name);
                TextView tvApplyTime = holder.getView(R.id.tv_apply_time);
                TextView tvBoHui = holder.getView(R.id.tv_bohui);
                TextView tvOk = holder.getView(R.id.tv_ok);
                TextView tvZuoFei = holder.getView(R.id.tv_zuofei);
                TextView tvWeiBuKe = holder.getView(R.id.tv_weibuke);
                TextView tvYiBuKe = holder.getView(R.id.tv_yibuke);
                TextView tvFuXunTag = holder.getView(R.id.tv_fuxun_tag);
                LinearLayout llBohuiLayout = holder.getView(R.id.ll_bohui_layout);
                TextView tvBohuiYuanyin = holder.getView(R.id.tv_bohui_yuanyin);
                TextView tvYuanyin = holder.getView(R.id.tv_yuanyin);

                TextView tvYiZuofei = holder.getView(R.id.tv_yizuofei);
                TextView tvYibohui = holder.getView(R.id.tv_yibohui);
                TextView tvCancellationOfApplication = holder.getView(R.id.tv_cancellation_of_application);
                TextView tvWithdraw = holder.getView(R.id.tv_withdraw);
                tvName.setText(makeupCourseEntity.getStudentName());
                tvApplyTime.setText("申请时间：" + makeupCourseEntity.getCreateDate());

                // Retraining rows ("复训") hide the original class and absence date and use
                // retraining labels. Every other makeup type shows all fields with makeup labels.
                if ("复训".equals(makeupCourseEntity.getMakeUpType())) {
                    tvFuXunTag.setVisibility(View.VISIBLE);
                    tvClass.setVisibility(View.GONE);
                    tvClassTime.setVisibility(View.GONE);
                    tvMakeupClass.setText("复训班级：" + makeupCourseEntity.getMakeupClassCode());
                    tvMakeupTime.setText("复训时间：" + makeupCourseEntity.getMakeupClassDate());
                    tvMakeupCourse.setText("复训课程：" + makeupCourseEntity.getMakeupCourseName());
                    tvMakeupName.setText("复训申请人：" + makeupCourseEntity.getMakeupPlanner());
                } else {
                    tvFuXunTag.setVisibility(View.GONE);
                    tvClass.setVisibility(View.VISIBLE);
                    tvClassTime.setVisibility(View.VISIBLE);
                    tvClass.setText("原来班级：" + makeupCourseEntity.getClassCode());
                    tvClassTime.setText("缺课时间：" + makeupCourseEntity.getClassDate());
                    tvMakeupClass.setText("补课班级：" + makeupCourseEntity.getMakeupClassCode());
                    tvMakeupTime.setText("补课时间：" + makeupCourseEntity.getMakeupClassDate());
                    tvMakeupCourse.setText("补课课程：" + makeupCourseEntity.getMakeupCourseName());
                    tvMakeupName.setText("补课申请人：" + makeupCourseEntity.getMakeupPlanner());
                }
                String auditStatus = makeupCourseEntity.getAuditStatus();
                String makeupStatus = makeupCourseEntity.getMakeupStatus();

                // Holders are recycled, so every status view is hidden first. Without this, a
                // button shown for an earlier row would stay visible on a row whose status does
                // not allow it.
                tvWeiBuKe.setVisibility(View.GONE);
                tvYiBuKe.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                tvZuoFei.setVisibility(View.GONE);
                tvBoHui.setVisibility(View.GONE);
                tvYiZuofei.setVisibility(View.GONE);
                tvYibohui.setVisibility(View.GONE);
                tvCancellationOfApplication.setVisibility(View.GONE);
                tvWithdraw.setVisibility(View.GONE);
                llBohuiLayout.setVisibility(View.GONE);
                // Incoming tab, checked in order. "W" shows reject and pass if permitted. Audit
                // "Y" with makeup "N" shows void if permitted. Otherwise makeup "Y" shows the done
                // label and anything else shows the not-done label. For example, audit "N" with
                // makeup "N" falls to the last branch and shows tvWeiBuKe.
                if ("来补课".equals(type)) {
                    if ("W".equals(auditStatus)) {     // 待审核
                        if (class_bk_approval_type_pass_reject) {
                            tvBoHui.setVisibility(View.VISIBLE);
                            tvOk.setVisibility(View.VISIBLE);
                        } else {
                            tvBoHui.setVisibility(View.GONE);
                            tvOk.setVisibility(View.GONE);
                        }
                    } else if ("Y".equals(auditStatus) && "N".equals(makeupStatus)) {
                        if (class_bk_approval_type_void) {
                            tvZuoFei.setVisibility(View.VISIBLE);
                        } else {
                            tvZuoFei.setVisibility(View.GONE);
                        }
                    } else if ("Y".equals(makeupStatus)) {      //补课状态：Y：是,N：否
                        tvYiBuKe.setVisibility(View.VISIBLE);
                    } else {
                        tvWeiBuKe.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Outgoing tab, checked in order. Audit "Y" with makeup "N" shows revoke if
                    // permitted. "W" shows cancel if permitted. "N" shows the rejected label and
                    // the reason when the remark is non-empty, and "I" shows the voided label.
                    // Anything else uses the makeup status. For example, audit "Y" with makeup "Y"
                    // misses every audit branch and shows tvYiBuKe.
                    if ("Y".equals(auditStatus) && "N".equals(makeupStatus)) {     //申请通过的情况下显示撤销申请, 审核状态：N：否,Y：是,W：待审核,I：作废
                        if (class_bk_approval_type_revocation) {
                            tvCancellationOfApplication.setVisibility(View.VISIBLE);
                        } else {
                            tvCancellationOfApplication.setVisibility(View.GONE);
                        }
                    } else if ("W".equals(auditStatus)) {
                        if (class_bk_approval_type_cancel) {
                            tvWithdraw.setVisibility(View.VISIBLE);
                        } else {
                            tvWithdraw.setVisibility(View.GONE);
                        }
                    } else if ("N".equals(auditStatus)) {
                        tvYibohui.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(makeupCourseEntity.getAuditRemark())){      //审批评论（驳回原因）
                            llBohuiLayout.setVisibility(View.VISIBLE);
                            tvBohuiYuanyin.setText(makeupCourseEntity.getAuditRemark());
                        }
                    } else if ("I".equals(auditStatus)) {
                        tvYiZuofei.setVisibility(View.VISIBLE);
                    } else if ("Y".equals(makeupStatus)) {      //补课状态：Y：是,N：否
                        tvYiBuKe.setVisibility(View.VISIBLE);
                    } else {
                        tvWeiBuKe.setVisibility(View.VISIBLE);
                    }
                }
                // Listeners are set on every bind, even on hidden views, so each one captures the
                // current row's id. The status code passed here is what auditMakeupCourseSuccess
                // turns back into a toast.
                tvBoHui.setOnClickListener(v -> showApplyDialog(makeupCourseEntity.getBstuMakeupCourseId(), "N", "是否确认驳回？", "请输入驳回原因"));
                tvOk.setOnClickListener(v -> showApplyDialog(makeupCourseEntity.getBstuMakeupCourseId(), "Y", "是否确认通过？", "请输入备注"));
                tvZuoFei.setOnClickListener(v -> showApplyDialog(makeupCourseEntity.getBstuMakeupCourseId(), "I", "是否确认作废？", "请输入作废原因"));

                // The action word ("撤销" or "取消") goes to the presenter and later becomes the
                // prefix of the success toast in returnMakeupCourseApplySuccess.
                tvCancellationOfApplication.setOnClickListener(v -> showReturnMakeupCourseApplyDialog(makeupCourseEntity.getBstuMakeupCourseId(),  "撤销", "是否确认撤销申请？"));
                tvWithdraw.setOnClickListener(v -> showReturnMakeupCourseApplyDialog(makeupCourseEntity.getBstuMakeupCourseId(), "取消", "是否确取消申请？"));

            }
        };
        return mAdapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The tab order must match onTabSelected, where position 0 means "来补课" and any other
        // position means "去补课".
        mTlType.addTab(mTlType.newTab().setText("来补课列表"));
        mTlType.addTab(mTlType.newTab().setText("去补课列表"));
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    type = "来补课";
                } else {
                    type = "去补课";
                }
                // Switching tabs resets paging to page one and clears the load-more flag before
                // fetching with the new type.
                setIsLoadMore(false);
                setCurrentPage(1);
                getDataList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void getDataList() {
        // The second and last arguments are always null from this screen.
        mPresenter.getApplyMakeupCourseList(mSearchEntity, null, classId, type, getCurrentPage(), null);
    }

    @Override
    public void loadData(List<MakeupCourseEntity> makeupCourseEntities) {
        // setData replaces the rows after a refresh; loadMoreData instead appends through addData.
        mAdapter.setData(makeupCourseEntities);
        finishRefresh();
    }

    @Override
    public void loadMoreData(List<MakeupCourseEntity> makeupCourseEntities) {
        mAdapter.addData(makeupCourseEntities);
        finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (RESULT_OK != resultCode) {
            return;
        }

        if (requestCode == 8200) {
            // Passes the returned data on to this screen's own caller and closes.
            setResult(RESULT_OK, data);
            finish();
        }

        if (900 == requestCode) {
            // The select screen returns both the search model and the raw selections. The
            // selections are kept so the next filter launch can send them back.
            SelectVisitListVO selectVisitListVO = (SelectVisitListVO) data.getSerializableExtra("base_select_model");
            mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
            if (selectVisitListVO != null) {
                mSearchEntity = selectVisitListVO.getSearchModel();
            } else {
                mSearchEntity = new SearchEntity();
            }
            setCurrentPage(1);
            setIsLoadMore(false);
            getDataList();
        }
    }

    @Override
    public void auditMakeupCourseSuccess(String status) {
        // Maps the status code passed to showApplyDialog: "N" is reject, "Y" is pass, and anything
        // else, in practice "I", is void.
        if ("N".equals(status)) {
            ToastUtils.showShortCenterToast(this, "驳回成功");
        } else if ("Y".equals(status)) {
            ToastUtils.showShortCenterToast(this, "成功通过");
        } else {
            ToastUtils.showShortCenterToast(this, "作废成功");
        }
        // Reloads from page one so the row shows its new status and buttons.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    @Override
    public void returnMakeupCourseApplySuccess(String action) {
        ToastUtils.showShortCenterToast(this,action + "成功");
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }

    /**
     * Reject ("N") and void ("I") require a non-empty remark. Without one, a toast is shown and
     * the dialog stays open. Pass ("Y") accepts an empty remark. The dialog is dismissed only
     * after the presenter call has been made.
     */
    private void showApplyDialog(String id, String status, String tipTitle, String tipContent) {
        MakeupCourseDialog makeupCourseDialog = new MakeupCourseDialog(this);
        makeupCourseDialog.setOnDialogSuerListener(remark -> {
            if ("N".equals(status) && TextUtils.isEmpty(remark)) {
                ToastUtils.showShortCenterToast(this, "请填写驳回原因");
            } else if ("I".equals(status) && TextUtils.isEmpty(remark)) {
                ToastUtils.showShortCenterToast(this, "请填写作废原因");
            } else {
                mPresenter.auditMakeupCourse(id, status, remark);
                makeupCourseDialog.dismiss();
            }
        });
        makeupCourseDialog.show();
        // setLL_layout is called only for the pass dialog here, and always for the revoke/cancel
        // dialog below.
        if ("Y".equals(status)) {
            makeupCourseDialog.setLL_layout();
        }
        makeupCourseDialog.setTipTitle(tipTitle);
        makeupCourseDialog.setTipContent(tipContent);
    }

    /**
     * The remark typed in this dialog is ignored; only the id and action word reach the presenter,
     * and no input is checked.
     */
    private void showReturnMakeupCourseApplyDialog(String id, String action, String tipTitle) {
        MakeupCourseDialog makeupCourseDialog = new MakeupCourseDialog(this);
        makeupCourseDialog.setOnDialogSuerListener(remark -> {
            mPresenter.returnMakeupCourseApply(id, action);
            makeupCourseDialog.dismiss();
        });
        makeupCourseDialog.show();
        makeupCourseDialog.setLL_layout();
        makeupCourseDialog.setTipTitle(tipTitle);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the add or search screen, reloads page one
        // so the list reflects changes made meanwhile.
        setCurrentPage(1);
        setIsLoadMore(false);
        getDataList();
    }
}
