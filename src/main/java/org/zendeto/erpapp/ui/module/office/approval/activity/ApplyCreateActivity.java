/*
 * Runs the screen that creates a new dynamic application form, or edits a saved one, as a list of
 * DynamicApplyItem rows held by ApplyDynamicAdapter. An "apply_type" extra loads a blank template
 * through the presenter into setDetailByType, and an "account_id" extra loads a saved form into
 * setDetailByAccountId. Adapter callbacks store the touched row index in mCurrentPos before they
 * open a picker, dialog or presenter request. The later result (onActivityResult, an EventBus
 * subscriber or an IApplyCreateView callback) writes back into the row at that index. Saving
 * validates through the presenter, uploads pending bitmaps to OSS, stores their URLs in the
 * APPENDIX variable and sends a CreateDynamicApplyVO.
 */
package org.zendeto.erpapp.ui.module.office.approval.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.mine.ExpFormUserInFoEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFileEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFormEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.ChooseEnterpriseEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.backend.entity.office.TeamOrProjectBudgetEntity;
import org.zendeto.erpapp.backend.eventbus.ChooseTeamEvent;
import org.zendeto.erpapp.backend.eventbus.SelectDeptEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.backend.eventbus.SubmitListUpdateEvent;
import org.zendeto.erpapp.backend.network.OSSUtil;
import org.zendeto.erpapp.backend.vo.ApplyCostVO;
import org.zendeto.erpapp.backend.vo.ApplyShareVO;
import org.zendeto.erpapp.backend.vo.CreateDynamicApplyVO;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.adapter.item.ImageItem;
import org.zendeto.erpapp.ui.adapter.office.ApplyDynamicAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.office.approval.presenter.ApplyCreatePresenter;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyConstant;
import org.zendeto.erpapp.ui.module.office.approval.util.ApplyUtils;
import org.zendeto.erpapp.ui.module.office.approval.view.IApplyCreateView;
import org.zendeto.erpapp.ui.module.other.activity.ChooseTeamActivity;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.Bimp;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.FileUtils;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.OpenFileUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.ValidatorUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickAmPmDialog;
import org.zendeto.erpapp.ui.widget.dialog.DatePickNoYearDialog;
import org.zendeto.erpapp.ui.widget.dialog.IndustryDialog;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import org.zendeto.erpapp.ui.widget.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 动态申请单创建页面
 */
