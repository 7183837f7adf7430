/*
 * Shows one follow-up entry of an enterprise record, either read-only or as an input form for a
 * new entry. start() packs three extras and initViews() reads them back. A non-empty coachTrackId
 * makes the form read-only and asks the presenter for the entry, which comes back through
 * setDetails(). Feedback options arrive from the presenter through setCodeValue() and feed the
 * single-choice dialog. Saving checks three fields, builds an EnterpriseClockRecordEntity for the
 * presenter, and on addSuccess() posts RefreshEnterpriseClockRecordsEvent, which makes
 * EnterpriseClockRecordsActivity reload its list before this screen closes.
 */
package org.zendeto.erpapp.ui.module.home.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.eventbus.RefreshEnterpriseClockRecordsEvent;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.enterprise.presenter.EnterpriseClockRecordDetailsPresenter;
import org.zendeto.erpapp.ui.module.home.enterprise.view.IEnterpriseClockRecordDetailsView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.NoEmojiEditText;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;

public class EnterpriseClockRecordDetailsActivity
        extends BaseToolbarActivity<EnterpriseClockRecordDetailsPresenter>
        implements IEnterpriseClockRecordDetailsView {
    @BindView(R.id.tiv_person)
    TextItemView mTivPerson;
    @BindView(R.id.tiv_plan)
    TextItemView mTivPlan;
    @BindView(R.id.tiv_time)
    TextItemView mTivTime;
    @BindView(R.id.tiv_feedback)
    TextItemView mTivFeedBack;
    @BindView(R.id.et_content)
    NoEmojiEditText mEtvFeedBack;
    @BindView(R.id.cv_button)
    CardView mCvButton;
    @BindView(R.id.tv_button)
    TextView mTvConfirm;

    /**
     * A non-empty mCoachTrackId means an existing entry is being viewed. The list screen passes ""
     * when it opens this screen for a new entry.
     */
    private String mCoachTrackId;
    private String mRecordId;
    private String mHasPlan;
    private DatePickDialog mDatePickDialog;
    private SingleChooseDialogView mChooseDialogView;
    /**
     * Starts empty and is replaced by the presenter through setCodeValue(). Until then, tapping
     * the feedback item does nothing, because showChooseDialog() returns on an empty list.
     */
    private List<String> mFeedbackValues = new ArrayList<>();

    /**
     * The extra keys here must match the ones initViews() reads.
     */
    public static void start(Context context, String coachTrackId, String enterpriseRecordId, String enterpriseRecordHasPlan) {
        Intent intent = new Intent(context, EnterpriseClockRecordDetailsActivity.class);
        intent.putExtra("coachTrackId", coachTrackId);
        intent.putExtra("enterpriseRecordId", enterpriseRecordId);
        intent.putExtra("enterpriseRecordHasPlan", enterpriseRecordHasPlan);
        context.startActivity(intent);
    }

    @Override
    protected EnterpriseClockRecordDetailsPresenter createPresenter() {
        return new EnterpriseClockRecordDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitle("记录详情");
        setLeftMenu(R.drawable.common_back, this::finish);
        mCoachTrackId = getIntent().getStringExtra("coachTrackId");
        mRecordId = getIntent().getStringExtra("enterpriseRecordId");
        mHasPlan = getIntent().getStringExtra("enterpriseRecordHasPlan");
        // Only a non-empty id disables editing and loads details. A null or "" id leaves the form
        // editable with the save button visible.
        if (StringUtils.isNotEmpty(mCoachTrackId)) {
            setEditable(false);
            mPresenter.getDetails(mCoachTrackId);
        }

        // The person field shows the logged-in user in both modes. If there is no user it stays
        // blank, and onClickSave() then sends whatever text the field holds.
        UserEntity userInfo = UserManager.instance.getUserInfo();
        if (userInfo != null) {
            mTivPerson.setTextContent(userInfo.getUserName());
        }
        // The plan value is shown exactly as the caller passed it.
        mTivPlan.setTextContent(mHasPlan);
        // Both dialogs are created once here and reused on every tap.
        mDatePickDialog = new DatePickDialog(this);
        mChooseDialogView = new SingleChooseDialogView(this);

        // Feedback codes are requested in read-only mode too.
        mPresenter.getFeedbackCode();
    }

    private void setEditable(boolean editable) {
        mTivTime.setEditable(editable);
        mTivFeedBack.setEditable(editable);
        mEtvFeedBack.setEnabled(editable);
        // The save button's card is GONE when the form is read-only, so onClickSave() cannot be
        // reached then.
        mCvButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_enterprise_clock_record_details;
    }

    @OnClick(R.id.tiv_time)
    public void onClickEnterpriseStartDate(View view) {
        showTimePickerDialog((year, month, day, hour, minutes) -> {
            Calendar calendar = Calendar.getInstance();
            // 开始时间如果小于当前时间则提示不能选择
            calendar.set(Calendar.YEAR, year);
            // Calendar.MONTH is 0-based, so the picker's month is reduced by one here.
            // DateUtils.formatDate() below still receives the unshifted month.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minutes);
            // Seconds are set to 59 so the current minute still counts as valid. For example, at
            // 10:30:20 a pick of 10:30 becomes 10:30:59, which is not before now and is accepted.
            calendar.set(Calendar.SECOND, 59);
            // 如果小于当前时间则提示
            if (calendar.before(Calendar.getInstance())) {
                ToastUtils.showShortCenterToast(EnterpriseClockRecordDetailsActivity.this, "不能选择过去的日期");
                return;
            }
            // The shown text is the formatted date, a space, then the hour and minute joined by
            // ':'. This same text is later sent as the track time.
            String trainTime = DateUtils.formatDate(year, month, day)
                    + " " + CommonUtil.changeTime(hour)
                    + ":" + CommonUtil.changeTime(minutes);
            mTivTime.setTextContent(trainTime);
        });
    }

    @OnClick(R.id.tiv_feedback)
    public void onClickTraining(View view) {
        // Only the chosen text is kept; pos is ignored. That text is saved as the feedback status.
        SingleChooseDialogView.OnClickSureListener listener = (value, pos) -> mTivFeedBack.setTextContent(value);
        showChooseDialog(mFeedbackValues, listener);
    }

    @OnClick(R.id.tv_button)
    public void onClickSave(View view) {
        // Returns early when AntiShakeUtils reports the click as invalid, so rapid repeated taps
        // do not submit twice.
        if (AntiShakeUtils.isInvalidClick(mTvConfirm)) {
            return;
        }

        // Checks run in order and stop at the first empty field, so only one toast is shown.
        if (StringUtils.isEmpty(mTivTime.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "跟进时间不能为空");
            return;
        }
        if (StringUtils.isEmpty(mTivFeedBack.getTextContent())) {
            ToastUtils.showShortCenterToast(this, "跟进反馈不能为空");
            return;
        }
        if (StringUtils.isEmpty(mEtvFeedBack.getText().toString())) {
            ToastUtils.showShortCenterToast(this, "跟进内容不能为空");
            return;
        }
        EnterpriseClockRecordEntity enterpriseRecordDetail = new EnterpriseClockRecordEntity();
        // mRecordId ties the new entry to its parent record. The user id comes from UserManager,
        // while the name is taken from the displayed field.
        enterpriseRecordDetail.setRecordId(mRecordId);
        enterpriseRecordDetail.setTrackUserId(UserManager.instance.getUserId());
        enterpriseRecordDetail.setTrackUserName(mTivPerson.getTextContent());
        enterpriseRecordDetail.setTrackTime(mTivTime.getTextContent());
        enterpriseRecordDetail.setFeedbackStatus(mTivFeedBack.getTextContent());
        enterpriseRecordDetail.setTrackMessage(mEtvFeedBack.getText().toString());

        // On success the presenter calls addSuccess().
        mPresenter.addCoachTrack(enterpriseRecordDetail);
    }

    /**
     * The start year is the current year, and the sure listener is replaced on each call.
     */
    private void showTimePickerDialog(DatePickDialog.OnSureClickListener listener) {
        mDatePickDialog.show();
        mDatePickDialog.setYearStart(Calendar.getInstance().get(Calendar.YEAR));
        mDatePickDialog.setSureClickListener(listener);
    }

    private void showChooseDialog(List<String> values, SingleChooseDialogView.OnClickSureListener listener) {

        // A null or empty option list returns silently without showing anything.
        if (ValidationUtil.isEmpty(values)) {
            return;
        }
        // show() is skipped if the dialog is already visible, but the data and listener are always
        // replaced.
        if (!mChooseDialogView.isShowing()) {
            mChooseDialogView.show();
        }
        mChooseDialogView.setData(values);
        mChooseDialogView.setOnClickSureListener(listener);
    }

    @Override
    public void setCodeValue(List<String> values) {
        mFeedbackValues = values;
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShortCenterToast(this, "保存成功");
        // EnterpriseClockRecordsActivity subscribes to this event and calls refresh(), so the new
        // entry appears in the list.
        EventBus.getDefault().post(new RefreshEnterpriseClockRecordsEvent());
        finish();
    }

    @Override
    public void setDetails(EnterpriseClockRecordEntity entity) {
        // A null entity leaves the form unchanged. The person and plan fields are never
        // overwritten from the entity.
        if (entity == null) {
            return;
        }
        mTivTime.setTextContent(entity.getTrackTime());
        mTivFeedBack.setTextContent(entity.getFeedbackStatus());
        mEtvFeedBack.setText(entity.getTrackMessage());
    }
}
