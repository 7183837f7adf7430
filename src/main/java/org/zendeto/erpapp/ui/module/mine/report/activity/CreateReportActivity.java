/*
 * Screen for writing a new work report or editing an existing one; the intent extra
 * "report_entity" picks the mode. initViews fills the labels, text boxes and accepter from that
 * entity or from defaults, and the report-type popup rewrites the type and both work labels
 * together. The accepter comes back as a SelectUserEvent, which is why the page registers with
 * EventBus in onStart and unregisters only in onDestroy. Submit checks the text and accepter id,
 * then hands them to CreateReportPresenter. On success a new report returns RESULT_OK, and an edit
 * posts ReportUpdateEvent.
 */
package org.zendeto.erpapp.ui.module.mine.report.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.Arrays;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity.UserVO;
import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.eventbus.ReportUpdateEvent;
import org.zendeto.erpapp.backend.eventbus.SelectUserEvent;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.report.presenter.CreateReportPresenter;
import org.zendeto.erpapp.ui.module.mine.report.util.ReportUtil;
import org.zendeto.erpapp.ui.module.mine.report.view.ICreateReportView;
import org.zendeto.erpapp.ui.module.other.activity.OrganizationActivity;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.sharepreference.SharePreferenceUtil;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：新建/编辑报告页
 */

public class CreateReportActivity extends BaseToolbarActivity<CreateReportPresenter> implements ICreateReportView {

    /**
     * Each field is filled by CreateReportActivity_ViewBinding before use, and reset to null when
     * unbind runs.
     */
    @BindView(R.id.tv_current_work)
    TextView mTvCurrentWork;
    @BindView(R.id.et_current_work)
    EditText mEtCurrentWork;
    @BindView(R.id.tv_next_work)
    TextView mTvNextWork;
    @BindView(R.id.et_next_work)
    EditText mEtNextWork;
    @BindView(R.id.tv_other_work)
    TextView mTvOtherWork;
    @BindView(R.id.et_other_work)
    EditText mEtOtherWork;
    @BindView(R.id.tv_report_type)
    TextView mTvReportType;
    @BindView(R.id.tiv_accepter)
    TextItemView mTivAccepter;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Null means create mode, non-null means edit mode; both initViews and the submit branch in
     * onViewClicked test it.
     */
    private ReportListEntity mReportListEntity;// 传进来的汇报实体类
    /**
     * Also serves as the field name handed to validText, so a rejected empty current-work entry is
     * reported under this label.
     */
    private String currentWorkTitle;// 当前工作栏目名称
    private String nextWorkTitle;// 下一项工作栏目名称
    private String reportType;// 汇报类型
    /**
     * Set from the edited entity, from the saved last accepter, or by setReportAccepter; submit
     * refuses to go on without it.
     */
    private String accetperId;// 汇报接受人id
    /**
     * Created in initViews before first use; it reads and writes the JSON of the last chosen
     * accepter kept under "report_accepter".
     */
    private Gson mGson;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_create_report;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle(getString(R.string.create_report));
        setLeftMenu(R.drawable.common_back, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard stops a second register call when onStart runs again after the page comes back
        // to the front. Registration lasts until onDestroy, so a SelectUserEvent posted while the
        // picker covers this page still arrives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected CreateReportPresenter createPresenter() {
        return new CreateReportPresenter(this);
    }

    @Override
    protected void initViews() {
        mGson = new Gson();
        // With no "report_entity" extra this is null and the create branch below runs.
        mReportListEntity = (ReportListEntity)getIntent().getSerializableExtra("report_entity");
        if (!ValidationUtil.isEmpty(mReportListEntity)) {// 编辑报告汇报
            // 设置标题
            setTitle(getString(R.string.edit_report));
            accetperId = mReportListEntity.getAccepterId();
            // The true flag fetches the current-work label and the false flag (below) the
            // next-work label, both taken from the stored report type.
            currentWorkTitle = ReportUtil.getWorkTitle(mReportListEntity.getReportType(), true);
            reportType = mReportListEntity.getReportType();
            mTvCurrentWork.setText(currentWorkTitle);
            mTvNextWork.setText(ReportUtil.getWorkTitle(mReportListEntity.getReportType(), false));
            mTvReportType.setText(mReportListEntity.getReportType());
            mEtCurrentWork.setText(mReportListEntity.getPresentReport());
            mEtNextWork.setText(mReportListEntity.getPlanReport());
            mEtOtherWork.setText(mReportListEntity.getOtherReport());
            mTivAccepter.setTextContent(mReportListEntity.getAccepter());
            // In edit mode the accepter row gets setClick(false), and editReport takes no accepter
            // id.
            mTivAccepter.setClick(false);
        } else { // 新建汇报
            /**
             * 设置汇报接受人显示最后一次选择的接受人（从sharepreference中获取）
             * 汇报栏默认显示日报
             * 当前工作默认显示"今日工作：" 下次工作默认显示"明日工作："
             */
            String lastAccepter = (String)SharePreferenceUtil.get(this, "report_accepter", "");
            // An empty default means nothing has been saved yet, so the accepter stays blank until
            // one is picked. The JSON read here is the one setReportAccepter writes.
            if (!StringUtils.isEmpty(lastAccepter)) {
                UserVO accepter = mGson.fromJson(lastAccepter, UserVO.class);
                mTivAccepter.setTextContent(accepter.getUserName());
                accetperId = accepter.getUserId();
            }
            // These defaults match popup position 0, so a new report starts out as a daily report.
            reportType = "日报";
            currentWorkTitle = "今日工作:";
            nextWorkTitle = "明日工作:";
            mTvCurrentWork.setText("今日工作:");
            mTvNextWork.setText(nextWorkTitle);
            mTvReportType.setText(reportType);
        }

    }

