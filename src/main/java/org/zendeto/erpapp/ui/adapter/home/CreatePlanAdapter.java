/*
 * Backs a list in which the user builds several schedule plans, one editable row per CreatePlanVO.
 * Each holder fills its row from the item in refreshView. Taps on the project and person items are
 * handed to an outside OnChooseUserOrProjectListener with the row position and item. Start and end
 * dates are picked in one date dialog shared by all rows and written into the item only after
 * checks against the project's date range and the other date. Typed plan names reach the model
 * through a TextWatcher, which is attached only while the name field has focus and writes to the
 * row last touched.
 */
package org.zendeto.erpapp.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.vo.CreatePlanVO;
import org.zendeto.erpapp.ui.adapter.base.ListBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.ListBaseHolder;
import org.zendeto.erpapp.ui.util.DateUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.DatePickDialog;

/**
 * 项目日程新建
 *
 */
public class CreatePlanAdapter extends ListBaseAdapter<CreatePlanVO> {

    /**
     * Passed as actionType to onChooseUser so the listener can tell which person field is being
     * chosen: leader, cooperator or checker.
     */
    public static final int PERSON_LEADER = 100;
    public static final int PERSON_COOPERATOR = 200;
    public static final int PERSON_CHECK = 300;

    private Activity mContext;
    /**
     * Read in every refreshView, so a change takes effect when rows are next refreshed, for
     * example after notifyDataSetChanged.
     */
    private boolean deleteViewVisible = true;

    private OnChooseUserOrProjectListener mOnChooseUserListener;
    /**
     * One dialog created with the adapter and reused by all rows; each opening replaces its sure
     * listener, so only the row that opened it last receives the result.
     */
    private DatePickDialog mDatePickDialog;

    public CreatePlanAdapter(Activity context) {
        mContext = context;
        mDatePickDialog = new DatePickDialog(context);
    }

    @Override
    protected ListBaseHolder<CreatePlanVO> getSpecialHolder() {
        return new CreatePlanHolder(mContext);
    }

    /**
     * Implemented by the screen that owns the list; it receives the row position and the live item
     * so it can write the chosen person or project back.
     */
    public interface OnChooseUserOrProjectListener {
        void onChooseUser(int actionType, int position, CreatePlanVO createPlanItem);

        void onClickProject(int position, CreatePlanVO createPlanItem);

    }

    public void setDeleteViewVisible(boolean deleteViewVisible) {
        this.deleteViewVisible = deleteViewVisible;
    }

    public void setOnChooseUserListener(OnChooseUserOrProjectListener chooseUserListener) {
        mOnChooseUserListener = chooseUserListener;
    }

    class CreatePlanHolder extends ListBaseHolder<CreatePlanVO> implements View.OnFocusChangeListener,
        View.OnTouchListener {
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tiv_project)
        TextItemView mTivProject;
        @BindView(R.id.et_plan_name)
        EditText mEtPlanName;
        @BindView(R.id.tiv_project_date)
        TextItemView mTivProjectDate;
        @BindView(R.id.tiv_start_time)
        TextItemView mTivStartTime;
        @BindView(R.id.tiv_end_time)
        TextItemView mTivEndTime;
        @BindView(R.id.tiv_check_person)
        TextItemView mTivCheckPerson;
        @BindView(R.id.tiv_cooperating)
        TextItemView mTivCooperating;
        @BindView(R.id.tiv_main_cheif)
        TextItemView mTivMainCheif;

        // 选定的名字输入框焦点
        private int selectedEditTextPosition = -1;

        /**
         * Item and position from the latest refreshView, used by the click handlers.
         */
        private CreatePlanVO mCreatePlanItem;
        // 当前Holder的position
        private int mPosition;

        public CreatePlanHolder(Activity context) {
            super(context);
            mContext = context;
        }

