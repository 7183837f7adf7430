/*
 * Shows one task's details and records a follow-up on it: a set of answered questions, optional
 * checked options and a free-text note, all sent to the presenter on submit. The task comes from
 * the launching intent, or is loaded by id and returned through setDataTaskInfo. setTaskInfo then
 * draws the header and decides whether the task is editable. The details come back through
 * setTaskFormDetail, or through getBossStatus when none exist yet; both build the option grids,
 * the history list and then request the option list that setCodeValue receives. Choices made in
 * the grids are written straight into mTaskDetailsEntity, which submit sends together with the
 * note.
 */
package org.zendeto.erpapp.ui.module.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.task.TaskDetailsEntity;
import org.zendeto.erpapp.backend.entity.task.TaskFollowRecordHistoryEntity;
import org.zendeto.erpapp.backend.entity.task.TaskListEntity;
import org.zendeto.erpapp.ui.adapter.base.other.BaseCheckRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRadioRecyclerViewAdapter;
import org.zendeto.erpapp.ui.adapter.base.other.BaseRecyclerViewViewHolder;
import org.zendeto.erpapp.ui.adapter.base.other.BaseSimpleRecyclerViewAdapter;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.task.presenter.TaskDetailPresenter;
import org.zendeto.erpapp.ui.module.task.view.ITaskDetailView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.SpannableStringUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.CommonTitleView;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.dialog.TipDialog;

/**
 * Acts as the view side of TaskDetailPresenter: the presenter loads data and calls back into the
 * ITaskDetailView methods below, which fill the screen.
 */
public class TaskDetailActivity extends BaseToolbarActivity<TaskDetailPresenter> implements ITaskDetailView {