    @OnClick({ R.id.tiv_accepter, R.id.tv_report_type, R.id.btn_submit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiv_accepter:// 选择汇报接受
                // The picker is opened with plain startActivity and no result is read back; the
                // choice reaches this page only through setReportAccepter.
                Intent intent = new Intent(this, OrganizationActivity.class);
                intent.putExtra("organization_stucture_type",
                        "single_choose_user");
                intent.putExtra("organization_stucture_premission",
                        "N");
                startActivity(intent);
                break;
            case R.id.tv_report_type:// 选择汇报类型
                createAddPop();
                break;
            case R.id.btn_submit:
                // Trimming makes input that is only whitespace count as empty.
                String present = mEtCurrentWork.getText().toString().trim();
                String plan = mEtNextWork.getText().toString().trim();
                String other = mEtOtherWork.getText().toString().trim();
                // Each value is paired with the label at the same index. For example, an empty
                // present field is checked under currentWorkTitle. A false result stops the
                // submit.
                if (!StringUtils.validText(new String[] { present, accetperId },
                        new String[] { currentWorkTitle, getString(R.string.accepter) }, this)) {
                    return;
                }
                // Create sends the accepter id; edit sends the existing report id and the current
                // type instead.
                if (ValidationUtil.isEmpty(mReportListEntity)) {
                    mPresenter.createReport(present, plan, other, accetperId, reportType);
                } else {
                    mPresenter.editReport(mReportListEntity.getReportId(), present, plan, other, reportType);
                }
                break;
            default:
                break;
        }
    }

    // 点击汇报类型 显示列表框
    private void createAddPop() {
        // The popup lists R.array.report_type, and the click handler maps positions 0, 1 and 2 to
        // the daily, weekly and monthly labels.
        ListPopWindow listPopWindow = new ListPopWindow(this,
                Arrays.asList(getResources().getStringArray(R.array.report_type)));
        listPopWindow.show(mTvReportType, getResources().getDimensionPixelOffset(R.dimen.margin_padding_10), 0);
        listPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopWindow.dismiss();
                // Example: position 1 sets reportType to "周报" with labels "本周工作:" and "下周工作:". Any
                // other position leaves all three values as they were.
                switch (position) {
                    case 0:
                        reportType = "日报";
                        currentWorkTitle = "今日工作:";
                        nextWorkTitle = "明日工作:";
                        break;
                    case 1:
                        reportType = "周报";
                        currentWorkTitle = "本周工作:";
                        nextWorkTitle = "下周工作:";

                        break;
                    case 2:
                        reportType = "月报";
                        currentWorkTitle = "本月工作:";
                        nextWorkTitle = "下月工作:";
                        break;
                    default:
                        break;
                }
                // The labels are rewritten even when the default case changed nothing, so the
                // screen always shows the current values.
                mTvCurrentWork.setText(currentWorkTitle);
                mTvNextWork.setText(nextWorkTitle);
                mTvReportType.setText(reportType);
            }
        });

    }

    /**
     * 接收事件 设置汇报接受人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReportAccepter(SelectUserEvent event) {
        if (event == null) {
            return;
        }
        // Only the first selected user is used. It is saved as JSON so the next new report starts
        // with the same accepter.
        if (!ValidationUtil.isEmpty(event.getSelectUserVOs())) {
            UserVO accepter = event.getSelectUserVOs().get(0);
            mTivAccepter.setTextContent(accepter.getUserName());
            accetperId = accepter.getUserId();
            // 保存此次接受人
            SharePreferenceUtil.put(this, "report_accepter", mGson.toJson(accepter));
        }
    }

    @Override
    public void createReportSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.create_report_successful));
        // 通知之前界面刷新加载数据
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editReportSuccessful() {
        ToastUtils.showShortCenterToast(this, getString(R.string.edit_report_successful));
        // 编辑之后通知刷新
        EventBus.getDefault().post(new ReportUpdateEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This ends the registration begun in onStart; the check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