        @Override
        protected View initHolderView(Context context) {
            // Inflated without a parent, then bound so the binding class fills the annotated
            // fields and installs the click listeners.
            View convertView = View.inflate(context, R.layout.item_create_plan, null);
            ButterKnife.bind(this, convertView);
            return convertView;
        }

        @Override
        protected void refreshView(final int position, final CreatePlanVO createPlanItem) {
            mCreatePlanItem = createPlanItem;

            // Set again on each refresh; both point at this holder, so touch and focus are handled
            // by onTouch and onFocusChange below.
            mEtPlanName.setOnTouchListener(this);
            mEtPlanName.setOnFocusChangeListener(this);

            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the index captured when the row was bound, then redraws the list so
                    // the later rows move up and are bound to their new positions.
                    mArrayList.remove(position);
                    notifyDataSetChanged();
                }
            });

            mPosition = position;
            // The tag carries the row index to onTouch, which has only the view to work from.
            mEtPlanName.setTag(position);

            // Only the row whose name field was last touched keeps focus; for example, with
            // selectedEditTextPosition 2, row 2 requests focus and every other row clears it.
            if (selectedEditTextPosition == -1 || position != selectedEditTextPosition) {
                mEtPlanName.clearFocus();
            } else {
                mEtPlanName.requestFocus();
            }

            mEtPlanName.setSelection(mEtPlanName.length());

            // Hides the delete icon entirely (GONE, not INVISIBLE) when deletion is turned off, so
            // it takes up no space.
            mIvDelete.setVisibility(deleteViewVisible ? View.VISIBLE : View.GONE);

            mTivProject.setTextContent(createPlanItem.getProjectName());
            mTivMainCheif.setTextContent(createPlanItem.getPlanLeader());
            mTivCooperating.setTextContent(createPlanItem.getCooperateMan());
            mTivCheckPerson.setTextContent(createPlanItem.getChechMan());
            mEtPlanName.setText(createPlanItem.getPlanName());
            mTivStartTime.setTextContent(createPlanItem.getStartDate());
            mTivEndTime.setTextContent(createPlanItem.getEndDate());
            // Whether the leader and project items respond to taps comes from flags on the item
            // itself.
            mTivMainCheif.setClick(createPlanItem.isLeaderClickable());
            mTivProject.setClick(createPlanItem.isProjectClickable());

            //定义，项目不让用户点击，因此设置非可点击
            mTivProjectDate.setClick(false);
            // 没选择项目时项目日期不显示
            if (StringUtils.isEmpty(createPlanItem.getProjectStartDate())) {
                // The range is shown only when a project start date exists; otherwise the row is
                // collapsed.
                mTivProjectDate.setVisibility(View.GONE);
            } else {
                mTivProjectDate.setVisibility(View.VISIBLE);
                // Shown as start~end, for example a start date and end date joined by a tilde.
                mTivProjectDate
                    .setTextContent(createPlanItem.getProjectStartDate() + "~" + createPlanItem.getProjectEndDate());
            }
        }

        @OnClick({ R.id.tiv_project, R.id.tiv_start_time, R.id.tiv_end_time, R.id.tiv_check_person,
                R.id.tiv_cooperating, R.id.tiv_main_cheif })
        public void onViewClicked(View view) {
            // Project and person items only notify the listener, which is skipped if none is set;
            // the two date items open the picker, and the flag tells the picker which date to
            // update.
            switch (view.getId()) {
                case R.id.tiv_project:
                    if (mOnChooseUserListener != null) {
                        mOnChooseUserListener.onClickProject(mPosition, mCreatePlanItem);
                    }
                    break;
                case R.id.tiv_start_time:
                    pickDateDialog(mTivStartTime, true);
                    break;
                case R.id.tiv_end_time:
                    pickDateDialog(mTivEndTime, false);
                    break;
                case R.id.tiv_check_person:
                    if (mOnChooseUserListener != null) {
                        mOnChooseUserListener.onChooseUser(PERSON_CHECK, mPosition, mCreatePlanItem);
                    }
                    break;
                case R.id.tiv_cooperating:
                    if (mOnChooseUserListener != null) {
                        mOnChooseUserListener.onChooseUser(PERSON_COOPERATOR, mPosition, mCreatePlanItem);
                    }
                    break;
                case R.id.tiv_main_cheif:
                    if (mOnChooseUserListener != null) {
                        mOnChooseUserListener.onChooseUser(PERSON_LEADER, mPosition, mCreatePlanItem);
                    }
                    break;
                default:
                    break;
            }
        }

        private void pickDateDialog(final TextItemView textItemView, final boolean isStartTime) {
            // Reads the item from the adapter list at mPosition, so the dialog result is written
            // into the list's own object.
            final CreatePlanVO createPlanItem = mArrayList.get(mPosition);
            // 方便操作用final同步一下
            final String projectStartDate = createPlanItem.getProjectStartDate();
            final String projectEndDate = createPlanItem.getProjectEndDate();

            // 如果日程对应的项目开始时间和结束时间为空,提示用户先选择项目
            if (StringUtils.isEmpty(projectStartDate) || StringUtils.isEmpty(projectEndDate)) {
                ToastUtils.showLongCenterToast(mContext,
                        mContext.getResources().getString(R.string.choose_project_firstly));
                return;
            }

            mDatePickDialog.show();
            // Hour and minute are hidden because only a calendar date is stored; the hour and
            // minute arguments of onSureClick are ignored.
            mDatePickDialog.setHourAndMinuteVisible(View.GONE);
            mDatePickDialog.setSureClickListener(new DatePickDialog.OnSureClickListener() {
                @Override
                public void onSureClick(int year, int month, int day, int hour, int minute) {
                    String date = DateUtils.formatDate(year, month, day);
                    // 日期必须在项目开始日期和结束日期之内
                    if (!DateUtils.belongDateRange(date, projectStartDate, projectEndDate)) {
                        ToastUtils.showLongCenterToast(mContext,
                            mContext.getResources().getString(R.string.choose_date_in_project_date));
                        return;
                    }

                    // 设置的开始时间不能大于结束时间
                    if (isStartTime) {
                        String endTime = createPlanItem.getEndDate();
                        // 如果结束日期为空,则不用跟开始时间作比较
                        if (!StringUtils.isEmpty(endTime) && !DateUtils.beginCompareEnd(date, endTime)) {
                            ToastUtils.showLongCenterToast(mContext,
                                    mContext.getResources().getString(R.string.startdate_smaller_enddate));
                            return;
                        }
                        createPlanItem.setStartDate(date);
                    } else {
                        String startTime = createPlanItem.getStartDate();
                        // 如果开始日期为空,则不用跟结束时间作比较
                        if (!StringUtils.isEmpty(startTime) && !DateUtils.beginCompareEnd(startTime, date)) {
                            ToastUtils.showLongCenterToast(mContext,
                                    mContext.getResources().getString(R.string.startdate_smaller_enddate));
                            return;
                        }
                        createPlanItem.setEndDate(date);
                    }
                    // The row text changes only after every check has passed, so what is shown
                    // always matches what is stored in the item.
                    textItemView.setTextContent(date);
                }
            });
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = ((EditText)v);
            if (hasFocus) {
                editText.addTextChangedListener(mTextWatcher);
            } else {
                editText.removeTextChangedListener(mTextWatcher);
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Records the row on finger lift; returning false lets the EditText still handle the
            // touch normally and take focus.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int position = (Integer)((EditText)v).getTag();
                selectedEditTextPosition = position;
            }
            return false;
        }

        // 名字输入文本变更事件
        private TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes every keystroke into the item at the last touched row; nothing is written
                // until a name field has been touched.
                if (selectedEditTextPosition != -1) {
                    CreatePlanVO createPlanVO = getItem(selectedEditTextPosition);
                    createPlanVO.setPlanName(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