    @BindView(R.id.tv_task_name)
    TextView mTvTaskName;
    @BindView(R.id.tv_task_info)
    TextView mTvTaskInfo;
    @BindView(R.id.rv_phone)
    RecyclerView mRvPhone;
    @BindView(R.id.rv_boss)
    RecyclerView mRvBoos;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.rv_self)
    RecyclerView mRvSelf;
    @BindView(R.id.rv_company_wechat)
    RecyclerView mRvCompanyWechat;
    @BindView(R.id.cb_unfold)
    CheckBox mCbUnfold;
    @BindView(R.id.etv_record)
    EditText mEtvRecord;
    @BindView(R.id.cv_bottom)
    CardView mCvBottom;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ctv_follow)
    CommonTitleView mCtvFollow;
    @BindView(R.id.ctv_history)
    CommonTitleView mCtvHistory;
    @BindView(R.id.tv_follow_title)
    TextView mTvFollowTitle;
    @BindView(R.id.cv_follow)
    CardView mCvFollow;
    @BindView(R.id.cv_history)
    CardView mCvHistory;
    @BindView(R.id.rv_sign_up)
    RecyclerView mRvSignUp;

    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_tip2)
    TextView mTvTip2;
    @BindView(R.id.rv_6p_chind)
    RecyclerView rv_6p_chind;
    @BindView(R.id.rv_information)
    RecyclerView rv_information;
    @BindView(R.id.rv_learnStatus)
    RecyclerView rv_learnStatus;

    /**
     * Rebuilt on every initRecord call; it shows either the first history entry or all of them,
     * depending on the unfold checkbox.
     */
    private BaseSimpleRecyclerViewAdapter<TaskFollowRecordHistoryEntity> mHistoryFollowRecordAdapter;
    /**
     * Every parsed history entry, kept in full so the unfold checkbox can switch between the first
     * entry and the whole list.
     */
    private List<TaskFollowRecordHistoryEntity> mHistoryFollowRecord = new ArrayList<>();
    /**
     * Null until the presenter delivers details, and submit does nothing while it is null; the
     * grid listeners write the user's choices into this same object.
     */
    private TaskDetailsEntity mTaskDetailsEntity;
    /**
     * Set in setTaskInfo from the task status, and it controls whether the bottom bar and follow
     * section are shown.
     */
    private boolean mItemEditable;
    /**
     * Multi-check adapter for the extra option grid; it stays null until initRv6pChind runs, and
     * submit then sends an empty option list.
     */
    private RadioRecyclerViewAdapterV2 adapter;
    /**
     * Option labels received for CONTACT_PAINT_SELECT_LIST, used as the rows of the extra option
     * grid.
     */
    private List<String> data1;
    private String contactPaintOptions;
    /**
     * True only when the phone answer is "Y"; it enables or locks every question grid after the
     * phone grid.
     */
    private boolean edit ;
    /**
     * Previously saved options, split on commas, used as the preselected items of the extra option
     * grid.
     */
    private ArrayList<String> defultCheckList = new ArrayList<>();
    /**
     * Follow record exactly as loaded; submit appends the new note to it, so earlier history is
     * kept.
     */
    private String mOriginalFollowRecord;

    /**
     * Every option grid uses two columns.
     */
    private static final int SPAN_COUNT = 2;
    private TaskListEntity mTaskListEntity;

    /**
     * The result comes back to the fragment's onActivityResult with requestCode; the task travels
     * as a Serializable extra under "taskListEntity".
     */
    public static void start(Fragment fragment, TaskListEntity taskListEntity, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), TaskDetailActivity.class);
        intent.putExtra("taskListEntity", taskListEntity);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the fragment variant, but the result goes to the activity.
     */
    public static void start(Activity activity, TaskListEntity taskListEntity, int requestCode) {
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("taskListEntity", taskListEntity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.task_detail));
        // The back icon only closes the screen, with no result set.
        setLeftMenu(R.drawable.common_back, () -> finish());
    }

    @Override
    protected TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this);
    }

    /**
     * Chooses between two start paths: a task passed in the intent, or a task id that must be
     * looked up first.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("taskListEntity");
        // A missing extra, or one of another type, leaves mTaskListEntity null and sends control
        // to the taskId branch below.
        if (serializableExtra instanceof TaskListEntity) {
            mTaskListEntity = (TaskListEntity) serializableExtra;
        }
        mTvSubmit.setTag(R.id.last_click_time);
        // 设置个人任务目标样式
        mTvTip.setText("");
        SpannableStringUtil.addBoldStyleSpan(mTvTip, "任务目标：");
        mTvTip.append("1、填写跟单记录；2、标记跟单结果；");
        // 设置说明样式
        mTvTip2.setText("");
        SpannableStringUtil.addBoldStyleSpan(mTvTip2, "说明：");
        mTvTip2.append("未接通情况下不能选择。在已接通情况下，可以对以下事项进行选择，请在你清楚情况选择，不清楚，不选择！");
        
        // Question grids use two columns and the history list uses a vertical linear list.
        mRvPhone.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvBoos.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvImage.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvSignUp.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvSelf.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        rv_6p_chind.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvCompanyWechat.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        rv_information.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        rv_learnStatus.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));

        // With a task in hand the header is drawn at once and only details are fetched. Otherwise
        // the task list is queried for this id, and setDataTaskInfo continues the same steps.
        if (null != mTaskListEntity){
            setTaskInfo(mTaskListEntity);
            mPresenter.getTaskDetail(mTaskListEntity.getTaskId());
        }else {
            String taskId = getIntent().getStringExtra("taskId");
            mPresenter.getTaskList(1, new SearchEntity(), "", taskId);
        }

    }

    /**
     * Requests several code lists by type. String lists come back through setCodeValue and entity
     * lists through setCodeEntity.
     */
    private void initItem(){
        mPresenter.getCodeValue("COMPANY_ESTABLISHMENT_PERIOD");// 初始化，获公司成立时间列表
        mPresenter.getCodeValue("COMPANY_SIZE");// 初始化，获公司规模列表
        mPresenter.getCodeValue("COMPANY_SALE_AMOUNT");// 初始化，获公司年营收规模列表
        mPresenter.getCodeValue("CONTACT_STAKE_PERCENT");// 初始化，获公司股权占比列表数据
        mPresenter.getCodeValue("COMPANY_POSITION");// 初始化，获公司现任职位列表
        mPresenter.getByCodeEntity("CONTACT_TAG");
    }

    /**
     * Each call puts a new single-choice adapter on rv, replacing the old one, so grids can be
     * rebuilt with fresh editable state. A defaultPosition of -1 leaves nothing preselected.
     */
    private void initAdapter(RecyclerView rv, List<String> data, int defaultPosition, boolean editable,
                             BaseRadioRecyclerViewAdapter.OnItemCheckedListener<String> listener) {
        RadioRecyclerViewAdapter adapter = new RadioRecyclerViewAdapter(this, data);
        adapter.setOnItemCheckedListener(listener);
        adapter.setEditable(editable);
        rv.setAdapter(adapter);
        if (defaultPosition > -1) {
            adapter.setDefault(defaultPosition);
        }
    }



    /**
     * Writes the task name and a "key：value" line per info entry into the header, then derives
     * mItemEditable from the status.
     */
    private void setTaskInfo(TaskListEntity taskListEntity) {
        if (taskListEntity == null) return;
        mTvTaskName.setText(taskListEntity.getTaskName());
        mTvTaskInfo.setText("");
        if (!ValidationUtil.isEmpty(taskListEntity.getTaskInfoList())) {
            for (String item : taskListEntity.getTaskInfoList()) {
                // Null and empty entries produce no output and no line break.
                if (item == null || TextUtils.isEmpty(item)) {
                    continue;
                }
                // Splits on either the full-width or the ASCII colon. Only the first three pieces
                // are used, with pieces 1 and 2 rejoined by ":". For example "时间：10:30" gives key
                // "时间" and value "10:30"; the split stops at three pieces, so later colons stay in
                // the third piece.
                String[] arr = item.split("[：:]", 3);
                // The test asks whether the key is contained in each literal, not whether it
                // equals it. A key "投放" is therefore skipped as well, because it is part of
                // "投放类型".
                if ("广告主计划".contains(arr[0]) || "广告计划名称".contains(arr[0]) || "投放类型".contains(arr[0]) || "站点名称".contains(arr[0])) {
                    // 第一个字段为这些字段名时跳过
                } else {
                    mTvTaskInfo.append(arr[0]);
                    // A value is added only when the entry had a colon; an entry without one
                    // prints its key alone.
                    if (arr.length > 1) {
                        mTvTaskInfo.append("：");
                        if(arr.length > 2){
                            setTaskInfoValueText(arr[1]+":"+arr[2]);
                        }else {
                            setTaskInfoValueText(arr[1]);
                        }
                    }
                    // The entry's position comes from indexOf, which finds the first equal entry.
                    // A newline follows unless that position is the last index of the list.
                    if (taskListEntity.getTaskInfoList().indexOf(item) < taskListEntity.getTaskInfoList().size() - 1) { // 最后一条，不换行
                        mTvTaskInfo.append("\n");
                    }
                }
            }
        }
        // Order status starts on its own line after the info entries, with its value styled like
        // the others.
        if (StringUtils.isNotEmpty(taskListEntity.getOrderPayStatus())) {
            mTvTaskInfo.append("\n订单状态：");
            setTaskInfoValueText(taskListEntity.getOrderPayStatus());
        }

        String status = taskListEntity.getStatus();
        // Only these three statuses make the task editable; any other status hides the bottom bar,
        // the follow title and the follow card.
        mItemEditable = ("未完成".equals(status)
                        || "进行中".equals(status)
                        || "已完成".equals(status));
        mCvBottom.setVisibility(mItemEditable ? View.VISIBLE : View.GONE);
        mCtvFollow.setVisibility(mItemEditable ? View.VISIBLE : View.GONE);
        mCvFollow.setVisibility(mItemEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * Values are appended in bold with all_text_color, while keys keep the view's default style.
     */
    private void setTaskInfoValueText(String value) {
        SpannableStringUtil.addColorBoldStyleSpan(mTvTaskInfo, value, getResources().getColor(R.color.all_text_color));
    }

    /**
     * Entry point for loaded details. A null result starts a fallback that builds an empty details
     * object and fetches the boss status first.
     */
    @Override
    public void setTaskFormDetail(TaskDetailsEntity taskDetailsEntity) {


        // 没有详情时，新建一个并先获取 boss 状态
        if(null == taskDetailsEntity){

            // Without the task from the list there is no task id to build an empty details object
            // from.
            if(null == mTaskListEntity){
                return;
            }
            // The new object holds the task id and the current user's id as contact. getBossStatus
            // later receives it with the boss status and finishes the setup.
            TaskDetailsEntity taskDetailsEntity2 = new TaskDetailsEntity();
            taskDetailsEntity2.setTaskId(mTaskListEntity.getTaskId());
            taskDetailsEntity2.setContactId(UserManager.instance.getUserId());
            mPresenter.getBossStatus(mTaskListEntity.getTaskId(),taskDetailsEntity2);

        }else{
            // 正常处理
            initAllAdapter(taskDetailsEntity);
            // Set before the CONTACT_PAINT_SELECT_LIST request, because setCodeValue reads
            // mTaskDetailsEntity when that list arrives.
            mTaskDetailsEntity = taskDetailsEntity;

            initRecord(taskDetailsEntity.getFollowRecord());
            mPresenter.getCodeValue("CONTACT_PAINT_SELECT_LIST");


        }


    }

    /**
     * Parses the stored record: entries are split on "$$$" and each entry on "&&&" into text and
     * time. For example "a&&&t1$$$b" gives ("a","t1") and ("b",""). An empty record hides the
     * history title and card.
     */
    private void initRecord(String followRecord){
        mOriginalFollowRecord = followRecord;
        if (StringUtils.isEmpty(followRecord)) {
            mCtvHistory.setVisibility(View.GONE);
            mCvHistory.setVisibility(View.GONE);
            return;
        }
        mCtvHistory.setVisibility(View.VISIBLE);
        mCvHistory.setVisibility(View.VISIBLE);
        // Cleared first so a second call does not add the same entries again.
        mHistoryFollowRecord.clear();
        mHistoryFollowRecordAdapter = new BaseSimpleRecyclerViewAdapter<TaskFollowRecordHistoryEntity>(this, R.layout.item_task_details_record_history) {

            @Override
            public void onBind(BaseRecyclerViewViewHolder holder, TaskFollowRecordHistoryEntity item, int position) {

                holder.setText(R.id.tv_record, item.getRecord())
                        .setText(R.id.tv_time, item.getTime());
                // A long press copies the entry text. Returning false leaves the long click
                // unconsumed.
                holder.itemView.setOnLongClickListener(v -> {
                    // 历史记录复制功能
                    CommonUtil.copyClipboard(item.getRecord());
                    ToastUtils.showShortCenterToast(TaskDetailActivity.this, "复制成功！");
                    return false;
                });

            }
        };
        mRvHistory.setAdapter(mHistoryFollowRecordAdapter);
        // The dollar signs are escaped because split takes a regular expression, where "$" means
        // end of input.
        String[] split = followRecord.split("\\$\\$\\$");
        for (String str : split) {
            mHistoryFollowRecord.add(new TaskFollowRecordHistoryEntity(str.split("&&&")[0], str.contains("&&&") ? str.split("&&&")[1] : ""));
        }
        // With more than one entry the list starts folded on the first one, and the checkbox
        // unfolds it. With a single entry the checkbox is hidden.
        if (mHistoryFollowRecord.size() > 1) {
            mCbUnfold.setVisibility(View.VISIBLE);
            List<TaskFollowRecordHistoryEntity> ni = new ArrayList<>();
            ni.add(mHistoryFollowRecord.get(0));
            mHistoryFollowRecordAdapter.setData(ni);
        } else {
            mCbUnfold.setVisibility(View.GONE);
            mHistoryFollowRecordAdapter.setData(mHistoryFollowRecord);
        }
    }

    /**
     * Rebuilds all eight question grids from the entity. The phone listener calls this method
     * again after each choice, so picking position 0 ("Y") enables the later grids and position 1
     * locks them.
     */
    private void initAllAdapter(TaskDetailsEntity taskDetailsEntity) {

        if (taskDetailsEntity == null) {
            return;
        }

        // The phone grid stays editable only while the task is editable and not yet completed.
        // This reads mTaskListEntity, so it must be set before details arrive.
        boolean idit = mItemEditable && !"已完成".equals(mTaskListEntity.getStatus());

        List<String> phoneList = Arrays.asList(getResources().getStringArray(R.array.task_field_phone));
        initAdapter(mRvPhone, phoneList, getDefaultPosition(taskDetailsEntity.getPhoneStatus()), idit,
                (v, pos) -> {
                    taskDetailsEntity.setPhoneStatus(pos == 0 ? "Y" : "N");
                    initAllAdapter(taskDetailsEntity);
                });

         // Unlike idit, this flag ignores the task status and depends only on the phone answer.
         edit = "Y".equals(taskDetailsEntity.getPhoneStatus());

        // 是否见到boss
        List<String> bossList = Arrays.asList(getResources().getStringArray(R.array.common_boss_yes_no));
        initAdapter(mRvBoos, bossList, getBossDefaultPosition(taskDetailsEntity.getBossStatus()), edit,
                (v, pos) -> {
                    // The boss grid has three answers: position 0 stores "Y", 1 stores "N" and any
                    // other position stores "U".
                    if (pos == 0) {
                        taskDetailsEntity.setBossStatus("Y");
                    } else if (pos == 1) {
                        taskDetailsEntity.setBossStatus("N");
                    } else {
                        taskDetailsEntity.setBossStatus("U");
                    }
                });

        List<String> imageList = Arrays.asList(getResources().getStringArray(R.array.task_field_6p));
        initAdapter(mRvImage, imageList, getDefaultPosition(taskDetailsEntity.getContactStatus()), edit,
                (v, pos) -> {
                    taskDetailsEntity.setContactStatus(pos == 0 ? "Y" : "N");
                    // Position 0 shows the extra option grid, editable and with nothing checked;
                    // any other choice hides it.
                    if (pos == 0) {
                        // 6p
                        initRv6pChind(new ArrayList<>(),true);

                    }else{
                        if (null != rv_6p_chind){
                            rv_6p_chind.setVisibility(View.GONE);
                        }
                    }
                });

        List<String> signUpList = Arrays.asList(getResources().getStringArray(R.array.task_field_intention));
        initAdapter(mRvSignUp, signUpList, getDefaultPosition(taskDetailsEntity.getIntentionStatus()), edit,
                (v, pos) -> {
                    taskDetailsEntity.setIntentionStatus(pos == 0 ? "Y" : "N");
                });

        List<String> selfList = Arrays.asList(getResources().getStringArray(R.array.common_field_yes_no));
        initAdapter(mRvSelf, selfList, getDefaultPosition(taskDetailsEntity.getOneselfStatus()), edit,
                (v, pos) -> {
                    taskDetailsEntity.setOneselfStatus(pos == 0 ? "Y" : "N");
                });

        List<String> wechatList = Arrays.asList(getResources().getStringArray(R.array.common_field_yes_no));
        initAdapter(mRvCompanyWechat, wechatList, getDefaultPosition(taskDetailsEntity.getWechatStatus()), edit,
                (v, pos) -> {
                    taskDetailsEntity.setWechatStatus(pos == 0 ? "Y" : "N");
                });

        List<String> infoList = Arrays.asList(getResources().getStringArray(R.array.common_field_yes_no));
        initAdapter(rv_information, infoList, getDefaultPosition(taskDetailsEntity.getInformationStatus()),edit,
                (v, pos) -> {
                    taskDetailsEntity.setInformationStatus(pos == 0 ? "Y" : "N");
                });

        List<String> learnList = Arrays.asList(getResources().getStringArray(R.array.common_field_yes_no));
        initAdapter(rv_learnStatus, learnList,getDefaultPosition(taskDetailsEntity.getLearnStatus()),edit,
                (v, pos) -> {
                    taskDetailsEntity.setLearnStatus(pos == 0 ? "Y" : "N");
                });
    }

    /**
     * Maps a stored answer to a grid position: empty gives -1 (no selection), "Y" gives 0, and any
     * other value gives 1.
     */
    private int getDefaultPosition(String status) {
        if (StringUtils.isEmpty(status)) return -1;
        return "Y".equals(status) ? 0 : 1;
    }

    /**
     * Boss version with three positions: "Y" gives 0, "N" gives 1, any other non-empty value gives
     * 2, and empty gives -1.
     */
    private int getBossDefaultPosition(String status) {
        if (StringUtils.isNotEmpty(status)) {
            if ("Y".equals(status)) {
                return 0;
            } else if ("N".equals(status)) {
                return 1;
            } else {
                return 2;
            }
        }
        return -1;
    }

    /**
     * Checked shows every history entry and unchecked only the first. The checkbox is visible only
     * when initRecord found more than one entry.
     */
    @OnCheckedChanged(R.id.cb_unfold)
    public void onUnfoldCheck(boolean checked) {
        mCbUnfold.setText(checked ? "收起" : "展开");
        mHistoryFollowRecordAdapter.setData(checked ? mHistoryFollowRecord : Arrays.asList(mHistoryFollowRecord.get(0)));
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        finish();
    }

    /**
     * Ignores taps before details arrive and repeat taps within five seconds. When every checked
     * answer is filled in on a task that is not yet completed, it asks for confirmation first.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        if (mTaskDetailsEntity == null) {
            return;
        }

        if (AntiShakeUtils.isInvalidClick(mTvSubmit, 5000L)) {
            return;
        }

        // WeChat status is not one of the fields checked here; only these seven decide whether the
        // confirmation appears.
        if (StringUtils.isNotEmpty(mTaskDetailsEntity.getPhoneStatus(),
                mTaskDetailsEntity.getBossStatus(),
                mTaskDetailsEntity.getContactStatus(),
                mTaskDetailsEntity.getIntentionStatus(),
                mTaskDetailsEntity.getOneselfStatus(),
                mTaskDetailsEntity.getInformationStatus(),
                mTaskDetailsEntity.getLearnStatus())
                && !"已完成".equals(mTaskListEntity.getStatus())) {
            // Submission then happens only from the dialog's sure button; returning here keeps the
            // direct submit below from also running.
            TipDialog tipDialog = new TipDialog(this, 0);
            tipDialog.show();
            tipDialog.setTipContent("信息已全部填写代表该任务已完成，是否确定？");
            tipDialog.setOnDialogSuerListener(new TipDialog.OnDialogSureClickListener() {
                @Override
                public void onDialogSureClick() {
                    submit();
                }
            });
            return;
        }

        submit();
    }

    /**
     * Appends the typed note with a timestamp to the earlier record. For example original "a&&&t1"
     * and note "b" give "a&&&t1$$$b&&&<now>". An empty note leaves the follow record unchanged.
     */
    public void submit(){
        String info = mEtvRecord.getText().toString();
        if (StringUtils.isNotEmpty(info)) {
            info += "&&&" + DateUtils.date2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            if (StringUtils.isNotEmpty(mOriginalFollowRecord)) {
                info = mOriginalFollowRecord + "$$$" + info;
            }
            mTaskDetailsEntity.setFollowRecord(info);
        }
        // Checked options come from the multi-check adapter only if the extra grid was built.
        if (adapter != null){
        ArrayList<String> paintOptions = adapter.getCheckedList();
        mPresenter.submitTask(mTaskDetailsEntity,paintOptions);
        }else {
            mPresenter.submitTask(mTaskDetailsEntity, new ArrayList<>());
        }
    }

    /**
     * Returns RESULT_OK so the caller's onActivityResult can refresh its list before this screen
     * closes.
     */
    @Override
    public void taskSuccessfulCallback() {
        ToastUtils.showShortCenterToast(this, "提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Only CONTACT_PAINT_SELECT_LIST is handled. Its labels are stored, and the saved options are
     * shown as a read-only grid with those items preselected. With no saved options the grid is
     * left as it was.
     */
    @Override
    public void setCodeValue(String codeType, List<String> data) {
        switch (codeType) {
            case "CONTACT_PAINT_SELECT_LIST":
                data1 = data;
                contactPaintOptions = mTaskDetailsEntity.getContactPaintOptions();
                String[] split;
                if (!TextUtils.isEmpty(contactPaintOptions)) {
                    // Saved options are a comma-separated list: "A,B" adds A and B, and a value
                    // without a comma is added whole.
                    if(contactPaintOptions.contains(",")){
                        split  =  contactPaintOptions.split(",");
                        for (int i= 0 ;i <split.length; i++){
                            defultCheckList.add(split[i]);
                        }
                    }else{
                        defultCheckList.add(contactPaintOptions);
                    }
                    initRv6pChind(defultCheckList,false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the extra grid and gives it a new adapter over data1. That list must already have
     * arrived, since it becomes the grid's rows.
     */
    private void initRv6pChind(ArrayList<String> checkList ,boolean editable) {
        rv_6p_chind.setVisibility(View.VISIBLE);
        initAdapterV2(rv_6p_chind, data1, checkList, editable,
                (v, pos) -> {
                });
    }

    /**
     * For CONTACT_TAG, keeps the values of codes whose description is "跟进客户类" in a list local to
     * this method.
     */
    @Override
    public void setCodeEntity(String codeType, List<CodeEntity> data) {
        switch (codeType) {
            case "CONTACT_TAG":
                if (!ValidationUtil.isEmpty(data)) {
                    List<String> dictList = new ArrayList<>();
                    for (CodeEntity codeEntity : data) {
                        if ("跟进客户类".equals(codeEntity.getCodeValueDesc())) {
                            dictList.add(codeEntity.getCodeValue());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Finishes the path for a task without details: the boss status is stored on the new object,
     * followed by the same setup as setTaskFormDetail's normal branch.
     */
    @Override
    public void getBossStatus(String bossStatus,TaskDetailsEntity taskDetailsEntity) {
        taskDetailsEntity.setBossStatus(bossStatus);

        initAllAdapter(taskDetailsEntity);
        mTaskDetailsEntity = taskDetailsEntity;
        initRecord(taskDetailsEntity.getFollowRecord());
        mPresenter.getCodeValue("CONTACT_PAINT_SELECT_LIST");
    }

    /**
     * Receives the task looked up by id; from here the flow is the same as when the task came in
     * the intent.
     */
    @Override
    public void setDataTaskInfo(TaskListEntity taskListEntity) {
        mTaskListEntity = taskListEntity;
        setTaskInfo(mTaskListEntity);
        mPresenter.getTaskDetail(mTaskListEntity.getTaskId());

    }

    /**
     * Single-choice grid item. The editable flag decides both whether a row can be tapped and
     * which styling checkedView applies.
     */
    private static class RadioRecyclerViewAdapter extends BaseRadioRecyclerViewAdapter<String> {

        private boolean mEditable = true;

        public RadioRecyclerViewAdapter(Context context, List<String> data) {
            super(context, data, R.layout.item_task_details_button);
        }

        public void setEditable(boolean editable) {
            mEditable = editable;
        }

        @Override
        public void onBind(BaseRecyclerViewViewHolder holder, String item, int position) {
            super.onBind(holder, item, position);
            holder.setText(R.id.tv_item, item);
            // Disabling the row view as well as making it unclickable keeps locked grids from
            // reacting to touch.
            holder.itemView.setClickable(mEditable);
            holder.itemView.setEnabled(mEditable);
        }

        /**
         * Editable rows use the normal selectors, and only the checked row gets a shadow. Locked
         * rows get grey text and the disabled background with no shadow, so a preselected answer
         * is shown by its selected state alone.
         */
        @Override
        protected void checkedView(boolean isChecked, View v) {
            TextView tv = (TextView) v.findViewById(R.id.tv_item);
            RoundShadowLayout rsl = (RoundShadowLayout) v;
            if (mEditable) {
                tv.setTextColor(mContext.getResources().getColorStateList(R.color.common_item_text_color_selector));
                tv.setBackgroundResource(R.drawable.common_item_bg_selector);
                rsl.setShadowColor(mContext.getResources().getColor(
                        isChecked ? R.color.common_btn_round_shadow : R.color.transparent));
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
                tv.setBackgroundResource(R.drawable.common_item_bg_selector_disable);
                rsl.setShadowColor(mContext.getResources().getColor(R.color.transparent));
            }
            tv.setSelected(isChecked);
        }

    }

    /**
     * Replaces the field adapter, so submit always reads checked options from the grid built last.
     * The default list is set before the editable flag and before the adapter is attached.
     */
    private void initAdapterV2(RecyclerView rv, List<String> data,ArrayList<String>  defultCheckList, boolean editable,
                               BaseRadioRecyclerViewAdapter.OnItemCheckedListener<String> listener) {
         adapter = new RadioRecyclerViewAdapterV2(this, data);

        adapter.setMultipleCheckListener((v, pos) -> {

        });
        adapter.setDefaultList(defultCheckList);
        adapter.setEditable(editable);
        rv.setAdapter(adapter);
    }

    /**
     * Multi-check version of the grid item, used for the extra options. Several rows can be
     * checked at once.
     */
    private static class RadioRecyclerViewAdapterV2 extends BaseCheckRecyclerViewAdapter<String> {

        private boolean mEditable = true;

        public RadioRecyclerViewAdapterV2(Context context, List<String> data) {
            super(context, data, R.layout.item_task_details_button);
        }

        /**
         * 设置是否可用
         *
         * @param editable
         */
        @Override
        public void setEditable(boolean editable) {
            mEditable = editable;
        }

        @Override
        public void onBind(BaseRecyclerViewViewHolder holder, String item, int position) {
            super.onBind(holder, item, position);
            holder.setText(R.id.tv_item, item);
            holder.itemView.setClickable(mEditable);
            holder.itemView.setEnabled(mEditable);
        }

        /**
         * Styling here follows the checked state rather than the editable flag: checked rows get
         * the normal selectors and a shadow, and unchecked rows the grey disabled look.
         */
        @Override
        protected void checkView(boolean isChecked, BaseRecyclerViewViewHolder holder) {
            TextView tv = (TextView) holder.itemView.findViewById(R.id.tv_item);
            RoundShadowLayout rsl = (RoundShadowLayout) holder.itemView;
            if (isChecked) {
                tv.setTextColor(mContext.getResources().getColorStateList(R.color.common_item_text_color_selector));
                tv.setBackgroundResource(R.drawable.common_item_bg_selector);
                rsl.setShadowColor(mContext.getResources().getColor(
                        isChecked ? R.color.common_btn_round_shadow : R.color.transparent));
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.text_color_666));
                tv.setBackgroundResource(R.drawable.common_item_bg_selector_disable);
                rsl.setShadowColor(mContext.getResources().getColor(R.color.transparent));
            }
            tv.setSelected(isChecked);
        }

    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int setResLayoutId() {
        return R.layout.activity_task_detail;
    }
}