public class ApplyCreateActivity extends BaseToolbarActivity<ApplyCreatePresenter> implements IApplyCreateView, OSSUtil.OnFileUpLoadListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_draft)
    Button mBtnDraft;
    @BindView(R.id.btn_subimt)
    Button mBtnSubimt;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.ll_sum)
    LinearLayout mLlSum;
    /**
     * Made visible in initViews only when the intent apply type is "出差报销单".
     */
    @BindView(R.id.tv_warn)
    TextView mTvWarn;
    /**
     * Bottom bar with the draft and submit buttons, set visible once setDetailByType or
     * setDetailByAccountId has the form data.
     */
    @BindView(R.id.cl_apply_bottom)
    ConstraintLayout mClApplyBottom;

    /**
     * Owns the row list. Handlers change getData() in place and then call a notify method, so the
     * list and the adapter's view stay in step only through those calls.
     */
    private ApplyDynamicAdapter mDynamicAdapter;
    /**
     * Bitmaps picked for any type other than "优惠申请单". They are uploaded only when the form is
     * saved, and processSave joins their URLs into the APPENDIX variable. Nothing in this class
     * removes entries.
     */
    private List<Bitmap> imgList = new ArrayList<>();
    /**
     * Starts as the intent extra and may be null. setDetailByType and setDetailByAccountId
     * overwrite it with the apply type the server returns.
     */
    private String mApplyType;
    /**
     * True when the loaded form's isFee is "Y". It is passed to validateApply.
     */
    private boolean isFee;
    /**
     * Variable list from the loaded template or saved form. It is sent as is by save, after
     * processSave has written the APPENDIX value into it.
     */
    private List<ApplyDynamicFormEntity> allList;// 申请单变量
    /**
     * Passed to validateApply and then to save as the fee list. This class only creates the list
     * and never fills it itself.
     */
    private List<CreateDynamicApplyVO.CreateCostVO> createCostVOS = new ArrayList<>();
    /**
     * Index into the current row's expFeeShareVOList of the share entry being edited. clickShare
     * sets it to 0. In setMultiProjectBudget, -1 means "append a new entry" and any other value
     * replaces that index.
     */
    private int mCostSharePos;
    /**
     * Number of fee-share rows under header 9, used as the insert offset for the next one. The
     * header click and deleteFee change it, clearShareFee and a single-project change reset it to
     * 0, and initBayAccounIdLayout recounts it from loaded rows.
     */
    private int mCreateShareCostPos;
    /**
     * Number of invoice-number rows under header 12, used both as the insert offset and for the
     * limit of 9. It is restored from the saved invoice string when editing.
     */
    private int mInvoiceNosPos;
    /**
     * Today for a new form, or the presenter's value for a saved one. Team budget and enterprise
     * expense type lookups take it as an argument.
     */
    private String applyDate;// 报销日期
    private String mAccountId;
    /**
     * Set from ApplyUtils.hasInvoiceNos for the loaded type. It decides whether covertApplyItem
     * builds invoice rows and whether save sends invoice numbers.
     */
    private boolean hasInvoiceNos;// 是否有发票号
    /**
     * Adapter position of the row that the pending asynchronous result must fill. A callback that
     * starts a picker or request has to set it first, or the result lands in whatever row was
     * touched last.
     */
    private int mCurrentPos;
    /**
     * Set by setProjectType. It switches share rows to MULTI_PROJECT_FEE_SHARE and project picking
     * to multiple choice.
     */
    private boolean isMultiProjectType = false;// 是否是多项目(默认false,单个项目)
    /**
     * Tells setUser whether the chosen person fills a fee-share entry (budget check) or a plain
     * user row.
     */
    private boolean mIsShare;// 是否是费用分摊选取权益人
    /**
     * Set by setProjectType. For internal exchange forms, processSecondSelect skips the team
     * budget lookup.
     */
    private boolean isInternalExchange;// 是否是内部调账单
    /**
     * Last personnel change type picked. With mChangeTypeTime it drives the probationDate row
     * through setChangeTime.
     */
    private String mChangeType;// 人员变动类型
    /**
     * Working copy of the attachment list of the row being uploaded to, parsed again from the
     * row's submit data on each upload.
     */
    private List<ApplyDynamicFileEntity> fileList;
    /**
     * Holiday status from getGroupSetHolidayStatusSuccess. "1" makes attendance dates pick a day
     * plus morning or afternoon, and any other value picks a date and time. save sends it as the
     * holiday type for attendance types.
     */
    private String holidayStatus1 = "1";//假期状态
    /**
     * Last picked attendance start and end. They live across dialog openings, so the duration is
     * requested only once both are set.
     */
    private String startDate, endDate;
    /**
     * Morning or afternoon labels paired with startDate and endDate, sent to getApplyFormCount in
     * the half-day mode.
     */
    private String startDateAmorPm, endDateAmorPm;
    /**
     * mChangeTypeTime is the last personnel change date. frequentlyDate comes from the intent and
     * is passed to covertApplyItem.
     */
    private String mChangeTypeTime, frequentlyDate;
    /**
     * One-shot guards for queryCustomerInformation: isEmpt for the contactMobile row and isEmpt2
     * for the other customer phone row. A non-mobile input clears the linked values only while the
     * guard is true and then sets it false. A valid mobile lookup sets it true again.
     */
    private boolean isEmpt = true,isEmpt2=true;
    /**
     * Old source of the claimed customer, set when the lookup succeeds. selectResouse refuses a
     * new source equal to it, and a non-mobile contact input sets it to null.
     */
    private String oldSource;
    /**
     * Source code values received in setCodeValue and handed to the presenter.
     */
    private List<String> data1;

    @Override
    protected ApplyCreatePresenter createPresenter() {
        return new ApplyCreatePresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_apply_create;
    }

    /**
     * Adds the toolbar back icon, which closes the screen without saving.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        //返回
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    /**
     * Reads the intent extras, then sets the project flags before initLayout. The order matters
     * because initLayout copies isProjectType and isMultiProjectType into the new adapter.
     */
    @Override
    protected void initViews() {
        mBtnDraft.setTag(R.id.last_click_time);
        mBtnSubimt.setTag(R.id.last_click_time);// 防重复点击
        Intent intent = getIntent();
        mApplyType = intent.getStringExtra("apply_type");// 申请单类型：可能为空
        mAccountId = intent.getStringExtra("account_id");// 申请单id：可能为空
        // Used later only by covertApplyItem when building rows for a new form.
        frequentlyDate = intent.getStringExtra("frequentlyDate");
        // 如果是出差报销单，显示提示
        if ("出差报销单".equals(mApplyType)) {
            mTvWarn.setVisibility(View.VISIBLE);
        }
        setProjectType();
        initLayout();
    }

    /**
     * 初始化页面
     */
    private void initLayout() {
        // Sends the loading request. A non-empty apply type wins over an account id when both are
        // present. If neither is set, nothing is requested and the bottom bar is not made visible
        // here.
        if (!StringUtils.isEmpty(mApplyType)) {
            // 申请单类型不为空，说明是创建动态申请单：根据申请单类型获取申请单详情
            mPresenter.getShowForm(mApplyType);
        } else if (!StringUtils.isEmpty(mAccountId)) {
            // 申请单id不为空，说明是申请单的编辑：根据申请单id获取申请单详情
            mPresenter.getDetail(mAccountId);
        }
        // Only a new form defaults the date to today. A saved form gets its date from the
        // presenter in initBayAccounIdLayout.
        if (StringUtils.isEmpty(mAccountId)) {
            applyDate = DateUtils.getCurrentDay();
        }
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.hasFixedSize();
        mRvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
        // Copies every view type value of ApplyConstant.DYNAMTIC_APPLY into an int array, in the
        // map's iteration order, for the adapter constructor.
        int[] types = new int[ApplyConstant.DYNAMTIC_APPLY.values().size()];
        int i = 0;
        for (Integer type : ApplyConstant.DYNAMTIC_APPLY.values()) {
            types[i] = type;
            i++;
        }
        // Built with null data. Rows come later through setData once the server answers.
        mDynamicAdapter = new ApplyDynamicAdapter(this, null, types);
        mDynamicAdapter.setIsProjectType(isProjectType);
        mDynamicAdapter.setMultiProjectType(isMultiProjectType);// 设置是否是多项目类型
        // The sticky-header decoration caches headers. The observer clears that cache on onChanged
        // only, so notifyDataSetChanged refreshes headers and single-item or range notifications
        // do not.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mDynamicAdapter);
        mRvList.addItemDecoration(headersDecor);
        mDynamicAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        mRvList.setAdapter(mDynamicAdapter);
        // Header clicks need the same decoration instance, so the listener is wired after the
        // decoration is attached.
        initListener(headersDecor);
        // The internal exchange flag is passed to the adapter through setIsApplyDetail.
        mDynamicAdapter.setIsApplyDetail(isInternalExchange);// 是否是内部调账单
    }

    /**
     * Set by setProjectType when the apply type is in ApplyConstant.LIST_PROJECT_APPLY. It selects
     * project budgets and expense types over team and enterprise ones.
     */
    private boolean isProjectType;// 是否是项目类型

    /**
     * 设置项目类型
     */
    private void setProjectType() {
        // Only ever sets the three flags to true, never back to false. initBayAccounIdLayout calls
        // it again after mApplyType has been replaced by the server's type.
        if (ApplyConstant.LIST_PROJECT_APPLY.contains(mApplyType)) {
            isProjectType = true;
        }
        // 如果是多项目报销单或多项目付款单，那么项目费用分摊为多项目分摊
        if ("多项目报销单".equals(mApplyType) ||
                "多项目付款单".equals(mApplyType)) {
            isMultiProjectType = true;
        }
        if ("内部调账单".equals(mApplyType)) {
            isInternalExchange = true;
        }
    }

    /**
     * Wires the sticky-header clicks that add rows and the adapter's data-change callbacks. Most
     * of these callbacks record mCurrentPos and then hand off to a picker, dialog or presenter
     * request.
     */
    private void initListener(StickyRecyclerHeadersDecoration headersDecor) {
        StickyRecyclerHeadersTouchListener listener = new StickyRecyclerHeadersTouchListener(mRvList, headersDecor);
        // The header id is the row group id. 12 adds an invoice-number row and 9 adds a fee-share
        // row, and the new rows get the same group ids so they sit under the same header.
        listener.setOnHeaderClickListener((header, position, headerId) -> {
            switch ((int) headerId) {
                case 12:// 添加发票号
                    // Refuses a tenth row. After nine adds the counter is 9, so the next click
                    // only shows the toast.
                    if (mInvoiceNosPos >= 9) {
                        ToastUtils.showShortCenterToast(this, "最多添加9个发票号");
                        return;
                    }
                    mInvoiceNosPos++;
                    DynamicApplyItem entity = new DynamicApplyItem();
                    entity.setType("INVOICE_NOS");
                    entity.setTitle(getString(R.string.invoice_nos));
                    entity.setGroupId(12L);
                    entity.setEditable(true);
                    // Inserts after the rows already counted under the header. With the header at
                    // position p and two invoice rows already there, the counter becomes 3 and the
                    // new row goes to p+3.
                    mDynamicAdapter.addData(mInvoiceNosPos + position, entity);
                    break;
                case 9:// 添加费用分摊
                    // Share rows have no upper limit. The counter only sets the insert offset, the
                    // same way as for invoice rows.
                    mCreateShareCostPos++;
                    DynamicApplyItem item = new DynamicApplyItem();
                    item.setTitle(getString(R.string.cost_utility));
                    item.setCostVO(new ApplyCostVO());// 为了避免空指针异常，这里new一个对象
                    item.setGroupId(9L);
                    item.setEditable(true);
                    // Multi-project forms use the MULTI_PROJECT_FEE_SHARE row type and mark the
                    // cost as shared with "Y" at once. Other forms use FEE_SHARE.
                    if (isMultiProjectType) {
                        item.setType("MULTI_PROJECT_FEE_SHARE");
                        item.getCostVO().setIsFeeShare("Y");
                    } else {
                        item.setType("FEE_SHARE");
                    }
                    mDynamicAdapter.addData(mCreateShareCostPos + position, item);
                    break;
                default:
                    break;
            }
        });
        mRvList.addOnItemTouchListener(listener);
        mDynamicAdapter.setOnDataChangeListener(new ApplyDynamicAdapter.OnItemDataChangeListener() {
            @Override
            public void onMoneyChange(double money) {
                // Shows the new total with a " 元" suffix and has the presenter recalculate the
                // reverse-bill amount against it.
                mTvSum.setText(CommonUtil.formatFloatNumber(money) + " 元");
                mPresenter.setReverseBill(mDynamicAdapter, money);
            }

            @Override
            public void onChooseShareUser(int pos, int costSharePos, boolean isShare) {
                mIsShare = isShare;
                mCurrentPos = pos;
                mCostSharePos = costSharePos;
                Intent intent = new Intent(ApplyCreateActivity.this, OrganizationActivity.class);
                intent.putExtra("organization_stucture_type", "single_choose_user");
                intent.putExtra("organization_stucture_premission", "N");
                startActivity(intent);
            }

            @Override
            public void onChooseMultiProduct(int pos, int costSharePos) {
                mIsShare = true;
                mCurrentPos = pos;
                mCostSharePos = costSharePos;
                Intent intent = new Intent(ApplyCreateActivity.this, ApplyChooseProjectActivity.class);
                if (mCostSharePos != -1) {
                    ApplyShareVO shareItem = mDynamicAdapter.getData().get(mCurrentPos).getCostVO().getExpFeeShareVOList().get(mCostSharePos);
                    intent.putExtra("defaultSelectedIds", shareItem.getProjectId());
                    intent.putExtra("defaultSelectedNames", shareItem.getProjectName());
                }
                intent.putExtra("defaultDataIds", mDynamicAdapter.getProjectId());
                intent.putExtra("defaultDataNames", mDynamicAdapter.getProjectName());
                intent.putExtra("apply_type", mApplyType);
                startActivityForResult(intent, PageCodeConstant.MULTI_PROJECT_SINGLE_CHOOSE);
            }

            @Override
            public void onTypeSelect(int pos, String typeCode) {
                mCurrentPos = pos;
                if (isProjectType) {
                    // 项目申请单，相关费用类型：项目管理费用及项目销售费用
                    mPresenter.getProjectExpenseType(typeCode, mApplyType, mDynamicAdapter.getData().get(pos));
                } else {
                    // 其他申请单，相关费用类型：企业费用
                    mPresenter.getExpenseType(applyDate, mDynamicAdapter.getData().get(pos));
                }
            }

            @Override
            public void onExpenseTypeSelect(int pos, String typeCode) {
                mCurrentPos = pos;
                mPresenter.getFeeType(typeCode, mApplyType, mDynamicAdapter.getData().get(pos));
            }

            @Override
            public void onChooseDept(int index) {
                mCurrentPos = index;
                Intent intent = new Intent(ApplyCreateActivity.this, OrganizationActivity.class);
                intent.putExtra("organization_stucture_type", "single_choose_dept");
                intent.putExtra("organization_stucture_premission", "N");
                startActivity(intent);
            }

            @Override
            public void deleteFee(int index) {
                mCreateShareCostPos--;
            }

            @Override
            public void deleteInvoiceNos(int position) {
                mInvoiceNosPos--;
            }

            @Override
            public void clickShareDate(int pos, String content) {
                if (!content.equals(applyDate)) {
                    if (!isProjectType) {
                        clearShareFee();
                    }
                }
                applyDate = content;
            }

            @Override
            public void clickShare(int pos, boolean isCheck, String content) {
                if (isCheck) {
                    mCostSharePos = 0;
                    ApplyCostVO costVO = mDynamicAdapter.getData().get(pos).getCostVO();
                    UserAndOrganizationEntity.UserVO userVO = mPresenter.getCurrentUserVO();
                    if (isProjectType) {
                        mPresenter.validateHaveProjectBudget(userVO, true, content,
                                costVO.getFeeFirstType(), costVO.getFeeSecondType(), mDynamicAdapter.getData().get(pos));
                    } else {
                        mPresenter.validateHaveTeamBudget(true, userVO, costVO.getFeeFirstType(),
                                costVO.getFeeSecondType(), applyDate, mDynamicAdapter.getData().get(pos));
                    }
                }
            }

            @Override
            public void clickChooseAccount(int pos) {
                // 选择账号
                IntentUtil.showIntentWithCode(ApplyCreateActivity.this, ChooseAccountActivity.class,
                        PageCodeConstant.CHOOSE_ACCOUNT);
            }

            @Override
            public void clickChooseProject(int pos) {
                mCurrentPos = pos;
                Intent intent = new Intent(ApplyCreateActivity.this, ApplyChooseProjectActivity.class);
                intent.putExtra("multi_choose_project", isMultiProjectType);
                intent.putExtra("apply_type", mApplyType);
                if (isMultiProjectType) {
                    intent.putExtra("defaultSelectedIds", mDynamicAdapter.getProjectId());
                    intent.putExtra("defaultSelectedNames", mDynamicAdapter.getData().get(mCurrentPos).getShowData());
                    startActivityForResult(intent, PageCodeConstant.MULTI_PROJECT_CHOOSE);
                } else {
                    startActivityForResult(intent, PageCodeConstant.PROJECT_CHOOSE);
                }
            }

            @Override
            public void clickRepay(int pos, boolean isCheck) {
                if (isCheck) {
                    mPresenter.loadRepay(mDynamicAdapter);
                } else {
                    mPresenter.setReverseBill(mDynamicAdapter, 0);// 重置冲账金额
                }
            }

            @Override
            public void onChooseTeam(int pos) {
                mCurrentPos = pos;
                IntentUtil.showIntent(ApplyCreateActivity.this, ChooseTeamActivity.class,
                        new String[]{"choose_team_permit"},
                        new String[]{"N"});
            }

            @Override
            public void onClickEnterprise(int position) {
                IntentUtil.showIntentWithCode(ApplyCreateActivity.this, ChooseEnterpriseActivity.class,
                        PageCodeConstant.CHOOSE_ENTERPRISE);
            }

            @Override
            public void onAddFile(int pos, int imgSize) {
                mCurrentPos = pos;
                if ("优惠申请单".equals(mApplyType)) {
                    // 优惠申请单上传图片附件
                    if (imgSize == 9) {
                        ToastUtils.showShortCenterToast(ApplyCreateActivity.this,
                                "最大只能上传9个附件");
                        return;
                    }
                    PermissionUtils.requestPermissions(ApplyCreateActivity.this,
                            1000,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA},
                            new PermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    CameraUtil.openDialogNoCutFile(ApplyCreateActivity.this, 0, 9);
                                }

                                @Override
                                public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDeny) {
                                    ToastUtils.showLongCenterToast(ApplyCreateActivity.this, "请授予权限才能上传");
                                }
                            });
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // 在intent.setType()中添加多种格式：一次性选择不同类型的文件
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", //.doc & .docx
                            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                            "application/pdf",
                            "application/vnd.ms-excel", "application/x-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" // .xls & .xlsx
                    };
                    // Passes the MIME list as one pipe-joined type string. On API 19 and later,
                    // EXTRA_MIME_TYPES also carries the array, which the system picker uses as its
                    // filter.
                    intent.setType(TextUtils.join("|", mimeTypes));
                    if (Build.VERSION.SDK_INT >= 19) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    }
                    // The chosen document comes back under CHOOSE_APPLY_DYNAMIC_FILE.
                    startActivityForResult(Intent.createChooser(intent, "选择一个文件"), PageCodeConstant.CHOOSE_APPLY_DYNAMIC_FILE);
                }
            }

            @Override
            public void onClickPersonnelChanges(int currentPos, String checkChangeType) {
                mCurrentPos = currentPos;
                mChangeType = checkChangeType;
                if (mChangeType != null && mChangeTypeTime != null) {
                    List<DynamicApplyItem> list = mDynamicAdapter.getData();
                    setChangeTime(mChangeTypeTime, list);
                    mDynamicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onClickPersonneTime(int position, String action, String gtme) {
                mCurrentPos = position;
                mChangeTypeTime = gtme;
                List<DynamicApplyItem> list = mDynamicAdapter.getData();
                list.get(mCurrentPos).setShowData(gtme);
                list.get(mCurrentPos).setSubmitData(gtme);
                // setChangeTime switches on mChangeType, so it runs only when that value is
                // non-empty.
                if (!StringUtils.isEmpty(mChangeType) && action.equals("moveDate")) {
                    setChangeTime(mChangeTypeTime, list);
                } else {
                    DynamicApplyItem item = list.get(position);
                    item.setSubmitData(gtme);
                    item.setShowData(gtme);
                }
                mDynamicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickCompany(int position) {
                mCurrentPos = position;
                Intent intent = new Intent(ApplyCreateActivity.this, ApplyChooseCompanyActivity.class);
                startActivityForResult(intent, PageCodeConstant.SELECT_COMPANY);
            }

            @Override
            public void onAttendanceMethod(int position, String Key) {
                createAttendanceMethodTimePickerDialog(position, Key);
            }

            @Override
            public void queryCustomerInformation(int position, String content) {
                DynamicApplyItem item = mDynamicAdapter.getData().get(position);
                if (ValidatorUtil.isMobileB(content)) {
                    mPresenter.getExpContactByPhone(content, null, item);
                    if ("contactMobile".equals(item.getFieldName())) {
                        isEmpt = true;
                    }else {
                        isEmpt2 = true;
                    }
                } else {
                    if ("contactMobile".equals(item.getFieldName())){
                        if (isEmpt){
                            oldSource = null;
                            mPresenter.setClaimCustomerChangeSourceModel(null);
                            mPresenter.setCustomerValue(mDynamicAdapter);
                            isEmpt = false;
                        }
                    }else {
                        if (isEmpt2){
                            mPresenter.setIntroducerCustomerValue(mDynamicAdapter, null);
                            isEmpt2 = false;
                        }
                    }
                }
            }

            @Override
            public void selectResouse(int position, String content, TextItemView tv, DynamicApplyItem item) {
                if(content.equals(oldSource)){
                    ToastUtils.showShortCenterToast(ApplyCreateActivity.this, "新来源与旧来源一致，禁止发起申请！");
                }else {
                    tv.setTextContent(content);
                    item.setShowData(content);
                    item.setSubmitData(content);
                    setIntroducer(content);
                }
            }
        });
    }

    /**
     * 新来源：转介绍
     * @param content
     */
    private void setIntroducer(String content) {
        List<DynamicApplyItem> list = mDynamicAdapter.getData();
        int position1 = 0, position2 = 0;
        for (int index = 0; index < list.size(); index++) {
            DynamicApplyItem item = list.get(index);
            if ("introducerMobile".equals(item.getFieldName())) {
                item.setEditHint("新来源为转介绍必填");
                item.setShowData(null);
                item.setSubmitData(null);
                if ("转介绍".equals(content)) {
                    item.setType("PHONE");
                } else {
                    item.setType("INVOICE_NOS_TITLE");
                }
                position1 = index;
            }
            if ("introducer".equals(item.getFieldName())) {
                item.setShowData(null);
                item.setSubmitData(null);
                if ("转介绍".equals(content)) {
                    item.setType("LABEL");
                } else {
                    item.setType("INVOICE_NOS_TITLE");
                }
                position2 = index;
            }
        }
        // If a row is missing, its position stays 0 and row 0 is notified instead.
        mDynamicAdapter.notifyItemChanged(position1);
        mDynamicAdapter.notifyItemChanged(position2);
    }

    //考勤相关的时间选择
    private void createAttendanceMethodTimePickerDialog(int position, String Key) {
        mCurrentPos = position;
        if ("1".equals(holidayStatus1)) {
            // Half-day mode. The dialog returns a day plus an am flag, where 0 means "上午" and any
            // other value "下午".
            DatePickAmPmDialog datePickDialog = new DatePickAmPmDialog(this);
            datePickDialog.show();
            datePickDialog.setSureClickListener((year, month, day, am) -> {
                String holidayStartDateValue = DateUtils.formatDate(year, month, day);
                String amOrPm = am == 0 ? "上午" : "下午";

                // Any Key other than "startDate" is treated as the end date.
                if ("startDate".equals(Key)) {
                    startDate = holidayStartDateValue;
                    startDateAmorPm = amOrPm;
                } else {
                    endDate = holidayStartDateValue;
                    endDateAmorPm = amOrPm;
                }
                // The duration is requested only when both ends exist. Until then the pick is only
                // written to the row.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    // The order check uses convertTime2longAdd on the date strings alone, so the
                    // morning or afternoon label is not part of the comparison.
                    long _endDate = DateUtils.convertTime2longAdd(endDate);
                    long _startDate = DateUtils.convertTime2longAdd(startDate);
                    // With the end before the start, only a toast is shown and the row keeps its
                    // old value. The field just set still holds the rejected date.
                    if (_endDate < _startDate) {
                        ToastUtils.showShortCenterToast(this, "开始时间不能大于结束时间");
                    } else {
                        List<DynamicApplyItem> dataAll = mDynamicAdapter.getData();
                        DynamicApplyItem item = dataAll.get(mCurrentPos);
                        item.setSubmitData(holidayStartDateValue);
                        // Submit data holds only the date. The displayed text appends the
                        // half-day, which is also stored as the optional variable value.
                        item.setShowData(holidayStartDateValue + amOrPm);
                        item.setVariableValueOptional(amOrPm);
                        mDynamicAdapter.notifyDataSetChanged();
                        // The duration comes back through getApplyFormCountSuccess.
                        mPresenter.getApplyFormCount(startDate, endDate, startDateAmorPm, endDateAmorPm, mApplyType, mCurrentPos);
                    }
                } else {
                    List<DynamicApplyItem> dataAll = mDynamicAdapter.getData();
                    DynamicApplyItem item = dataAll.get(mCurrentPos);
                    item.setSubmitData(holidayStartDateValue);
                    item.setShowData(holidayStartDateValue + amOrPm);
                    item.setVariableValueOptional(amOrPm);
                    mDynamicAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Date-and-time mode. The value is the formatted date, a space, hour and minute joined
            // by a colon, and a fixed ":00" for seconds.
            DatePickNoYearDialog dateHourPickDialog = new DatePickNoYearDialog(this);
            dateHourPickDialog.show();
            dateHourPickDialog.setSureClickListener((year, month, day, hour, minute) -> {
                String holidayStartDateValue = DateUtils.formatDate(year, month, day) + " " + CommonUtil.changeTime(hour) + ":" + CommonUtil.changeTime(minute) + ":00";

                if ("startDate".equals(Key)) {
                    startDate = holidayStartDateValue;
                } else {
                    endDate = holidayStartDateValue;
                }
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    // This mode compares with convertTime2long, which takes the full date-time
                    // string.
                    long _endDate = DateUtils.convertTime2long(endDate);
                    long _startDate = DateUtils.convertTime2long(startDate);

                    if (_endDate < _startDate) {
                        ToastUtils.showShortCenterToast(this, "开始时间不能大于结束时间");
                    } else {
                        List<DynamicApplyItem> dataAll = mDynamicAdapter.getData();
                        DynamicApplyItem item = dataAll.get(mCurrentPos);
                        item.setSubmitData(holidayStartDateValue);
                        item.setShowData(holidayStartDateValue);
                        mDynamicAdapter.notifyDataSetChanged();
                        //计算时长
                        mPresenter.getApplyFormCount(startDate, endDate, null, null, mApplyType, mCurrentPos);
                    }
                } else {
                    List<DynamicApplyItem> dataAll = mDynamicAdapter.getData();
                    DynamicApplyItem item = dataAll.get(mCurrentPos);
                    item.setSubmitData(holidayStartDateValue);
                    item.setShowData(holidayStartDateValue);
                    mDynamicAdapter.notifyDataSetChanged();
                }
            });
        }

    }


    /**
     * Finds the first probationDate row and sets it from the change date. "职位晋升" and "晋级转岗" add 3
     * months, "职位降级" and "降级转岗" keep the date, and "平级转岗" adds 1 month. Any other type leaves the
     * row unchanged, and the loop stops after the first probationDate row.
     */
    private void setChangeTime(String time, List<DynamicApplyItem> list) {
        for (int w = 0; w < list.size(); w++) {
            DynamicApplyItem item = list.get(w);
            if (!item.getFieldName().equals("probationDate")) {
                continue;
            } else {
                // The switch needs mChangeType to be non-null, and both callers check this before
                // calling.
                switch (mChangeType) {
                    case "职位晋升":
                        String threemonth = DateUtils.getDateTimeAddMonth(time, 3);
                        item.setShowData(threemonth);
                        item.setSubmitData(threemonth);
                        break;
                    case "职位降级":
                    case "降级转岗":
                        item.setShowData(time);
                        item.setSubmitData(time);
                        break;
                    case "平级转岗":
                        String onemonth = DateUtils.getDateTimeAddMonth(time, 1);
                        item.setShowData(onemonth);
                        item.setSubmitData(onemonth);
                        break;
                    case "晋级转岗":
                        String threemonth1 = DateUtils.getDateTimeAddMonth(time, 3);
                        item.setShowData(threemonth1);
                        item.setSubmitData(threemonth1);
                        break;
                }
                break;
            }
        }
    }

    // 选择团队
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTeam(ChooseTeamEvent event) {
        if (event == null || event.getEntity() == null) {
            return;
        }
        List<DynamicApplyItem> list = mDynamicAdapter.getData();
        DynamicApplyItem item = list.get(mCurrentPos);
        item.setShowData(event.getEntity().getTeamName());
        item.setSubmitData(event.getEntity().getTeamId());
        mDynamicAdapter.notifyItemChanged(mCurrentPos);
    }

    /**
     * 清除所有费用分摊项
     */
    private void clearShareFee() {
        // Removes only FEE_SHARE rows, not MULTI_PROJECT_FEE_SHARE ones, and resets the counter so
        // new share rows go directly under the header again. Removing through the iterator lets
        // the scan continue.
        mCreateShareCostPos = 0;
        Iterator<DynamicApplyItem> iterator = mDynamicAdapter.getData().iterator();
        while (iterator.hasNext()) {
            DynamicApplyItem next = iterator.next();
            if ("FEE_SHARE".equals(next.getType())) {
                iterator.remove();
            }
        }
        mDynamicAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUser(SelectUserEvent event) {
        if (event == null || event.getSelectUserVOs() == null) {
            return;
        }
        UserAndOrganizationEntity.UserVO user = event.getSelectUserVOs().get(0);
        List<DynamicApplyItem> list = mDynamicAdapter.getData();
        if (mIsShare) {
            if (isProjectType) {
                mPresenter.validateHaveProjectBudget(user, true, mDynamicAdapter.getProjectId(), list.get(mCurrentPos).getCostVO().getFeeFirstType(),
                        list.get(mCurrentPos).getCostVO().getFeeSecondType(), list.get(mCurrentPos));
            } else {
                mPresenter.validateHaveTeamBudget(true, user, list.get(mCurrentPos).getCostVO().getFeeFirstType(),
                        list.get(mCurrentPos).getCostVO().getFeeSecondType(), applyDate, list.get(mCurrentPos));
            }
        } else {
            DynamicApplyItem item = list.get(mCurrentPos);
            // For the payee row, a new or different person reloads repay data and clears company
            // and account fields. It then fetches the person's payment info to fill them again in
            // getExpFormUserInFoSuccess.
            if ("payee".equals(item.getFieldName())) {
                // 如果选择的权益人跟以前不一样，重新获取冲账并清空收款信息
                if (ValidationUtil.isEmpty(item.getSubmitData()) ||
                        (!ValidationUtil.isEmpty(item.getSubmitData()) && !item.getSubmitData().equals(user.getUserId()))) {
                    mPresenter.getRepay(user.getUserId(), mDynamicAdapter.getProjectId());
                    clear();
                    mPresenter.getExpFormUserInFo(user.getUserId());
                }
            }
            item.setShowData(user.getUserName());
            item.setSubmitData(user.getUserId());
        }
        // Refreshes only the row at mCurrentPos. Share-mode updates also come through
        // setTeamOrProjectBudget's full refresh.
        mDynamicAdapter.notifyItemChanged(mCurrentPos);
    }

    /**
     * 选择部门
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDept(SelectDeptEvent event) {
        if (event == null || event.getDeptVO() == null) {
            return;
        }
        UserAndOrganizationEntity.DeptVO deptVO = event.getDeptVO();
        List<DynamicApplyItem> list = mDynamicAdapter.getData();
        DynamicApplyItem item = list.get(mCurrentPos);
        item.setSubmitData(deptVO.getDeptId());
        item.setShowData(CommonUtil.removeDiagonal(deptVO.getDeptAllName()));
        mDynamicAdapter.notifyItemChanged(mCurrentPos);
    }

    @OnClick({R.id.btn_draft, R.id.btn_subimt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_draft:// 保存草稿
                processSave(true);
                break;
            case R.id.btn_subimt:// 提交
                processSave(false);
                break;
            default:
                break;
        }
    }

    /**
     * Stops if presenter validation fails. With no pending bitmaps it saves at once. Otherwise
     * save runs only from the upload callback, after the new URLs have been merged into the
     * APPENDIX variable.
     */
    private void processSave(boolean isDraft) {
        if (!mPresenter.validateApply(isFee, this, mApplyType, mDynamicAdapter.getData(), allList, createCostVOS,
                imgList, mDynamicAdapter.getInvoiceNosItem(), isInternalExchange)) {
            return;
        }
        if (ValidationUtil.isEmpty(imgList)) {
            for (ApplyDynamicFormEntity entity : allList) {
                if ("APPENDIX".equals(entity.getVariableType())) {
                    // Only the first APPENDIX variable is touched. It is overwritten only when the
                    // rows already hold uploaded URLs.
                    if (!StringUtils.isEmpty(mPresenter.getAlreadyUploadUrl(mDynamicAdapter.getData()))){
                        entity.setVariableValue(mPresenter.getAlreadyUploadUrl(mDynamicAdapter.getData()));
                    }
                    break;
                }
            }
            save(isDraft);
            return;
        }
        // save is called only inside the loop. If urls is null or its count differs from imgList,
        // no APPENDIX entry matches and the form is not saved.
        OSSUtil.uploadImgs(this, imgList, (urls, localpaths) -> {
            for (ApplyDynamicFormEntity entity : allList) {
                if (!"APPENDIX".equals(entity.getVariableType()) || urls == null || imgList.size() != urls.size()) {
                    continue;
                }
                // 这里进行单个附件的转换
                String str = "";
                // Joins the URLs with commas and no trailing comma. For example, [a, b, c] gives
                // "a,b,c".
                for (int index = 0; index < urls.size(); index++) {
                    if (index == (urls.size() - 1)) {
                        str += urls.get(index);
                    } else {
                        str += (urls.get(index) + ",");
                    }
                }
                // Puts URLs already held by the rows before the new ones. "x" plus "a,b" gives
                // "x,a,b".
                if (StringUtils.isEmpty(mPresenter.getAlreadyUploadUrl(mDynamicAdapter.getData()))){
                    entity.setVariableValue(str);
                }else {
                    entity.setVariableValue(mPresenter.getAlreadyUploadUrl(mDynamicAdapter.getData()) + "," + str);
                }
                save(isDraft);
                break;
            }
        });
    }

    /*保存*/
    private void save(boolean isDraft) {
        CreateDynamicApplyVO createApplyVO = new CreateDynamicApplyVO();
        createApplyVO.setApplyType(mApplyType);// 申请单类型
        createApplyVO.setAccountId(mAccountId);// 申请单id
        createApplyVO.setExpVariableVOList(allList);// 申请单变量
        createApplyVO.setExpFeeList(createCostVOS);// 费用对象
        if (hasInvoiceNos) {
            createApplyVO.setInvoiceNos(mDynamicAdapter.getInvoiceNos());// 发票号
        }
        if (ApplyUtils.hascheckOnwork(mApplyType)){
            createApplyVO.setHolidayType(holidayStatus1);
        }
        mPresenter.saveApplyAccount(createApplyVO, isDraft);
    }

    @Override
    public void setDetailByType(ApplyDynamicEntity applyDynamicEntity) {
        mClApplyBottom.setVisibility(View.VISIBLE);
        isFee = "Y".equals(applyDynamicEntity.getIsFee());
        setTitle(applyDynamicEntity.getApplyType());//设置标题为申请的类型名称
        allList = applyDynamicEntity.getExpVariableVOList();//存的动态模板的数据
        mApplyType = applyDynamicEntity.getApplyType();
        if ("认领客户改来源单".equals(applyDynamicEntity.getApplyType())) {
            mPresenter.getCodeValuesSource(null, applyDynamicEntity);
        } else {
            initByTypeLayout(applyDynamicEntity);
        }
    }

    /**
     * 根据申请单类型来填充页面
     *
     * @param applyDynamicEntity 申请单类型
     */
    private void initByTypeLayout(ApplyDynamicEntity applyDynamicEntity) {
        mLlSum.setVisibility("Y".equals(applyDynamicEntity.getIsFee()) ? View.VISIBLE : View.GONE);
        hasInvoiceNos = ApplyUtils.hasInvoiceNos(mApplyType);
        // For "优惠申请单", the order, contact and product extras are handed to the presenter before
        // the rows are built.
        if ("优惠申请单".equals(applyDynamicEntity.getApplyType())) {
            String order_code = getIntent().getStringExtra("order_code");
            String contact_name = getIntent().getStringExtra("contact_name");
            String contact_id = getIntent().getStringExtra("contact_id");
            String product_name = getIntent().getStringExtra("productName");
            String product_price = getIntent().getStringExtra("product_price");
            String product_id = getIntent().getStringExtra("PRODUCT_ID");
            mPresenter.setPreferentialModel(order_code, contact_name, product_name, product_price, product_id, contact_id);
            setAdapterModel(applyDynamicEntity);
        } else {
            setAdapterModel(applyDynamicEntity);
        }
        // Attendance types fetch the holiday status, which decides the picker mode in
        // createAttendanceMethodTimePickerDialog.
        if (ApplyUtils.hascheckOnwork(mApplyType)){
            mPresenter.getGroupSetHolidayStatus();
        }
    }

    private void setAdapterModel(ApplyDynamicEntity applyDynamicEntity) {
        // Converts the template into rows and replaces the adapter's data with them.
        List<DynamicApplyItem> list = mPresenter.covertApplyItem(applyDynamicEntity, hasInvoiceNos,frequentlyDate);
        mDynamicAdapter.setData(list);
        mDynamicAdapter.setApplyType(applyDynamicEntity.getApplyType());
    }

    @Override
    public void getExpContactByPhoneSuccess(CustomerEntity customerEntity, ApplyDynamicEntity applyDynamicEntity, DynamicApplyItem item) {
        if ("introducerMobile".equals(item.getFieldName())){
            if ("成交客户".equals(customerEntity.getContactType())){
                mPresenter.setIntroducerCustomerValue(mDynamicAdapter, customerEntity);
            }else {
                ToastUtils.showShortCenterToast(this,"转介绍人必须为成交客户");
                mPresenter.setIntroducerCustomerValue(mDynamicAdapter, null);
            }
        }else {
            if (mPresenter.getUserId().equals(customerEntity.getOldUserId())){
                oldSource = customerEntity.getOldSource();
                mPresenter.setClaimCustomerChangeSourceModel(customerEntity);
                mPresenter.setCustomerValue(mDynamicAdapter);
            }else {
                ToastUtils.showShortCenterToast(this, "检测到您不是该客户负责人禁止发起");
            }
        }
    }

    @Override
    public void setCodeValue(List<String> codeVelue, ApprovalDetailEntity approvalDetailEntity, ApplyDynamicEntity dynamicApplyEntity) {
        data1 = codeVelue;
        mPresenter.setCodeValue(data1);
        if(!TextUtils.isEmpty(mAccountId)){
            initBayAccounIdLayout(approvalDetailEntity);
        }else {
            initByTypeLayout(dynamicApplyEntity);
        }
    }

    @Override
    public void submitFail(boolean isDraft) {
        ToastUtils.showShortCenterToast(this, "请勿重复点击");
    }

    @Override
    public void setDetailByAccountId(ApprovalDetailEntity approvalDetailEntity) {
        mClApplyBottom.setVisibility(View.VISIBLE);
        isFee = "Y".equals(approvalDetailEntity.getIsFee());
        setTitle(approvalDetailEntity.getApplyType());
        allList = approvalDetailEntity.getExpVariableVOList();
        mApplyType = approvalDetailEntity.getApplyType();
        if ("认领客户改来源单".equals(approvalDetailEntity.getApplyType())) {
            mPresenter.getCodeValuesSource(approvalDetailEntity, null);
        } else {
            initBayAccounIdLayout(approvalDetailEntity);
        }
    }

    /**
     * Runs setProjectType again with the server's type and pushes the flags to the adapter before
     * setData, since initLayout may have run with no type. It then restores the share and invoice
     * counters from the loaded rows so later header clicks insert at the right offsets.
     */
    private void initBayAccounIdLayout(ApprovalDetailEntity approvalDetailEntity) {
        hasInvoiceNos = ApplyUtils.hasInvoiceNos(mApplyType);
        setProjectType();
        // Comes from the saved form, so later budget and expense type lookups use the saved date,
        // not today.
        applyDate = mPresenter.getApplyDate(approvalDetailEntity);
        mLlSum.setVisibility("Y".equals(approvalDetailEntity.getIsFee()) ? View.VISIBLE : View.GONE);
        // Sets the starting total from the saved fee list.
        mTvSum.setText(CommonUtil.formatFloatNumber(mPresenter.getFeeSum(approvalDetailEntity.getExpFeeList())) + " 元");
        List<DynamicApplyItem> list = mPresenter.covertEditEntity(this, approvalDetailEntity, mDynamicAdapter, hasInvoiceNos);
        mDynamicAdapter.setIsProjectType(isProjectType);
        mDynamicAdapter.setMultiProjectType(isMultiProjectType);
        mDynamicAdapter.setIsApplyDetail(isInternalExchange);
        mDynamicAdapter.setApplyType(approvalDetailEntity.getApplyType());
        mDynamicAdapter.setData(list);
        mCreateShareCostPos = 0;
        for (DynamicApplyItem shareRow : list) {
            if ("FEE_SHARE".equals(shareRow.getType()) || "MULTI_PROJECT_FEE_SHARE".equals(shareRow.getType())) {
                mCreateShareCostPos++;
            }
        }
        // The invoice count is the number of entries StringUtils.string2List gives for the saved
        // invoice string.
        mInvoiceNosPos = StringUtils.string2List(approvalDetailEntity.getInvoiceNos()).size();
        mPresenter.loadRepay(mDynamicAdapter);
        if (ApplyUtils.hascheckOnwork(mApplyType)) {
            mPresenter.getGroupSetHolidayStatus();
        }
    }

    @Override
    public void setRepayData(String repayData) {
        mPresenter.setRepayItemData(mDynamicAdapter, repayData);
    }

    @Override
    public void submitSuccessful(boolean isDraft) {
        ToastUtils.showShortCenterToast(this, getString(isDraft ? R.string.save_as_draft_successful : R.string.submit_successful));
        EventBus.getDefault().post(new SubmitListUpdateEvent());
        setResult(RESULT_OK);
        finish();
    }


    /**
     * 显示项目或团队的预算情况
     */
    @Override
    public void setTeamOrProjectBudget(TeamOrProjectBudgetEntity teamOrProjectBudgetEntity, DynamicApplyItem item, boolean isShare, UserAndOrganizationEntity.UserVO userVO) {
        int pos = mCostSharePos;
        LogUtils.e(ApplyCreateActivity.class, "mCostSharePos:" + pos);
        if (isShare) {
            // A null user updates only the balance of that share entry.
            if (userVO != null) {
                ApplyShareVO expShareVO = item.getCostVO().getExpFeeShareVOList().get(mCostSharePos);
                expShareVO.setUserId(userVO.getUserId());
                expShareVO.setUserName(userVO.getUserName());
                expShareVO.setDeptId(userVO.getDeptId());
                expShareVO.setUserCode(userVO.getUserCode());
                expShareVO.setDeptName(userVO.getDeptName());
            }
            // 费用分摊中，团队或项目的费用余额
            item.getCostVO().getExpFeeShareVOList().get(mCostSharePos).setBalanceCost(CommonUtil.formatFloatNumber(teamOrProjectBudgetEntity.getBalanceCost()));
            mDynamicAdapter.notifyDataSetChanged();
        } else {
            // 团队或项目的费用余额
            updateAdapterCostVO(CommonUtil.formatFloatNumber(teamOrProjectBudgetEntity.getBalanceCost()), item.getCostVO().getFeeFirstType(), item.getCostVO().getFeeSecondType());
        }
    }

    /**
     * 显示多个项目的预算情况
     *
     * @param list
     */
    @Override
    public void setMultiProjectBudget(List<TeamOrProjectBudgetEntity> list, DynamicApplyItem item) {
        list.forEach(teamOrProjectBudgetEntity -> {
            boolean existApplyProject = false;
            if (item.getCostVO().getExpFeeShareVOList() == null) {
                item.getCostVO().setExpFeeShareVOList(new ArrayList<>());
            } else {
                existApplyProject = item.getCostVO().getExpFeeShareVOList().stream().anyMatch(expApplyProjectVO -> teamOrProjectBudgetEntity.getProjectId().equals(expApplyProjectVO.getProjectId()));
            }
            if (!existApplyProject) {
                ApplyShareVO expApplyProjectVO = new ApplyShareVO();
                expApplyProjectVO.setProjectId(teamOrProjectBudgetEntity.getProjectId());
                expApplyProjectVO.setProjectName(teamOrProjectBudgetEntity.getProjectName());
                expApplyProjectVO.setBalanceCost(CommonUtil.formatFloatNumber(teamOrProjectBudgetEntity.getBalanceCost()));// 项目费用余额或团队费用余额
                if (mCostSharePos == -1) {// -1表示新增
                    item.getCostVO().getExpFeeShareVOList().add(expApplyProjectVO);
                } else {
                    // 替换所修改的项目
                    item.getCostVO().getExpFeeShareVOList().set(mCostSharePos, expApplyProjectVO);
                }
            } else {
                ToastUtils.showShortCenterToast(ApplyCreateActivity.this, "项目已存在，请重新选择");
            }
        });
        mDynamicAdapter.notifyDataSetChanged();
    }

    /**
     * 获取考勤假期状态成功
     *
     * 通过holidayStatus考勤状态，判断请假和加班的时间选择是否按上午、下午选择
     * @param s 假期状态
     */
    @Override
    public void getGroupSetHolidayStatusSuccess(String s) {
         holidayStatus1 = s;
    }

    @Override
    public void getApplyFormCountSuccess(String s,int Position) {
     for (DynamicApplyItem item : mDynamicAdapter.getData()) {
            if ("leaveDuration".equals(item.getFieldName()) || "overtime".equals(item.getFieldName())) {
              item.setShowData(s);
              item.setSubmitData(s);
              mDynamicAdapter.notifyDataSetChanged();
              break;
            }
        }
    }

    @Override
    public void setExpenseType(HashMap<String, List<String>> map, DynamicApplyItem item) {
        processSecondSelect(map, item);
    }
    /**
     * Shows the two-level type dialog. A confirmed pair is refused if any share row already holds
     * it. The scan includes the edited row when it is a share row. A non-share row picking its
     * current pair again returns with no change.
     */
    public void processSecondSelect(HashMap<String, List<String>> map, DynamicApplyItem dynamicApplyItem) {
        IndustryDialog industryDialog = new IndustryDialog(this);
        industryDialog.show();
        industryDialog.setData(map);
        industryDialog.setSureClickListener(new IndustryDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String oneSelect, String twoSelect) {
                for (DynamicApplyItem dynamicApplyItem : mDynamicAdapter.getData()) {
                    if ("FEE_SHARE".equals(dynamicApplyItem.getType()) ||
                            "MULTI_PROJECT_FEE_SHARE".equals(dynamicApplyItem.getType())) {
                        // 已有相同费用类型的分摊项时不允许选择
                        if (dynamicApplyItem.getCostVO() != null &&
                                oneSelect.equals(dynamicApplyItem.getCostVO().getFeeFirstType()) &&
                                twoSelect.equals(dynamicApplyItem.getCostVO().getFeeSecondType())) {
                            ToastUtils.showShortCenterToast(ApplyCreateActivity.this, getString(R.string.same_apply_no_choose));
                            return;
                        }
                    }
                }
                //如果再次选择相同的就不再重新执行接下来的逻辑
                if (oneSelect.equals(dynamicApplyItem.getCostVO().getFeeFirstType()) && twoSelect.equals(dynamicApplyItem.getCostVO().getFeeSecondType())) {
                    return;
                }
                // Sets the new types on the row at mCurrentPos and empties its balance. The budget
                // answer fills the balance back in.
                updateAdapterCostVO("", oneSelect, twoSelect);
                UserAndOrganizationEntity.UserVO userVO = mPresenter.getCurrentUserVO();
                // Multi-project forms set mCostSharePos to -1 so the returned budgets are appended
                // as share entries. Single-project forms check the project budget, and other forms
                // check the team budget, except internal exchange forms, which check nothing.
                if (isProjectType) {
                    if (isMultiProjectType) {
                        mCostSharePos = -1;
                        mPresenter.validateHaveMultiProjectBudget(mDynamicAdapter.getProjectId(), oneSelect, twoSelect, dynamicApplyItem);
                    } else {
                        mPresenter.validateHaveProjectBudget(userVO, false, mDynamicAdapter.getProjectId(), oneSelect, twoSelect, dynamicApplyItem);
                    }
                } else {
                    if (!isInternalExchange) {
                        mPresenter.validateHaveTeamBudget(false, userVO, oneSelect, twoSelect, applyDate, dynamicApplyItem);
                    }
                }
                // A new type makes existing share entries invalid, so they are cleared.
                // Single-project and team forms also switch sharing off with "N".
                List<ApplyShareVO> expFeeShareVOList = dynamicApplyItem.getCostVO().getExpFeeShareVOList();
                if (!ValidationUtil.isEmpty(expFeeShareVOList)) {
                    if (!isMultiProjectType) {
                        dynamicApplyItem.getCostVO().setIsFeeShare("N");
                    }
                    expFeeShareVOList.clear();
                    mDynamicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResetClick() {
                updateAdapterCostVO("", null, null);
            }
        });
    }

    /**
     * Always works on the row at mCurrentPos, whatever row a caller has in hand, and refreshes
     * only that row.
     */
    private void updateAdapterCostVO(String balanceCost, String firstType, String secondType) {
        DynamicApplyItem dynamicApplyItem = mDynamicAdapter.getData().get(mCurrentPos);
        dynamicApplyItem.getCostVO().setFeeFirstType(firstType);
        dynamicApplyItem.getCostVO().setFeeSecondType(secondType);
        dynamicApplyItem.getCostVO().setBalanceCost(balanceCost);// 团队或项目的费用余额
        mDynamicAdapter.notifyItemChanged(mCurrentPos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // For "优惠申请单", the compressed images are decoded and uploaded at once, and each
                // URL is attached as a file entry. For other types, the bitmaps join imgList for
                // upload on save and are shown through the shared Bimp list on the first APPENDIX
                // row.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    if ("优惠申请单".equals(mApplyType)) {
                        List<Bitmap> list = new ArrayList<>();
                        if (!ValidationUtil.isEmpty(selectList)) {
                            for (LocalMedia media : selectList) {
                                Bitmap bitmap = BitmapFactory.decodeFile(media.getCompressPath());
                                ImageItem img = new ImageItem();
                                img.setBitmap(bitmap);
                                list.add(bitmap);
                            }
                        }
                        OSSUtil.uploadImgs(this, list, (urls, localpaths) -> {
                            // Any returned local path is treated as a failed upload, so nothing is
                            // attached.
                            if (!ValidationUtil.isEmpty(localpaths)) {
                                //失败
                                ToastUtils.showShortCenterToast(this, getString(R.string.img_upload_failed));
                                return;
                            }
                            // Attaches files only when every image got a URL. The bitmap list
                            // follows selectList's order, so URL index i matches the i-th selected
                            // file.
                            if (!ValidationUtil.isEmpty(urls) && list.size() == urls.size()) {
                                // Each URL is passed on with the compressed path of the same
                                // selected image.
                                for (int index = 0; index < urls.size(); index++) {
                                    filesuccess(urls.get(index), selectList.get(index).getCompressPath());
                                }
                            }
                        });
                    } else {

                        if (!ValidationUtil.isEmpty(selectList)) {
                            for (LocalMedia media : selectList) {
                                Bitmap bitmap = BitmapFactory.decodeFile(media.getCompressPath());
                                ImageItem img = new ImageItem();
                                img.setBitmap(bitmap);
                                Bimp.tempSelectBitmap.add(img);
                                imgList.add(bitmap);
                            }
                        }
                        Iterator<DynamicApplyItem> iterator = mDynamicAdapter.getData().iterator();
                        while (iterator.hasNext()) {
                            DynamicApplyItem entity = iterator.next();
                            if ("APPENDIX".equals(entity.getType())) {
                                // The row gets the static Bimp.tempSelectBitmap list itself, so
                                // later picks show without another set. onDestroy clears that
                                // list.
                                entity.setImgs(Bimp.tempSelectBitmap);
                                if ("认领客户改来源单".equals(mApplyType)) {
                                    // For "认领客户改来源单", only the last adapter position is refreshed.
                                    mDynamicAdapter.notifyItemChanged(mDynamicAdapter.getData().size() - 1);
                                } else {
                                    mDynamicAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }

                    break;
                // Single project choice. A different project reloads repay data and drops
                // FEE_SHARE rows. The new project id and name are then stored on the row and in
                // the adapter, where later budget lookups and pickers read them.
                case PageCodeConstant.PROJECT_CHOOSE:
                    if (intent == null) return;
                    ProjectListEntity projectListEntity = (ProjectListEntity) intent.getSerializableExtra("project_choose");
                    if (projectListEntity == null) {
                        return;
                    }
                    String projectId = projectListEntity.getProjectId();
                    DynamicApplyItem item = mDynamicAdapter.getData().get(mCurrentPos);
                    // A different project reloads repay data and drops every FEE_SHARE row
                    // that has a cost object. The share counter is reset to 0.
                    if (!StringUtils.isEmpty(projectId) && !projectId.equals(item.getSubmitData())) {
                        Iterator<DynamicApplyItem> iterator = mDynamicAdapter.getData().iterator();
                        while (iterator.hasNext()) {
                            DynamicApplyItem next = iterator.next();
                            // setProjectId must come before loadRepay, because the presenter takes
                            // the adapter and not the id.
                            if ("REPAY".equals(next.getType())) {
                                if (ValidationUtil.isEmpty(item.getSubmitData()) ||
                                        (!ValidationUtil.isEmpty(item.getSubmitData()) && !item.getSubmitData().equals(projectId))) {
                                    mDynamicAdapter.setProjectId(projectId);
                                    mPresenter.loadRepay(mDynamicAdapter);
                                }
                            }
                            if ("FEE_SHARE".equals(next.getType())) {
                                if (next.getCostVO() != null) {
                                    mCreateShareCostPos = 0;
                                    // Removes through the iterator, so the loop can go on to
                                    // the remaining rows.
                                    iterator.remove();
                                    mDynamicAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    item.setSubmitData(projectId);
                    item.setShowData(projectListEntity.getProjectName());
                    mDynamicAdapter.setProjectId(projectId);
                    mDynamicAdapter.setProjectName(projectListEntity.getProjectName());
                    break;
                // Checks the budget of the chosen project for the row's fee types.
                // setMultiProjectBudget then appends or replaces according to mCostSharePos from
                // onChooseMultiProduct.
                case PageCodeConstant.MULTI_PROJECT_SINGLE_CHOOSE:
                    if (intent == null) return;
                    ProjectListEntity shareProjectEntity = (ProjectListEntity) intent.getSerializableExtra("project_choose");
                    if (shareProjectEntity == null) {
                        return;
                    }
                    ApplyCostVO costVO = mDynamicAdapter.getData().get(mCurrentPos).getCostVO();
                    mPresenter.validateHaveMultiProjectBudget(shareProjectEntity.getProjectId(), costVO.getFeeFirstType(),
                            costVO.getFeeSecondType(), mDynamicAdapter.getData().get(mCurrentPos));
                    break;
                // Gets the document size from its URI. A file URI uses File.length, and a content
                // URI uses the descriptor's stat size. Any failure or other scheme leaves 0, which
                // is rejected.
                case PageCodeConstant.CHOOSE_APPLY_DYNAMIC_FILE:
                    long size = 0;
                    Uri uri = intent.getData();
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        switch (scheme) {
                            case "file":
                                File file = new File(uri.getPath());
                                size = file.length();
                                break;
                            case "content":
                                try {
                                    ParcelFileDescriptor parcelFileDescriptor = getContentResolver().
                                            openFileDescriptor(uri, "r");
                                    if (parcelFileDescriptor != null) {
                                        // getStatSize returns -1 when the descriptor is not a
                                        // regular file, which the size check then rejects.
                                        size = parcelFileDescriptor.getStatSize();
                                        parcelFileDescriptor.close();
                                    } else {
                                        size = 0;
                                    }
                                } catch (IOException e) {
                                    size = 0;
                                }
                                break;
                        }
                    }
                    if (size <= 0) {
                        ToastUtils.showShortCenterToast(this, "无效的文件");
                        break;
                    }
                    // 31457280 bytes is 30 × 1024 × 1024. A file of exactly 30 MB is allowed, and
                    // one byte more is refused.
                    if (size > 31457280L) {
                        ToastUtils.showShortCenterToast(this, "文件大小不能超过30MB");
                        break;
                    } else {
                        // Falls back to GetFilePathFromUri when FileUtils cannot resolve a path.
                        String coordnationPath = FileUtils.getRealPathFromUri(this, uri);
                        if (coordnationPath == null) {
                            coordnationPath = GetFilePathFromUri.getFileAbsolutePath(this, uri);
                        }
                        unloadFile(coordnationPath);
                    }
                    break;
                // Besides the row, the company id and name are stored as the adapter's project id
                // and name.
                case PageCodeConstant.SELECT_COMPANY:
                    if (intent != null) {
                        String companyName = intent.getStringExtra("choose_select_company");
                        String chooseId = intent.getStringExtra("choose_select_company_id");
                        if (companyName == null) {
                            return;
                        }
                        DynamicApplyItem dynamicApplyItem = mDynamicAdapter.getData().get(mCurrentPos);
                        dynamicApplyItem.setSubmitData(chooseId);
                        dynamicApplyItem.setShowData(companyName);
                        mDynamicAdapter.setProjectId(chooseId);
                        mDynamicAdapter.setProjectName(companyName);
                        mDynamicAdapter.notifyDataSetChanged();
                    }
                    break;
                // Multi-project choice. Repay reloads when the set changes, and each multi-project
                // share row keeps only entries for chosen projects. A row left with no entries,
                // including one that had none, is removed and the counter lowered. For example,
                // old [P1, P2] and new [P2, P3] keep P2 and drop a row holding only P1.
                case PageCodeConstant.MULTI_PROJECT_CHOOSE:
                    if (intent == null) return;
                    List<ProjectListEntity> oldList = (List<ProjectListEntity>) intent.getSerializableExtra("multiSelectedProject");
                    if (ValidationUtil.isEmpty(oldList)) {
                        return;
                    }
                    List<String> projectIdList = new ArrayList<>();
                    List<String> projectNameList = new ArrayList<>();
                    oldList.forEach(entity -> {
                        projectIdList.add(entity.getProjectId());
                        projectNameList.add(entity.getProjectName());
                    });
                    DynamicApplyItem dynamicApplyItem = mDynamicAdapter.getData().get(mCurrentPos);
                    // 冲账需要
                    Iterator<DynamicApplyItem> iterator = mDynamicAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        DynamicApplyItem next = iterator.next();
                        if ("REPAY".equals(next.getType())) {
                            // Compares against the row's old submit data, which is replaced only
                            // after this loop.
                            if (isProjectListChanged(oldList, dynamicApplyItem.getSubmitData())) {
                                mDynamicAdapter.setProjectId(StringUtils.list2String(projectIdList));
                                mPresenter.loadRepay(mDynamicAdapter);
                            }
                        }
                        if ("MULTI_PROJECT_FEE_SHARE".equals(next.getType())) {
                            if (next.getCostVO() != null) {
                                List<ApplyShareVO> shareVOList = new ArrayList<>();// 删除过滤后的项目
                                if (!ValidationUtil.isEmpty(next.getCostVO().getExpFeeShareVOList())) {
                                    // 过滤
                                    shareVOList = next.getCostVO().getExpFeeShareVOList().stream()
                                            .filter(shareVO -> projectIdList.contains(shareVO.getProjectId()))
                                            .collect(Collectors.toList());
                                    next.getCostVO().setExpFeeShareVOList(shareVOList);
                                }
                                if (shareVOList.isEmpty()) {
                                    mCreateShareCostPos--;
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // Stores the id and name lists joined by StringUtils.list2String on both the
                    // row and the adapter.
                    dynamicApplyItem.setSubmitData(StringUtils.list2String(projectIdList));
                    dynamicApplyItem.setShowData(StringUtils.list2String(projectNameList));
                    mDynamicAdapter.setProjectId(StringUtils.list2String(projectIdList));
                    mDynamicAdapter.setProjectName(StringUtils.list2String(projectNameList));
                    mDynamicAdapter.notifyDataSetChanged();
                    break;
                // Passes a null apply type with the chosen account id. The enterprise path below
                // passes the form's type.
                case PageCodeConstant.CHOOSE_ACCOUNT:
                    if (intent == null) return;
                    String accountId = intent.getStringExtra("account_id");
                    mPresenter.getAccountDetail(null, accountId);
                    break;
                case PageCodeConstant.CHOOSE_ENTERPRISE:
                    if (intent == null) {
                        return;
                    }
                    ChooseEnterpriseEntity chooseEnterpriseEntity = (ChooseEnterpriseEntity) intent.getSerializableExtra("chooseEnterpriseEntity");
                    mPresenter.getAccountDetail(mApplyType, chooseEnterpriseEntity.getRecordId());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Uploads the document under a random 32-character UUID name that keeps the original
     * extension. This activity is the listener, so onSuccess or onFailure follows.
     */
    private void unloadFile(String coordnationPath) {
        String exptsion = OpenFileUtil.getFileExtension(coordnationPath);
        final String objectName = StringUtils.get32UUID() + "." + exptsion;
        OSSUtil.uploadFile(this, coordnationPath, objectName, this);
    }

    // 判断项目集合是否改变
    private boolean isProjectListChanged(List<ProjectListEntity> list, Object listObject) {
        if (ValidationUtil.isEmpty(list)) {
            if (listObject != null && !StringUtils.string2List(listObject.toString()).isEmpty()) {
                return true;
            } else {
                return false;
            }
        }
        if (listObject == null || StringUtils.string2List(listObject.toString()).isEmpty()) {
            return true;
        }
        ArrayList<String> oldList = StringUtils.string2List(listObject.toString());
        if (list.size() != oldList.size()) {
            return true;
        }
        for (ProjectListEntity entity : list) {
            if (!oldList.contains(entity.getProjectId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Bimp.tempSelectBitmap is static, so it is emptied on destroy so that the next screen
        // starts with no images.
        Bimp.tempSelectBitmap.clear();

    }

    @Override
    public void onSuccess(String url, String localPath) {
        filesuccess(url, localPath);
    }

    /**
     * Runs on the UI thread. It builds a file entry with name, size in MB and MIME type, appends
     * it to the list parsed from the row's submit data, and writes the list back as a string. The
     * row is whichever one mCurrentPos names when the upload finishes.
     */
    private void filesuccess(String url, String localPath) {
        runOnUiThread(() -> {
            // 上传成功
            Logger.d("文件上传成功：" + url);
            ApplyDynamicFileEntity model = new ApplyDynamicFileEntity();
            File file = new File(localPath);
            model.setFileName(file.getName());
            // Size in MB with at most three decimals. For example, 1572864 bytes gives "1.5".
            double fileSize = (double) file.length() / (1024 * 1024);
            DecimalFormat df = new DecimalFormat("#.###");
            model.setFileSize(df.format(fileSize));
            String extention = OpenFileUtil.getFileExtension(localPath);
            // getMimeTypeFromExtension returns null for an extension it does not know.
            String type = extention != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extention) : "";
            model.setFileType(type);
            model.setFileUrl(url);
            DynamicApplyItem item = mDynamicAdapter.getData().get(mCurrentPos);
            fileList = ApplyUtils.getFileListForStr((String) item.getSubmitData());
            fileList.add(model);
            item.setSubmitData(ApplyUtils.fileListToStr(fileList));
            mDynamicAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onFailure(String localPath, String error) {
        runOnUiThread(() ->
                ToastUtils.showShortCenterToast(this, "文件上传失败")
        );
    }

    /**
     * 填充收款人相关信息
     */
    @Override
    public void getExpFormUserInFoSuccess(ExpFormUserInFoEntity expFormUserInFoEntity) {
        if (expFormUserInFoEntity == null) {
            return;
        }
        List<DynamicApplyItem> list = mDynamicAdapter.getData();
        for (DynamicApplyItem item : list) {
            if ("COMPANY".equals(item.getType())) {
                if (!TextUtils.isEmpty(expFormUserInFoEntity.companyOName)) {
                    item.setShowData(expFormUserInFoEntity.companyOName);
                    item.setSubmitData(expFormUserInFoEntity.companyOperationId);
                }
            } else if ("accountCode".equals(item.getFieldName())) {
                if (!TextUtils.isEmpty(expFormUserInFoEntity.accountCode)) {
                    item.setShowData(expFormUserInFoEntity.accountCode);
                    item.setSubmitData(expFormUserInFoEntity.accountCode);
                }
            } else if ("accountAgent".equals(item.getFieldName())) {
                if (!TextUtils.isEmpty(expFormUserInFoEntity.accountAgent)) {
                    item.setShowData(expFormUserInFoEntity.accountAgent);
                    item.setSubmitData(expFormUserInFoEntity.accountAgent);
                }
            }
        }
        mDynamicAdapter.notifyDataSetChanged();
    }

    /**
     * Blanks the same three kinds of rows that getExpFormUserInFoSuccess fills, so setUser can
     * clear the old payee's details before the new ones arrive.
     */
    private void clear() {
        List<DynamicApplyItem> list = mDynamicAdapter.getData();
        for (DynamicApplyItem item : list) {
            if ("COMPANY".equals(item.getType())) {
                item.setShowData(null);
                item.setSubmitData(null);
            } else if ("accountCode".equals(item.getFieldName())) {
                item.setShowData(null);
                item.setSubmitData(null);
            } else if ("accountAgent".equals(item.getFieldName())) {
                item.setShowData(null);
                item.setSubmitData(null);
            }
        }
        mDynamicAdapter.notifyDataSetChanged();
    }

}
